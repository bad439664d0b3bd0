/*
 * Holds a success flag and a message read from JSON, and writes them to a Parcel, encoding the
 * nullable flag with an extra int so that null survives the round trip.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FreeTrialSuccessResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
) : Parcelable {
    // A nullable Boolean is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local lets the compiler smart-cast it to Boolean in the else
        // branch.
        val success = this.success
        if (success == null) {
            // Presence flag 0 means null and no value follows, so the constructor skips the second
            // readInt.
            parcel.writeInt(0)
        } else {
            // Example: success = false writes 1 then 0, which reads back as present and 0 != 0,
            // giving false.
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        // The message goes last, after one or two ints, matching the order the constructor reads.
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreeTrialSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): FreeTrialSuccessResponse {
            return FreeTrialSuccessResponse(parcel)
        }

        override fun newArray(size: Int): Array<FreeTrialSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
