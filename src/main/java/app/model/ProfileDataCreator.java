/*
 * Rebuilds a ProfileData from eleven strings and one plain boolean in sixth place, and makes typed
 * arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ProfileData in the order its writeToParcel writes it. */
public final class ProfileDataCreator implements Parcelable.Creator<ProfileData> {
    @Override
    public ProfileData createFromParcel(Parcel parcel) {
        // The boolean is a single int where non-zero means true. It has no presence flag, so it
        // never comes back null.
        return new ProfileData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public ProfileData[] newArray(int size) {
        return new ProfileData[size];
    }
}
