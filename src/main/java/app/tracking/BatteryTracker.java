/*
 * Reports whether the battery is out of its low state. The current value comes from the sticky
 * battery broadcast, and changes come from the OKAY and LOW broadcasts, where any action but OKAY
 * maps to false.
 */
package app.tracking;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import tasks.TaskRunner;

// state: the battery is not low
public class BatteryTracker extends BroadcastTracker {
    public BatteryTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner, Intent.ACTION_BATTERY_OKAY, Intent.ACTION_BATTERY_LOW);
    }

    @Override
    public Boolean getState() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // With no sticky battery intent the state is true, and a missing low extra also counts as
        // not low.
        return battery == null || !battery.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false);
    }

    @Override
    public Boolean stateFor(Intent intent) {
        return Intent.ACTION_BATTERY_OKAY.equals(intent.getAction());
    }
}
