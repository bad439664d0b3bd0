package app.ipc;

import android.os.IBinder;

/**
 * A result receiver in another process, reached through its binder.
 */
public final class ServiceProxy implements IRemoteCallback {
    private final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
