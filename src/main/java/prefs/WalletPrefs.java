/*
 * Static readers over the private AppPreferences store: the plan as a string ("-1" when unset),
 * the balance, and a per-install user id.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class WalletPrefs {

    public static String getPlan(Context context) {
        return context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).getString("plan", "-1");
    }

    public static String getSelectedPlan(Context context) {
        return getPlan(context);
    }

    public static double getBalance(Context context) {
        // The balance is stored as the raw long bits of a double, so 12.5 written with
        // doubleToRawLongBits reads back exactly. An absent key reads as 0.0.
        return Double.longBitsToDouble(context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).getLong("satoshi", 0L));
    }

    public static String getUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        String userId = prefs.getString("userId", null);
        // The first call creates a random UUID and saves it, so later calls return that same id.
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString("userId", userId).apply();
        }
        return userId;
    }
}
