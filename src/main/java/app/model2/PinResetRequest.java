/*
 * Sends a PIN with a reset flag, as Gson fields and as a Parcelable; the PIN must be non-null when
 * constructed, and neither field has a setter.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PinResetRequest implements Parcelable {
    @SerializedName("pin_value")
    private String pinValue;
    @SerializedName("is_reset")
    private boolean isReset;

    public PinResetRequest(String pinValue, boolean isReset) {
        Intrinsics.checkNotNullParameter(pinValue, "pinValue");
        this.pinValue = pinValue;
        this.isReset = isReset;
    }

    public static final Parcelable.Creator<PinResetRequest> CREATOR = new ParcelCreator(5);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.pinValue);
        // The flag follows the PIN as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isReset ? 1 : 0);
    }
}
