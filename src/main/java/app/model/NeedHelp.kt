/*
 * Holds one question and answer pair parsed by Gson, together with an is_open flag that defaults
 * to false, and parcels the three fields in a fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NeedHelp(
    @SerializedName("Question") var question: String? = null,
    @SerializedName("Answer") var answer: String? = null,
    @SerializedName("is_open") var isOpen: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * The Boolean is stored as an int, 1 for true and 0 for false, and the constructor maps any
     * nonzero value back to true.
     */
    override fun writeToParcel(p: Parcel, flags: Int) = with(p) {
        writeString(question)
        writeString(answer)
        writeInt(if (isOpen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NeedHelp> {
        override fun createFromParcel(parcel: Parcel): NeedHelp {
            return NeedHelp(parcel)
        }

        override fun newArray(size: Int): Array<NeedHelp?> {
            return arrayOfNulls(size)
        }
    }
}
