/*
 * Rebuilds a DeleteAccountProductResponse from a Parcel: a nullable Boolean stored as a flag int
 * plus a value int, then a DeleteAccountProductsData decoded by its CREATOR when its flag is
 * nonzero, otherwise null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class FlaggedItemCreator implements Parcelable.Creator<DeleteAccountProductResponse> {

    @Override
    public DeleteAccountProductResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DeleteAccountProductResponse(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : DeleteAccountProductsData.CREATOR.createFromParcel(parcel));
    }
    @Override
    public DeleteAccountProductResponse[] newArray(int i) {
        return new DeleteAccountProductResponse[i];
    }

}
