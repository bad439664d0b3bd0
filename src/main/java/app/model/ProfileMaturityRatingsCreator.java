/*
 * Rebuilds a ProfileMaturityRatings from a leading nullable Integer, three strings and a trailing
 * nullable Boolean, and makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ProfileMaturityRatings in the order its writeToParcel writes it. */
public final class ProfileMaturityRatingsCreator implements Parcelable.Creator<ProfileMaturityRatings> {
    @Override
    public ProfileMaturityRatings createFromParcel(Parcel parcel) {
        // The Integer and the Boolean each read a presence int. The Boolean then reads a value
        // int, where non-zero means TRUE.
        return new ProfileMaturityRatings(
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
    }

    @Override
    public ProfileMaturityRatings[] newArray(int size) {
        return new ProfileMaturityRatings[size];
    }
}
