/*
 * Gson and Parcelable request carrying a device id, a token, a client id and an other-device flag;
 * the three strings are null-checked at construction, their setters replace them later without any
 * check, and otherDevice is fixed once built.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DeviceTokenRequest implements Parcelable {
    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("token")
    private String token;

    @SerializedName("client_id")
    private String clientId;

    @SerializedName("other_device")
    private final boolean otherDevice;


    public DeviceTokenRequest(String device_id, String token, String client_id, boolean other_device) {
        Intrinsics.checkNotNullParameter(device_id, "device_id");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(client_id, "client_id");
        this.deviceId = device_id;
        this.token = token;
        this.clientId = client_id;
        this.otherDevice = other_device;
    }

    public final void setClientId(String string) {
        clientId = string;
    }

    public final void setDeviceId(String string) {
        deviceId = string;
    }

    public static final Parcelable.Creator<DeviceTokenRequest> CREATOR = new ParcelCreator(10);

    @Override
    public int describeContents() {
        return 0;
    }

    public final void setToken(String string) {
        token = string;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.deviceId);
        parcel.writeString(this.token);
        parcel.writeString(this.clientId);
        // The boolean is stored as an int, 1 for true and 0 for false, after the three strings; a
        // reader has to consume the strings first and then turn this int back into a boolean.
        parcel.writeInt(this.otherDevice ? 1 : 0);
    }

}
