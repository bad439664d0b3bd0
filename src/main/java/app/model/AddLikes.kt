/*
 * Holds a like request with a content type, a device id, movie, show and sport preference strings
 * and an optional entity id. Gson maps these fields to snake_case JSON keys, and Android can pass
 * the object between components as a Parcelable. Writing and reading use the same six strings in
 * one fixed order, so the parcel constructor rebuilds exactly what writeToParcel stored.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddLikes(
    @SerializedName("content_type")
    val content_type: String?,
    @SerializedName("device_id")
    val device_id: String?,
    @SerializedName("movie_pref")
    val movie_pref: String?,
    @SerializedName("show_pref")
    var show_pref: String?,
    @SerializedName("sport_pref")
    var sport_pref: String?,
    @SerializedName("entity_id")
    var entity_id: String? = null

) : Parcelable {
    /** The constructor with defaults as Java calls it: the six values, then the mask of those left at their default (32 = entity_id). */
    constructor(content_type: String?, device_id: String?, movie_pref: String?, show_pref: String?, sport_pref: String?, entity_id: String?, mask: Int, marker: Any?) : this(content_type, device_id, movie_pref, show_pref, sport_pref, if (mask and 32 != 0) null else entity_id)

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This order must match the reads in the parcel constructor. All six fields are strings, so
     * swapping two lines would silently swap those fields on the receiving side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content_type)
        out.writeString(device_id)
        out.writeString(movie_pref)
        out.writeString(show_pref)
        out.writeString(sport_pref)
        out.writeString(entity_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddLikes> {
        override fun createFromParcel(parcel: Parcel): AddLikes {
            return AddLikes(parcel)
        }

        override fun newArray(size: Int): Array<AddLikes?> {
            return arrayOfNulls(size)
        }
    }
}
