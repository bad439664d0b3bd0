/*
 * Pairs a success flag with an optional ConfigResponseData payload, defaulting to false and null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ConfigResponseModel(
        @SerializedName("success")val success:Boolean = false,
        @SerializedName("data")val data:ConfigResponseData? = null
)
