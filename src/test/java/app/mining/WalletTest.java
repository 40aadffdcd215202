/*
 * Exercises the withdraw form on the wallet screen and the history list it feeds. withdraw
 * switches to the wallet screen, fills both fields, taps withdraw and returns the latest toast as
 * the outcome. Balances are seeded as raw double bits under "satoshi" and read back through
 * MiningTest.balance.
 */
package app.mining;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.eth.you.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    static String withdraw(MainActivity activity, String wallet, String amount) {
        // Clicking btn_wallet each time builds a fresh wallet screen, so every call fills empty
        // fields.
        activity.findViewById(R.id.btn_wallet).performClick();
        ((TextView) activity.findViewById(R.id.et_wallet)).setText(wallet);
        ((TextView) activity.findViewById(R.id.et_amount)).setText(amount);
        activity.findViewById(R.id.ll_withdraw).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withdrawChecksFieldsAmountAndBalance() {
        MiningTest.prefs().edit().putLong("satoshi", Double.doubleToRawLongBits(250000)).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Rejections come in this order: an empty field, then an invalid amount, then one below
        // the 200000 minimum, then one above the 250000 balance. "30a" and 99999999999, which is
        // beyond int range, both get the invalid-amount message. No rejected request changes the
        // balance.
        assertEquals("Enter all the fields", withdraw(activity, "", "300000"));
        assertEquals("Enter valid amount", withdraw(activity, "wallet-1", "30a"));
        assertEquals("Enter valid amount", withdraw(activity, "wallet-1", "99999999999"));
        assertEquals("Minimum withdraw is 200000 Satoshi", withdraw(activity, "wallet-1", "199999"));
        assertEquals("You don't have enough funds", withdraw(activity, "wallet-1", "250001"));
        assertEquals(250000, MiningTest.balance(), 0);
    }

    @Test
    public void historyListsRequestsAsTheyAreMade() {
        MiningTest.prefs().edit().putLong("satoshi", Double.doubleToRawLongBits(250000.5)).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_history).performClick();
        // Before any request, the history shows its empty-state text and no rows.
        shadowOf(Looper.getMainLooper()).idle();
        HistoryFragment history = (HistoryFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        assertEquals(View.VISIBLE, history.textView.getVisibility());
        assertEquals(0, history.recyclerView.getChildCount());

        // A 200000 request is accepted and deducted at once: 250000.5 - 200000 = 50000.5, compared
        // with zero tolerance.
        assertEquals("Payment will be processed within few days", withdraw(activity, "wallet-1", "200000"));
        assertEquals(50000.5, MiningTest.balance(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // the replaced history screen no longer listens
        assertEquals(0, history.items.size());

        // Reopening history builds a new screen that loads the stored request, hides the empty
        // text and shows one row with Pending status.
        activity.findViewById(R.id.btn_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        history = (HistoryFragment) activity.getFragmentManager().findFragmentById(R.id.container);
        // findViewById on the list reaches the first row's views, since the list holds only that
        // row.
        View row = activity.findViewById(R.id.recycler_view);
        assertEquals(View.GONE, activity.findViewById(R.id.text_view).getVisibility());
        assertEquals("Wallet : wallet-1", ((TextView) row.findViewById(R.id.tv_wallet)).getText().toString());
        assertEquals("Amount : 200000 Satoshi", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("Status : Pending", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // The row title puts "Transaction No: #" before the item's title, so the number is taken
        // from the loaded item rather than fixed in the test.
        assertEquals("Transaction No: #" + history.items.get(0).title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
    }
}
