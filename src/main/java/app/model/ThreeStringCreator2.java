/*
 * Rebuilds a Certification record from three consecutive strings in a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeStringCreator2 implements Parcelable.Creator<Certification> {
    @Override
    public final Certification createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The strings are read in argument order, so swapping parameters would require swapping
        // how they were written.
        Certification certification = new Certification(parcel.readString(), parcel.readString(), parcel.readString());
        return certification;
    }

    @Override
    public final Certification[] newArray(int i) {
        return new Certification[i];
    }
}
