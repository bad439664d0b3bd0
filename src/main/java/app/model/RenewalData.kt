/*
 * Holds renewal notice text, a header, highlight text and two paragraphs, mapped from JSON keys
 * and parceled as four strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RenewalData(
    @SerializedName("header") var header: String? = null,
    @SerializedName("higlightText") var higlightText: String? = null,
    @SerializedName("para_p1") var paraP1: String? = null,
    @SerializedName("para_p2") var paraP2: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes in declaration order, and any field may be null because writeString accepts null and
     * stores it as such.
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
