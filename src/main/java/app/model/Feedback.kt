package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class Feedback(
    @b_2("order") val order: Int,
    @b_2("review") val review: String,
    @b_2("review_id") val review_id: Int
) : Parcelable {
    /**
     * review is non-null, so writeToParcel never writes a null string. The !! throws if a parcel
     * with another layout is read here.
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
