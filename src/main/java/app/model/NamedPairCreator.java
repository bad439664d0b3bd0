/*
 * Rebuilds a FilteredRating from two consecutive strings in a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NamedPairCreator implements Parcelable.Creator<FilteredRating> {
    @Override
    public final FilteredRating createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Left-to-right argument evaluation makes the first string read become the first
        // constructor argument.
        FilteredRating filteredRating = new FilteredRating(parcel.readString(), parcel.readString());
        return filteredRating;
    }

    @Override
    public final FilteredRating[] newArray(int i) {
        return new FilteredRating[i];
    }
}
