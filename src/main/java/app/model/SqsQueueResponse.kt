/*
 * JSON reply holding a success flag and an optional message.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SqsQueueResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String? = null
)
