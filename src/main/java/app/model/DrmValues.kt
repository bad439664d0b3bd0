package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The DRM values of a player response: the string fields of DrmInfo, parcelled in this order. */
data class DrmValues(
    @SerializedName("payload") val payload: String?,
    @SerializedName("providerid") val providerid: String?,
    @SerializedName("contentid") val contentid: String?,
    @SerializedName("drmscheme") val drmscheme: String?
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
