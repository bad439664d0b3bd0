/*
 * Holds one flag read from JSON and writes it into a Parcel as a single int, which the creator in
 * CREATOR has to read back in the same form.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("parental_control_enabled")
    val parentalControlEnabled: Boolean
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0, so the reader must turn a nonzero int back into
        // true.
        parcel.writeInt(if(parentalControlEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Config> = FlagCreator()
    }

}
