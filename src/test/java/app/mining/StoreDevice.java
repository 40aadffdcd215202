/*
 * Registers a service component for the billing bind action in Robolectric's package manager. It
 * routes bindService for that component to the returned PlayStore object, which tests keep to
 * inspect purchases and set paid.
 */
package app.mining;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;

import com.android.vending.billing.PlayStore;

import org.robolectric.shadows.ShadowPackageManager;

// The device's part on Robolectric: installs the Play Store stand-in as "com.android.vending" and gives its binder to bindService.
public final class StoreDevice {
    public static PlayStore install(Context context) {
        PlayStore playStore = new PlayStore(context);
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        ComponentName store = new ComponentName("com.android.vending", PlayStore.class.getName());
        // addServiceIfNotPresent keeps a repeat install within one run from adding the component
        // twice.
        pm.addServiceIfNotPresent(store);
        pm.addIntentFilterForService(store, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf((Application) context.getApplicationContext()).setComponentNameAndServiceForBindService(store, playStore);
        return playStore;
    }
}
