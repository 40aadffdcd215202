/*
 * Tracks network connectivity through the single connectivity-change broadcast.
 */
package app.tracking;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tasks.TaskRunner;

// state: a network is connected
public class NetworkTracker extends BroadcastTracker {
    public NetworkTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner, ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public Boolean getState() {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    @Override
    public Boolean stateFor(Intent intent) {
        // The broadcast's contents are ignored and every change re-queries the active network, so
        // a null active network reads as disconnected.
        return getState();
    }
}
