package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper
import rf.b_2

data class MediaProgress(

    @field:b_2("duartion")
    val duration: String? = null,
    @field:b_2("progress")
    val progress: String? = null,
    @field:b_2("id")
    val id: String? = null,
    @field:b_2("fenvivan_id")
    val fenvivanId: String? = null,
    @field:b_2("content_type")
    val contentType: String? = null,
    @field:b_2("show_id")
    val showId: String? = null,
    @field:b_2("provider")
    val provider: String? = null,
    @field:b_2("season_number")
    val seasonNumber: Int? = null,
    @field:b_2("episode_number")
    val episodeNumber: Int? = null,
    @field:b_2("name")
    val name: String? = null,
    @field:b_2("audio_language_code")
    val audioLanguageCode: String? = null,
    @field:b_2("subtitle_language_code")
    val subtitleLanguageCode: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Parcel data is positional, so fields must be written in exactly the order
     * MediaProgressCreator reads them. Adding or moving a field means changing both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(duration)
        out.writeString(progress)
        out.writeString(id)
        out.writeString(fenvivanId)
        out.writeString(contentType)
        out.writeString(showId)
        out.writeString(provider)
        // A null Int is written as a lone 0. A set value goes to ParcelHelper.writeFlaggedInt with
        // 1, so a reader can tell null apart from a real 0.
        seasonNumber.run { if (this == null) out.writeInt(0) else ParcelHelper.writeFlaggedInt(out, 1, this) }
        episodeNumber.run { if (this == null) out.writeInt(0) else ParcelHelper.writeFlaggedInt(out, 1, this) }
        out.writeString(name)
        out.writeString(audioLanguageCode)
        out.writeString(subtitleLanguageCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaProgress> = MediaProgressCreator()
    }
}
