/*
 * Holds one PIN for a Gson body or a Parcel; its initial value is non-null and setPinValue rejects
 * null, so writeToParcel never writes a null PIN.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PinValueRequest implements Parcelable {
    @SerializedName("pin_value")
    private String pinValue = "";
    public final void setPinValue(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.pinValue = string;
    }

    public static final Parcelable.Creator<PinValueRequest> CREATOR = new ParcelCreator(4);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.pinValue);
    }
}
