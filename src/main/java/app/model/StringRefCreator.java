/*
 * Rebuilds a ParentalResponse from a Parcel: a string first, then an int flag that decides whether
 * a GetParentalState is decoded through its CREATOR or left null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class StringRefCreator implements Parcelable.Creator<ParentalResponse> {

    @Override
    public ParentalResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ParentalResponse(parcel.readString(), parcel.readInt() == 0 ? null : GetParentalState.CREATOR.createFromParcel(parcel));
    }

    @Override
    public ParentalResponse[] newArray(int i) {
        return new ParentalResponse[i];
    }

}
