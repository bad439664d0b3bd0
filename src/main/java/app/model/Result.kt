/*
 * Holds one title record as Gson maps it from JSON: strings, counts and flags, plus lists and
 * single nested records for images, channels, ratings, episodes, seasons and preference blocks.
 * The class also flattens the whole record into an Android Parcel through writeToParcel, and
 * CREATOR supplies the object that rebuilds it. Every nullable non-string value is written as an
 * int presence flag (0 or 1) followed by its data. Strings and the string list are written
 * directly, and non-null primitives are written raw. A maintainer must keep the write order and
 * the reading side in step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/** A channel's details come as the same title record. */
typealias ChannelDetails = MediaTitle

/**
 * The constructor parameters are what the data class uses for equals, hashCode, toString, copy and
 * componentN. Every parameter has a default. certifications starts as an empty ArrayList and
 * tournament as a new Tournament(), so unlike the other nullable fields they are non-null unless
 * explicitly set to null. _id is filled from either the "_id" or the "id" key. isFromVideoAlbum
 * and videoAlbumId carry no SerializedName annotation.
 */
data class MediaTitle(
    @field:SerializedName(alternate = ["id"], value = "_id")
    val _id: String? = null,
    @field:SerializedName(value = "seo_url")
    var seoUrl: String? = null,
    @field:SerializedName(value = "event_schedule_start_date")
    var eventScheduleStartDate: String? = null,
    @field:SerializedName(value = "event_schedule_end_date")
    var eventScheduleEndDate: String? = null,
    @field:SerializedName(value = "short_synopsis")
    var shortSynopsis: String? = null,
    @field:SerializedName(value = "full_synopsis")
    var fullSynopsis: String? = null,
    @field:SerializedName(value = "title_images")
    val titleImages: List<TitleImages>? = null,
    @field:SerializedName(value = "title_landscape")
    val titleLandscape: List<TitleImages>? = null,
    @field:SerializedName(value = "previousChannel")
    val previousChannel: CurrentChannelInfo? = null,
    @field:SerializedName(value = "currentChannel")
    val currentChannel: CurrentChannelInfo? = null,
    @field:SerializedName(value = "nextChannel")
    val nextChannel: CurrentChannelInfo? = null,
    @field:SerializedName(value = "dth_channel_numbers")
    var dthChannelNumbers: List<DthChannelNo>? = null,
    @field:SerializedName(value = "icon_url")
    var iconUrl: String? = null,
    @field:SerializedName(value = "sports_category")
    var sportsCategory: String? = null,
    @field:SerializedName(value = "certifications")
    var certifications: ArrayList<Certifications>? = ArrayList(),
    @field:SerializedName(value = "is_live_match")
    var isLiveMatch: Boolean? = null,
    @field:SerializedName(value = "release_year")
    var releaseYear: Int? = null,
    @field:SerializedName(value = "release_date")
    var releaseDate: String? = null,
    @field:SerializedName(value = "fenvivan_id")
    var fenvivanId: String? = null,
    @field:SerializedName(value = "where_to_watch")
    val whereToWatch: ArrayList<WhereToWatch>? = null,
    @field:SerializedName(value = "format")
    var format: String? = null,
    @field:SerializedName(value = "videos_trailers")
    var videosTrailers: ArrayList<VideosTrailers>? = null,
    @field:SerializedName(value = "tournament")
    var tournament: Tournament? = Tournament(),
    @field:SerializedName(value = "backdrops")
    var backdrops: ArrayList<Backdrops>? = null,
    @field:SerializedName(value = "posters")
    var posters: ArrayList<String>? = null,
    @field:SerializedName(value = "primary_language")
    var primaryLanguage: Language? = null,
    @field:SerializedName(value = "poster_url")
    var posterUrl: String? = null,
    @field:SerializedName(value = "backdrop_url")
    var backdropUrl: String? = null,
    @field:SerializedName(value = "name")
    val name: String? = null,
    @field:SerializedName(value = "release_status")
    val release_status: String? = null,
    @field:SerializedName(value = "genres")
    val genres: ArrayList<Genres>? = null,
    @field:SerializedName(value = "fenvivan_rating")
    val fenvivan_rating: Float? = null,
    @field:SerializedName(value = "episodes")
    val episodes: ArrayList<Episode>? = null,
    @field:SerializedName(value = "run_time")
    val run_time: Int? = null,
    @field:SerializedName(value = "content_type")
    val content_type: String? = null,
    @field:SerializedName(value = "platform")
    var platform: String? = null,
    @field:SerializedName(value = "version")
    var version: String? = null,
    @field:SerializedName(value = "type")
    var type: String? = null,
    @field:SerializedName(value = "message")
    var message: String? = null,
    @field:SerializedName(value = "show_pref")
    var showPref: MovieShowInfo? = null,
    @field:SerializedName(value = "movie_pref")
    var moviePref: MovieShowInfo? = null,
    @field:SerializedName(value = "sport_pref")
    var sportPref: Sport? = null,
    @field:SerializedName(value = "videosong_pref")
    var videoSongPref: MovieShowInfo? = null,
    @field:SerializedName(value = "videoalbum_pref")
    var videoAlbumPref: MovieShowInfo? = null,
    @field:SerializedName(value = "episodes_count")
    val episodesCount: Int = 0,
    @field:SerializedName(value = "seasons_count")
    val seasonsCount: Int = 0,
    @field:SerializedName(value = "seasons")
    val seasons: List<Seasons>? = null,
    @field:SerializedName(value = "video_song")
    var videoSong: List<VideoSong>? = null,
    var isFromVideoAlbum: Boolean = false,
    var videoAlbumId: String? = null
) : Parcelable {
    // These four are body properties, not constructor parameters, so equals, hashCode, toString
    // and copy ignore them. writeToParcel writes none of them, so after a parcel round trip they
    // return to their initial values: "", null, false and null.
    var widgetCategoryTitle: String = ""
    var moduleName: String? = null
    var isSeeAllWidget: Boolean = false
    var section: String? = null

    // Returning 0 declares that the parcelled contents hold no file descriptors.
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The sequence of writes below is the parcel's layout. The reader must consume the same
        // values in the same order and type, or every later value shifts. Plain strings use
        // writeString, which encodes null itself, so they need no presence flag.
        parcel.writeString(_id)
        parcel.writeString(seoUrl)
        parcel.writeString(eventScheduleStartDate)
        parcel.writeString(eventScheduleEndDate)
        parcel.writeString(shortSynopsis)
        parcel.writeString(fullSynopsis)
        // This is the list pattern: a null list becomes a single int 0. Otherwise writeListHeader
        // receives the flag 1 and the list, and each element it yields is written with that
        // element's own writeToParcel. For example, a null titleImages adds exactly one int to the
        // parcel.
        if (titleImages == null) {
            parcel.writeInt(0)
        } else {
            for (element in ParcelHelper.writeListHeader(parcel, 1, titleImages)) {
                (element as TitleImages).writeToParcel(parcel, flags)
            }
        }
        if (titleLandscape == null) {
            parcel.writeInt(0)
        } else {
            for (element in ParcelHelper.writeListHeader(parcel, 1, titleLandscape)) {
                (element as TitleImages).writeToParcel(parcel, flags)
            }
        }
        // This is the single-record pattern: the int 1, then the nested record's own
        // writeToParcel. The reader must test the flag before it tries to read the nested record.
        if (previousChannel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            previousChannel.writeToParcel(parcel, flags)
        }
        if (currentChannel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentChannel.writeToParcel(parcel, flags)
        }
        if (nextChannel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextChannel.writeToParcel(parcel, flags)
        }
        // dthChannelNumbers is a var, so it is copied into a local. That lets the null check
        // smart-cast it and fixes the value for the rest of the block. The later locals for var
        // fields do the same.
        val dthChannelNumbers = this.dthChannelNumbers
        if (dthChannelNumbers == null) {
            parcel.writeInt(0)
        } else {
            for (element in ParcelHelper.writeListHeader(parcel, 1, dthChannelNumbers)) {
                (element as DthChannelNo).writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(iconUrl)
        parcel.writeString(sportsCategory)
        val certifications = this.certifications
        if (certifications == null) {
            parcel.writeInt(0)
        } else {
            // Fields declared as ArrayList go through writeArrayListHeader, while fields declared
            // as List use writeListHeader. Both are passed the flag 1 and the collection.
            for (element in ParcelHelper.writeArrayListHeader(parcel, 1, certifications)) {
                (element as Certifications).writeToParcel(parcel, flags)
            }
        }
        // A null isLiveMatch writes only the int 0.
        val isLiveMatch = this.isLiveMatch
        if (isLiveMatch == null) {
            parcel.writeInt(0)
        } else {
            com.google.android.gms.internal.measurement.v6_2.p(parcel, 1, isLiveMatch)
        }
        val releaseYear = this.releaseYear
        if (releaseYear == null) {
            parcel.writeInt(0)
        } else {
            // A null releaseYear writes just 0. A present year is handed to writeFlaggedInt along
            // with the flag 1.
            ParcelHelper.writeFlaggedInt(parcel, 1, releaseYear)
        }
        parcel.writeString(releaseDate)
        parcel.writeString(fenvivanId)
        val whereToWatch = this.whereToWatch
        if (whereToWatch == null) {
            parcel.writeInt(0)
        } else {
            for (element in ParcelHelper.writeArrayListHeader(parcel, 1, whereToWatch)) {
                (element as WhereToWatch).writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(format)
        val videosTrailers = this.videosTrailers
        if (videosTrailers == null) {
            parcel.writeInt(0)
        } else {
            for (element in ParcelHelper.writeArrayListHeader(parcel, 1, videosTrailers)) {
                (element as VideosTrailers).writeToParcel(parcel, flags)
            }
        }
        // tournament defaults to Tournament(), so unless it was set to null this branch writes the
        // flag 1 followed by the tournament record.
        val tournament = this.tournament
        if (tournament == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tournament.writeToParcel(parcel, flags)
        }
        val backdrops = this.backdrops
        if (backdrops == null) {
            parcel.writeInt(0)
        } else {
            for (element in ParcelHelper.writeArrayListHeader(parcel, 1, backdrops)) {
                (element as Backdrops).writeToParcel(parcel, flags)
            }
        }
        // posters gets no separate flag because Parcel.writeStringList itself encodes a null list.
        parcel.writeStringList(posters)
        val primaryLanguage = this.primaryLanguage
        if (primaryLanguage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryLanguage.writeToParcel(parcel, flags)
        }
        parcel.writeString(posterUrl)
        parcel.writeString(backdropUrl)
        parcel.writeString(name)
        parcel.writeString(release_status)
        if (genres == null) {
            parcel.writeInt(0)
        } else {
            for (element in ParcelHelper.writeArrayListHeader(parcel, 1, genres)) {
                (element as Genres).writeToParcel(parcel, flags)
            }
        }
        if (fenvivan_rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // fenvivan_rating is a val, so the null check above smart-casts it and it can be
            // written as a primitive float.
            parcel.writeFloat(fenvivan_rating)
        }
        // Like the other lists, a null episodes writes 0 and a present one goes through the
        // ArrayList header helper.
        if (episodes == null) {
            parcel.writeInt(0)
        } else {
            for (element in ParcelHelper.writeArrayListHeader(parcel, 1, episodes)) {
                // Episodes are written as Java Serializable objects rather than through
                // writeToParcel. The cast throws ClassCastException if an element is not
                // Serializable, and the reader must use readSerializable for each element.
                parcel.writeSerializable(element as Serializable)
            }
        }
        // run_time is a val, so the null check smart-casts it without a local copy.
        if (run_time == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeFlaggedInt(parcel, 1, run_time)
        }
        parcel.writeString(content_type)
        parcel.writeString(platform)
        parcel.writeString(version)
        parcel.writeString(type)
        parcel.writeString(message)
        // All five preference blocks follow the flag-then-record pattern. The third, sportPref, is
        // a Sport while the others are MovieShowInfo, so the reader must build the matching type
        // for each slot.
        val showPref = this.showPref
        if (showPref == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            showPref.writeToParcel(parcel, flags)
        }
        val moviePref = this.moviePref
        if (moviePref == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moviePref.writeToParcel(parcel, flags)
        }
        val sportPref = this.sportPref
        if (sportPref == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sportPref.writeToParcel(parcel, flags)
        }
        val videoSongPref = this.videoSongPref
        if (videoSongPref == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoSongPref.writeToParcel(parcel, flags)
        }
        val videoAlbumPref = this.videoAlbumPref
        if (videoAlbumPref == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoAlbumPref.writeToParcel(parcel, flags)
        }
        // episodesCount and seasonsCount are non-null Ints, written raw with no flag. A missing
        // count stays at its default and goes out as a plain 0.
        parcel.writeInt(episodesCount)
        parcel.writeInt(seasonsCount)
        if (seasons == null) {
            parcel.writeInt(0)
        } else {
            for (element in ParcelHelper.writeListHeader(parcel, 1, seasons)) {
                (element as Seasons).writeToParcel(parcel, flags)
            }
        }
        // videoSong is a var, so a local copy is taken before the null check, as with the other
        // vars.
        val videoSong = this.videoSong
        if (videoSong == null) {
            parcel.writeInt(0)
        } else {
            for (element in ParcelHelper.writeListHeader(parcel, 1, videoSong)) {
                (element as VideoSong).writeToParcel(parcel, flags)
            }
        }
        // The non-null Boolean is stored as an int, 1 for true and 0 for false, with no presence
        // flag.
        parcel.writeInt(if (isFromVideoAlbum) 1 else 0)
        // videoAlbumId is the final value written, so reading it must be the final step of
        // reconstruction.
        parcel.writeString(videoAlbumId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaTitle> = RecordCreator()
    }
}
