/*
 * Holds one sport category parsed by Gson from JSON keys such as _id and logo_url, and lets it be
 * passed between Android components in a Parcel. writeToParcel writes the seven nullable strings
 * in declaration order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategorySport(
        @SerializedName("_id")
        val Id: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("fenvivan_id")
        val fenvivanId: String? = null,
        @SerializedName("slug")
        val slug: String? = null,

        @SerializedName("logo_url")
        val logoUrl: String? = null,

        @SerializedName("icon_url")
        val iconUrl: String? = null,

        @SerializedName("logo_tv")
        val logoTv: String? = null
) : Parcelable {

    /**
     * Each readString may return null, which fits the nullable fields. Adding or reordering a
     * field here without the same change in writeToParcel moves every later value into the wrong
     * property.
     */
    constructor(src: Parcel) : this(
        src.readString(),
        src.readString(),
        src.readString(),
        src.readString(),
        src.readString(),
        src.readString(),
        src.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.Id)
        dest.writeString(this.name)
        dest.writeString(this.fenvivanId)
        dest.writeString(this.slug)
        dest.writeString(this.logoUrl)
        dest.writeString(this.iconUrl)
        dest.writeString(this.logoTv)
    }

    /**
     * The object is named CREATOR because that is the field name Android's Parcelable mechanism
     * looks up. newArray only allocates empty slots.
     */
    companion object CREATOR : Parcelable.Creator<CategorySport> {
        override fun createFromParcel(source: Parcel): CategorySport {
            return CategorySport(source)
        }

        override fun newArray(size: Int): Array<CategorySport?> {
            return arrayOfNulls(size)
        }
    }
}
