/*
 * Carries a status code, status text, message and nested favourites data parsed by Gson. It writes
 * them into a Parcel in a fixed field order, and the assigned creator must read them back in that
 * same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavouriteLiveTvResponse(
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: FavouriteLiveTVData?
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Example: a statusCode of 200 is written as 1 then 200, while null is written as a single
        // 0.
        if (statusCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(statusCode)
        }
        writeString(status)
        writeString(message)
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            data.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteLiveTvResponse> = TaggedValueCreator()
    }
}
