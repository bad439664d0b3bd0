/*
 * Holds one widget's settings, parsed from JSON by Gson through the @SerializedName keys, and
 * flattens them into an Android Parcel. writeToParcel writes every field in declaration order.
 * Strings and the language list go in directly, and booleans go in as the ints 1 or 0. Whatever
 * reads the parcel back, here the SettingsRecordCreator assigned to CREATOR, must take the values
 * in exactly this order and format.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only see_all, section, genre, provider and rank are var, so only they can be changed after the
 * object is built.
 */
data class ActiveWidget(
    @SerializedName("languages")
    val languages: List<String>? = null,

    @SerializedName(value = "is_pinned", alternate = ["pin_it"])
    val is_pinned: Boolean = false,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("end_point")
    val end_point: String? = null,

    @SerializedName("content_type")
    val content_type: String? = null,

    @SerializedName("number_of_items")
    val number_of_items: Int? = 0,

    @SerializedName("see_all")
    var see_all: Boolean = false,

    @SerializedName("is_language_specific")
    val is_language_specific: Boolean = false,

    @SerializedName("template_name")
    val template_name: String? = null,

    @SerializedName("section")
    var section: String? = null,

    @SerializedName("lang_pref")
    val lang_pref: Boolean = false,

    @SerializedName("language")
    val language: Boolean = false,

    @SerializedName("language_id")
    val language_id: String? = null,

    @SerializedName("genre")
    var genre: Boolean = false,

    @SerializedName("genre_id")
    val genre_id: String? = null,

    @SerializedName("provider")
    var provider: Boolean = false,

    @SerializedName("provider_id")
    val provider_id: String? = null,

    @SerializedName("is_shuffle")
    val isShuffle: Boolean = false,

    @SerializedName("widget_type")
    val widgetType: String? = null,
    var rank: ArrayList<RankItem>? = null
) : Parcelable {
    // The keys under the camelCase names the home trending rail reads them by.
    val templateName: String? get() = template_name
    val isPinned: Boolean get() = is_pinned
    val languageId: String? get() = language_id
    val genreId: String? get() = genre_id
    val providerId: String? get() = provider_id
    val endPoint: String? get() = end_point

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents() = 0

    // with(out) makes each write call go to the target parcel, and flags is passed on to every
    // RankItem.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeStringList(languages)
        writeInt(if (is_pinned) 1 else 0)
        writeString(title)
        writeString(description)
        writeString(end_point)
        writeString(content_type)
        // Nullable values are prefixed with a presence flag
        val numberOfItems = number_of_items
        // For example, 5 is written as 1 then 5, while null is written as the single int 0.
        if (numberOfItems == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(numberOfItems)
        }
        writeInt(if (see_all) 1 else 0)
        writeInt(if (is_language_specific) 1 else 0)
        writeString(template_name)
        writeString(section)
        writeInt(if (lang_pref) 1 else 0)
        writeInt(if (language) 1 else 0)
        writeString(language_id)
        writeInt(if (genre) 1 else 0)
        writeString(genre_id)
        writeInt(if (provider) 1 else 0)
        writeString(provider_id)
        writeInt(if (isShuffle) 1 else 0)
        writeString(widgetType)
        val rankItems = rank
        // Two rank items write 1, then 2, then each item's own fields. An empty list writes 1 then
        // 0, so an empty list stays distinct from null, which writes only 0.
        if (rankItems == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(rankItems.size)
            for (item in rankItems) {
                item.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveWidget> = SettingsRecordCreator()
    }
}
