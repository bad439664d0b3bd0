/*
 * Holds a Gson-parsed list with header, footer, status and nested Issue inputs, and flattens it
 * into a Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetIssueList(
    @SerializedName("_id")
    var _id: String?,
    @SerializedName("header")
    var header:String? = null,
    @SerializedName("footer")
    var footer:String? = null,
    @SerializedName("status")
    var status:String? = null,
    @SerializedName("inputs")
    var inputs:List<Issue>? = null):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Field order here must match what CREATOR reads back; a mismatch misreads every later
        // value.
        parcel.writeString(_id)
        parcel.writeString(header)
        parcel.writeString(footer)
        parcel.writeString(status)
        // The local copy lets the compiler smart-cast the mutable property after the null check.
        val inputs = inputs
        // 0 marks a null list; otherwise 1, the size, then each item
        if (inputs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inputs.size)
            for (item in inputs) {
                // Each Issue writes itself inline into the same parcel rather than as a separate
                // parcelable.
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
