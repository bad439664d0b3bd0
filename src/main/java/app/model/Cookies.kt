package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

public data class Cookies(
    @b_2("key") val key: String,
    @b_2("value") val `value`: String
) : Parcelable {
    public override fun describeContents(): Int = 0
    /**
     * key is written before value, and the creator must read them back in that same order.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Cookies> = TwoStringCreator()
    }
}
