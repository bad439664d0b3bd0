/*
 * Holds one nullable url read from JSON and writes it to a Parcel as a single string; Android
 * rebuilds instances through the CREATOR built by StringHolderCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class Backdrops(
    @SerializedName("url") var url: String? = null
) : Parcelable {
    public override fun describeContents(): Int = 0
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Backdrops> = StringHolderCreator()
    }
}
