/*
 * Rebuilds a VerifyOtpResponse from a Parcel by reading one int flag; only when it is nonzero is a
 * VerifyOtpResponseData decoded by its CREATOR, otherwise the response wraps null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class SingleRefCreator implements Parcelable.Creator<VerifyOtpResponse> {
    @Override
    public VerifyOtpResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new VerifyOtpResponse(parcel.readInt() == 0 ? null : VerifyOtpResponseData.CREATOR.createFromParcel(parcel));

    }
    @Override
    public VerifyOtpResponse[] newArray(int i) {
        return new VerifyOtpResponse[i];
    }
}
