/*
 * Request pairing a value and its type with an OTP, named for Gson and also Parcelable; no field
 * is null-checked, so any of the three may be null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class OtpValueRequest implements Parcelable {
    @SerializedName("value")
    private String value;
    @SerializedName("type")
    private String type;
    @SerializedName("otp")
    private String otp;



    public OtpValueRequest(String value, String type, String otp) {
        this.value = value;
        this.type = type;
        this.otp = otp;
    }

    public static final Parcelable.Creator<OtpValueRequest> CREATOR = new ParcelCreator(18);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The three strings go out as value, type, otp, and a reader has to take them back in that
        // order.
        parcel.writeString(this.value);
        parcel.writeString(this.type);
        parcel.writeString(this.otp);
    }

}
