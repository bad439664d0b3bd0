/*
 * Support ticket body gathering the issue, contact details and device details into eleven string
 * fields, named for Gson and also Parcelable. The constructor refuses null for every argument,
 * while seven setters replace single fields later without that check; deviceName, platform,
 * deviceType and appVersion have no setter.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SupportTicketRequest implements Parcelable {

    @SerializedName("content_type")
    private String contentType;

    @SerializedName("fenvivan_id")
    private String fenvivanId;

    @SerializedName("issue")
    private String issue;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("email")
    private String email;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("platform")
    private String platform;

    @SerializedName("device_name")
    private String deviceName;

    @SerializedName("device_type")
    private String deviceType;

    @SerializedName("app_version")
    private String appVersion;


    public SupportTicketRequest(String content_type, String fenvivan_id,
                                String issue, String phone_number, String email, String user_id, String device_id, String platform,
                                String device_name, String device_type, String app_version) {

        // All eleven arguments are checked before any field is assigned, so a null argument throws
        // and no instance is returned.
        Intrinsics.checkNotNullParameter(content_type, "content_type");
        Intrinsics.checkNotNullParameter(fenvivan_id, "fenvivan_id");
        Intrinsics.checkNotNullParameter(issue, "issue");
        Intrinsics.checkNotNullParameter(phone_number, "phone_number");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        Intrinsics.checkNotNullParameter(device_id, "device_id");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(device_name, "device_name");
        Intrinsics.checkNotNullParameter(device_type, "device_type");
        Intrinsics.checkNotNullParameter(app_version, "app_version");

        this.contentType = content_type;
        this.fenvivanId = fenvivan_id;
        this.issue = issue;
        this.phoneNumber = phone_number;
        this.email = email;
        this.userId = user_id;
        this.deviceId = device_id;
        this.platform = platform;
        this.deviceName = device_name;
        this.deviceType = device_type;
        this.appVersion = app_version;
    }


    /**
     * Each setter replaces one field and none checks for null, so a field set after construction
     * may be null when the ticket is written or serialized.
     */
    public final void setContentType(String string) {
        this.contentType = string;
    }

    public final void setDeviceId(String string) {
        this.deviceId = string;
    }

    public final void setEmail(String string) {
        this.email = string;
    }

    public final void setIssue(String string) {
        this.issue = string;
    }

    public final void setFenvivanId(String string) {
        this.fenvivanId = string;
    }

    public final void setPhoneNumber(String string) {
        this.phoneNumber = string;
    }

    public final void setUserId(String string) {
        this.userId = string;
    }

    /**
     * Android looks up this static CREATOR field to rebuild a ticket from a parcel.
     */
    public static final Parcelable.Creator<SupportTicketRequest> CREATOR = new ParcelCreator(12);

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // All eleven strings are written in declaration order, contentType first and appVersion
        // last; a reader must read exactly eleven strings in this order, and writeString also
        // accepts a null left by a setter.
        parcel.writeString(this.contentType);
        parcel.writeString(this.fenvivanId);
        parcel.writeString(this.issue);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.email);
        parcel.writeString(this.userId);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.platform);
        parcel.writeString(this.deviceName);
        parcel.writeString(this.deviceType);
        parcel.writeString(this.appVersion);
    }
}
