/*
 * Rebuilds a RemoveResponse from the single string it carries; newArray allocates typed arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TokenInfoCreator implements Parcelable.Creator<RemoveResponse> {
    @Override // android.os.Parcelable.Creator
    public final RemoveResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new RemoveResponse(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final RemoveResponse[] newArray(int i) {
        return new RemoveResponse[i];
    }
}
