/*
 * Wraps a single PIN for a Gson body or a Parcel; the PIN is null-checked once at construction and
 * has no setter, so it keeps that value.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PinOnlyRequest implements Parcelable {
    @SerializedName("pin_value")
    private String pinValue;


    public PinOnlyRequest(String pinValue) {
        Intrinsics.checkNotNullParameter(pinValue, "pinValue");
        this.pinValue = pinValue;
    }

    /**
     * Android finds this static CREATOR by name when it rebuilds the object from a parcel.
     */
    public static final Parcelable.Creator<PinOnlyRequest> CREATOR = new ParcelCreator(15);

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
