/*
 * Rebuilds a SetLangDataResponse from a Parcel by reading its one string, and newArray sizes
 * arrays for the Parcelable framework.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class SingleStringCreator implements Parcelable.Creator<SetLangDataResponse> {
    @Override
    public SetLangDataResponse createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SetLangDataResponse(parcel.readString());
    }
    @Override
    public SetLangDataResponse[] newArray(int i) {
        return new SetLangDataResponse[i];
    }
}
