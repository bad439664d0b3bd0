/*
 * Rebuilds a ProfileCategories from a nullable Integer, a string and a nullable Boolean, and makes
 * typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ProfileCategories in the order its writeToParcel writes it. */
public final class ProfileCategoriesCreator implements Parcelable.Creator<ProfileCategories> {
    @Override
    public ProfileCategories createFromParcel(Parcel parcel) {
        // Both nullable values read a presence int first. A 0 yields null, and the next read moves
        // on to the following field.
        return new ProfileCategories(
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
    }

    @Override
    public ProfileCategories[] newArray(int size) {
        return new ProfileCategories[size];
    }
}
