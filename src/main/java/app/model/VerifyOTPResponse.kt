/*
 * Wraps an optional VerifyOtpResponseData payload read from the "data" JSON key and makes it
 * Parcelable. writeToParcel and the parcel constructor share one encoding: a presence int,
 * followed by the nested object's own encoding when that object exists.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("data") val data: VerifyOtpResponseData? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing value, 1 a present one
        if (parcel.readInt() == 0) null else VerifyOtpResponseData.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes in the order the parcel constructor reads: the flag first, then the nested object
     * only when it is present, so a null data takes up a single int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.let {
            if (it==null)
                parcel.writeInt(0)
            else{
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyOtpResponse> {
        override fun createFromParcel(parcel: Parcel): VerifyOtpResponse {
            return VerifyOtpResponse(parcel)
        }

        override fun newArray(size: Int): Array<VerifyOtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
