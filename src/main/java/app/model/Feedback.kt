/*
 * Carries one feedback entry (order, review text, review id) from JSON and through a Parcel,
 * written and read as an int, a string and an int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Feedback(
    @SerializedName("order") val order: Int,
    @SerializedName("review") val review: String,
    @SerializedName("review_id") val review_id: Int
) : Parcelable {
    /**
     * review cannot be null, so if the string read from the parcel is null, the !! throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(order)
        parcel.writeString(review)
        parcel.writeInt(review_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            return Feedback(parcel)
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }
}
