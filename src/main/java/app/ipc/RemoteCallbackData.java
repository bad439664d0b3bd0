/*
 * Parcelable that carries a binder callback across processes. Reading a parcel uses the callback
 * object directly when it lives in this process; otherwise it wraps the remote binder in a
 * ServiceProxy. Writing creates a ServiceStub that points back at this object when no binder is
 * set yet, so transaction code 1 sent to that stub reaches deliverResult.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class RemoteCallbackData implements Parcelable {
    public IRemoteCallback binder;

    public RemoteCallbackData(Parcel parcel) {
        IBinder remote = parcel.readStrongBinder();

        if (remote == null) {
            this.binder = null;
            return;
        } 
        IInterface queried = remote.queryLocalInterface(IRemoteCallback.DESCRIPTOR);
        // A non-null local interface that implements IRemoteCallback means the caller shares this
        // process, so no proxy is needed.
        this.binder = queried == null || !(queried instanceof IRemoteCallback) ? 
            new ServiceProxy(remote) : 
            (IRemoteCallback) queried;
    }

    public static final Parcelable.Creator<RemoteCallbackData> CREATOR = new android.support.v4.media.a_2(4);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The lock lets concurrent writes create and share a single stub.
        synchronized (this) {
            if (this.binder == null) {
                ServiceStub remoteBinder = new ServiceStub(this);
                this.binder = remoteBinder;
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }

    /**
     * This implementation ignores the result.
     */
    public void deliverResult(int statusCode, Bundle payload) {
    }
}
