/*
 * Records playback state for one item: progress, duration, device, provider and status flags, all
 * nullable and mapped from JSON by Gson. writeToParcel emits strings directly and each Boolean as
 * a presence marker plus 0 or 1. The writes follow declaration order, and the creator must read
 * them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is var and nullable, so an instance can be built empty and filled in later.
 */
data class GetLastWatchedDetails(
    @SerializedName("progress")
    var progress: String? = null,

    @SerializedName("fenvivan_id")
    var fenvivanId: String? = null,


    @SerializedName("content_type")
    var contentType: String? = null,

    @SerializedName("continue_watching")
    var continueWatching: Boolean?=null,

    @SerializedName("device_id")
    var deviceId: String?=null,

    @SerializedName("duration")
    var duration: String?=null,

    @SerializedName("is_watching")
    var isWatching: Boolean?=null,

    @SerializedName("provider")
    var provider: String?=null,

    @SerializedName("show_id")
    var showId: String?=null,

    @SerializedName("max_devices_reached")
    var maxDevicesReached: Boolean?=null

): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(progress)
        out.writeString(fenvivanId)
        out.writeString(contentType)
        // Nullable flags are written as a presence marker followed by the value.
        val continueWatching = this.continueWatching
        // For example, a continueWatching of false writes 1 then 0, while null writes only 0, so a
        // reader may take a second int only after seeing the marker 1.
        if (continueWatching == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (continueWatching) 1 else 0)
        }
        // The strings between the flags use writeString, which accepts null without a marker.
        out.writeString(deviceId)
        out.writeString(duration)
        val isWatching = this.isWatching
        if (isWatching == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isWatching) 1 else 0)
        }
        out.writeString(provider)
        out.writeString(showId)
        // maxDevicesReached is written last, so it must also be read last.
        val maxDevicesReached = this.maxDevicesReached
        if (maxDevicesReached == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (maxDevicesReached) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetLastWatchedDetails> = GetLastWatchedDetailsCreator()
    }
}
