package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The settings screen reads a response's message as NotificationItem. */
typealias NotificationItem = Message2

/**
 * Both fields are nullable and default to null, so a payload without either key still parses.
 */
@Parcelize
data class Message2(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("text")
    val text: String? = null
): Parcelable
