/*
 * Rebuilds an AddProfileResponse from a Parcel, where each nullable field comes after an int flag.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a AddProfileResponse in the order its writeToParcel writes it. */
public final class AddProfileResponseCreator implements Parcelable.Creator<AddProfileResponse> {
    @Override
    public AddProfileResponse createFromParcel(Parcel parcel) {
        // A zero flag gives null; otherwise the value follows. The Boolean is a second int,
        // nonzero meaning true, and the profiles data is read in place by its own creator.
        return new AddProfileResponse(
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readString(),
                parcel.readInt() == 0 ? null : MultipleProfilesData.CREATOR.createFromParcel(parcel));
    }

    @Override
    public AddProfileResponse[] newArray(int size) {
        return new AddProfileResponse[size];
    }
}
