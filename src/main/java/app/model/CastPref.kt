package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.JsonKey

data class CastPref(
    @JsonKey("content_type")
    var contentType: String? = null,

    @JsonKey("status")
    var status: String? = null,

    @JsonKey("_id")
    var Id: String? = null,

    @JsonKey("name")
    var name: String? = null,

    @JsonKey("gender")
    var gender: String? = null,

    @JsonKey("headshot")
    var headshot: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Every field is a nullable string written in declaration order, so the creator must read six
     * strings in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(contentType)
        writeString(status)
        writeString(Id)
        writeString(name)
        writeString(gender)
        writeString(headshot)
    }

    companion object {
        @JvmField
        val CREATOR = CastPrefCreator()
    }
}
