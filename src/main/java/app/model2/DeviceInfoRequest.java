/*
 * Holds a device's id, name and platform for a Gson request and can also be sent as a Parcelable;
 * the constructor rejects nulls, but the id and name setters accept any value, including null.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DeviceInfoRequest implements Parcelable {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("platform")
    private final String platform;


    public DeviceInfoRequest(String str, String str1, String str2) {
        Intrinsics.checkNotNullParameter(str, "device_id");
        Intrinsics.checkNotNullParameter(str1, "device_name");
        Intrinsics.checkNotNullParameter(str2, "platform");
        this.deviceId = str;
        this.deviceName = str1;
        this.platform = str2;
    }
    public final void setDeviceId(String str) {
        this.deviceId = str;
    }

    public final void setDeviceName(String str) {
        this.deviceName = str;
    }

    public static final Parcelable.Creator<DeviceInfoRequest> CREATOR = new ParcelCreator(7);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Fields go out in the order id, name, platform, and a reader of this parcel must read
        // them in that same order; writeString also accepts a null left by a setter.
        parcel.writeString(this.deviceId);
        parcel.writeString(this.deviceName);
        parcel.writeString(this.platform);
    }
}
