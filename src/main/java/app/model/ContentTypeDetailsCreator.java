/*
 * Rebuilds a ContentTypeDetails from one string and one nullable Integer, and makes typed arrays
 * of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ContentTypeDetails in the order its writeToParcel writes it. */
public final class ContentTypeDetailsCreator implements Parcelable.Creator<ContentTypeDetails> {
    @Override
    public ContentTypeDetails createFromParcel(Parcel parcel) {
        // The Integer is preceded by a presence int. A 0 flag gives null and reads no further,
        // while ints 1 then 7 give 7.
        return new ContentTypeDetails(
                parcel.readString(),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
    }

    @Override
    public ContentTypeDetails[] newArray(int size) {
        return new ContentTypeDetails[size];
    }
}
