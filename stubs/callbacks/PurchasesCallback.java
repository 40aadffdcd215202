// Stand-in for the Play Billing library's purchases listener, see README.
package callbacks;

import java.util.List;

public interface PurchasesCallback {
    void handlePurchases(k2.d_2 result, List purchases);
}
