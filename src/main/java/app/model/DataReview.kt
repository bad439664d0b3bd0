/*
 * Holds a review record read from JSON and flattens it into a Parcel. The fields are written in
 * the order they are declared, and the feedback list goes in as a count followed by its entries.
 * The creator in CREATOR has to read them back in exactly this order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataReview(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("feedback_list")
    val feedback_list: List<Feedback>,
    @SerializedName("module")
    val module: String,
    @SerializedName("status")
    val status: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        val feedback_list = this.feedback_list
        // The size goes first so the reader knows how many Feedback entries follow; an empty list
        // writes only 0.
        parcel.writeInt(feedback_list.size)
        for (feedback in feedback_list) {
            // Each Feedback writes itself inline into the same parcel, so its own layout becomes
            // part of this one.
            feedback.writeToParcel(parcel, flags)
        }
        parcel.writeString(module)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataReview> = ItemListCreator4()
    }
}
