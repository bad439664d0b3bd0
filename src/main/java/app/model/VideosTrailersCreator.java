/*
 * Rebuilds a VideosTrailers from four strings, a plain boolean and a last string, and makes typed
 * arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a VideosTrailers in the order its writeToParcel writes it. */
public final class VideosTrailersCreator implements Parcelable.Creator<VideosTrailers> {
    @Override
    public VideosTrailers createFromParcel(Parcel parcel) {
        // The boolean takes one int, where non-zero means true, between the fourth and fifth
        // strings.
        return new VideosTrailers(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString());
    }

    @Override
    public VideosTrailers[] newArray(int size) {
        return new VideosTrailers[size];
    }
}
