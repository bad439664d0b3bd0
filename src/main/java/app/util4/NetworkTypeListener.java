/*
 * Receives telephony display-info changes and reports them to a NetworkMonitor: state 10 for
 * override network types 3, 4 and 5, and state 5 for any other type. notifyListeners then ignores
 * a value equal to the current state.
 */
package app.util4;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkMonitor owner;

    public NetworkTypeListener(NetworkMonitor networkMonitor) {
        super();
        this.owner = networkMonitor;
    }

    @Override  // android.telephony.TelephonyCallback$DisplayInfoListener
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideNetworkType = displayInfo.getOverrideNetworkType();
        boolean advanced = true;
        switch(overrideNetworkType) {
            case 3: 
            case 4: 
            case 5: {
                break;
            }
            default: {
                advanced = false;
            }
        }

        NetworkMonitor.notifyListeners(this.owner, (advanced ? 10 : 5));
    }
}
