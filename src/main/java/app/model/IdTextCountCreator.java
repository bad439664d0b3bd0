/*
 * Rebuilds a Feedback from a Parcel as an int, a string and another int, read left to right.
 */
package app.model;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class IdTextCountCreator implements android.os.Parcelable.Creator<Feedback> {
    @Override
    public final Feedback createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Both ints are plain values with no null marker.
        Feedback createBundle = new Feedback(parcel.readInt(), parcel.readString(), parcel.readInt());
        return createBundle;
    }

    @Override
    public final Feedback[] newArray(int i) {
        return new Feedback[i];
    }
}
