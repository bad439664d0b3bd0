package app.ipc;

import android.os.IInterface;

/**
 * The binder interface of a result receiver: one call, code 1, carrying a result code and a
 * Bundle.
 */
public interface IRemoteCallback extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
