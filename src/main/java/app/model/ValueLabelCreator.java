/*
 * Rebuilds a CustomData record from two consecutive strings in a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ValueLabelCreator implements Parcelable.Creator<CustomData> {
    @Override
    public final CustomData createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The first string read fills the first parameter because arguments are evaluated left to
        // right.
        CustomData customData = new CustomData(parcel.readString(), parcel.readString());
        return customData;
    }

    @Override
    public final CustomData[] newArray(int i) {
        return new CustomData[i];
    }
}
