package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

/**
 * Fields go into the parcel in this order: content_type, order, languageInfo. The read side must
 * follow it.
 */
data class LanguageRank(
    @b_2("content_type")
    val content_type: String?,
    @b_2("order")
    val order: Int?,
    @b_2("language")
    val languageInfo: Language?
): Parcelable {

    override fun describeContents() = 0

    override fun toString(): String {
        return "LanguageListRank(content_type=$content_type, order=$order, languageInfo=$languageInfo)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so content_type needs no presence flag.
        out.writeString(content_type)
        // Each nullable value is preceded by a presence flag: 0 for null, 1 for present
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // order is a val, so it is smart-cast to Int here.
            out.writeInt(order)
        }
        if (languageInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            languageInfo.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageRank> = LanguageRankCreator()
    }
}
