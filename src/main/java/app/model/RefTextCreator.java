/*
 * Rebuilds a CrewAssignment from a Parcel: an optional Crew behind an int marker, then a string.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class RefTextCreator implements android.os.Parcelable.Creator<CrewAssignment> {
    @Override
    public final CrewAssignment createFromParcel(Parcel parcel) {
        Crew crew;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // With marker 0, only that one int is consumed before the string is read.
        if (parcel.readInt() == 0) {
            crew = null;
        } else {
            crew = Crew.CREATOR.createFromParcel(parcel);
        }

        CrewAssignment list2 = new CrewAssignment(crew, parcel.readString());
        return list2;
    }

    @Override
    public final CrewAssignment[] newArray(int i) {
        return new CrewAssignment[i];
    }
}
