/*
 * Holds an action and message pair from a web-socket JSON payload and parcels them as two strings,
 * action first.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WebSocketResponse(
        @SerializedName("action")
        var action: String? = null,
        @SerializedName("message")
        var message: String? = null


) : Parcelable {
companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebSocketResponse> = TextPairCreator2()

}
override fun describeContents() = 0

override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null strings are passed to writeString as they are, and the reading side must take
        // action before message.
        dest.writeString(action)
        dest.writeString(message)
}}
