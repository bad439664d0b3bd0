package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.ipc.RemoteCallbackData;

/**
 * The Parcelable creators that were merged under this name; kind says which class: 4 reads a
 * RemoteCallbackData (kind 19, media3's AitEntry, is left out with that library copy).
 */
@SuppressWarnings("rawtypes")
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                return new RemoteCallbackData(parcel);
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new RemoteCallbackData[size];
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }
}
