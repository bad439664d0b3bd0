/*
 * Holds one week entry as four non-null strings and makes it Parcelable. writeToParcel writes
 * endDate, heading, monthName and startDate in that order, and the creator must read them back in
 * the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class VelsaNiaWeekList(
    val endDate:String,
    val heading:String,
    val monthName:String,
    val startDate:String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Android requires for Parcelable lookup.
         */
        @field:JvmField
        val CREATOR: Parcelable.Creator<VelsaNiaWeekList> = QuadTextCreator2()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(endDate)
            writeString(heading)
            writeString(monthName)
            writeString(startDate)

        }
    }

    override fun toString(): String {
        return "VelsaNiaWeekList(endDate=$endDate, heading=$heading, monthName=$monthName, startDate=$startDate)"
    }


}
