/*
 * Rebuilds a VerifyOTPRequest from two strings, three plain booleans and three more strings, and
 * makes typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a VerifyOTPRequest in the order its writeToParcel writes it. */
public final class VerifyOTPRequestCreator implements Parcelable.Creator<VerifyOTPRequest> {
    @Override
    public VerifyOTPRequest createFromParcel(Parcel parcel) {
        // Each boolean is one int where non-zero means true. None of them has a presence flag, so
        // none of the three can be null.
        return new VerifyOTPRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public VerifyOTPRequest[] newArray(int size) {
        return new VerifyOTPRequest[size];
    }
}
