package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One entry of a language ranking: the rank list of the language preferences (LangListResponse) and of
 * the language list (LanguageListResponse). langPreferenceStatus is not part of the JSON.
 */
data class LanguageRank(
        @field:SerializedName("order")
        var order: Int? = null,
        @field:SerializedName("language")
        var language: Language? = null,
        @field:SerializedName("content_type")
        var contentType: String? = null,
        var langPreferenceStatus: Boolean
) : Parcelable {

    /** The language list's field order: content_type, order, language (StringIntRefCreator). */
    constructor(contentType: String?, order: Int?, language: Language?) : this(order, language, contentType, false)

    override fun describeContents() = 0

    override fun toString(): String {
        return "LanguageListRank(content_type=$contentType, order=$order, languageInfo=$language)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nullable int: presence flag, then the value
        val order = this@LanguageRank.order
        if (order == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(order)
        }
        // writeTypedObject writes its own null marker, so no separate presence flag is needed
        // here.
        writeTypedObject(language, flags)
        writeString(contentType)
        // langPreferenceStatus has no SerializedName and no default, and it is stored as 1 or 0.
        writeInt((if (langPreferenceStatus) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageRank> = IntRefFlagCreator()
    }
}
