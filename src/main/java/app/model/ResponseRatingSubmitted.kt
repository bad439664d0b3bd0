/*
 * Holds a message, a status flag and a numeric status code from JSON, and writes them to a Parcel
 * as one string followed by two ints.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseRatingSubmitted(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
) : Parcelable {
    /**
     * Reads in write order; a null message becomes an empty string and any nonzero int becomes
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Example: status true with statusCode 200 writes the message, then 1, then 200.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseRatingSubmitted> {
        override fun createFromParcel(parcel: Parcel): ResponseRatingSubmitted {
            return ResponseRatingSubmitted(parcel)
        }

        override fun newArray(size: Int): Array<ResponseRatingSubmitted?> {
            return arrayOfNulls(size)
        }
    }
}
