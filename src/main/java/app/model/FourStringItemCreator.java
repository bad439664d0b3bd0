/*
 * Rebuilds an ApiData from a Parcel: four strings read in order, then a CustomData decoded through
 * its CREATOR only if the next int flag is nonzero, otherwise null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class FourStringItemCreator implements Parcelable.Creator<ApiData> {
    @Override
    public ApiData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ApiData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : CustomData.CREATOR.createFromParcel(parcel));
    }
    @Override
    public ApiData[] newArray(int i) {
        return new ApiData[i];
    }
}
