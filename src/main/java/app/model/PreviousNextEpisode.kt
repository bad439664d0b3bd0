/*
 * Holds the previous and next episode lists read from JSON and lets them travel as a Parcelable.
 * writeToParcel writes previousEpisode and then nextEpisode, each as a lone 0 or as a
 * helper-written start followed by one serialized entry per item, so the CREATOR must read them in
 * that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PreviousNextEpisode(
    @SerializedName("previousepisode") var previousEpisode: List<Episode>? = null,
    @SerializedName("nextepisode") var nextEpisode: List<Episode>? = null

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ): Unit = with(parcel) {
        // A null list is written as a single 0 flag; otherwise the helper writes the header and hands back the items
        val previous = previousEpisode
        if (previous == null) {
            writeInt(0)
        } else {
            val iterator = ParcelHelper.writeListStart(this, 1, previous)
            while (iterator.hasNext()) {
                writeSerializable(iterator.next() as Serializable?)
            }
        }
        // nextEpisode uses the same layout, so an absent second list still takes exactly one int
        // in the parcel.
        val next = nextEpisode
        if (next == null) {
            writeInt(0)
        } else {
            val iterator = ParcelHelper.writeListStart(this, 1, next)
            while (iterator.hasNext()) {
                writeSerializable(iterator.next() as Serializable?)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = SerializableListsCreator()
    }
}
