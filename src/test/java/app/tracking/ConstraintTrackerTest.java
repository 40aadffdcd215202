/*
 * Checks that the constraint trackers read the device's state when tracking starts and then follow
 * its system broadcasts. The runner only collects tasks into queued, so listener calls wait for
 * runQueued, while each tracker's state field changes as soon as a broadcast is handled.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import constraints.ConstraintListener;
import tasks.DefaultTaskRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Runnable> queued = new ArrayList<>();
    /**
     * Nothing runs until runQueued, so a test can see what was queued before any listener hears
     * it.
     */
    private final DefaultTaskRunner runner = new DefaultTaskRunner(queued::add);

    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action));
        // Robolectric delivers the broadcast on the main looper; idling it makes the receivers run
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void runQueued() {
        // Copies and clears first, so a task that queues another adds to the next batch instead of
        // changing the list being walked.
        List<Runnable> tasks = new ArrayList<>(queued);
        queued.clear();
        tasks.forEach(Runnable::run);
    }

    @Test
    public void listenersHearEachChangeOnTheRunnerUntilTheLastIsRemoved() {
        ChargingTracker tracker = new ChargingTracker(context, runner);
        List<Boolean> heard = new ArrayList<>();
        ConstraintListener<Boolean> first = heard::add;
        ConstraintListener<Boolean> second = heard::add;
        tracker.listeners.add(first);
        tracker.listeners.add(second);

        tracker.startTracking();
        broadcast(BatteryManager.ACTION_DISCHARGING);
        // One queued task for two listeners: a single task calls every listener, giving two
        // entries once it runs.
        assertEquals(1, queued.size());
        assertTrue(heard.isEmpty());
        runQueued();
        assertEquals(Arrays.asList(false, false), heard);

        broadcast(BatteryManager.ACTION_CHARGING);
        // The repeated CHARGING adds no listener calls; the next assert shows only two more
        // entries.
        broadcast(BatteryManager.ACTION_CHARGING);
        runQueued();
        assertEquals(Arrays.asList(false, false, true, true), heard);

        tracker.removeListener(first);
        // With one listener left, the tracker still receives this broadcast, so state turns false.
        broadcast(BatteryManager.ACTION_DISCHARGING);
        tracker.removeListener(second);
        broadcast(BatteryManager.ACTION_CHARGING);
        // State stays false because removing the last listener stopped tracking, so the CHARGING
        // sent after it is not received.
        assertFalse(tracker.state);
    }

    @Test
    public void trackersReadTheSystemAndFollowItsBroadcasts() {
        shadowOf(context.getSystemService(BatteryManager.class)).setIsCharging(true);
        ChargingTracker charging = new ChargingTracker(context, runner);
        charging.startTracking();
        assertTrue(charging.state);
        broadcast(BatteryManager.ACTION_DISCHARGING);
        assertFalse(charging.state);

        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_BATTERY_LOW, true));
        BatteryTracker battery = new BatteryTracker(context, runner);
        battery.startTracking();
        // The sticky ACTION_BATTERY_CHANGED with EXTRA_BATTERY_LOW set gives a start value of
        // false.
        assertFalse(battery.state);
        broadcast(Intent.ACTION_BATTERY_OKAY);
        assertTrue(battery.state);

        context.sendStickyBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        StorageTracker storage = new StorageTracker(context, runner);
        storage.startTracking();
        assertFalse(storage.state);
        broadcast(Intent.ACTION_DEVICE_STORAGE_OK);
        assertTrue(storage.state);

        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkTracker network = new NetworkTracker(context, runner);
        network.startTracking();
        // Robolectric's default connectivity reports an active network, so tracking starts true;
        // clearing it and sending CONNECTIVITY_ACTION turns state false.
        assertTrue(network.state);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        broadcast(ConnectivityManager.CONNECTIVITY_ACTION);
        assertFalse(network.state);
    }
}
