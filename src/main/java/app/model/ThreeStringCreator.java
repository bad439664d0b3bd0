package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import ja.d_2;

final public class ThreeStringCreator implements Parcelable.Creator<GenerateOtpViaEmailRequest> {
    @Override
    public GenerateOtpViaEmailRequest createFromParcel(Parcel parcel) {
        d_2.i(parcel, "parcel");
        // The three strings are read left to right in argument order, matching their write order.
        return new GenerateOtpViaEmailRequest(parcel.readString(), parcel.readString(), parcel.readString());
    }
    @Override
    public GenerateOtpViaEmailRequest[] newArray(int i) {
        return new GenerateOtpViaEmailRequest[i];
    }
}
