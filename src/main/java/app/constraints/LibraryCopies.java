// Copies of library internals that came with app/constraints/NetworkCallbackHandler.java:
// WorkManager's network state callback that posts to its own handler (kind 1) and the PAL SDK's
// network capabilities holder (kind 2). Nothing in the app registers these kinds (the app's are 0,
// WorkManager's API 24 tracker as written here, and 3 and 4, the players), and the classes they
// name are internal to those libraries or not served, so this file stays on pending.txt.
package app.constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.util.HandlerProvider;
import com.google.android.gms.internal.pal.u3_2;
import app.dispatch.CallbackRunnable;

final class LibraryCopies extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    LibraryCopies(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        int runnableKind = 1;
        switch (kind) {
            case 1:
                // Kind 1 only posts a runnable to the shared handler, true here and false in
                // onLost, so the work runs on that handler's thread instead of the callback
                // thread.
                HandlerProvider.getHandler().post(new CallbackRunnable(this, true, runnableKind));
                break;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (kind) {
            case 2:
                u3_2 holder = (u3_2) target;
                // The lock is the class object, shared by every instance and by the matching write
                // in onLost.
                synchronized (u3_2.class) {
                    holder.T = networkCapabilities;
                }
                break;
        }
    }

    @Override
    public final void onLost(Network network) {
        int runnableKind = 1;
        switch (kind) {
            case 1:
                HandlerProvider.getHandler().post(new CallbackRunnable(this, false, runnableKind));
                break;
            case 2:
                u3_2 holder = (u3_2) target;
                synchronized (u3_2.class) {
                    holder.T = null;
                }
                break;
        }
    }
}
