// Stand-in for the Play Billing library's time-out answer (R8-renamed), see README.
package k2;

import callbacks.ProductDetailsCallback;
import callbacks.PurchasesCallback;

public final class k_2 implements Runnable {
    final Object listener;
    final int kind;

    public k_2(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 answers purchases as timed out; others get no details.
        if (kind == 0) {
            ((PurchasesCallback) listener).handlePurchases(r_2.i, i3.b_2.h);
        } else {
            ((ProductDetailsCallback) listener).scheduleRefresh(i3.b_2.h);
        }
    }
}
