package app.mining;

import android.os.CountDownTimer;
import android.view.View;

public final class BlinkTimer extends CountDownTimer {
    public final MiningFragment host;

    public BlinkTimer(MiningFragment host) {
        super(1000000000, 500);
        this.host = host;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (host.tvBlink1.getVisibility() == View.INVISIBLE) {
            host.tvBlink1.setVisibility(View.VISIBLE);
            host.tvBlink3.setVisibility(View.VISIBLE);
            host.tvB4.setVisibility(View.INVISIBLE);
            host.tvB5.setVisibility(View.INVISIBLE);
            host.tvB6.setVisibility(View.INVISIBLE);
        } else {
            host.tvBlink1.setVisibility(View.INVISIBLE);
            host.tvBlink2.setVisibility(View.INVISIBLE);
            host.tvBlink3.setVisibility(View.INVISIBLE);
            host.tvBlink4.setVisibility(View.INVISIBLE);
            host.tvB4.setVisibility(View.VISIBLE);
            host.tvB5.setVisibility(View.VISIBLE);
            host.tvB6.setVisibility(View.VISIBLE);
        }

        if (host.tvB1.getVisibility() == View.INVISIBLE) {
            host.tvB1.setVisibility(View.VISIBLE);
            host.tvB2.setVisibility(View.VISIBLE);
            host.tvB3.setVisibility(View.VISIBLE);
            host.tvBlink2.setVisibility(View.VISIBLE);
            host.tvBlink4.setVisibility(View.VISIBLE);
        } else {
            host.tvB1.setVisibility(View.INVISIBLE);
            host.tvB2.setVisibility(View.INVISIBLE);
            host.tvB3.setVisibility(View.INVISIBLE);
            host.tvBlink2.setVisibility(View.INVISIBLE);
            host.tvBlink4.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFinish() {

    }
}
