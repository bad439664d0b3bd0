/*
 * Carries the content-type, server and authorization header values as optional strings, mapped by
 * Gson and passed as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseHeaders
    (
    @SerializedName("content-type")
    val contentType: String? = null,
    @SerializedName("server")
    val server: String? = null,
    @SerializedName("authorization")
    val authorization: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Writes the three strings in declaration order, nulls included through writeString, so a
    // reader must follow that order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentType)
        dest.writeString(server)
        dest.writeString(authorization)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseHeaders> = TokenTripleCreator()
    }
}
