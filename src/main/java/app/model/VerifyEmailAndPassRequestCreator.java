/*
 * Rebuilds a VerifyEmailAndPassRequest from three strings and a trailing nullable Boolean, and
 * makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a VerifyEmailAndPassRequest in the order its writeToParcel writes it. */
public final class VerifyEmailAndPassRequestCreator implements Parcelable.Creator<VerifyEmailAndPassRequest> {
    @Override
    public VerifyEmailAndPassRequest createFromParcel(Parcel parcel) {
        // The Boolean is null for a 0 flag. Otherwise the next int decides it, with non-zero
        // giving TRUE.
        return new VerifyEmailAndPassRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
    }

    @Override
    public VerifyEmailAndPassRequest[] newArray(int size) {
        return new VerifyEmailAndPassRequest[size];
    }
}
