// Stand-in for the Play Billing library's purchases-updated receiver (R8-renamed), see README.
package k2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class u_2 extends BroadcastReceiver {
    public boolean c;
    public b1.a_2 d;
    final g_2 listener;

    public u_2(g_2 listener, b1.a_2 d) {
        this.listener = listener;
        this.d = d;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action is not checked here, unlike in the library.
        Bundle extras = intent.getExtras();
        d_2 result = r_2.result(i3.i_2.a(extras, "BillingBroadcastManager"), i3.i_2.d(extras, "BillingBroadcastManager"));
        listener.a(result, i3.i_2.purchases(extras));
    }
}
