/*
 * Rebuilds a CastPref by reading six strings in a row into its constructor, and makes typed
 * CastPref arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a CastPref in the order its writeToParcel writes it. */
public final class CastPrefCreator implements Parcelable.Creator<CastPref> {
    @Override
    public CastPref createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so their order here is the order in which the
        // parcel is read.
        return new CastPref(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public CastPref[] newArray(int size) {
        return new CastPref[size];
    }
}
