/*
 * Maps the JSON status flag and optional message of an auto-renewal reply through Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AutoRenewalIspResponse( @SerializedName(value = "status")val status: Boolean = false,
                                   @SerializedName(value = "msg") val message: String? = null)
