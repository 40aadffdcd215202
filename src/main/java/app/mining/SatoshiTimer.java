package app.mining;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;

import prefs.WalletPrefs;

public final class SatoshiTimer extends CountDownTimer {
    public final int planIndex;
    public final MiningFragment host;

    public SatoshiTimer(MiningFragment host, int planIndex) {
        super(1000000000, 100);
        this.host = host;
        this.planIndex = planIndex;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        double balance = WalletPrefs.getBalance(host.g());
        double rewardPerTick = host.planRewards[planIndex] / 10.0;
        double newBalance = balance + rewardPerTick;
        SharedPreferences prefs = host.g().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("satoshi", Double.doubleToRawLongBits(newBalance));
        editor.apply();
        host.refreshPlanView();

        if (host.tvB1.getVisibility() == View.INVISIBLE) {
            host.tvB1.setVisibility(View.VISIBLE);
            host.tvB3.setVisibility(View.VISIBLE);
            host.tvBlink4.setVisibility(View.VISIBLE);
        } else {
            host.tvB1.setVisibility(View.INVISIBLE);
            host.tvB3.setVisibility(View.INVISIBLE);
            host.tvBlink4.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFinish() {

    }
}
