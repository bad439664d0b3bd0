package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class DataReview(
    @b_2("_id")
    val _id: String,
    @b_2("feedback_list")
    val feedback_list: List<Feedback>,
    @b_2("module")
    val module: String,
    @b_2("status")
    val status: String
) : Parcelable {

    /**
     * The order is _id, feedback count, each feedback, module, status. CREATOR must read back in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        val feedback_list = this.feedback_list
        parcel.writeInt(feedback_list.size)
        for (feedback in feedback_list) {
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
