/*
 * Parcelable pair of nullable point and color strings, written and read back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PointsToNote(@SerializedName("point") var point: String? = null, @SerializedName("color") var color: String? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Either string may be null, because writeString accepts null and readString returns it
     * unchanged.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.point)
        out.writeString(this.color)
    }

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<PointsToNote> {
            // The arguments are evaluated left to right, so the first read fills point and the
            // second fills color, matching the write order.
            override fun createFromParcel(parcel: Parcel): PointsToNote {
                return PointsToNote(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<out PointsToNote?> {
                return arrayOfNulls(size)
            }
        }
    }
}
