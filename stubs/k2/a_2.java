// Stand-in for the Play Billing library's billing client (R8-renamed), see README.
package k2;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.PlayStore;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public final class a_2 {
    static final ExecutorService executor = Executors.newCachedThreadPool();

    public int a;
    public String b = "7.0.0";
    public Handler c = new Handler(Looper.getMainLooper());
    public b1.a_2 d;
    public Context e;
    public PlayStore f;
    public ServiceConnection g;
    public boolean h, j, k, l, m, n, o, p, q;
    final g_2 listener;

    /**
     * enablePendingPurchases is not kept.
     */
    public a_2(boolean enablePendingPurchases, Context context, g_2 purchasesUpdatedListener) {
        e = context.getApplicationContext();
        listener = purchasesUpdatedListener;
        d = new b1.a_2(e, null);
        d.f = new u_2(purchasesUpdatedListener, d);
    }

    public boolean n() {
        return a == 2 && f != null;
    }

    public Handler o() {
        return c;
    }

    public void p(d_2 result) {
        c.post(() -> listener.a(result, null));
    }

    public d_2 q() {
        return r_2.h;
    }

    /**
     * After timeoutMs on the handler, a call still running is cancelled with interruption and
     * onTimeout runs; a rejected submit gives null.
     */
    public Future s(Callable call, long timeoutMs, Runnable onTimeout, Handler handler) {
        try {
            Future future = executor.submit(call);
            if (onTimeout != null) {
                handler.postDelayed(() -> {
                    if (!future.isDone()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, timeoutMs);
            }
            return future;
        } catch (RejectedExecutionException e) {
            return null;
        }
    }
}
