package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

@Parcelize
data class VideoSong(
    @b_2("name")
    var name : String? = null,

    @b_2("seo_url")
    var seoUrl : String?  = null,

    @b_2("permalink")
    var permalink : String? = null,

    @b_2("release_year")
    var releaseYear : Int? = null,

    @b_2("run_time")
    var runTime : Int? = null,

    @b_2("content_type")
    var contentType : String? = null,

    @b_2("posters")
    var posters : ArrayList<String>? = null,

    @b_2("status")
    var status : String? = null,

    @b_2("_id")
    var Id : String? = null,

    @b_2("fenvivan_id")
    var fenvivanId : String? = null,

    @b_2("where_to_watch")
    var whereToWatch : ArrayList<WhereToWatch>? = null,

    @b_2("primary_language")
    var primaryLanguage : Language? = null,

    @b_2("genres")
    var genres : ArrayList<Genres>? = null,

    @b_2("backdrops")
    var backdrops : ArrayList<Backdrop>? = null,

    @b_2("certifications")
    var certifications : ArrayList<Certification>? = null,

    var albumSeoUrl: String? = null,

    var albumId: String? = null
) : Parcelable
