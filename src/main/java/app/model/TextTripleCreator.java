/*
 * Rebuilds a GenrePreference from a Parcel as three strings.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class TextTripleCreator implements android.os.Parcelable.Creator<GenrePreference> {
    @Override
    public final GenrePreference createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads run left to right with argument evaluation, so the parcel's first string fills the
        // first parameter. readString returns null for a string written as null.
        GenrePreference list2 = new GenrePreference(parcel.readString(),
                                                    parcel.readString(), parcel.readString());
        return list2;
    }

    @Override
    public final GenrePreference[] newArray(int i) {
        return new GenrePreference[i];
    }
}
