/*
 * IssueResponse holds an optional status flag and a message. The writer puts the status marker,
 * the status value when present, and then the message, and CREATOR reads them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IssueResponse(
    @SerializedName("status") val status:Boolean? = null,
    @SerializedName("message") val message:String? = null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // status is preceded by a marker: 1 when present, 0 when null
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(status == null)
        {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            // Status therefore takes one or two ints: null writes 0, false writes 1,0, and true
            // writes 1,1.
            out.writeInt(if (status) 1 else 0)
        }
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<IssueResponse> {
        override fun createFromParcel(parcel: Parcel): IssueResponse {
            // The marker is checked before the value is read, so a null status consumes only one
            // int.
            val status = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val message = parcel.readString()
            return IssueResponse(status, message)
        }

        override fun newArray(size: Int): Array<IssueResponse?> {
            return arrayOfNulls(size)
        }
    }

}
