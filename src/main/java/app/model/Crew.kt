/*
 * Holds a crew member's professions, name and headshot, which Gson fills from JSON keys, and
 * writes them into an Android Parcel so the object can be passed between components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Crew(
        @field:SerializedName("profession")
        var profession: List<String>? = null,
        @field:SerializedName("name")
        var name: String? = null,
        @field:SerializedName("headshot")
        var headshot: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Fields go in the order professions, name, headshot, and CREATOR must read them back in
        // this same order because a Parcel holds no field names.
        writeStringList(profession)
        writeString(name)
        writeString(headshot)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Crew> = StringListStringPairCreator()
    }
}
