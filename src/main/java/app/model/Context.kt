/*
 * Gson model holding four identifier strings, each bound to a JSON key of the same name.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Context(
    @SerializedName(value = "device_id") val device_id: String,
    @SerializedName(value = "platform") val platform: String,
    @SerializedName(value = "unique_id") val unique_id: String,
    @SerializedName(value = "user_id") val user_id: String
)
