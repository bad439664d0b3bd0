/*
 * PreviewOption is a Gson-mapped record that can also be passed through an Android Parcel.
 * writeToParcel writes the five strings and then the optional order. CREATOR.createFromParcel
 * reads them back in exactly that sequence, so any field added or moved must change both methods
 * together. Strings need no marker because writeString and readString carry null themselves.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PreviewOption(
    @SerializedName("_id") val _id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("referrer") val referrer: String?,
    @SerializedName("previewOrder") val previewOrder: Int?
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
      return 0
    }

    // previewOrder is preceded by a marker: 1 when present, 0 when null
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this._id)
        out.writeString(this.name)
        out.writeString(this.value)
        out.writeString(this.type)
        out.writeString(this.referrer)
        if(this.previewOrder == null)
        {
            out.writeInt(0)
        }else
        {
            out.writeInt(1)
            out.writeInt(this.previewOrder)
        }
    }

    companion object CREATOR : Parcelable.Creator<PreviewOption> {
        override fun createFromParcel(parcel: Parcel): PreviewOption {
            val id = parcel.readString()
            val name = parcel.readString()
            val value = parcel.readString()
            val type = parcel.readString()
            val referrer = parcel.readString()
            // The marker is read first and the value only when the marker is non-zero. For
            // example, an order of 3 is written as 1,3 and read back as 3, while null writes a
            // single 0 and uses up one int.
            val previewOrder = if (parcel.readInt() == 0) null else parcel.readInt()
            return PreviewOption(id, name, value, type, referrer, previewOrder)
        }

        /**
         * Fills an array of the requested size with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<PreviewOption?> {
            return arrayOfNulls(size)
        }
    }
}
