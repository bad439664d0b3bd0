/*
 * Pairs a value with its type for a Gson body or a Parcel; neither field is null-checked and
 * neither has a setter.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ValueTypeRequest implements Parcelable {
    @SerializedName("value")
    private String value;
    @SerializedName("type")
    private String type;



    public ValueTypeRequest(String value, String type) {
        this.value = value;
        this.type = type;
    }

    public static final Parcelable.Creator<ValueTypeRequest> CREATOR = new ParcelCreator(9);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Value is written before type, and a reader must take them back in that order.
        parcel.writeString(this.value);
        parcel.writeString(this.type);
    }
}
