package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class Values (@b_2("pid") val pid: String,
                   @b_2("protection_scheme") val protection_scheme: String,
                   @b_2("kid") val kid: String,
                   @b_2("token") val token: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All four fields are non-null strings, written in the order createFromParcel reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pid)
        out.writeString(protection_scheme)
        out.writeString(kid)
        out.writeString(token)
    }

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<Values> {
            // Each read is asserted non-null because writeToParcel never writes a null here. The
            // argument order must match the writes.
            override fun createFromParcel(parcel: Parcel): Values {
                return Values(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Values?> {
                return arrayOfNulls(size)
            }
        }
    }
}
