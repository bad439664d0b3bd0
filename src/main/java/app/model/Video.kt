/*
 * Holds the details of one playable content item and flattens them into an Android Parcel so they
 * can be passed between components. writeToParcel writes every constructor property in a fixed
 * order: strings directly, booleans as 1 or 0, and nullable numbers and the map behind a presence
 * flag. Whatever reads the parcel through CREATOR must consume the values in exactly this order.
 * The trailer property is a second name for isTrailer and is not written on its own.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper

/** The player and the content click handler call the item to play ContentItem. */
typealias ContentItem = Video

/**
 * As a data class, equals, hashCode and copy cover only these constructor properties, so the
 * trailer property adds nothing to them.
 */
data class Video(
    var title: String? = null,
    var fenviVanId: String? = null,
    var contentType: String? = null,
    var providerID: String? = null,
    var progressInSec: Long? = 0,
    var runTimeInMins: String? = null,
    var show_id: String? = null,
    var defaultLanguage: String? = null,
    var providerName: String? = null,
    var seoUrl: String? = null,
    var previousPageData: String? = null,
    var title_id: String? = null,
    var preferred_languages: String? = null,
    var poster: String? = null,
    var fenviVanRating: String? = null,
    var providerLogo: String? = null,
    var certificateName: String? = null,
    var releaseYear: String? = null,
    var duration: String? = null,
    var isLiveContent: Boolean = false,
    var genre: String? = null,
    var backdrop: String? = null,
    var id: String? = null,
    var isLiveEpisode: Boolean = false,
    var isTrailer: Boolean = false,
    var trailerUrl: String? = null,
    var isDeeplinkUrl: Boolean = false,
    var isContentLiked: Boolean = false,
    var isContentDisliked: Boolean = false,
    var isLikeDislikeToBeShown: Boolean = false,
    var sportCategory: String? = null,
    var seasonNumber: Int? = null,
    var isDetailPageOpen: Boolean = false,
    var episodeNumber: Int? = null,
    var episodeTitle : String? = null,
    var sportFormat : String? = null,
    var subtitleLanguageCode : String? = null,
    var audioLanguageCode : String? = null,
    var isFromVideoAlbum: Boolean = false,
    var videoAlbumId: String? = null,
    var seasonsEpisodeMap: Map<Int, Int>? = null,
    var showFormat: String? = null
) : Parcelable {

    /** isTrailer under the name the trailer click sets. */
    var trailer: Boolean
        get() = isTrailer
        // The custom JVM name avoids a clash with the setTrailer method Kotlin already generates
        // for isTrailer.
        @JvmName("setTrailerFlag") set(value) { isTrailer = value }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order is the parcel format: a field added here must be read back at the same
    // position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(fenviVanId)
        dest.writeString(contentType)
        dest.writeString(providerID)
        // Nullable values are preceded by 0 (absent) or 1 (present)
        val progressInSec = progressInSec
        if (progressInSec == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(progressInSec)
        }
        dest.writeString(runTimeInMins)
        dest.writeString(show_id)
        dest.writeString(defaultLanguage)
        dest.writeString(providerName)
        dest.writeString(seoUrl)
        dest.writeString(previousPageData)
        dest.writeString(title_id)
        dest.writeString(preferred_languages)
        dest.writeString(poster)
        dest.writeString(fenviVanRating)
        dest.writeString(providerLogo)
        dest.writeString(certificateName)
        dest.writeString(releaseYear)
        dest.writeString(duration)
        // Booleans go out as ints, so true is 1 and false is 0.
        dest.writeInt(if (isLiveContent) 1 else 0)
        dest.writeString(genre)
        dest.writeString(backdrop)
        dest.writeString(id)
        dest.writeInt(if (isLiveEpisode) 1 else 0)
        dest.writeInt(if (isTrailer) 1 else 0)
        dest.writeString(trailerUrl)
        dest.writeInt(if (isDeeplinkUrl) 1 else 0)
        dest.writeInt(if (isContentLiked) 1 else 0)
        dest.writeInt(if (isContentDisliked) 1 else 0)
        dest.writeInt(if (isLikeDislikeToBeShown) 1 else 0)
        dest.writeString(sportCategory)
        // Same pattern as progressInSec, but the value is handed to ParcelHelper together with
        // flag 1.
        val seasonNumber = seasonNumber
        if (seasonNumber == null) {
            dest.writeInt(0)
        } else {
            ParcelHelper.writeFlagAndInt(dest, 1, seasonNumber)
        }
        dest.writeInt(if (isDetailPageOpen) 1 else 0)
        val episodeNumber = episodeNumber
        if (episodeNumber == null) {
            dest.writeInt(0)
        } else {
            ParcelHelper.writeFlagAndInt(dest, 1, episodeNumber)
        }
        dest.writeString(episodeTitle)
        dest.writeString(sportFormat)
        dest.writeString(subtitleLanguageCode)
        dest.writeString(audioLanguageCode)
        dest.writeInt(if (isFromVideoAlbum) 1 else 0)
        dest.writeString(videoAlbumId)

        // A present map writes 1, its size, then key/value pairs in the map's own order: {1=10,
        // 2=8} gives 1, 2, 1, 10, 2, 8, and an empty map gives 1, 0.
        if (seasonsEpisodeMap == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seasonsEpisodeMap!!.size)
            for ((key, value) in seasonsEpisodeMap!!) {
                dest.writeInt(key)
                dest.writeInt(value)
            }
        }
        dest.writeString(showFormat)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = FormDataCreator()
    }
}
