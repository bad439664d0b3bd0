/*
 * Builds a WorkManager NetworkState snapshot of the device's active network and holds the log tag
 * used for network state messages.
 */
package app.constraints;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.NetworkApi21;
import androidx.work.impl.utils.NetworkApi23;

import kotlin.jvm.internal.Intrinsics;
import app.work.Logger2;

public abstract class NetworkStates {

    public static final String TAG;

    static {
        String tagWithPrefix = Logger2.tagFor("NetworkStateTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkStateTracker\")");
        TAG = tagWithPrefix;
    }

    /**
     * Connection and roaming come from NetworkInfo, while validation comes from the active
     * network's capabilities. A SecurityException while reading those capabilities is logged and
     * treated as not validated.
     */
    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        boolean isValidated;
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean hasValidated = false;
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        try {
            NetworkCapabilities capabilities = NetworkApi21.getNetworkCapabilitiesCompat(connectivityManager, NetworkApi23.getActiveNetworkCompat(connectivityManager));
            if (capabilities != null) {
                // 16 is the "validated" network capability
                hasValidated = NetworkApi21.hasCapabilityCompat(capabilities, 16);
            }
            isValidated = hasValidated;
        } catch (SecurityException e) {
            Logger2.getInstance().errorWithCause(TAG, "Unable to validate active network", e);
            isValidated = false;
        }
        // The arguments are, in order, connected, validated, metered and not roaming. With no
        // active network, activeNetworkInfo is null, so connected and not roaming are both false,
        // while metered is whatever isActiveNetworkMetered reports.
        return new NetworkState(isConnected, isValidated, connectivityManager.isActiveNetworkMetered(), activeNetworkInfo != null && !activeNetworkInfo.isRoaming());
    }

}
