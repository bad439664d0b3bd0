/*
 * Holds progress and duration ints and six strings parsed by Gson, and makes them Parcelable. The
 * Parcel constructor reads them in the order writeToParcel writes them, ints first, and CREATOR
 * rebuilds instances through it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * duration is bound to the JSON key spelled duartion, so the property name and the key differ.
 */
data class WatchNextRank(
        @SerializedName("progress") val progress: Int = 0,
        @SerializedName("duartion") val duration: Int = 0,
        @SerializedName("posters") val posters: String = "",
        @SerializedName("name") val name: String? = null,
        @SerializedName("full_synopsis") var fullSynopsis:String? = null,
        @SerializedName("_id") val id:String? = null,
        @SerializedName("content_type") val contentType:String? = null,
        @SerializedName("seo_url") var seoUrl:String? = null
): Parcelable {
    /**
     * posters is non-null, so writeToParcel always stores a string there and the !! holds; a
     * parcel with null in that slot would throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(progress)
        out.writeInt(duration)
        out.writeString(posters)
        out.writeString(name)
        out.writeString(fullSynopsis)
        out.writeString(id)
        out.writeString(contentType)
        out.writeString(seoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatchNextRank> {
        override fun createFromParcel(parcel: Parcel): WatchNextRank {
            return WatchNextRank(parcel)
        }

        override fun newArray(size: Int): Array<WatchNextRank?> {
            return arrayOfNulls(size)
        }
    }
}
