package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Four strings for DrmValues, read left to right in constructor order. The writer must match that
 * order.
 */
public final class QuadStringCreator2 implements Parcelable.Creator<DrmValues> {
    @Override
    public final DrmValues createFromParcel(Parcel parcel) {
        ja.d_2.i(parcel, "parcel");
        DrmValues drmValues = new DrmValues(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        return drmValues;
    }

    @Override
    public final DrmValues[] newArray(int i) {
        return new DrmValues[i];
    }
}
