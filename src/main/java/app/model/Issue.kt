/*
 * Describes one issue entry that Gson fills from JSON, accepting either "_id" or "id" as the key
 * for the identifier. Android can also pass it between components as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Issue(
    @field:SerializedName(value = "_id",alternate = ["id"])
    val _id:String?,
    @field:SerializedName("type")
    val type:String?= null,
    @field:SerializedName("text")
    val text:String?  = null ,
    @field:SerializedName("order")
    val order:Int?

):Parcelable {

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<Issue> = IssueCreator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Issue(_id=$_id, type=$type, text=$text, order=$order)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The strings go first, in declaration order, and Parcel.writeString accepts null, so
            // they need no flag.
            writeString(_id)
            writeString(type)
            writeString(text)
            // presence flag, followed by the value when present
            if (order == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, order 5 writes 1 and then 5, while a null order writes only 0.
                writeInt(order)
            }
        }
    }


}
