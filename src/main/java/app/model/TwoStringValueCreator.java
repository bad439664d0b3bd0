/*
 * Rebuilds a GetPinVerifyResponse from a Parcel from two strings read in order; newArray supplies
 * an array of the requested length with every slot null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class TwoStringValueCreator implements Parcelable.Creator<GetPinVerifyResponse> {
    @Override
    public GetPinVerifyResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new GetPinVerifyResponse(parcel.readString(), parcel.readString());
    }
    @Override
    public GetPinVerifyResponse[] newArray(int i) {
        return new GetPinVerifyResponse[i];
    }
}
