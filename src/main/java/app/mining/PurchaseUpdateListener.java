/*
 * Receives billing callbacks for MiningFragment. Purchase updates are filtered and passed to
 * handlePurchase, while product-detail results clear the fragment's purchases list and schedule a
 * ListSetupTask two seconds later.
 */
package app.mining;

import com.android.billingclient.api.Purchase;

import java.util.List;

import callbacks.ProductDetailsCallback;
import callbacks.PurchasesCallback;

public final class PurchaseUpdateListener implements PurchasesCallback, ProductDetailsCallback {
    public final MiningFragment fragment;

    public PurchaseUpdateListener(MiningFragment miningFragment) {
        this.fragment = miningFragment;
    }

    public final void handlePurchases(k2.d_2 billingStatus, List list) {
        MiningFragment miningFragment = this.fragment;
        if (billingStatus.a == 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                // only purchases whose state is not 4 and that are not acknowledged yet
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1
                        && !purchase.c.optBoolean("acknowledged", true)) {
                    miningFragment.handlePurchase(purchase);
                }
            }
        }
    }

    public final void scheduleRefresh(List list) {
        MiningFragment miningFragment = this.fragment;
        miningFragment.purchases.clear();
        // The ListSetupTask runs on the fragment's handler 2000 ms after the list is cleared.
        miningFragment.handler.postDelayed(new ListSetupTask(miningFragment, list), 2000L);
    }
}
