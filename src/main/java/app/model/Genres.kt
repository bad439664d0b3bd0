/*
 * Represents a genre with its id, name, icon URL and TV logo URL, parsed by Gson and carried as a
 * Parcelable. All four fields are nullable strings that are written and read in one fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Genres(
    @SerializedName("_id", alternate = ["id"]) val Id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("icon_url") val icon_url: String?,
    @SerializedName("logo_tv") val logoTv: String?

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Id)
        out.writeString(name)
        out.writeString(icon_url)
        out.writeString(logoTv)

    }

    companion object CREATOR : Parcelable.Creator<Genres> {
        override fun createFromParcel(p: Parcel): Genres {
            // Reads are positional and follow the write order Id, name, icon_url, logoTv; swapping
            // any two would silently mix up the fields.
            return Genres(
                p.readString(),
                p.readString(),
                p.readString(),
                p.readString()
            )
        }

        override fun newArray(size: Int): Array<Genres?> {
            return arrayOfNulls(size)
        }
    }
}
