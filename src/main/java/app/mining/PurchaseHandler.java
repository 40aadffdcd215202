/*
 * Reacts to two asynchronous results around a billing purchase, using two untyped fields whose
 * meaning depends on the callback. onPurchaseResult treats them as a MiningFragment and a
 * Purchase. On a success code, it finds the plan whose productId matches the purchase's first
 * product id and saves that plan index to "AppPreferences". It then thanks the user and refreshes
 * the plan view. onFailure instead treats both fields as DeferredValue handlers and forwards the
 * failure to each in turn.
 */
package app.mining;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import org.json.JSONArray;

import callbacks.AcknowledgeCallback;
import deferred.DeferredValue;
import deferred.ValueProvider;
import prefs.WalletPrefs;

public final class PurchaseHandler implements DeferredValue.Handler, AcknowledgeCallback {
    /**
     * Typed as Object because the two callbacks cast these fields to different types.
     */
    public final Object fragment;
    public final Object purchase;

    public void onPurchaseResult(k2.d_2 billingStatus) {
        MiningFragment miningFragment = (MiningFragment) this.fragment;
        Purchase purchase2 = (Purchase) this.purchase;
        // Only status code 0 is handled; any other result is ignored.
        if (billingStatus.a == 0) {
            for (int i = 0; i < miningFragment.planList.size(); i++) {
                ArrayList arrayList = new ArrayList();
                // Product ids come from the productIds array when it is present, and otherwise
                // from the single productId field.
                if (purchase2.c.has("productIds")) {
                    JSONArray optJSONArray = purchase2.c.optJSONArray("productIds");
                    if (optJSONArray != null) {
                        for (int j = 0; j < optJSONArray.length(); j++) {
                            arrayList.add(optJSONArray.optString(j));
                        }
                    }
                } else if (purchase2.c.has("productId")) {
                    arrayList.add(purchase2.c.optString("productId"));
                }
                // Only the first product id is compared; if neither field is present, the list is
                // empty and get(0) throws.
                if (arrayList.get(0).equals(miningFragment.planList.get(i).productId)) {
                    if (WalletPrefs.getPlan(miningFragment.g()).equals("-1")) {
                        Context context = miningFragment.g();
                        String valueOf = String.valueOf(i);
                        SharedPreferences.Editor edit = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit();
                        edit.putString("plan", valueOf);
                        edit.apply();
                        Toast.makeText(miningFragment.g(), "Thank You for Purchasing Plan", Toast.LENGTH_SHORT).show();
                    } else {
                        // An existing plan is replaced only by a higher index: plan "1" becomes
                        // "3" when plan 3 is bought, but stays "1" when plan 0 is bought. The
                        // upgrade toast shows in both cases.
                        if (i > Integer.parseInt(WalletPrefs.getPlan(miningFragment.g()))) {
                            Context context = miningFragment.g();
                            String valueOf2 = String.valueOf(i);
                            SharedPreferences.Editor edit2 = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit();
                            edit2.putString("plan", valueOf2);
                            edit2.apply();
                        }
                        Toast.makeText(miningFragment.g(), "Thank You for Upgrading Plan", Toast.LENGTH_SHORT).show();
                    }
                    // Swaps the purchase layout back for the main layout, reversing what the start
                    // button does when no plan is set.
                    miningFragment.layout1.setVisibility(View.VISIBLE);
                    miningFragment.layout3.setVisibility(View.GONE);
                    miningFragment.refreshPlanView();
                }
            }
        }
    }

    public PurchaseHandler(Object obj, Object obj2) {
        this.fragment = obj;
        this.purchase = obj2;
    }

    @Override
    public void onFailure(ValueProvider provider) {
        DeferredValue.Handler first = (DeferredValue.Handler) this.fragment;
        DeferredValue.Handler second = (DeferredValue.Handler) this.purchase;
        first.onFailure(provider);
        second.onFailure(provider);
    }
}
