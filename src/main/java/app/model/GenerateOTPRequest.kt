/*
 * Gson-serialized request with three optional string fields, each defaulting to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GenerateOtpRequest(
    @SerializedName("cellNumber") val cellNumber:String?=null,
    @SerializedName("referrer") val referrer:String?=null,
    @SerializedName("otpFor") val otpFor:String?=null,


    )
