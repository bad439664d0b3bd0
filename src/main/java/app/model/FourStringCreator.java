/*
 * Rebuilds a RenewalData from a Parcel by reading four strings in order. Arguments are evaluated
 * left to right, so the first string read becomes the first constructor argument.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

final public class FourStringCreator implements Parcelable.Creator<RenewalData> {
    @Override
    public RenewalData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new RenewalData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }
    @Override
    public RenewalData[] newArray(int i) {
        return new RenewalData[i];
    }
}
