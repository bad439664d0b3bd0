/*
 * Request that turns parental control on or off together with a PIN, usable as a Gson body or a
 * Parcelable; the constructor rejects a null PIN but setPinValue does not check, and both fields
 * can change after construction.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ParentalControlRequest implements Parcelable {
    @SerializedName("parental_control_enabled")
    private boolean parentalControlEnabled;

    @SerializedName("pin_value")
    private String pinValue;



    public ParentalControlRequest(boolean parentalControlEnabled, String pin_value) {
        Intrinsics.checkNotNullParameter(pin_value, "pin_value");
        this.parentalControlEnabled = parentalControlEnabled;
        this.pinValue = pin_value;
    }

    public final void setParentalControlEnabled(boolean z) {
        parentalControlEnabled = z;
    }

    public final void setPinValue(String string) {
        pinValue = string;
    }

    public static final Parcelable.Creator<ParentalControlRequest> CREATOR = new ParcelCreator(19);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flag is written first as 1 or 0 and the PIN second; this order is the parcel layout
        // a reader depends on.
        parcel.writeInt(this.parentalControlEnabled ? 1 : 0);
        parcel.writeString(this.pinValue);
    }

}
