/*
 * Channel entry parsed from JSON, which accepts its id as "_id" or "id", and passed between
 * Android components through a Parcel. The parcel constructor reads the id, the name and the
 * channel number in the same order that writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DthChannelNo(
        @SerializedName(value = "_id", alternate = ["id"]) val _id: String? = null,
        @SerializedName(value = "dth_name") var name: String? = null,
        @SerializedName(value = "channel_number") var channelNumber: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
        // Presence flag, then the value when present
        val number = channelNumber
        if (number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(number)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DthChannelNo> {
        override fun createFromParcel(parcel: Parcel): DthChannelNo {
            return DthChannelNo(parcel)
        }

        override fun newArray(size: Int): Array<DthChannelNo?> {
            return arrayOfNulls(size)
        }
    }
}
