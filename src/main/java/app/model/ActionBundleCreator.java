/*
 * Rebuilds a VerifyOtpResponseData from a Parcel: one plain boolean, then three nested objects,
 * each preceded by an int marker where 0 means null. They are read strictly in that order.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBundleCreator implements android.os.Parcelable.Creator<VerifyOtpResponseData> {
    @Override
    public final VerifyOtpResponseData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Any nonzero int is true. This flag has no null marker, so it always consumes exactly one
        // int.
        boolean z = parcel.readInt() != 0;
        VerifyOtpData createFromParcel = parcel.readInt() == 0 ? null : VerifyOtpData.CREATOR.createFromParcel(parcel);
        Message2 createFromParcel2 = parcel.readInt() == 0 ? null : Message2.CREATOR.createFromParcel(parcel);
        ResponseHeaders createFromParcel3 = parcel.readInt() == 0 ? null : ResponseHeaders.CREATOR.createFromParcel(parcel);
        VerifyOtpResponseData Intrinsics = new VerifyOtpResponseData(z, createFromParcel, createFromParcel2, createFromParcel3);
        return Intrinsics;
    }

    @Override
    public final VerifyOtpResponseData[] newArray(int i) {
        return new VerifyOtpResponseData[i];
    }
}
