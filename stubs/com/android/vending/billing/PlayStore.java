// Stand-in for the Play Store's billing service, see README.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStore extends Binder {
    public boolean paid;
    final Context context;
    /**
     * Purchases live only in this object's memory, per product type, unlike the Play Store, which
     * keeps them across app restarts.
     */
    final Map<String, List<JSONObject>> owned = new HashMap<>();

    public PlayStore(Context context) {
        this.context = context;
    }

    public int getApiVersion() {
        return 17;
    }

    public Bundle getProductDetails(String packageName, String type, ArrayList<String> productIds) {
        ArrayList<String> details = new ArrayList<>();
        for (String id : productIds) {
            details.add(new JSONObject(Map.of("productId", id, "type", type, "packageName", packageName,
                    "skuDetailsToken", UUID.randomUUID().toString(),
                    "oneTimePurchaseOfferDetails", Map.of("offerIdToken", UUID.randomUUID().toString()))).toString());
        }
        Bundle answer = answer(0, "");
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    public synchronized Bundle getPurchases(String type) {
        ArrayList<String> data = new ArrayList<>();
        for (JSONObject purchase : owned.getOrDefault(type, List.of())) {
            data.add(purchase.toString());
        }
        Bundle answer = answer(0, "");
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        return answer;
    }

    public synchronized int acknowledge(String purchaseToken) throws JSONException {
        for (List<JSONObject> purchases : owned.values()) {
            for (JSONObject purchase : purchases) {
                if (purchase.getString("purchaseToken").equals(purchaseToken)) {
                    purchase.put("acknowledged", true);
                    return 0;
                }
            }
        }
        return 8;
    }

    public synchronized Bundle getBuyIntent(String packageName, String productId, String type, Bundle extras) {
        Intent result = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(packageName);
        // Unlike the Play Store, which shows the user a purchase screen, this stub settles the
        // outcome from paid alone: true records a new unacknowledged purchase, false answers code
        // 1.
        if (paid) {
            JSONObject purchase = new JSONObject(Map.of("orderId", UUID.randomUUID().toString(), "packageName", packageName,
                    "productId", productId, "purchaseTime", System.currentTimeMillis(), "purchaseState", 0,
                    "purchaseToken", UUID.randomUUID().toString(), "acknowledged", false));
            owned.computeIfAbsent(type, t -> new ArrayList<>()).add(purchase);
            result.putExtras(answer(0, ""));
            result.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of(purchase.toString())));
        } else {
            result.putExtras(answer(1, "User canceled: not paid."));
        }
        Bundle answer = answer(0, "");
        answer.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(context, 0, result,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return answer;
    }

    static Bundle answer(int code, String message) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", code);
        answer.putString("DEBUG_MESSAGE", message);
        return answer;
    }
}
