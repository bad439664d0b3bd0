/*
 * Rebuilds a DrmValues record from four consecutive strings in a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class QuadStringCreator2 implements Parcelable.Creator<DrmValues> {
    @Override
    public final DrmValues createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The strings are read in left-to-right evaluation order, so the parcel's order maps
        // directly onto the parameter order.
        DrmValues drmValues = new DrmValues(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        return drmValues;
    }

    @Override
    public final DrmValues[] newArray(int i) {
        return new DrmValues[i];
    }
}
