package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class GetIssueList(
    @b_2("_id")
    var _id: String?,
    @b_2("header")
    var header:String? = null,
    @b_2("footer")
    var footer:String? = null,
    @b_2("status")
    var status:String? = null,
    @b_2("inputs")
    var inputs:List<Issue>? = null):Parcelable {

    /**
     * Field order here must match what NamedListCreator reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(_id)
        parcel.writeString(header)
        parcel.writeString(footer)
        parcel.writeString(status)
        val inputs = inputs
        // 0 marks a null list; otherwise 1, the size, then each item
        if (inputs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inputs.size)
            for (item in inputs) {
                // Each Issue is written inline with no per-item marker, so the reader relies on
                // the preceding size.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetIssueList> = NamedListCreator()
    }
}
