/*
 * Rebuilds a VerifyOtpViaEmailRequest from three strings and a final plain boolean, and makes
 * typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a VerifyOtpViaEmailRequest in the order its writeToParcel writes it. */
public final class VerifyOtpViaEmailRequestCreator implements Parcelable.Creator<VerifyOtpViaEmailRequest> {
    @Override
    public VerifyOtpViaEmailRequest createFromParcel(Parcel parcel) {
        // The boolean is one int with no presence flag: 0 gives false and anything else gives
        // true.
        return new VerifyOtpViaEmailRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0);
    }

    @Override
    public VerifyOtpViaEmailRequest[] newArray(int size) {
        return new VerifyOtpViaEmailRequest[size];
    }
}
