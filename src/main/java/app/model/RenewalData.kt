package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.JsonKey

data class RenewalData(
    @JsonKey("header") var header: String? = null,
    @JsonKey("higlightText") var higlightText: String? = null,
    @JsonKey("para_p1") var paraP1: String? = null,
    @JsonKey("para_p2") var paraP2: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The order here is the parcel layout, so RenewalDataCreator must read a new field at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(header)
        writeString(higlightText)
        writeString(paraP1)
        writeString(paraP2)
    }

    companion object {
        @JvmField
        val CREATOR = FourStringCreator()
    }
}
