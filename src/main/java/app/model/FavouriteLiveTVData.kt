/*
 * Carries one nullable status string from JSON and across Android Parcel boundaries.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavouriteLiveTVData  (
    @field:SerializedName("status")
    val status: String?
): Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteLiveTVData> = StringValueCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel holds only this one string, so CREATOR must read back exactly one string.
        out.writeString(status)
    }
}
