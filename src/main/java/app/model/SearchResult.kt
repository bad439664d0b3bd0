/*
 * Describes one search hit that Gson binds from JSON and that can be copied through an Android
 * Parcel. writeToParcel emits the twelve properties in declaration order, and the Parcel
 * constructor rebuilds them in exactly that order. Nested WhereToWatch, Backdrop and Language
 * values delegate to their own parcel code. Plain strings rely on Parcel's own null handling,
 * while the nullable Boolean, the object lists and the Language each get an explicit presence
 * flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills _id from either an "_id" or an "id" key; the JSON key names drive parsing, while the
 * property names only shape the Kotlin API.
 */
data class SearchResult(
    @SerializedName(value = "_id", alternate = ["id"]) val _id: String? = null,
    @SerializedName(value = "seo_url") var seoUrl: String? = null,
    @SerializedName(value = "sports_category") var sportsCategory: String? = null,
    @SerializedName(value = "is_live_match") var isLiveMatch: Boolean? = false,
    @SerializedName(value = "fenvivan_id") var fenvivanId: String? = null,
    @SerializedName(value = "where_to_watch") var whereToWatch: ArrayList<WhereToWatch>? = null,
    @SerializedName(value = "format") var format: String? = null,
    @SerializedName(value = "backdrops") var backdrops: ArrayList<Backdrop>? = null,
    @SerializedName(value = "posters") var posters: ArrayList<String>? = null,
    @SerializedName(value = "primary_language") var primaryLanguage: Language? = null,
    @SerializedName(value = "name") val name: String? = null,
    @SerializedName(value = "content_type") val content_type: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present); lists also by their size.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { WhereToWatch.CREATOR.createFromParcel(parcel) }),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { Backdrop.CREATOR.createFromParcel(parcel) }),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Language>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(seoUrl)
        parcel.writeString(sportsCategory)
        // It is copied to a local so the smart cast to Boolean holds. True writes 1 then 1, false
        // writes 1 then 0, and null writes a single 0, matching the constructor's reads.
        val isLiveMatch = this.isLiveMatch
        if (isLiveMatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiveMatch) 1 else 0)
        }
        parcel.writeString(fenvivanId)
        val whereToWatch = this.whereToWatch
        if (whereToWatch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items because the constructor uses it as the number of
            // WhereToWatch entries to create. For example, an empty list writes 1 then 0 and
            // nothing more.
            parcel.writeInt(whereToWatch.size)
            for (item in whereToWatch) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(format)
        val backdrops = this.backdrops
        if (backdrops == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backdrops.size)
            for (item in backdrops) {
                item.writeToParcel(parcel, flags)
            }
        }
        // writeStringList handles a null list itself and pairs with createStringArrayList in the
        // constructor, so no separate flag is written.
        parcel.writeStringList(posters)
        val primaryLanguage = this.primaryLanguage
        if (primaryLanguage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constructor reads this back through kotlinx.parcelize's creator for Language, so
            // Language's writeToParcel must produce what that creator reads.
            primaryLanguage.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(content_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            return SearchResult(parcel)
        }

        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }


}
