/*
 * Carries a device verification record from JSON through Gson: the device id and name, platform,
 * verification code, code_expire_time, fenvivan_id, verification state, client id and auth token.
 * It moves this record through a Parcel. Every property is a read-only nullable val with no
 * default, so each one must be passed explicitly. Only is_verified needs a presence marker,
 * because the eight strings rely on writeString and readString carrying null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyGeneratedCodeData(
    @SerializedName("device_id")
val device_id: String?,
@SerializedName("device_name")
 val device_name: String?,
@SerializedName("platform")
 val platform: String?,
@SerializedName("verification_code")
 val verification_code: String?,
@SerializedName("code_expire_time")
 val code_expire_time: String?,
@SerializedName("fenvivan_id")
 val fenvivan_id: String?,
@SerializedName("is_verified")
 val is_verified: Boolean?,
@SerializedName("client_id")
 val client_id: String?,
@SerializedName("auth_token")
 val auth_token: String?

) : Parcelable {
    // is_verified is preceded by a marker: 0 for null, 1 when present.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device_id)
        parcel.writeString(device_name)
        parcel.writeString(platform)
        parcel.writeString(verification_code)
        // code_expire_time is kept as a plain string and passed through unchanged, with no parsing
        // here.
        parcel.writeString(code_expire_time)
        parcel.writeString(fenvivan_id)
        // The Boolean sits between fenvivan_id and client_id, so its one or two ints must be read
        // at that same position. is_verified = false writes 1, 0, and null writes only 0.
        val is_verified = this.is_verified
        if (is_verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_verified) 1 else 0)
        }
        parcel.writeString(client_id)
        parcel.writeString(auth_token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyGeneratedCodeData> {
        override fun createFromParcel(parcel: Parcel): VerifyGeneratedCodeData {
            return VerifyGeneratedCodeData(parcel)
        }

        override fun newArray(size: Int): Array<VerifyGeneratedCodeData?> {
            return arrayOfNulls(size)
        }
    }
}
