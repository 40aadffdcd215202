// Stand-in for the Play Billing library's service connection (R8-renamed), see README.
package k2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.PlayStore;

public final class q_2 implements ServiceConnection {
    final a_2 client;
    final b_2 listener;

    public q_2(a_2 client, b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.f = (PlayStore) binder;
        int version = client.f.getApiVersion();
        client.h = true;
        client.j = version >= 6;
        client.k = client.p = version >= 9;
        client.m = version >= 15;
        client.l = client.n = client.o = version >= 17;
        client.q = false;
        client.a = 2;
        listener.a(r_2.g);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The listener is not told here, unlike the library, which reports the disconnect to it.
        client.f = null;
        client.a = 0;
    }
}
