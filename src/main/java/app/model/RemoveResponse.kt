/*
 * Holds the server's message from a removal reply, nullable and parcelable so it can move between
 * Android components.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoveResponse(
    @SerializedName("message")
    val message:String?=null
):Parcelable {
    override fun toString(): String {
        return "RemoveResponse(message=$message)"
    }
}
