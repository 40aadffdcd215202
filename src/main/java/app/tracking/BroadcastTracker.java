/*
 * Base for trackers whose boolean state follows system broadcasts. The constructor gathers the
 * subclass's actions into one filter, and startTracking seeds the state from getState and then
 * registers the receiver. Each matching broadcast then goes through stateFor into setState.
 */
package app.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tasks.TaskRunner;

// a tracker whose state follows system broadcasts
public abstract class BroadcastTracker extends ConstraintTracker<Boolean> {
    public final IntentFilter filter = new IntentFilter();
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(stateFor(intent));
        }
    };

    public BroadcastTracker(Context context, TaskRunner taskRunner, String... actions) {
        super(context, taskRunner);
        for (String action : actions) {
            filter.addAction(action);
        }
    }

    public abstract Boolean stateFor(Intent intent);

    @Override
    public void startTracking() {
        // Seeding before registering gives observers a current value even if no broadcast ever
        // arrives. stopTracking unregisters this same receiver, so it presumes an earlier
        // startTracking.
        setState(getState());
        context.registerReceiver(receiver, filter);
    }

    @Override
    public void stopTracking() {
        context.unregisterReceiver(receiver);
    }
}
