/*
 * Rebuilds an UpdateProfileNameRequest from a Parcel by reading a single string; newArray returns
 * an array of the requested length with every slot null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class SingleStringValueCreator implements Parcelable.Creator<UpdateProfileNameRequest> {

    @Override
    public UpdateProfileNameRequest createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new UpdateProfileNameRequest(parcel.readString());
    }

    @Override
    public UpdateProfileNameRequest[] newArray(int i) {
        return new UpdateProfileNameRequest[i];
    }

}
