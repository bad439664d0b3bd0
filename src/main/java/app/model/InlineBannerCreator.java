/*
 * Rebuilds an InlineBanner from five strings plus a nullable Integer in fourth position, and makes
 * typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a InlineBanner in the order its writeToParcel writes it. */
public final class InlineBannerCreator implements Parcelable.Creator<InlineBanner> {
    @Override
    public InlineBanner createFromParcel(Parcel parcel) {
        // The Integer reads a presence int first. When that int is 0, the next read is already the
        // fifth string.
        return new InlineBanner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public InlineBanner[] newArray(int size) {
        return new InlineBanner[size];
    }
}
