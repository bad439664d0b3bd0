/*
 * Rebuilds a MovieDetails from two strings and two nullable Integers, and makes typed arrays of
 * it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a MovieDetails in the order its writeToParcel writes it. */
public final class MovieDetailsCreator implements Parcelable.Creator<MovieDetails> {
    @Override
    public MovieDetails createFromParcel(Parcel parcel) {
        // Each Integer consumes one int when its flag is 0 and two ints otherwise.
        return new MovieDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
    }

    @Override
    public MovieDetails[] newArray(int size) {
        return new MovieDetails[size];
    }
}
