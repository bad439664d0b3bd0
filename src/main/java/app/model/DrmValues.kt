package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

/** The DRM values of a player response: the string fields of DrmInfo, parcelled in this order. */
data class DrmValues(
    @b_2("payload") val payload: String?,
    @b_2("providerid") val providerid: String?,
    @b_2("contentid") val contentid: String?,
    @b_2("drmscheme") val drmscheme: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payload)
        out.writeString(providerid)
        out.writeString(contentid)
        out.writeString(drmscheme)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrmValues> = QuadStringCreator2()
    }
}
