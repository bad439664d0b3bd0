/*
 * Reacts to network availability, capability and loss callbacks from ConnectivityManager, using
 * the kind given at construction to pick a branch and to decide how target is cast. Kind 0
 * refreshes a NetworkApi24Tracker from NetworkStates.getNetworkState. Kind 3 drives a
 * VideoPlayerActivity and kind 4 drives a TvNewPlayerActivity. For kind 3, onLost stores a
 * NetworkErrorDialog in the activity's pendingDialog, and a later onAvailable dismisses that same
 * dialog, so the two callbacks share that field. Kinds with no matching case fall through to the
 * superclass methods.
 */
package app.constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.account.ContentHelper;
import app.callbacks.FragmentCallback;
import app.metadata.CryptoConstants;
import app.player.PlayerClickAction;
import kotlin.jvm.internal.Intrinsics;
import app.tvplayer.NetworkErrorDialog;
import app.tvplayer.PlayerOverlay;
import app.util.HandlerProvider;
import app.work.Logger2;

import com.google.android.gms.internal.pal.u3_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import com.selbeto.fenvivan.view.player.TvNewPlayerActivity;

public final class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback {
    /**
     * Selects the branch in each callback and must match the runtime type of target, because every
     * branch casts target without checking it, so a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * A NetworkApi24Tracker for kind 0 and a VideoPlayerActivity for kind 3. For kind 4, and for
     * any kind other than 0 or 3 that reaches onLost, it must be a TvNewPlayerActivity.
     */
    public final Object target;

    public NetworkCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Looks up the new network's capabilities and classifies the network as Wi-Fi or cellular. The
     * IPv4 address and the network type are passed to k0_2.A under the keys ip_address and
     * network_type. For kind 3 it also closes the dialog left by onLost.
     */
    @Override
    public final void onAvailable(Network network) {
        boolean hasCellular = false;
        int runnableKind = 1;
        switch (kind) {
            case 3:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) target;
                int key = CryptoConstants.keySizeBits;
                k0_2.A("ip_address", ContentHelper.getNetworkIpv4Address(videoPlayerActivity.connectivityManager, network));
                ConnectivityManager connectivityManager = videoPlayerActivity.connectivityManager;
                // The capabilities are kept on the activity. A null connectivityManager or an
                // unknown network leaves networkCapabilities null, and the rest of this case is
                // then skipped, including the dialog dismissal.
                videoPlayerActivity.networkCapabilities = connectivityManager != null ? connectivityManager.getNetworkCapabilities(network) : null;
                NetworkCapabilities networkCapabilities = videoPlayerActivity.networkCapabilities;
                if (networkCapabilities != null) {
                    // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI and 0 is
                    // TRANSPORT_CELLULAR. A network with neither leaves previousPage at whatever
                    // value it already held, and that old value is still reported below.
                    if (networkCapabilities.hasTransport(1)) {
                        videoPlayerActivity.previousPage = "WIFI";
                    } else {
                        NetworkCapabilities networkCapabilities2 = videoPlayerActivity.networkCapabilities;
                        if (networkCapabilities2 != null && networkCapabilities2.hasTransport(0)) {
                            hasCellular = true;
                        }
                        if (hasCellular) {
                            videoPlayerActivity.previousPage = "CELLULAR";
                        }
                    }
                    k0_2.A("network_type", videoPlayerActivity.previousPage);
                    // dismissAllowingStateLoss avoids an IllegalStateException when the activity
                    // has already saved its state.
                    DialogFragment dialog = videoPlayerActivity.pendingDialog;
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }
                    break;
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                TvNewPlayerActivity videoVideoActivity = (TvNewPlayerActivity) target;
                // The overlay is marked online before the capability lookup, so this happens even
                // when the capabilities below come back null.
                PlayerOverlay playerOverlay = videoVideoActivity.playerOverlay;
                if (playerOverlay != null) {
                    playerOverlay.networkAvailable = true;
                }
                int key2 = CryptoConstants.keySizeBits;
                k0_2.A("ip_address", ContentHelper.getNetworkIpv4Address(videoVideoActivity.connectivityManager, network));
                ConnectivityManager connectivityManager2 = videoVideoActivity.connectivityManager;
                NetworkCapabilities networkCapabilities3 = connectivityManager2 != null ? connectivityManager2.getNetworkCapabilities(network) : null;
                // Unlike kind 3, the capabilities are only held locally. networkType keeps its
                // previous value when the network is neither Wi-Fi nor cellular.
                if (networkCapabilities3 != null) {
                    if (networkCapabilities3.hasTransport(1)) {
                        videoVideoActivity.networkType = "WIFI";
                    } else if (networkCapabilities3.hasTransport(0)) {
                        videoVideoActivity.networkType = "CELLULAR";
                    }
                    k0_2.A("network_type", videoVideoActivity.networkType);
                    break;
                }
                break;
            default:
                super.onAvailable(network);
                break;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (kind) {
            // The whole NetworkState is re-derived from the active network rather than from the
            // capabilities passed in, which are only logged.
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
                Logger2 logger = Logger2.getInstance();
                String tag = NetworkStates.TAG;
                logger.debug(tag, "Network capabilities changed: " + networkCapabilities);
                NetworkApi24Tracker networkApi24Tracker = (NetworkApi24Tracker) target;
                networkApi24Tracker.setState(NetworkStates.getNetworkState(networkApi24Tracker.connectivityManager));
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    /**
     * Kind 0 recomputes the tracker state and kind 3 may show a network error dialog. Every other
     * kind clears the TvNewPlayerActivity overlay's networkAvailable flag.
     */
    @Override
    public final void onLost(Network network) {
        int runnableKind = 1;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Logger2.getInstance().debug(NetworkStates.TAG, "Network connection lost");
                NetworkApi24Tracker networkApi24Tracker = (NetworkApi24Tracker) target;
                networkApi24Tracker.setState(NetworkStates.getNetworkState(networkApi24Tracker.connectivityManager));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) target;
                // The dialog is only built while the activity is resumed and not finishing.
                // Otherwise the loss produces no dialog and pendingDialog stays unchanged.
                if (videoPlayerActivity.isResumed && !videoPlayerActivity.isFinishing()) {
                    FragmentManager fragmentManager = videoPlayerActivity.getSupportFragmentManager();
                    FragmentCallback fragmentCallback = new FragmentCallback(13, videoPlayerActivity, network);
                    PlayerClickAction clickAction = new PlayerClickAction(videoPlayerActivity, 12);
                    NetworkErrorDialog dialog = new NetworkErrorDialog();
                    dialog.primaryAction = fragmentCallback;
                    dialog.secondaryAction = clickAction;
                    if (fragmentManager != null) {
                        dialog.show(fragmentManager, "");
                    }
                    // The dialog is stored even when no fragment manager was available, so the
                    // next onAvailable calls dismissAllowingStateLoss on it either way.
                    videoPlayerActivity.pendingDialog = dialog;
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                PlayerOverlay playerOverlay = ((TvNewPlayerActivity) target).playerOverlay;
                if (playerOverlay != null) {
                    playerOverlay.networkAvailable = false;
                }
                break;
        }
    }
}
