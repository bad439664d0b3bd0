/*
 * Carries a logout reply: a message, a data string, and a nullable flag telling whether another
 * device was logged out too.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class LogoutResponse(
        @SerializedName("message")
        val message: String?,
        @SerializedName("data")
        val data: String?,
        @SerializedName("other_device_logged_out")
        val other_device_logged_out: Boolean?) : Parcelable
