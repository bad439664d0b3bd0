/*
 * Flattens a player-error report into an Android Parcel, while Gson maps each field to the backend
 * JSON key in its annotation. writeToParcel writes a fixed sequence: nine strings, a flagged
 * playingTime, three more strings, then flagged apiResponse and device_specs. Whatever reads this
 * parcel must take values in exactly that order, or every later field shifts.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * This class represents the request format send to backend for reporting the Player error to backend
 *
 */
data class ReportPlayerErrorRequest(
    @field:SerializedName("fenvivan_id") val fenvivanId: String? = null,
    @field:SerializedName("release_year") val releaseYear: String? = null,
    @field:SerializedName("content_type") val contentType: String? = null,
    @field:SerializedName("name") val contentName: String? = null,
    @field:SerializedName("provider") val providerId: String? = null,
    @field:SerializedName("error") val error: String? = null,
    @field:SerializedName("mode_of_error") val modeOfError: String? = null,
    @field:SerializedName("playback_url") val playbackUrl: String? = null,
    @field:SerializedName("player_resolution") val playerResolution: String? = null,
    @field:SerializedName("playing_time") val playingTime: Long? = null,
    @field:SerializedName("error_cause") val errorCause: String? = null,
    @field:SerializedName("license_url") val drmLicenseUrl: String? = null,
    @field:SerializedName("bandwidth") val bandwidth: String? = null,
    @field:SerializedName("api_response") val apiResponse: PlayerResponse? = null,
    @field:SerializedName("device_specs") val device_specs: DeviceSpecification? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReportPlayerErrorRequest?> =
            ReportPlayerErrorRequestCreator()
    }

    /**
     * This method describe contents. This result always is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This method write object to parcel
     *
     * @param out  instance of Parcel to be written object.
     * @param flags integer flags used with writing the object
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so the nullable strings need no presence flag.
        out.writeString(fenvivanId)
        out.writeString(releaseYear)
        out.writeString(contentType)
        out.writeString(contentName)
        out.writeString(providerId)
        out.writeString(error)
        out.writeString(modeOfError)
        out.writeString(playbackUrl)
        out.writeString(playerResolution)
        // playingTime is a nullable Long, and writeLong cannot carry null, so an int flag comes
        // first: null writes only 0, while 5000 writes 1 and then 5000.
        if (playingTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(playingTime!!)
        }
        out.writeString(errorCause)
        out.writeString(drmLicenseUrl)
        out.writeString(bandwidth)
        // Nested objects use the same 0/1 flag and then write their own fields into this same
        // parcel.
        if (apiResponse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            apiResponse!!.writeToParcel(out, flags)
        }
        // device_specs is written last, so a new field placed after it keeps the positions of all
        // earlier values.
        if (device_specs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            device_specs!!.writeToParcel(out, flags)
        }
    }
}
