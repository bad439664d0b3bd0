/*
 * Carries the result of an OTP generation call, read from JSON through Gson keys and passed
 * between Android components as a Parcelable. writeToParcel flattens the seven properties in
 * declaration order and stores each Boolean as an int. Android uses the CREATOR field to rebuild
 * an instance.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenerateOtpData(
    @field:SerializedName("cellNumber")
    val cellNumber:String? = null,

    @field:SerializedName("valid")
    val valid:Boolean = false,

    @field:SerializedName("registered")
    val registered:Boolean = false,

    @field:SerializedName("mobile")
    val mobile:String?= null,

    @field:SerializedName("email")
    val email:String? =null,

    @field:SerializedName("isMergeable")
    val isMergeable:Boolean = false,

    @field:SerializedName("text")
    val text:String? = null


):Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that exact name.
         */
        @field:JvmField
        val CREATOR: Parcelable.Creator<GenerateOtpData> = GenerateOtpDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(cellNumber)
            // A Boolean is stored as 1 for true and 0 for false, and the creator must read it back
            // at this same position.
            writeInt(if (valid) 1 else 0)
            writeInt(if (registered) 1 else 0)

            writeString(mobile)
            writeString(email)
            writeInt(if (isMergeable) 1 else 0)
            writeString(this@GenerateOtpData.text)
        }
    }

    override fun toString(): String {
        return "GenerateOTPData(cellNumber=$cellNumber, valid=$valid, registered=$registered, mobile=$mobile, email=$email, " +
                "isMergeable=$isMergeable, text=$text)"
    }


}
