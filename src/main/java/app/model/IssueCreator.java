/*
 * Rebuilds an Issue from three strings and a trailing nullable Integer, and makes typed Issue
 * arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a Issue in the order its writeToParcel writes it. */
public final class IssueCreator implements Parcelable.Creator<Issue> {
    @Override
    public Issue createFromParcel(Parcel parcel) {
        // The trailing Integer is null when its presence int is 0, and otherwise it is the int
        // that follows.
        return new Issue(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
    }

    @Override
    public Issue[] newArray(int size) {
        return new Issue[size];
    }
}
