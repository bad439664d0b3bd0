/*
 * Rebuilds a CrewPref from a Parcel as three strings, read in parameter order.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class TripleTextCreator implements android.os.Parcelable.Creator<CrewPref> {
    @Override
    public final CrewPref createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        CrewPref list2 = new CrewPref(parcel.readString(), parcel.readString(),
                                      parcel.readString());
        return list2;
    }

    /**
     * Returns an array of length i with every slot null.
     */
    @Override
    public final CrewPref[] newArray(int i) {
        return new CrewPref[i];
    }
}
