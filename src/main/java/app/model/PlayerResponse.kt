/*
 * Holds the playback response that Gson fills from the JSON keys in the annotations, and writes it
 * into an Android Parcel so it can move between components. writeToParcel follows a fixed
 * sequence: first the playback count and its items, then flag-prefixed subtitles, values and popup
 * flag, then plain strings, with the websocket switch as an int. The reader behind CREATOR must
 * consume fields in that same sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.measurement.v6_2
import com.google.gson.annotations.SerializedName
import io.ParcelHelper

data class PlayerResponse(
    @SerializedName("playback")
    val playback: List<Playback>,
    @SerializedName("subtitles")
    var subtitle: List<Subtitle>? = null,
    @SerializedName("values")
    var values: DrmValues? = null,
    @SerializedName("amazon_store_link")
    var amazonStoreLink: String? = null,
    @SerializedName("play_store_link_tv")
    var playStoreLink: String? = null,
    @SerializedName("enableWebsocket")
    var enableWebsocket: Boolean = false,
    @SerializedName("showPopup")
    var showPopup: Boolean? = false,
    @SerializedName("popupTitle")
    var popupTitle: String? = null,
    @SerializedName("popupDescription")
    var popupDescription: String? = null,
    @SerializedName("watermark_logo")
    var watermarkLogo: String? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so a reader knows how many Playback items follow; an empty list
        // writes just 0.
        out.writeInt(playback.size)
        for (item in playback) {
            item.writeToParcel(out, flags)
        }
        // Copying the var to a local lets the null check smart-cast it for the rest of the branch.
        val subtitle = subtitle
        if (subtitle == null) {
            out.writeInt(0)
        } else {
            // Writes the presence flag and list header, then yields the items to write
            val iterator: Iterator<*> = ParcelHelper.beginList(out, 1, subtitle)
            while (iterator.hasNext()) {
                (iterator.next() as Subtitle).writeToParcel(out, flags)
            }
        }
        // A null values writes only 0; otherwise a 1 precedes the nested object's own fields.
        if (values == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            values!!.writeToParcel(out, flags)
        }

        out.writeString(amazonStoreLink)
        out.writeString(playStoreLink)
        // Booleans go out as ints, 1 for true and 0 for false.
        out.writeInt(if(enableWebsocket) 1 else 0)
        val showPopup = showPopup
        // A null popup flag writes only 0; a set one is passed to v6_2.p along with 1.
        if (showPopup == null) {
            out.writeInt(0)
        } else {
            v6_2.p(out, 1, showPopup)
        }
        out.writeString(popupTitle)
        out.writeString(popupDescription)
        out.writeString(watermarkLogo)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlayerResponse> = ResultCreator()
    }
}
