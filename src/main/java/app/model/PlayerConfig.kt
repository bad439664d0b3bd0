/*
 * Holds the settings handed to a player (stream URL, DRM, subtitles, audio, ads and skip markers)
 * and flattens them into an Android Parcel. writeToParcel writes the fields in a fixed order and
 * createFromParcel in the companion reads them back in exactly that order. Adding, removing or
 * reordering a field on only one side shifts every later read out of step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper

data class PlayerConfig(
    val playbackUrl: String, var subtitleList: List<Subtitle>? = null,
    var isDRM: Boolean = false, var drmLicenseUrl: String? = null,
    var kid: String? = null, var token: String? = null,
    var playbackPositionInMs: Long = 0, var audioList: List<String>? = null,
    var header: Map<String, String>? = null, var isLiveContent: Boolean = false,
    var daiKey: String? = null, var trackingUrl: String? = null,
    var adTagUrl: String? = null, var skipIntroStartTime: Long? = null,
    var skipIntroTime: Long? = null, var skipCreditsStartTime: Long? = null,
    var apiData: ApiData? = null, var contentDurationInMs: Long = 0L,
    var midAdTagUrl: String? = null, var midAdInterval: Long? = 0
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Parcel stores null markers itself for nullable strings and the audio list, while nullable
     * lists, maps, numbers and ApiData get an explicit flag written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(playbackUrl)
            // Nullable values are prefixed with a 0/1 presence flag
            subtitleList?.let { list ->
                val iterator = ParcelHelper.writeSizeAndIterate(parcel, 1, list)
                // The reader expects a nonzero flag then an element count before these entries and
                // reads each one with Subtitle's parcelize creator, so the per-item format written
                // here must match it.
                while (iterator.hasNext()) {
                    (iterator.next() as Subtitle).writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
            writeInt(if (isDRM) 1 else 0)
            writeString(drmLicenseUrl)
            writeString(kid)
            writeString(token)
            writeLong(playbackPositionInMs)
            writeStringList(audioList)
            // For a map of "a" to "b" this writes 1, 1, "a", "b", while a null map writes only 0.
            header?.let { map ->
                writeInt(1)
                writeInt(map.size)
                for ((key, value) in map) {
                    writeString(key)
                    writeString(value)
                }
            } ?: run { writeInt(0) }
            writeInt(if (isLiveContent) 1 else 0)
            writeString(daiKey)
            writeString(trackingUrl)
            writeString(adTagUrl)
            skipIntroStartTime?.let { writeInt(1); writeLong(it) } ?: kotlin.run { writeInt(0) }
            skipIntroTime?.let { writeInt(1); writeLong(it) } ?: kotlin.run { writeInt(0) }
            skipCreditsStartTime?.let { writeInt(1); writeLong(it) } ?: kotlin.run { writeInt(0) }
            apiData?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
            writeLong(contentDurationInMs)
            writeString(midAdTagUrl)
            // A null interval writes just 0 and reads back as null, not as the constructor default
            // of 0.
            midAdInterval?.let { writeInt(1); writeLong(it) } ?: kotlin.run { writeInt(0) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PlayerConfig> {
        override fun createFromParcel(parcel: Parcel) = PlayerConfig(
            requireNotNull(parcel.readString()),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<Subtitle>().createFromParcel(parcel) },
            parcel.readInt() != 0, parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readLong(), parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else LinkedHashMap<String, String>().apply {
                repeat(parcel.readInt()) {
                    // Keys and values were written from a non-null map, so a null here means the
                    // parcel is out of step, and requireNotNull throws.
                    put(requireNotNull(parcel.readString()), requireNotNull(parcel.readString()))
                }
            },
            parcel.readInt() != 0, parcel.readString(),
            parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else ApiData.CREATOR.createFromParcel(parcel),
            parcel.readLong(), parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int): Array<PlayerConfig?> = arrayOfNulls(size)
    }
}
