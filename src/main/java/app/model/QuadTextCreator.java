/*
 * Rebuilds a LightningDealInfo from a Parcel as four strings.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class QuadTextCreator implements android.os.Parcelable.Creator<LightningDealInfo> {
    @Override
    public final LightningDealInfo createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates the four reads left to right, so the first string read fills the first
        // constructor parameter.
        LightningDealInfo list2 = new LightningDealInfo(parcel.readString(),
                                                        parcel.readString(),
                                                        parcel.readString(), parcel.readString());

        return list2;
    }

    @Override
    public final LightningDealInfo[] newArray(int i) {
        return new LightningDealInfo[i];
    }
}
