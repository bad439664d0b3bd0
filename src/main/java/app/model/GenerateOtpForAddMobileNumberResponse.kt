/*
 * Wraps a success flag and nested OTP data from Gson JSON, parcelable so it can travel between
 * Android components.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerateOtpForAddMobileNumberResponse(
  @SerializedName("success")
  val success:Boolean?=false,
  @SerializedName("data")
  val data:app.model.GenerateOtpDataForAddMobileNumber?=null
):Parcelable {
    /**
     * The label spells OTP in capitals, so log searches must use that form.
     */
    override fun toString(): String {
        return "GenerateOTPForAddMobileNumberResponse(success=$success, data=$data)"
    }
}
