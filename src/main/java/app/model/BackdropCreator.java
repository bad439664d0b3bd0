/*
 * Rebuilds a Backdrop from a Parcel: four strings, with an int in fourth place.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a Backdrop in the order its writeToParcel writes it. */
public final class BackdropCreator implements Parcelable.Creator<Backdrop> {
    @Override
    public Backdrop createFromParcel(Parcel parcel) {
        // Reads must follow the written order exactly, since moving one read shifts every field
        // after it.
        return new Backdrop(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString());
    }

    @Override
    public Backdrop[] newArray(int size) {
        return new Backdrop[size];
    }
}
