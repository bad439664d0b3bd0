/*
 * Rebuilds a GenerateParentalOtpVerifyResponse from a Parcel as a boolean, an int and a string.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class FlagTextCreator implements android.os.Parcelable.Creator<GenerateParentalOtpVerifyResponse> {
    @Override
    public final GenerateParentalOtpVerifyResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Arguments are evaluated left to right, so the reads follow the parcel's order. The first
        // int becomes true when it is nonzero.
        GenerateParentalOtpVerifyResponse generateParentalOtpVerifyResponse = new GenerateParentalOtpVerifyResponse(parcel.readInt() != 0, parcel.readInt(), parcel.readString());
        return generateParentalOtpVerifyResponse;
    }

    @Override
    public final GenerateParentalOtpVerifyResponse[] newArray(int i) {
        return new GenerateParentalOtpVerifyResponse[i];
    }
}
