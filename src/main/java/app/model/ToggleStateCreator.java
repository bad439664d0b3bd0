/*
 * Decodes a GenerateOtpForAddMobileNumberResponse from an optional boolean and an optional nested
 * GenerateOtpDataForAddMobileNumber, each marked by its own presence flag.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleStateCreator implements Parcelable.Creator<GenerateOtpForAddMobileNumberResponse> {
    @Override // android.os.Parcelable.Creator
    public final GenerateOtpForAddMobileNumberResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates constructor arguments left to right, so the boolean's flag and value are
        // read before the nested object's flag. The nested record is decoded inline by its own
        // CREATOR only when that flag is non-zero.
        return new GenerateOtpForAddMobileNumberResponse(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), (GenerateOtpDataForAddMobileNumber) (parcel.readInt() != 0 ? GenerateOtpDataForAddMobileNumber.CREATOR.createFromParcel(parcel) : null));
    }

    @Override // android.os.Parcelable.Creator
    public final GenerateOtpForAddMobileNumberResponse[] newArray(int i) {
        return new GenerateOtpForAddMobileNumberResponse[i];
    }
}
