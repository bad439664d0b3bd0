package app.model

import android.os.Parcelable
import json.JsonKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerateOtpForAddMobileNumberResponse(
  @JsonKey("success")
  val success:Boolean?=false,
  @JsonKey("data")
  val data:app.model.GenerateOtpDataForAddMobileNumber?=null
):Parcelable {
    /**
     * Built with no arguments, success starts as false rather than null, and data stays null.
     */
    override fun toString(): String {
        return "GenerateOTPForAddMobileNumberResponse(success=$success, data=$data)"
    }
}
