// Stand-in for the Play Billing library's logging and bundle helper (R8-renamed), see README.
package i3;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Logs through android.util.Log and reads fields of the store's answer bundle.
 */
public final class i_2 {
    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /**
     * The tag goes unused; a bundle without a code reads as 0.
     */
    public static int a(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String d(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }

    // The purchases in a store answer, null when it holds none.
    public static List<Purchase> purchases(Bundle bundle) {
        ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        try {
            for (String json : data) {
                purchases.add(new Purchase(json));
            }
        } catch (JSONException e) {
            g("BillingClient", "A purchase in the store's answer is not valid JSON.", e);
            return null;
        }
        return purchases;
    }
}
