/*
 * Rebuilds a MediaProgress from ten strings and two nullable Integers, read in one pass in
 * constructor-argument order, and makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a MediaProgress in the order its writeToParcel writes it. */
public final class MediaProgressCreator implements Parcelable.Creator<MediaProgress> {
    @Override
    public MediaProgress createFromParcel(Parcel parcel) {
        // Positions eight and nine are nullable Integers, each a presence int followed by a value.
        // For example, ints 0, 1, 30 give null and 30.
        return new MediaProgress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public MediaProgress[] newArray(int size) {
        return new MediaProgress[size];
    }
}
