// Stand-in for the Play Billing library's acknowledge time-out answer (R8-renamed), see README.
package k2;

import callbacks.AcknowledgeCallback;

public final class m_2 implements Runnable {
    final AcknowledgeCallback listener;

    public m_2(AcknowledgeCallback listener, e_2 params, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onPurchaseResult(r_2.i);
    }
}
