/*
 * Models one live TV entry whose fields Gson fills from the JSON keys named in the annotations,
 * and which Android can pass between components as a Parcelable. writeToParcel flattens the fields
 * in one fixed order, so any reader must take them back in exactly that order. Nullable objects
 * and the rating are written as a 0 or 1 presence flag, followed by the value only when the flag
 * is 1.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveTv(
    @SerializedName("name")
    var name  : String? = null,

    @SerializedName("seo_url")
    var seoUrl : String? = null,

    @SerializedName("release_date")
    var releaseDate : String? = null,

    @SerializedName("format")
    var format : String? = null,

    @SerializedName("content_type")
    var contentType : String? = null,

    @SerializedName("primary_language")
    var primaryLanguage : Language? = null,

    @SerializedName("genres")
    var genres  : ArrayList<Genres>? = arrayListOf(),

    @SerializedName("fenvivan_rating")
    var fenvivanRating : Double? = null,

    @SerializedName("short_synopsis")
    var shortSynopsis : String? = null,

    @SerializedName("full_synopsis")
    var fullSynopsis : String? = null,

    @SerializedName("posters")
    var posters : ArrayList<String> = arrayListOf(),

    @SerializedName("_id")
    var Id : String? = null,

    @SerializedName("backdrops")
    var backdrops  : ArrayList<Backdrops> = arrayListOf(),

    @SerializedName("certifications")
    var certifications  : ArrayList<Certifications> = arrayListOf(),

    @SerializedName("fenvivan_id")
    var fenvivanId : String? = null,

    @SerializedName("where_to_watch")
    var whereToWatch  : ArrayList<WhereToWatch> = arrayListOf()
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(seoUrl)
        parcel.writeString(releaseDate)
        parcel.writeString(format)
        parcel.writeString(contentType)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null inside
        // the else branch.
        val primaryLanguage = primaryLanguage
        if (primaryLanguage == null) parcel.writeInt(0) else {
            // A null language writes just 0; a present one writes 1 and then its own fields.
            parcel.writeInt(1); primaryLanguage.writeToParcel(parcel, flags)
        }
        val genres = genres
        if (genres == null) parcel.writeInt(0) else {
            // presence flag, then the list size, then the items
            parcel.writeInt(1); parcel.writeInt(genres.size); for (cs in genres) cs.writeToParcel(parcel, flags)
        }
        val fenvivanRating = fenvivanRating
        // Same flag scheme, since writeDouble cannot encode null: a rating of 7.5 writes 1 and
        // then 7.5.
        if (fenvivanRating == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeDouble(fenvivanRating)
        }
        parcel.writeString(shortSynopsis)
        parcel.writeString(fullSynopsis)
        parcel.writeStringList(posters)
        parcel.writeString(Id)
        // These lists are non-null, so they need no flag: two backdrops write 2 and then both
        // entries.
        parcel.writeInt(backdrops.size)
        for (cs in backdrops) {
            cs.writeToParcel(parcel, flags)
        }
        parcel.writeInt(certifications.size)
        for (cs in certifications) {
            cs.writeToParcel(parcel, flags)
        }
        parcel.writeString(fenvivanId)
        parcel.writeInt(whereToWatch.size)
        for (cs in whereToWatch) {
            cs.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveTv> = ProfileCreator()
    }
}
