/*
 * Handles clicks for several MiningFragment controls, choosing the behaviour from the action code
 * given at construction. Code 0 hides layout2. Code 1 opens an exit confirmation dialog whose Exit
 * button is an ExitClickListener. Any other code toggles mining: with no saved plan ("-1") it
 * shows the plan layout, and otherwise it starts or stops the mining display depending on the
 * fragment's miningState.
 */
package app.mining;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.b_2;

import prefs.WalletPrefs;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are fixed actions, and every other value means the
     * start/stop toggle.
     */
    public final int action;
    public final MiningFragment fragment;

    public ActionClickListener(MiningFragment miningFragment, int action) {
        this.action = action;
        this.fragment = miningFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.layout2.setVisibility(View.GONE);
                return;
            case 1:
                MiningFragment miningFragment = this.fragment;
                b_2.a_2 builder = new b_2.a_2(miningFragment.k());
                builder.a.d = "Confirmation";
                builder.a.f = "Do you really want to exit?";
                ExitClickListener exitClickListener = new ExitClickListener(miningFragment);
                builder.a.g = "Exit";
                builder.a.h = exitClickListener;
                builder.a.i = "Cancel";
                builder.a.j = null;
                builder.a().show();
                return;
            default:
                MiningFragment miningFragment2 = this.fragment;
                // A plan of "-1" means no plan has been bought, so the purchase layout (layout3)
                // replaces layout1 instead of mining starting.
                if (WalletPrefs.getPlan(miningFragment2.g()).equals("-1")) {
                    miningFragment2.layout1.setVisibility(View.GONE);
                    miningFragment2.layout3.setVisibility(View.VISIBLE);
                } else {
                    int state = miningFragment2.miningState;
                    if (state == MiningFragment.DEFAULT_STATE) {
                        miningFragment2.layout2.setVisibility(View.VISIBLE);
                        miningFragment2.textLayout1.setVisibility(View.VISIBLE);
                        miningFragment2.textLayout2.setVisibility(View.VISIBLE);
                        // Setting state 1 here makes the next click on this control take the
                        // stopMining branch.
                        miningFragment2.miningState = 1;
                        // The saved plan string is an index into planSpeeds and planRewards; for
                        // example, plan "2" shows planSpeeds[2] followed by ".00 Gh/s" and
                        // planRewards[2] with two decimals.
                        int planIndex = Integer.parseInt(WalletPrefs.getPlan(miningFragment2.g()));
                        Toast.makeText(miningFragment2.g(), "Mining Started", Toast.LENGTH_SHORT).show();
                        miningFragment2.serverText.setText("Connected");
                        miningFragment2.statusText.setText("Mining");
                        miningFragment2.displayText.setText("Mining...");
                        miningFragment2.fan1Text.setText(String.valueOf(miningFragment2.planSpeeds[planIndex]) + ".00 Gh/s");
                        miningFragment2.fan2Text.setText(String.format("%.2f", miningFragment2.planRewards[planIndex]) + " Satoshi");
                        miningFragment2.startText.setText("Stop Mining");
                        miningFragment2.clearIcon.setVisibility(View.GONE);
                        miningFragment2.rotAnimator1.start();
                        miningFragment2.rotAnimator2.start();
                        miningFragment2.rotAnimator3.start();
                        miningFragment2.hammerAnimator.start();
                        miningFragment2.speedText.setText(String.valueOf(miningFragment2.planSpeeds[planIndex]) + ".00 GH/S");
                        // Both timers are kept in fragment fields, replacing any earlier
                        // references.
                        miningFragment2.satoshiTimer = new SatoshiTimer(miningFragment2, planIndex).start();
                        miningFragment2.blinkTimer = new BlinkTimer(miningFragment2).start();
                    } else if (state == 1) {
                        miningFragment2.stopMining();
                    }
                }
                return;
        }
    }
}
