/*
 * Rebuilds a Genres record from four consecutive strings in a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class QuadStringCreator implements Parcelable.Creator<Genres> {
    @Override
    public final Genres createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // There is one read per constructor parameter, taken in left-to-right evaluation order.
        Genres genres = new Genres(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        return genres;
    }

    @Override
    public final Genres[] newArray(int i) {
        return new Genres[i];
    }
}
