/*
 * Describes a channel record parsed from JSON, with nested lists of backdrops, certifications, EPG
 * entries and where-to-watch records, and makes it Parcelable. writeToParcel emits the fields in
 * declaration order, writing each list as a count followed by each element's own writeToParcel.
 * The Parcel constructor reads that same sequence back through each element type's CREATOR, and
 * CREATOR delegates to that constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannelData(
    @SerializedName("_id") val _id: String,
    @SerializedName("backdrops") val backdrops: List<Backdrop>,
    @SerializedName("certifications") val certifications: List<Certification>,
    @SerializedName("epg") val epg: List<Epg>,
    @SerializedName("genres") val genres: String,
    @SerializedName("icon_url") val icon_url: String? = null,
    @SerializedName("name") val name: String,
    @SerializedName("fenvivan_id") val fenvivan_id: String,
    @SerializedName("seo_url") val seo_url: String,
    @SerializedName("primary_languages") val primary_languages: String,
    @SerializedName("where_to_watch") var whereToWatch: ArrayList<WhereToWatch> = java.util.ArrayList()
) : Parcelable {
    // Lists are read as a size followed by that many elements, matching writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        List(parcel.readInt()) { Backdrop.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Certification.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Epg.CREATOR.createFromParcel(parcel) },
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        ArrayList(List(parcel.readInt()) { WhereToWatch.CREATOR.createFromParcel(parcel) })) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.apply {
            // For example, two backdrops write 2 followed by two Backdrop records. An empty list
            // writes just 0, which reads back as an empty list.
            writeInt(backdrops.size)
            backdrops.forEach { backdrop ->
                backdrop.writeToParcel(this, flags)
            }
            writeInt(certifications.size)
            certifications.forEach { certification ->
                certification.writeToParcel(this, flags)
            }
            writeInt(epg.size)
            // The lambda parameter shadows the epg property, so epg inside this block is the
            // single entry being written.
            epg.forEach { epg ->
                epg.writeToParcel(this, flags)
            }
        }
        out.writeString(genres)
        // icon_url may be null and keeps that null when read back, whereas the constructor turns a
        // null for any other string into empty text.
        out.writeString(icon_url)
        out.writeString(name)
        out.writeString(fenvivan_id)
        out.writeString(seo_url)
        out.writeString(primary_languages)
        // whereToWatch is written last, matching the constructor, which wraps the list it reads in
        // an ArrayList to fit the mutable property type.
        out.apply {
            writeInt(whereToWatch.size)
            whereToWatch.forEach { whereToWatch ->
                whereToWatch.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ChannelData> {
        override fun createFromParcel(parcel: Parcel): ChannelData {
            return ChannelData(parcel)
        }

        override fun newArray(size: Int): Array<ChannelData?> {
            return arrayOfNulls(size)
        }
    }
}
