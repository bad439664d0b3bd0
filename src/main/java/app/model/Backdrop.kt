package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class Backdrop(
    @b_2("_id")
    val _id: String,
    @b_2("caption")
     val caption: String,
    @b_2("credit")
     val credit: String,
    @b_2("order")
     val order: Int,
    @b_2("url")
     val url: String? = null,
): Parcelable{
    override fun describeContents() = 0
    /**
     * Fields are written in declaration order. The creator must read them back in this same order,
     * since parcel reads are positional.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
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
