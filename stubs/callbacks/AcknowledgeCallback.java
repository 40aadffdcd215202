// Stand-in for the Play Billing library's acknowledge listener, see README.
package callbacks;

public interface AcknowledgeCallback {
    void onPurchaseResult(k2.d_2 result);
}
