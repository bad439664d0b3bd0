/*
 * Rebuilds an UpdateProfileData from five strings read in sequence, and makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a UpdateProfileData in the order its writeToParcel writes it. */
public final class UpdateProfileDataCreator implements Parcelable.Creator<UpdateProfileData> {
    @Override
    public UpdateProfileData createFromParcel(Parcel parcel) {
        // Argument order is the read order, so the read for a new field goes exactly where its
        // parameter sits.
        return new UpdateProfileData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public UpdateProfileData[] newArray(int size) {
        return new UpdateProfileData[size];
    }
}
