/*
 * Rebuilds a GetLastWatchedDetails from seven strings and three nullable Booleans interleaved in a
 * fixed order, and makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a GetLastWatchedDetails in the order its writeToParcel writes it. */
public final class GetLastWatchedDetailsCreator implements Parcelable.Creator<GetLastWatchedDetails> {
    @Override
    public GetLastWatchedDetails createFromParcel(Parcel parcel) {
        // A nullable Boolean takes two ints: a presence flag and then the value. Flag 0 gives
        // null, 1 then 0 gives FALSE, and 1 then 5 gives TRUE.
        return new GetLastWatchedDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
    }

    @Override
    public GetLastWatchedDetails[] newArray(int size) {
        return new GetLastWatchedDetails[size];
    }
}
