/*
 * Carries device and user identifiers as a plain Gson-mapped value with no Parcelable support;
 * every field is declared non-null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ContextRef(
    @SerializedName("device_id")        val device_id: String,
    @SerializedName("device_type")        val device_type: String,
    @SerializedName("platform")        val platform: String,
    @SerializedName("unique_id")        val unique_id: String,
    @SerializedName("user_id")        val user_id: String

)
