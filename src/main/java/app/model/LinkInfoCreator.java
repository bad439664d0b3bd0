/*
 * Rebuilds a Tournament from two strings read in order and passed to the constructor in that same
 * order; newArray allocates typed arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LinkInfoCreator implements Parcelable.Creator<Tournament> {
    @Override // android.os.Parcelable.Creator
    public final Tournament createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Tournament(parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Tournament[] newArray(int i) {
        return new Tournament[i];
    }
}
