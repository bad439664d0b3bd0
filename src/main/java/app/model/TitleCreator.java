/*
 * Rebuilds a ProfileOtpVerificationRequest from a Parcel holding a single string.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class TitleCreator implements android.os.Parcelable.Creator<ProfileOtpVerificationRequest> {
    @Override
    public final ProfileOtpVerificationRequest createFromParcel(Parcel parcel) {
        // Throws an exception before any read if the parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        ProfileOtpVerificationRequest Intrinsics = new ProfileOtpVerificationRequest(parcel.readString());
        return Intrinsics;
    }

    /**
     * Returns an array of i null slots for the caller to fill.
     */
    @Override
    public final ProfileOtpVerificationRequest[] newArray(int i) {
        return new ProfileOtpVerificationRequest[i];
    }
}
