/*
 * Holds one sport or event whose properties Gson fills through the SerializedName keys, and
 * flattens it into an Android Parcel so it can travel wherever a Parcelable is accepted.
 * writeToParcel writes the constructor properties in declaration order, putting a presence flag
 * before most nullable non-string values. The nested types each write their own fields inline into
 * the same parcel. The CREATOR in the companion rebuilds the object, so its reading order must
 * match this writing order field for field, and any change to a nested type's layout shifts every
 * value written after it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.measurement.v6_2
import io.ParcelHelper
import com.google.gson.annotations.SerializedName

/** The home, detail and plan screens call a sport SportInfo. */
typealias SportInfo = Sport

/**
 * Every constructor property has a default except posters, so callers must always pass posters;
 * equals, hashCode, copy and toString cover only these constructor properties, never
 * trayCategories declared in the body.
 */
data class Sport(
    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("seo_url")
    var seoUrl: String? = null,

    @field:SerializedName("event_schedule_start_date")
    var eventScheduleStartDate: String? = null,

    @field:SerializedName("event_schedule_end_date")
    var eventScheduleEndDate: String? = null,

    @field:SerializedName("title_images")
    val titleImages: List<TitleImages>? = null,

    @field:SerializedName("title_landscape")
    val titleLandscape: List<TitleImages>? = null,

    @field:SerializedName("short_synopsis")
    var shortSynopsis: String? = null,

    @field:SerializedName("full_synopsis")
    var fullSynopsis: String? = null,

    @field:SerializedName("content_type")
    var contentType: String? = null,

    @field:SerializedName("format")
    var format: String? = null,

    @field:SerializedName("status")
    var status: String? = null,

    @field:SerializedName("sports_category")
    var sportsCategory: String? = null,

    @field:SerializedName("is_live_match")
    var isLiveMatch: Boolean? = false,

    @field:SerializedName("release_year")
    var releaseYear: Int? = null,

    @field:SerializedName("_id")
    var Id: String? = null,

    @field:SerializedName("backdrops")
    var backdrops: ArrayList<Backdrops>? = arrayListOf(),

    @field:SerializedName("certifications")
    var certifications: ArrayList<Certifications>? = arrayListOf(),

    @field:SerializedName("fenvivan_id")
    var fenvivanId: String? = null,

    @field:SerializedName("posters")
    val posters: List<String>?,

    @field:SerializedName("primary_language")
    var primaryLanguage: Language? = null,

    @field:SerializedName("release_date")
    var releaseDate: String? = null,

    @field:SerializedName("hasReminder")
    var hasReminder: Boolean = false,

    @field:SerializedName("videos_trailers")
    var videosTrailers: ArrayList<VideosTrailers>? = arrayListOf(),

    @field:SerializedName("where_to_watch")
    var whereToWatch: ArrayList<WhereToWatch>? = arrayListOf(),

    @field:SerializedName("poster_url")
    var posterUrl: String? = null,

    @field:SerializedName("backdrop_url")
    var backdropUrl: String? = null,

    @field:SerializedName("like")
    var like: Boolean? = false,

    @field:SerializedName("watch_list")
    var watchlist: Boolean? = false,

    var contentProgress: WatchProgress? = null

) : Parcelable{

    /** The trays that list this sport, each with its provider (not parcelled). */
    @field:SerializedName("tray_categories") var trayCategories: List<TrayCategory>? = null

    // Nullable values are written after a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings get no flag because Parcel.writeString records a null string itself, so name
        // through eventScheduleEndDate go straight in.
        parcel.writeString(name)
        parcel.writeString(seoUrl)
        parcel.writeString(eventScheduleStartDate)
        parcel.writeString(eventScheduleEndDate)
        val titleImages = this.titleImages
        if (titleImages == null) {
            parcel.writeInt(0)
        } else {
            // For a non-null list the flag 1 goes to ParcelHelper along with the list, and each
            // element from the returned iterator then writes its own fields. For example,
            // titleImages = null puts a single int 0 here, and the next value in the parcel
            // belongs to titleLandscape.
            val iterator = ParcelHelper.writeListStart(parcel, 1, titleImages)
            while (iterator.hasNext()) {
                (iterator.next() as TitleImages).writeToParcel(parcel, flags)
            }
        }
        val titleLandscape = this.titleLandscape
        if (titleLandscape == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelHelper.writeListStart(parcel, 1, titleLandscape)
            while (iterator.hasNext()) {
                (iterator.next() as TitleImages).writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(shortSynopsis)
        parcel.writeString(fullSynopsis)
        parcel.writeString(contentType)
        parcel.writeString(format)
        parcel.writeString(status)
        parcel.writeString(sportsCategory)
        // isLiveMatch defaults to false but is nullable, so the 0 flag keeps a null value apart
        // from false.
        val isLiveMatch = this.isLiveMatch
        if (isLiveMatch == null) {
            parcel.writeInt(0)
        } else {
            v6_2.p(parcel, 1, isLiveMatch)
        }
        val releaseYear = this.releaseYear
        if (releaseYear == null) {
            parcel.writeInt(0)
        } else {
            ParcelHelper.writeFlaggedInt(parcel, 1, releaseYear)
        }
        parcel.writeString(Id)
        val backdrops = this.backdrops
        if (backdrops == null) {
            parcel.writeInt(0)
        } else {
            // backdrops and the lists after it are ArrayLists, so they go through
            // writeArrayListStart instead of writeListStart. The flag and the per-element writing
            // follow the same pattern as the lists above.
            val iterator = ParcelHelper.writeArrayListStart(parcel, 1, backdrops)
            while (iterator.hasNext()) {
                (iterator.next() as Backdrops).writeToParcel(parcel, flags)
            }
        }
        val certifications = this.certifications
        if (certifications == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelHelper.writeArrayListStart(parcel, 1, certifications)
            while (iterator.hasNext()) {
                (iterator.next() as Certifications).writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(fenvivanId)
        // posters gets no presence flag here: Parcel.writeStringList writes -1 for a null list and
        // otherwise a count followed by the strings, so null and empty stay distinct.
        parcel.writeStringList(posters)
        val primaryLanguage = this.primaryLanguage
        if (primaryLanguage == null) {
            parcel.writeInt(0)
        } else {
            // Unlike the lists, the flag for primaryLanguage is written directly, and then
            // Language appends its own fields.
            parcel.writeInt(1)
            primaryLanguage.writeToParcel(parcel, flags)
        }
        parcel.writeString(releaseDate)
        // hasReminder is a non-null Boolean, so it is stored as a bare int, 1 for true and 0 for
        // false, with no separate presence flag.
        parcel.writeInt(if (hasReminder) 1 else 0)
        val videosTrailers = this.videosTrailers
        if (videosTrailers == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelHelper.writeArrayListStart(parcel, 1, videosTrailers)
            while (iterator.hasNext()) {
                (iterator.next() as VideosTrailers).writeToParcel(parcel, flags)
            }
        }
        val whereToWatch = this.whereToWatch
        if (whereToWatch == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelHelper.writeArrayListStart(parcel, 1, whereToWatch)
            while (iterator.hasNext()) {
                (iterator.next() as WhereToWatch).writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(posterUrl)
        parcel.writeString(backdropUrl)
        val like = this.like
        if (like == null) {
            parcel.writeInt(0)
        } else {
            v6_2.p(parcel, 1, like)
        }
        val watchlist = this.watchlist
        if (watchlist == null) {
            parcel.writeInt(0)
        } else {
            v6_2.p(parcel, 1, watchlist)
        }
        // Unlike the other fields, contentProgress carries no SerializedName, yet it is still written to
        // the parcel, last in order.
        val contentProgress = this.contentProgress
        if (contentProgress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // WatchProgress writes its fields after flag 1, so a property added to Sport later
            // must be written after this block, and the reader must read it after contentProgress
            // as well.
            contentProgress.writeToParcel(parcel, flags)
        }
    }

    // Returns 0 because nothing written by this method is a file descriptor; the nested types' own
    // describeContents results are not consulted.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Sport, which is where Android looks it up
         * when unparcelling. CatalogCreator has to read values in exactly the order writeToParcel
         * writes them.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Sport> = CatalogCreator()
    }

}
