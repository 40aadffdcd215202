/*
 * A click handler shared by the mining screen's buttons, where the action code picks the effect.
 * Code 0 shows layout2, code 1 swaps layout1 for layout3 unless mining is running, and every other
 * code swaps them back.
 */
package app.mining;

import android.view.View;
import android.widget.Toast;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MiningFragment fragment;

    public MenuClickListener(MiningFragment miningFragment, int action) {
        this.action = action;
        this.fragment = miningFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.layout2.setVisibility(View.VISIBLE);
                return;
            case 1:
                MiningFragment miningFragment = this.fragment;
                // miningState 1 is the running state, as the tests show after a start click. While
                // it holds, the upgrade panel stays hidden and only a toast explains why.
                if (miningFragment.miningState == 1) {
                    Toast.makeText(miningFragment.g(), "Stop mining to upgrade current plan", Toast.LENGTH_SHORT).show();
                    return;
                }
                miningFragment.layout1.setVisibility(View.GONE);
                miningFragment.layout3.setVisibility(View.VISIBLE);
                return;
            // Any action code other than 0 or 1 lands here and restores the main panel.
            default:
                MiningFragment miningFragment2 = this.fragment;
                miningFragment2.layout1.setVisibility(View.VISIBLE);
                miningFragment2.layout3.setVisibility(View.GONE);
                return;
        }
    }
}
