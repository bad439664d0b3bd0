/*
 * Carries a playback-progress record that Gson maps to JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel writes all nineteen properties in constructor order,
 * with booleans as 1 or 0 ints. The private Parcel constructor reads them back in that same order,
 * so adding or reordering a property means changing both sequences together. CREATOR lets the
 * framework rebuild instances through that constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddProgress(
    @SerializedName("fenvivan_id") val fenvivan_id: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("progress") val progress: String,
    @SerializedName("is_watching") val is_watching: Boolean,
    @SerializedName("is_partner_content") val is_partner_content: Boolean,
    @SerializedName("continue_watching") val continue_watching: Boolean,
    @SerializedName("content_type") val content_type: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("show_id") var show_id: String?=null,
    @SerializedName("subtitle_language_code") var subtitleLanguageCode: String?=null,
    @SerializedName("audio_language_code") var audioLanguageCode: String?=null,
    @SerializedName("client_id") var client_id: String?=null,
    @SerializedName("device_id") var device_id: String?=null,
    @SerializedName("profile_id") var profile_id: String?=null,
    @SerializedName("video_album_id") var video_album_id: String?=null,
    @SerializedName("source") var source: String?=null,
    @SerializedName("platform") var platform: String?=null,
    @SerializedName("app_version") var app_version: String?=null,
    var action: String?=null
): Parcelable {
    /**
     * The first three reads and the seventh and eighth use !!, so a null string in those slots
     * throws NullPointerException, while the last eleven may come back null.
     */
    private constructor(input: Parcel) : this(
        input.readString()!!,
        input.readString()!!,
        input.readString()!!,
        input.readInt() == 1,
        input.readInt() == 1,
        input.readInt() == 1,
        input.readString()!!,
        input.readString()!!,
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fenvivan_id)
        out.writeString(provider)
        out.writeString(progress)
        // Booleans travel as ints, and on reading only the value 1 becomes true.
        out.writeInt((if (is_watching) 1 else 0))
        out.writeInt((if (is_partner_content) 1 else 0))
        out.writeInt((if (continue_watching) 1 else 0))
        out.writeString(content_type)
        out.writeString(duration)
        out.writeString(show_id)
        out.writeString(subtitleLanguageCode)
        out.writeString(audioLanguageCode)
        out.writeString(client_id)
        out.writeString(device_id)
        out.writeString(profile_id)
        out.writeString(video_album_id)
        out.writeString(source)
        out.writeString(platform)
        out.writeString(app_version)
        out.writeString(action)

    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddProgress> {
        override fun createFromParcel(parcel: Parcel): AddProgress {
            return AddProgress(parcel)
        }

        /**
         * Gives the framework a null-filled array of the requested size to populate.
         */
        override fun newArray(size: Int): Array<AddProgress?> {
            return arrayOfNulls(size)
        }
    }
}
