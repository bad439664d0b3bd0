/*
 * Carries an optional banner string and item count from JSON and writes them into a Parcel so the
 * object can move between Android components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentTypeDetails(
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("count")
    val count: Int? = null
) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentTypeDetails> = ContentTypeDetailsCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(banner)
        // Presence flag, then the value
        val count = this.count
        // A null count writes only 0, while a count of 5 writes 1 then 5, so the reading side must
        // check the flag before reading a value.
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
    }
}
