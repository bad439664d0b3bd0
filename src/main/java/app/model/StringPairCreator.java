/*
 * Rebuilds a PointsToNote from two consecutive strings in a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class StringPairCreator implements Parcelable.Creator<PointsToNote> {
    @Override
    public final PointsToNote createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Left-to-right argument evaluation puts the first string read into the first parameter.
        PointsToNote pointsToNote = new PointsToNote(parcel.readString(), parcel.readString());
        return pointsToNote;
    }

    @Override
    public final PointsToNote[] newArray(int i) {
        return new PointsToNote[i];
    }
}
