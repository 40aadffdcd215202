/*
 * Tracks whether device storage is not low, using the storage OK and LOW broadcasts.
 */
package app.tracking;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tasks.TaskRunner;

// state: the storage is not low
public class StorageTracker extends BroadcastTracker {
    public StorageTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner, Intent.ACTION_DEVICE_STORAGE_OK, Intent.ACTION_DEVICE_STORAGE_LOW);
    }

    @Override
    public Boolean getState() {
        // Registering a null receiver returns the sticky LOW intent while one is current, so a
        // null result means storage is not low.
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) == null;
    }

    @Override
    public Boolean stateFor(Intent intent) {
        return Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction());
    }
}
