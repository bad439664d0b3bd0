/*
 * Rebuilds an Epg from six strings read in order and passed to its constructor, and makes typed
 * Epg arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a Epg in the order its writeToParcel writes it. */
public final class EpgCreator implements Parcelable.Creator<Epg> {
    @Override
    public Epg createFromParcel(Parcel parcel) {
        return new Epg(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    /**
     * The returned array holds only nulls until the caller fills it.
     */
    @Override
    public Epg[] newArray(int size) {
        return new Epg[size];
    }
}
