/*
 * Rebuilds an EpisodeDetails from a string and two nullable Integers, and makes typed arrays of
 * it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a EpisodeDetails in the order its writeToParcel writes it. */
public final class EpisodeDetailsCreator implements Parcelable.Creator<EpisodeDetails> {
    @Override
    public EpisodeDetails createFromParcel(Parcel parcel) {
        // Each Integer is a presence int followed by a value. A 0 flag yields null and consumes
        // one int, not two.
        return new EpisodeDetails(
                parcel.readString(),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
    }

    @Override
    public EpisodeDetails[] newArray(int size) {
        return new EpisodeDetails[size];
    }
}
