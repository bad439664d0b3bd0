/*
 * Holds one backdrop image entry mapped from JSON by Gson and flattened into a Parcel so it can
 * travel between Android components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Backdrop(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("caption")
     val caption: String,
    @SerializedName("credit")
     val credit: String,
    @SerializedName("order")
     val order: Int,
    @SerializedName("url")
     val url: String? = null,
): Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
       // Fields are written in declaration order, which any reader must follow; writeString
       // accepts a null url, so no presence flag is needed.
       out.writeString(this._id)
       out.writeString(this.caption)
       out.writeString(this.credit)
       out.writeInt(this.order)
       out.writeString(this.url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Backdrop> = BackdropCreator()
    }
}
