/*
 * Binder that receives callback transactions for a RemoteCallbackData. The constructor registers
 * this object under IRemoteCallback.DESCRIPTOR, which lets queryLocalInterface return it within
 * the same process. onTransact hands every call to handleTransaction. That method answers
 * interface queries with the descriptor, decodes code 1 as a status code and an optional Bundle
 * for the owner's deliverResult, and passes every other code to Binder.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceStub extends Binder implements IRemoteCallback {
    public final RemoteCallbackData owner;

    public ServiceStub(RemoteCallbackData owner) {
        // Without this, a same-process reader would wrap this stub in a proxy instead of calling
        // it directly.
        this.attachInterface(this, IRemoteCallback.DESCRIPTOR);
        this.owner = owner;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransaction(code, data, reply, flags);
    }

    public static final int NO_FLAGS = 0;

    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = IRemoteCallback.DESCRIPTOR;
        // Only codes in the user call range carry the interface token, so only those are checked;
        // a mismatch throws SecurityException.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        int resultCode = data.readInt();
        Bundle resultData = null;
        // The sender writes a nonzero marker before a Bundle and zero for none, so zero gives a
        // null payload.
        if (data.readInt() != 0) {
            resultData = (Bundle) Bundle.CREATOR.createFromParcel(data);
        }

        RemoteCallbackData owner = this.owner;
        owner.deliverResult(resultCode, resultData);

        return true;
    }
}
