package app.mining;

import com.android.billingclient.api.Purchase;

import java.util.List;

import billing.BillingStatus;

public final class PurchaseUpdateListener {
    public final MiningFragment fragment;

    public PurchaseUpdateListener(MiningFragment miningFragment) {
        this.fragment = miningFragment;
    }

    public final void handlePurchases(BillingStatus billingStatus, List list) {
        MiningFragment miningFragment = this.fragment;
        if (billingStatus.code == 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                // only purchases whose state is not 4 and that are not acknowledged yet
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1
                        && !purchase.c.optBoolean("acknowledged", true)) {
                    miningFragment.processPurchase(purchase);
                }
            }
        }
    }

    public final void scheduleRefresh(List list) {
        MiningFragment miningFragment = this.fragment;
        miningFragment.purchases.clear();
        miningFragment.handler.postDelayed(new ListSetupTask(miningFragment, list), 2000L);
    }
}
