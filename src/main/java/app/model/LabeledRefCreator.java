/*
 * Rebuilds an UpdateProfileNameResponse from a Parcel as a string followed by an optional
 * UpdateProfileData.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class LabeledRefCreator implements android.os.Parcelable.Creator<UpdateProfileNameResponse> {
    @Override
    public final UpdateProfileNameResponse createFromParcel(Parcel parcel) {
        // Defaults to null and is replaced only when the marker int after the string is nonzero.
        UpdateProfileData updateProfileData = null;
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        String string = parcel.readString();
        // The nested creator then consumes the object's own fields from the same parcel.
        if (parcel.readInt() != 0) {
            updateProfileData = UpdateProfileData.CREATOR.createFromParcel(parcel);
        }
        UpdateProfileNameResponse Intrinsics = new UpdateProfileNameResponse(string, updateProfileData);
        return Intrinsics;
    }

    @Override
    public final UpdateProfileNameResponse[] newArray(int i) {
        return new UpdateProfileNameResponse[i];
    }
}
