/*
 * Rebuilds a ResetDeviceLimitResponse from a Parcel as one boolean followed by one string.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class FlagTextPairCreator implements android.os.Parcelable.Creator<ResetDeviceLimitResponse> {
    @Override
    public final ResetDeviceLimitResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The boolean has no null marker: one int, where nonzero means true. Left-to-right
        // argument evaluation reads it before the string.
        ResetDeviceLimitResponse resetDeviceLimitResponse = new ResetDeviceLimitResponse(parcel.readInt() != 0, parcel.readString());
        return resetDeviceLimitResponse;
    }

    @Override
    public final ResetDeviceLimitResponse[] newArray(int i) {
        return new ResetDeviceLimitResponse[i];
    }
}
