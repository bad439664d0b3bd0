/*
 * Rebuilds a ShowLikes from nine strings, a nullable Double, two nullable Integers and a string
 * list, and makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ShowLikes in the order its writeToParcel writes it. */
public final class ShowLikesCreator implements Parcelable.Creator<ShowLikes> {
    @Override
    public ShowLikes createFromParcel(Parcel parcel) {
        // The Double reads an int flag and then a double. The list reads a length and then its
        // strings, with no separate presence flag.
        return new ShowLikes(
                parcel.readString(),
                parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public ShowLikes[] newArray(int size) {
        return new ShowLikes[size];
    }
}
