package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideosTrailers(
    @SerializedName("thumbnail_url")
    val thumbnail_url: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("video_url")
    val videoUrl: String? = null,
    @SerializedName("_id", alternate = ["id"])
    val _id: String? = null,
    @SerializedName("is_dynamic")
    val isDynamic: Boolean = false,
    var backdropImage: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        // The creator must read these in this exact order, including backdropImage, which is
        // parcelled last although it has no SerializedName annotation.
        writeString(thumbnail_url)
        writeString(title)
        writeString(videoUrl)
        writeString(_id)
        // The Boolean goes out as an int, 1 for true and 0 for false.
        writeInt(if (isDynamic) 1 else 0)
        writeString(backdropImage)
    }

    companion object {
        @JvmField
        val CREATOR = VideosTrailersCreator()
    }
}
