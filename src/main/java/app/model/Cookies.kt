/*
 * Holds one non-null key/value pair mapped from JSON and parcels it as two strings, key first, so
 * whatever reads through CREATOR must take them in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public data class Cookies(
    @SerializedName("key") val key: String,
    @SerializedName("value") val `value`: String
) : Parcelable {
    public override fun describeContents(): Int = 0
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Cookies> = TwoStringCreator()
    }
}
