/*
 * Holds one video song record that Gson fills from JSON, with nested lists of where-to-watch
 * entries, genres, backdrops and certifications. Every property is a nullable var defaulting to
 * null, so any key absent from the JSON stays null and readers must check for it. albumSeoUrl and
 * albumId have no SerializedName, so the Gson naming policy, not an annotation, sets their keys.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code from the constructor properties, so nested types such as
 * WhereToWatch and Language must themselves be parcelable.
 */
@Parcelize
data class VideoSong(
    @SerializedName("name")
    var name : String? = null,

    @SerializedName("seo_url")
    var seoUrl : String?  = null,

    @SerializedName("permalink")
    var permalink : String? = null,

    @SerializedName("release_year")
    var releaseYear : Int? = null,

    @SerializedName("run_time")
    var runTime : Int? = null,

    @SerializedName("content_type")
    var contentType : String? = null,

    @SerializedName("posters")
    var posters : ArrayList<String>? = null,

    @SerializedName("status")
    var status : String? = null,

    @SerializedName("_id")
    var Id : String? = null,

    @SerializedName("fenvivan_id")
    var fenvivanId : String? = null,

    @SerializedName("where_to_watch")
    var whereToWatch : ArrayList<WhereToWatch>? = null,

    @SerializedName("primary_language")
    var primaryLanguage : Language? = null,

    @SerializedName("genres")
    var genres : ArrayList<Genres>? = null,

    @SerializedName("backdrops")
    var backdrops : ArrayList<Backdrop>? = null,

    @SerializedName("certifications")
    var certifications : ArrayList<Certification>? = null,

    var albumSeoUrl: String? = null,

    var albumId: String? = null
) : Parcelable
