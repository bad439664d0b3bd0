/*
 * Rebuilds a WhereToWatch from an optional Provider, six strings, three plain booleans, a nullable
 * Boolean, a string and a boolean, and makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a WhereToWatch in the order its writeToParcel writes it. */
public final class WhereToWatchCreator implements Parcelable.Creator<WhereToWatch> {
    @Override
    public WhereToWatch createFromParcel(Parcel parcel) {
        // The Provider comes first, behind a presence int, and its creator reads it inline, so all
        // its fields precede the first string. A 0 flag skips it and yields null.
        return new WhereToWatch(
                parcel.readInt() == 0 ? null : Provider.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                parcel.readString(),
                parcel.readInt() != 0);
    }

    @Override
    public WhereToWatch[] newArray(int size) {
        return new WhereToWatch[size];
    }
}
