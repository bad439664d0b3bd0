/*
 * Holds a playback progress record that Gson fills from JSON, with every field nullable and
 * defaulting to null, and makes it Parcelable so it can pass between Android components.
 * writeToParcel writes the twelve fields one after another in declaration order, and
 * MediaProgressCreator must read them back in that same order to rebuild the object.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper
import com.google.gson.annotations.SerializedName

data class MediaProgress(

    @field:SerializedName("duartion")
    val duration: String? = null,
    @field:SerializedName("progress")
    val progress: String? = null,
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("fenvivan_id")
    val fenvivanId: String? = null,
    @field:SerializedName("content_type")
    val contentType: String? = null,
    @field:SerializedName("show_id")
    val showId: String? = null,
    @field:SerializedName("provider")
    val provider: String? = null,
    @field:SerializedName("season_number")
    val seasonNumber: Int? = null,
    @field:SerializedName("episode_number")
    val episodeNumber: Int? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("audio_language_code")
    val audioLanguageCode: String? = null,
    @field:SerializedName("subtitle_language_code")
    val subtitleLanguageCode: String? = null
) : Parcelable {

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(duration)
        out.writeString(progress)
        out.writeString(id)
        out.writeString(fenvivanId)
        out.writeString(contentType)
        out.writeString(showId)
        out.writeString(provider)
        // A null season is written as a lone 0 int; a non-null one goes through
        // ParcelHelper.writeFlaggedInt with 1, so the reader must check this leading value before
        // reading further.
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
