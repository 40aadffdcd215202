/*
 * Tracks whether the device is charging. The first value comes from BatteryManager.isCharging, and
 * later ones from the CHARGING and DISCHARGING broadcasts, where any action but CHARGING maps to
 * false.
 */
package app.tracking;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import tasks.TaskRunner;

public class ChargingTracker extends BroadcastTracker {
    public ChargingTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner, BatteryManager.ACTION_CHARGING, BatteryManager.ACTION_DISCHARGING);
    }

    @Override
    public Boolean getState() {
        return context.getSystemService(BatteryManager.class).isCharging();
    }

    @Override
    public Boolean stateFor(Intent intent) {
        return BatteryManager.ACTION_CHARGING.equals(intent.getAction());
    }
}
