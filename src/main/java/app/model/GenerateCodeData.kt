/*
 * Verification-code details for a device, parsed from JSON and sent through a Parcel as six
 * nullable strings. writeToParcel and the parcel constructor walk the fields in the same order, so
 * adding, removing or reordering a field means changing both together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenerateCodeData(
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
    val fenvivan_id: String?
) : Parcelable {
    /**
     * Each readString returns the value at the next position, so the order of these arguments must
     * match the write order below; a null that was written comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device_id)
        parcel.writeString(device_name)
        parcel.writeString(platform)
        parcel.writeString(verification_code)
        parcel.writeString(code_expire_time)
        parcel.writeString(fenvivan_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenerateCodeData> {
        override fun createFromParcel(parcel: Parcel): GenerateCodeData {
            return GenerateCodeData(parcel)
        }

        override fun newArray(size: Int): Array<GenerateCodeData?> {
            return arrayOfNulls(size)
        }
    }
}
