package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

/**
 * Properties are var, so equals and hashCode follow the current values. A copy held in a hash set
 * can become unfindable after mutation.
 */
data class GetLastWatchedDetails(
    @b_2("progress")
    var progress: String? = null,

    @b_2("fenvivan_id")
    var fenvivanId: String? = null,


    @b_2("content_type")
    var contentType: String? = null,

    @b_2("continue_watching")
    var continueWatching: Boolean?=null,

    @b_2("device_id")
    var deviceId: String?=null,

    @b_2("duration")
    var duration: String?=null,

    @b_2("is_watching")
    var isWatching: Boolean?=null,

    @b_2("provider")
    var provider: String?=null,

    @b_2("show_id")
    var showId: String?=null,

    @b_2("max_devices_reached")
    var maxDevicesReached: Boolean?=null

): Parcelable {

    /**
     * Strings and flagged Booleans are interleaved. The creator must mirror this exact sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(progress)
        out.writeString(fenvivanId)
        out.writeString(contentType)
        // Nullable flags are written as a presence marker followed by the value.
        val continueWatching = this.continueWatching
        if (continueWatching == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (continueWatching) 1 else 0)
        }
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
