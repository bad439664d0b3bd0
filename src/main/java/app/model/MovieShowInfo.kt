/*
 * Holds one movie, show or event title as parsed from JSON by Gson, and flattens it into an
 * Android Parcel so it can be passed between screens or processes. Each constructor parameter with
 * a SerializedName is filled from that JSON key; the last four carry no annotation and hold
 * app-side playback state. writeToParcel writes the constructor fields strictly in declaration
 * order, and CREATOR hands reading to LargeRecordCreator3, which has to read back the same
 * sequence of values or every later field is misread. trayCategories sits in the class body, so it
 * is never written to the parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The movies and live-TV grids call their items NewMovieShowInfo. */
typealias NewMovieShowInfo = MovieShowInfo

/**
 * As a data class, equals, hashCode, copy and componentN cover only the primary-constructor
 * properties, so two titles that differ only in trayCategories compare equal. Every parameter has
 * a default, so Kotlin on the JVM also emits a no-argument constructor, and a JSON key that is
 * absent keeps its default rather than being left at a raw JVM zero or null.
 */
data class MovieShowInfo(


    @SerializedName("genres") val genres: List<Genres>? = null,
    @SerializedName("posters") val posters: List<String>? = null,
    @SerializedName("_id")val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title_images") val titleImages: List<TitleImages>? = null,
    @SerializedName("title_landscape") val titleLandscape: List<TitleImages>? = null,
    @SerializedName("release_year") val releaseYear: Int? = null,
    @SerializedName("run_time") val run_time: Int? = null,
    @SerializedName("content_type") val contentType: String? = null,
    @SerializedName("custom_cta_text") val customCtaText: String? = null,
    @SerializedName("cta_text_deeplink") val ctaTextDeeplink: String? = null,
    @SerializedName("cta_mobile") val ctaMobileDeeplink: String? = null,
    @SerializedName("videos_trailers") var videos_trailers: List<VideosTrailers>? = null,
    @SerializedName("primary_language") val primaryLanguage: Language? = null,
    @SerializedName("other_languages") var otherLanguages: ArrayList<Language>? = null,
    @SerializedName("where_to_watch") val whereToWatch: List<WhereToWatch>? = null,


    @SerializedName("episodes") var episodes: List<Episode>? = null,
    @SerializedName("seasons") val seasons: List<Seasons>? = null,
    @SerializedName("runTime") val runTime: String? = null,
    @SerializedName("certifications") var certifications: List<Certifications>? = null,
    @SerializedName("dth_channel_numbers") val dthChannelNumbers: List<DthChannelNo>? = null,
    @SerializedName("full_synopsis") var fullSynopsis: String? = null,
    @SerializedName("short_synopsis") var short_synopsis: String? = null,
    @SerializedName("format") var format: String? = null,
    @SerializedName("casts") var casts: List<CastMember>? = null,
    @SerializedName("crews") var crews: List<CrewAssignment>? = null,
    @SerializedName("artist") var artist: List<VideoCastCrew>? = null,
    @SerializedName("composer") var composer: List<VideoCastCrew>? = null,
    @SerializedName("producer") var producer: List<VideoCastCrew>? = null,
    @SerializedName("seo_url") var seoUrl: String? = null,
    @SerializedName("fenvivan_id") var fenvivanId: String? = null,
    @SerializedName("fenvivan_rating") val fenvivanRating: Double? = null,
    @SerializedName("backdrops") val backdrops: List<Backdrops>? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("hasReminder") var hasReminder: Boolean = false,
    @SerializedName("event_schedule_start_date") var eventScheduleStartDate: String? = null,
    @SerializedName("event_schedule_end_date") var eventScheduleEndDate: String? = null,
    @SerializedName(alternate = ["episode_count"], value = "episodes_count") val episodesCount: Int = 0,
    @SerializedName(alternate = ["season_count"], value = "seasons_count") val seasonsCount: Int = 0,
    @SerializedName("sports_category") var sportsCategory: String? = null,
    @SerializedName("is_live_match") var isLiveMatch: Boolean? = false,
    @SerializedName("media_progress") val mediaProgress: MediaProgress? = null,
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("watch_live_episode") val watchLiveEpisode: WatchLiveEpisode? = null,
    @SerializedName("like") var like: Boolean? = false,
    @SerializedName("watch_list") var watchlist: Boolean? = false,
    @SerializedName("video_song") var videoSong: List<VideoSong>? = null,


    var contentProgress: WatchProgress? = null,
    var seasonsEpisodeMap: MutableMap<Int, Int>? = null,
    var lastPlayedEpisode: Episode? = null,
    var lastPlayedVideoSong: VideoSong? = null,

    ) : Parcelable {

    /** The trays that list this title, each with its provider (not parcelled). */
    @SerializedName("tray_categories") var trayCategories: List<TrayCategory>? = null


    // Android finds a Parcelable's creator through a static field that must be named exactly
    // CREATOR.
    companion object {
        /**
         * JvmField turns CREATOR into a real static field on the class rather than a getter on the
         * companion object, which is what the Parcel lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MovieShowInfo> = LargeRecordCreator3()
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    override fun toString(): String {
        // Prints under the alias name NewMovieShowInfo and lists each constructor property in
        // declaration order; trayCategories is left out.
        return "NewMovieShowInfo(genres=$genres, posters=$posters, id=$id, name=$name, titleImages=$titleImages, titleLandscape=$titleLandscape, releaseYear=$releaseYear, run_time=$run_time, contentType=$contentType, customCtaText=$customCtaText, ctaTextDeeplink=$ctaTextDeeplink, ctaMobileDeeplink=$ctaMobileDeeplink, videos_trailers=$videos_trailers, primaryLanguage=$primaryLanguage, otherLanguages=$otherLanguages, whereToWatch=$whereToWatch, episodes=$episodes, seasons=$seasons, runTime=$runTime, certifications=$certifications, dthChannelNumbers=$dthChannelNumbers, fullSynopsis=$fullSynopsis, short_synopsis=$short_synopsis, format=$format, casts=$casts, crews=$crews, artist=$artist, composer=$composer, producer=$producer, seoUrl=$seoUrl, fenvivanId=$fenvivanId, fenvivanRating=$fenvivanRating, backdrops=$backdrops, releaseDate=$releaseDate, hasReminder=$hasReminder, eventScheduleStartDate=$eventScheduleStartDate, eventScheduleEndDate=$eventScheduleEndDate, episodesCount=$episodesCount, seasonsCount=$seasonsCount, sportsCategory=$sportsCategory, isLiveMatch=$isLiveMatch, mediaProgress=$mediaProgress, images=$images, watchLiveEpisode=$watchLiveEpisode, like=$like, watchlist=$watchlist, videoSong=$videoSong, contentProgress=$contentProgress, seasonsEpisodeMap=$seasonsEpisodeMap, lastPlayedEpisode=$lastPlayedEpisode, lastPlayedVideoSong=$lastPlayedVideoSong)"
    }

    // Order is the contract here: any field added, removed or reordered must get the same change
    // in LargeRecordCreator3. Each nullable list writes its flag, then its size, then each
    // element, so an empty list gives 1, 0 and stays distinct from null, which gives a single 0.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value
        if (genres == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size tells the reader how many elements to rebuild; with two genres this writes
            // 1, 2, then each genre's own fields.
            out.writeInt(genres.size)
            genres.forEach { it.writeToParcel(out, flags) }
        }
        // writeStringList records null on its own, so no presence flag comes before posters or
        // images.
        out.writeStringList(posters)
        // writeString accepts null directly, so plain nullable strings need no flag either.
        out.writeString(id)
        out.writeString(name)
        if (titleImages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(titleImages.size)
            titleImages.forEach { it.writeToParcel(out, flags) }
        }
        if (titleLandscape == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(titleLandscape.size)
            titleLandscape.forEach { it.writeToParcel(out, flags) }
        }
        if (releaseYear == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // releaseYear is a val, so Kotlin smart-casts it to Int inside the else branch with no
            // local copy.
            out.writeInt(releaseYear)
        }
        if (run_time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(run_time)
        }
        out.writeString(contentType)
        out.writeString(customCtaText)
        out.writeString(ctaTextDeeplink)
        out.writeString(ctaMobileDeeplink)
        // videos_trailers is a var, and Kotlin will not smart-cast a mutable property, so it is
        // read once into a local; later vars such as otherLanguages, episodes and casts use a
        // shadowing local of the same name for the same reason.
        val videosTrailers = videos_trailers
        if (videosTrailers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(videosTrailers.size)
            videosTrailers.forEach { it.writeToParcel(out, flags) }
        }
        if (primaryLanguage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A single nested object writes its own fields inline after the flag, with no size.
            primaryLanguage.writeToParcel(out, flags)
        }
        val otherLanguages = otherLanguages
        if (otherLanguages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(otherLanguages.size)
            otherLanguages.forEach { it.writeToParcel(out, flags) }
        }
        if (whereToWatch == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(whereToWatch.size)
            whereToWatch.forEach { it.writeToParcel(out, flags) }
        }
        val episodes = episodes
        if (episodes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(episodes.size)
            // Episodes go through Java serialization rather than writeToParcel, unlike the other
            // lists, so Episode has to be Serializable and the reader has to use readSerializable
            // for each element.
            episodes.forEach { out.writeSerializable(it) }
        }
        if (seasons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(seasons.size)
            seasons.forEach { it.writeToParcel(out, flags) }
        }
        // runTime (a string) and run_time (an int, written above) come from different JSON keys
        // and are both kept.
        out.writeString(runTime)
        val certifications = certifications
        if (certifications == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(certifications.size)
            certifications.forEach { it.writeToParcel(out, flags) }
        }
        val dthChannelNumbers = dthChannelNumbers
        if (dthChannelNumbers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dthChannelNumbers.size)
            dthChannelNumbers.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(fullSynopsis)
        out.writeString(short_synopsis)
        out.writeString(format)
        val casts = casts
        if (casts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(casts.size)
            casts.forEach { it.writeToParcel(out, flags) }
        }
        val crews = crews
        if (crews == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(crews.size)
            crews.forEach { it.writeToParcel(out, flags) }
        }
        val artist = artist
        if (artist == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(artist.size)
            artist.forEach { it.writeToParcel(out, flags) }
        }
        val composer = composer
        if (composer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(composer.size)
            composer.forEach { it.writeToParcel(out, flags) }
        }
        val producer = producer
        if (producer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(producer.size)
            producer.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(seoUrl)
        out.writeString(fenvivanId)
        if (fenvivanRating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The rating is written as a double after its flag, so the reader must use readDouble
            // at this position.
            out.writeDouble(fenvivanRating)
        }
        val backdrops = backdrops
        if (backdrops == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(backdrops.size)
            backdrops.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(releaseDate)
        // hasReminder is a non-null Boolean, so it is a single int with no presence flag: 1 for
        // true, 0 for false.
        out.writeInt(if (hasReminder) 1 else 0)
        out.writeString(eventScheduleStartDate)
        out.writeString(eventScheduleEndDate)
        // The two counts are non-null ints that default to 0 and are written bare.
        out.writeInt(episodesCount)
        out.writeInt(seasonsCount)
        out.writeString(sportsCategory)
        val isLiveMatch = isLiveMatch
        if (isLiveMatch == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A nullable Boolean takes one or two ints: null gives 0, false gives 1 then 0, and
            // true gives 1 then 1. like and watchlist below follow the same pattern.
            out.writeInt(if (isLiveMatch) 1 else 0)
        }
        if (mediaProgress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // mediaProgress and watchLiveEpisode are vals, so they smart-cast without a local
            // copy.
            mediaProgress.writeToParcel(out, flags)
        }
        out.writeStringList(images)
        if (watchLiveEpisode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            watchLiveEpisode.writeToParcel(out, flags)
        }
        val like = like
        if (like == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (like) 1 else 0)
        }
        val watchlist = watchlist
        if (watchlist == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (watchlist) 1 else 0)
        }
        val videoSong = videoSong
        if (videoSong == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(videoSong.size)
            videoSong.forEach { it.writeToParcel(out, flags) }
        }
        val contentProgress = contentProgress
        if (contentProgress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // contentProgress is app-side state with no JSON key, but it is still carried across
            // the parcel.
            contentProgress.writeToParcel(out, flags)
        }
        val seasonsEpisodeMap = seasonsEpisodeMap
        if (seasonsEpisodeMap == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The entry count comes before the pairs so the reader knows how many key/value ints
            // follow.
            out.writeInt(seasonsEpisodeMap.size)
            for ((key, value) in seasonsEpisodeMap) {
                // Each entry writes its key and then its value, so the map {1=10, 2=8} becomes 1,
                // 2, 1, 10, 2, 8 in the map's own iteration order.
                out.writeInt(key)
                out.writeInt(value)
            }
        }
        // writeSerializable takes null directly, so lastPlayedEpisode has no presence flag, unlike
        // lastPlayedVideoSong just after it.
        out.writeSerializable(lastPlayedEpisode)
        val lastPlayedVideoSong = lastPlayedVideoSong
        if (lastPlayedVideoSong == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // This is the last value written; trayCategories is not written here, so it does not
            // survive a trip through the parcel.
            lastPlayedVideoSong.writeToParcel(out, flags)
        }
    }
}
