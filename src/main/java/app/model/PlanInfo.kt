/*
 * Describes a plan, with its code, name, live TV count and text, and a list of PointsToNote,
 * mapped from JSON by Gson and passed through a Parcel. The four strings go straight through
 * writeString and readString, which carry null, so only the list needs a presence marker. The
 * reader and writer must keep the same field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanInfo(
    @SerializedName("plan_code")
    var plan_code: String? = null,
    @SerializedName("plan_name")
    var plan_name: String? = null,
    @SerializedName("LIVE_TV_COUNT")
    var liveTvCount: String? = null,
    @SerializedName("LIVE_TV_TEXT")
    var liveTvText: String? = null,
    @SerializedName("points_to_note")
    var points_to_note: ArrayList<PointsToNote>? = null

) : Parcelable {
    // A nullable value is preceded by a marker: 0 for null, 1 when present.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<PointsToNote>().apply {
            // The count read here is the size written before the items, and each note is rebuilt
            // by PointsToNote.CREATOR from its own fields.
            repeat(parcel.readInt()) { add(PointsToNote.CREATOR.createFromParcel(parcel)) }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plan_code)
        parcel.writeString(plan_name)
        parcel.writeString(liveTvCount)
        parcel.writeString(liveTvText)
        val points_to_note = this.points_to_note
        if (points_to_note == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two notes write 1, then 2, then each note's fields in turn. A null list
            // writes only 0 and nothing else.
            parcel.writeInt(points_to_note.size)
            for (item in points_to_note) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanInfo> {
        override fun createFromParcel(parcel: Parcel): PlanInfo {
            return PlanInfo(parcel)
        }

        override fun newArray(size: Int): Array<PlanInfo?> {
            return arrayOfNulls(size)
        }
    }
}
