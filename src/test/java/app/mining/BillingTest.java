/*
 * Drives plan purchases end to end under Robolectric with a PlayStore object bound in as the
 * billing service, which answers on a background thread. The mining screen lists six plans, and
 * tapping a pay option starts ProxyBillingActivity. A completed purchase writes the plan to
 * AppPreferences and is acknowledged in the store. openWithStore sets the shared store field, and
 * tests flip store.paid to decide whether a purchase flow completes.
 */
package app.mining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.vending.billing.PlayStore;
import com.eth.you.R;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    PlayStore store;

    /**
     * The store is installed before the activity is built so the billing client can bind during
     * setup. The method then waits until all six plan rows exist.
     */
    ActivityController<MainActivity> openWithStore() throws Exception {
        store = StoreDevice.install(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MiningFragment fragment = MiningTest.mining(controller);
        waitFor(() -> fragment.recyclerView.getChildCount() == 6);
        return controller;
    }

    // The store answers on a background thread and the client posts to the main looper.
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds, each advancing the main looper 100 ms and sleeping 50 ms of real time.
        // So the wait gives up after about 5 s of real sleep, and the final assertion then fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Reads the stored plan directly, where "-1" means no plan has been granted.
     */
    static String plan() {
        return MiningTest.prefs().getString("plan", "-1");
    }

    // Taps the plan's second pay option; returns the billing flow's started activity.
    static Intent buy(MiningFragment fragment, int row) {
        // Row indices follow the plan list, so buying row 2 ends with plan "2" and row 4 with plan
        // "4" in the tests below.
        fragment.recyclerView.getChildAt(row).findViewById(R.id.ll_pay2).performClick();
        return shadowOf(fragment.getActivity()).getNextStartedActivity();
    }

    /**
     * Parses the index-th owned in-app purchase straight from the store, so acknowledgement is
     * checked as the store records it rather than as the app sees it.
     */
    JSONObject owned(int index) throws Exception {
        return new JSONObject(store.getPurchases("inapp").getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(index));
    }

    @Test
    public void plansListedOnceBillingAnswers() throws Exception {
        MiningFragment fragment = MiningTest.mining(openWithStore());
        for (int i = 0; i < 6; i++) {
            TextView title = fragment.recyclerView.getChildAt(i).findViewById(R.id.tv_title);
            assertEquals(fragment.planList.get(i).title, title.getText().toString());
        }
    }

    @Test
    public void buyingGrantsThePlanOnlyWhenPaid() throws Exception {
        MiningFragment fragment = MiningTest.mining(openWithStore());
        fragment.getView().findViewById(R.id.ll_upgrade).performClick();
        Intent flow = buy(fragment, 2);
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        // With store.paid still false, running the proxy activity completes nothing: the plan
        // stays "-1" and the store owns no purchase.
        Robolectric.buildActivity(ProxyBillingActivity.class, flow).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-1", plan());
        assertTrue(store.getPurchases("inapp").getStringArrayList("INAPP_PURCHASE_DATA_LIST").isEmpty());

        // Once paid, a second flow on the same row records the purchase. The app then grants plan
        // "2", hides layout3, shows PLATINUM and acknowledges the purchase in the store.
        store.paid = true;
        Robolectric.buildActivity(ProxyBillingActivity.class, buy(fragment, 2)).create();
        waitFor(() -> plan().equals("2"));
        assertEquals("Thank You for Purchasing Plan", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.layout3.getVisibility());
        assertEquals("PLATINUM", fragment.planText.getText().toString());
        assertTrue(owned(0).getBoolean("acknowledged"));
    }

    @Test
    public void ownedPurchaseProcessedOnReturn() throws Exception {
        ActivityController<MainActivity> controller = openWithStore();
        store.paid = true;
        // Only the flow intent is started and no proxy activity is run. Plan "4" is still granted
        // after pause and resume, so the owned purchase is picked up when the screen returns.
        buy(MiningTest.mining(controller), 4);
        controller.pause().resume();
        waitFor(() -> plan().equals("4"));
        assertTrue(owned(0).getBoolean("acknowledged"));
    }

    @Test
    public void withoutStoreNothingIsListed() {
        // No store is installed, so even after 3 s of looper time the plan list gets no rows.
        MiningFragment fragment = MiningTest.mining(Robolectric.buildActivity(MainActivity.class).setup().pause().resume());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, fragment.recyclerView.getChildCount());
        assertFalse(fragment.billingClient.n());
    }

    @Test
    public void upgradeKeepsTheHigherPlan() throws Exception {
        MiningTest.prefs().edit().putString("plan", "1").commit();
        MiningFragment fragment = MiningTest.mining(Robolectric.buildActivity(MainActivity.class).setup());
        // No store is involved here: PurchaseHandler is called directly with result values from
        // k2.r_2. With h, the 6_id purchase leaves plan "1" in place.
        new PurchaseHandler(fragment, new Purchase("{\"productId\":\"6_id\"}")).onPurchaseResult(k2.r_2.h);
        assertEquals("1", plan());
        // A productIds array is read like a single productId. Here 4_id under g yields plan "3"
        // and ENTERPRISE, and a later 1_id leaves "3" in place, with two toasts counted over the
        // three calls.
        new PurchaseHandler(fragment, new Purchase("{\"productIds\":[\"4_id\"]}")).onPurchaseResult(k2.r_2.g);
        assertEquals("3", plan());
        assertEquals("Thank You for Upgrading Plan", ShadowToast.getTextOfLatestToast());
        assertEquals("ENTERPRISE", fragment.planText.getText().toString());
        new PurchaseHandler(fragment, new Purchase("{\"productId\":\"1_id\"}")).onPurchaseResult(k2.r_2.g);
        assertEquals("3", plan());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void acknowledgedAndPendingPurchasesAreSkipped() throws Exception {
        MiningFragment fragment = MiningTest.mining(openWithStore());
        store.paid = true;
        buy(fragment, 5);
        buy(fragment, 4);
        buy(fragment, 1);
        // The three owned purchases are resubmitted with the first rewritten to purchaseState 4
        // and the second marked acknowledged. Only the third, from row 1, grants a plan.
        List<Purchase> purchases = List.of(new Purchase(owned(0).put("purchaseState", 4).toString()),
                new Purchase(owned(1).put("acknowledged", true).toString()), new Purchase(owned(2).toString()));
        new PurchaseUpdateListener(fragment).handlePurchases(k2.r_2.g, purchases);
        waitFor(() -> plan().equals("1"));
        // The second still reads unacknowledged in the store because the flag was set only on the
        // copy passed in, so the handler skipped it rather than acknowledging it.
        assertFalse(owned(0).getBoolean("acknowledged"));
        assertFalse(owned(1).getBoolean("acknowledged"));
    }
}
