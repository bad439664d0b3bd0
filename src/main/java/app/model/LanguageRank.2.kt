package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.JsonKey

data class LanguageRank(
        @field:JsonKey("order")
        var order: Int? = null,
        @field:JsonKey("language")
        var language: Language? = null,
        @field:JsonKey("content_type")
        var contentType: String? = null,
        var langPreferenceStatus: Boolean
) : Parcelable {

    override fun describeContents() = 0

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
        // langPreferenceStatus has no JsonKey and no default, and it is stored as 1 or 0.
        writeInt((if (langPreferenceStatus) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageRank> = IntRefFlagCreator()
    }
}
