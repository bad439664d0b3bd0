/*
 * Rebuilds a Provider from strings, plain booleans, a string list and three nullable Integers, and
 * makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a Provider in the order its writeToParcel writes it. */
public final class ProviderCreator implements Parcelable.Creator<Provider> {
    @Override
    public Provider createFromParcel(Parcel parcel) {
        // createStringArrayList reads a length and then that many strings, and a length of -1
        // gives a null list. Plain booleans are one int where non-zero is true, and the Integers
        // are a flag followed by a value.
        return new Provider(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString());
    }

    @Override
    public Provider[] newArray(int size) {
        return new Provider[size];
    }
}
