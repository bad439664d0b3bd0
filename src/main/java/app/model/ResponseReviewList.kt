/*
 * Review list response parsed from JSON and passed through a Parcel, with each DataReview written
 * and read by that class's own parcel methods. Both directions follow one order: the item count
 * and the items, then the message, then status as an int, then statusCode.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseReviewList(
    @SerializedName("data")
    val data: List<DataReview>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("statusCode")
    val statusCode: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { DataReview.CREATOR.createFromParcel(parcel) },
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each item, without per-item null markers
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseReviewList> {
        override fun createFromParcel(parcel: Parcel): ResponseReviewList {
            return ResponseReviewList(parcel)
        }

        override fun newArray(size: Int): Array<ResponseReviewList?> {
            return arrayOfNulls(size)
        }
    }
}
