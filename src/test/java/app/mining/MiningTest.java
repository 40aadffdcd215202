/*
 * Covers the mining and invite screens under Robolectric without a billing store. Helpers seed
 * AppPreferences with a plan and a balance, build MainActivity and fetch the MiningFragment from
 * the container. Tests then click views and check texts, panel visibility, toasts, the stored
 * balance and miningState. The balance lives under "satoshi" as raw double bits, the form
 * WalletPrefs.getBalance decodes.
 */
package app.mining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.eth.you.R;

import java.time.Duration;

import prefs.WalletPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MiningTest {

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    }

    static double balance() {
        return WalletPrefs.getBalance(RuntimeEnvironment.getApplication());
    }

    /**
     * The cast holds only while the mining screen is in the container, that is after setup or a
     * mining-button click, since the other buttons put a different screen type there.
     */
    static MiningFragment mining(ActivityController<MainActivity> controller) {
        return (MiningFragment) controller.get().getFragmentManager().findFragmentById(R.id.container);
    }

    static ActivityController<MainActivity> startWithPlan(String plan) {
        // Writes before the activity is built, so its first screen shows this plan and a 12.5
        // balance.
        prefs().edit().putString("plan", plan).putLong("satoshi", Double.doubleToRawLongBits(12.5)).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void homeShowsBalanceAndPlan() {
        // Plan "1" displays as STANDARD, and 12.5 is formatted with two decimals.
        MiningFragment fragment = mining(startWithPlan("1"));
        assertEquals("12.50", fragment.balanceText.getText().toString());
        assertEquals("STANDARD", fragment.planText.getText().toString());
    }

    @Test
    public void startWithoutPlanOpensUpgradeView() {
        // With no stored plan the value reads as "-1", so start opens the upgrade panel instead of
        // mining and miningState stays 0.
        MiningFragment fragment = mining(Robolectric.buildActivity(MainActivity.class).setup());
        fragment.startLayout.performClick();
        assertEquals(View.GONE, fragment.layout1.getVisibility());
        assertEquals(View.VISIBLE, fragment.layout3.getVisibility());
        assertEquals(0, fragment.miningState);
    }

    @Test
    public void miningEarnsTheRewardAndStops() {
        MiningFragment fragment = mining(startWithPlan("1"));
        fragment.startLayout.performClick();
        assertEquals("Mining Started", ShadowToast.getTextOfLatestToast());
        assertEquals("Connected", fragment.serverText.getText().toString());
        assertEquals("Mining", fragment.statusText.getText().toString());
        assertEquals("25.00 Gh/s", fragment.fan1Text.getText().toString());
        assertEquals("0.20 Satoshi", fragment.fan2Text.getText().toString());
        assertEquals("Stop Mining", fragment.startText.getText().toString());
        // the fans' animation moves the device's clock while it idles: a whole number of ticks is earned
        shadowOf(Looper.getMainLooper()).idle();
        // Each tick adds 0.02, so earned must be a whole multiple of it. For example, 3 ticks give
        // 0.06, and Math.round(0.06 / 0.02) * 0.02 = 0.06 within 0.001.
        double earned = balance() - 12.5;
        assertTrue(earned > 0);
        assertEquals(Math.round(earned / 0.02) * 0.02, earned, 0.001);
        assertEquals(String.format("%.2f", 12.5 + earned), fragment.balanceText.getText().toString());
        int light = fragment.tvBlink1.getVisibility();
        // Calling onTick directly flips tvBlink1's visibility without waiting for the timer.
        fragment.blinkTimer.onTick(0);
        assertNotEquals(light, fragment.tvBlink1.getVisibility());

        fragment.startLayout.performClick();
        assertEquals("Mining stopped", ShadowToast.getTextOfLatestToast());
        assertEquals("Not Connected", fragment.serverText.getText().toString());
        assertEquals("Start Mining", fragment.startText.getText().toString());
        // After stopping, another second of looper time must add nothing, so the balance equals
        // exactly 12.5 plus what was earned while running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(12.5 + earned, balance(), 0);

        // a small reward still counts on a large balance
        prefs().edit().putLong("satoshi", Double.doubleToRawLongBits(300000)).commit();
        // A SatoshiTimer for this fragment with argument 1, ticked once, must add 0.02 to 300000.
        // The check to 1e-6 shows the addition is not lost at that size.
        new SatoshiTimer(fragment, 1).onTick(0);
        assertEquals(300000.02, balance(), 1e-6);
    }

    @Test
    public void panelsOpenAndClose() {
        MiningFragment fragment = mining(startWithPlan("1"));
        View root = fragment.getView();
        root.findViewById(R.id.ll_mining).performClick();
        assertEquals(View.VISIBLE, fragment.layout2.getVisibility());
        fragment.clearIcon.performClick();
        assertEquals(View.GONE, fragment.layout2.getVisibility());

        root.findViewById(R.id.ll_upgrade).performClick();
        assertEquals(View.VISIBLE, fragment.layout3.getVisibility());
        root.findViewById(R.id.iv_back).performClick();
        assertEquals(View.VISIBLE, fragment.layout1.getVisibility());
        assertEquals(View.GONE, fragment.layout3.getVisibility());

        // Once mining is started, ll_upgrade only shows a toast and layout3 stays hidden.
        fragment.startLayout.performClick();
        root.findViewById(R.id.ll_upgrade).performClick();
        assertEquals("Stop mining to upgrade current plan", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.layout3.getVisibility());
    }

    @Test
    public void exitAsksForConfirmation() {
        ActivityController<MainActivity> controller = startWithPlan("-1");
        View exit = mining(controller).getView().findViewById(R.id.iv_exit);
        exit.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirmation", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you really want to exit?", shadowOf(dialog).getMessage().toString());
        // The looper is idled after each button because dialog button clicks are delivered through
        // a handler message. The negative button keeps the activity running, and the positive one
        // finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());

        exit.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pauseStopsMiningExceptOnPlansThreeToFive() {
        // On pause, plan "2" stops mining (miningState back to 0), while plan "3" keeps it at 1.
        ActivityController<MainActivity> controller = startWithPlan("2");
        mining(controller).startLayout.performClick();
        controller.pause();
        assertEquals(0, mining(controller).miningState);

        // A second activity is built after the prefs are rewritten, so it starts with plan "3".
        controller = startWithPlan("3");
        mining(controller).startLayout.performClick();
        controller.pause();
        assertEquals(1, mining(controller).miningState);
    }

    @Test
    public void inviteRatesAndShares() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching to the invite screen first makes ratebtn and invitebtn findable from the
        // activity.
        activity.findViewById(R.id.btn_invite).performClick();
        activity.findViewById(R.id.ratebtn).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.eth.you", rate.getDataString());

        // The invite button wraps a share intent in a chooser titled Invite Friends, and the share
        // text ends with the app's store details query.
        activity.findViewById(R.id.invitebtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Invite Friends", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join me in using this Bitcoin Mining App!", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.eth.you"));
    }
}
