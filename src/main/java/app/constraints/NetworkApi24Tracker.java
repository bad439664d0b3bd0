/*
 * Feeds WorkManager a network state for the default network. getInitialState reads the current
 * state from the ConnectivityManager, startTracking registers the callback for default network
 * changes, and stopTracking unregisters it.
 */
package app.constraints;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.NetworkApi21;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.work.Logger2;

/**
 * Tracks the network state through the default network callback (NetworkCallbackHandler kind 0),
 * which sets a fresh state on each change.
 */
public final class NetworkApi24Tracker extends ConstraintTracker<NetworkState> {
    public final ConnectivityManager connectivityManager;

    /**
     * One callback instance kept for the tracker's life, so stopTracking unregisters the same
     * object startTracking registered.
     */
    private final NetworkCallbackHandler networkCallback = new NetworkCallbackHandler(this, 0);

    public NetworkApi24Tracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        this.connectivityManager = (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public NetworkState getInitialState() {
        return NetworkStates.getNetworkState(connectivityManager);
    }

    @Override
    public void startTracking() {
        try {
            Logger2.getInstance().debug(NetworkStates.TAG, "Registering network callback");
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } catch (IllegalArgumentException | SecurityException e) {
            Logger2.getInstance().errorWithCause(NetworkStates.TAG, "Received exception while registering network callback", e);
        }
    }

    @Override
    public void stopTracking() {
        NetworkApi21.unregisterNetworkCallbackCompat(connectivityManager, networkCallback);
    }
}
