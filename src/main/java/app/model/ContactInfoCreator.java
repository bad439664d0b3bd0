/*
 * Rebuilds a Language from a parcel by reading four strings in sequence and passing them to the
 * constructor in that same order; newArray allocates typed arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInfoCreator implements Parcelable.Creator<Language> {
    @Override // android.os.Parcelable.Creator
    public final Language createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Language(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Language[] newArray(int i) {
        return new Language[i];
    }
}
