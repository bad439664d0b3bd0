/*
 * Request registering a TV device with an id, a name and a token, plus a platform and version
 * fixed by field initializers; it is built empty, filled through setters, and used as a Gson body
 * and as a Parcelable.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TvDeviceRequest implements Parcelable {
    /**
     * deviceId and token start non-null while deviceName starts null, so a request written before
     * setDeviceName runs carries a null name.
     */
    @SerializedName("device_id")
    private String deviceId = "";
    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("token")
    private String token = "";
    @SerializedName("platform")
    private String platform = "tv";
    @SerializedName("version")
    private double version = 4.5d;

    public static final Parcelable.Creator<TvDeviceRequest> CREATOR = new ParcelCreator(8);

    public final void setDeviceId(String string) {
        this.deviceId = string;
    }

    public final void setDeviceName(String string) {
        this.deviceName = string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final void setToken(String string) {
        this.token = string;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // platform and version have no setters and keep their defaults, so they are not written.
        parcel.writeString(this.deviceId);
        parcel.writeString(this.deviceName);
        parcel.writeString(this.token);
    }
}
