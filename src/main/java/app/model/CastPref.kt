/*
 * Holds one cast entry mapped from JSON by the Gson keys and writes it to an Android Parcel so it
 * can be passed between components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CastPref(
    @SerializedName("content_type")
    var contentType: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("_id")
    var Id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("headshot")
    var headshot: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The six strings go in declaration order, and a Parcel keeps no field names, so reading must
     * follow this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(contentType)
        writeString(status)
        writeString(Id)
        writeString(name)
        writeString(gender)
        writeString(headshot)
    }

    companion object {
        @JvmField
        val CREATOR = CastPrefCreator()
    }
}
