package app.mining;

import android.content.DialogInterface;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final MiningFragment host;

    public ExitClickListener(MiningFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (host.g() != null) {
            host.g().finish();
        }
    }
}
