/*
 * SuggestionResponse carries a message and a list of suggestion strings. The writer puts the
 * message first and the list second, and CREATOR reads them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SuggestionResponse(
    @SerializedName("message") val message:String?,
    @SerializedName("result") val result:ArrayList<String>?

): Parcelable {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.message)
        // writeStringList records a null list as a negative length, and createStringArrayList
        // turns that back into null, so no marker is needed.
        out.writeStringList(this.result)
    }

    companion object CREATOR : Parcelable.Creator<SuggestionResponse> {
        override fun createFromParcel(parcel: Parcel): SuggestionResponse {
            return SuggestionResponse(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SuggestionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
