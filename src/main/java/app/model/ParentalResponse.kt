/*
 * Holds a Gson-mapped status string and an optional nested parental state as a Parcelable.
 * writeToParcel writes the status, then a presence flag and the nested object, and CREATOR must
 * read them in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParentalResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("data")
    var data: GetParentalState? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String {
        return "GetParentalResponse(status=$status, data=$data)"
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        // Presence flag before the nested value: 0 for null, 1 for present
        val data = this.data
        // data is a var, so it is copied to a local first; the null check then smart-casts that
        // local to non-null.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentalResponse> = StringRefCreator()
    }
}
