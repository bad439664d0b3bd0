/*
 * Carries the playback data for one video: ids, free and live flags, provider, format, stream URL,
 * and skip-intro and skip-credit markers kept as strings. Gson reads it from JSON, and Android
 * passes it between components as a Parcelable. writeToParcel and the parcel constructor share one
 * fixed field order, with the two booleans stored as ints.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * isLive is the only parameter without a default, so callers that build this directly must always
 * supply it.
 */
data class PlaybackDetails(
    @SerializedName("_id")
    var Id: String?=null,
    @SerializedName("is_free")
    var isFree: Boolean=false,
    @SerializedName("is_live")
    val isLive: Boolean,
    @SerializedName("provider_id")
    var providerId: String?=null,
    @SerializedName("format")
    var format: String?=null,
    @SerializedName("playback_url")
    var playbackUrl: String?=null,
    @SerializedName("video_id")
    var videoId: String?=null,

    @SerializedName("skip_intro_start")
    var skipIntroStart: String?= null,
    @SerializedName("skip_intro")
    var skipIntro: String?=null,
    @SerializedName("skip_credit_start")
    var skipCreditStart: String?= null,
    @SerializedName("skip_credit")
    var skipCredit:String?=null


) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them. A nonzero int becomes true,
     * so a stored 1 gives true and 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()!=0,
        parcel.readInt()!=0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Id)
        out.writeInt((if (isFree) 1 else 0))
        out.writeInt((if (isLive) 1 else 0))
        out.writeString(providerId)
        out.writeString(format)
        out.writeString(playbackUrl)
        out.writeString(videoId)
        out.writeString(skipIntroStart)
        out.writeString(skipIntro)
        out.writeString(skipCreditStart)
        out.writeString(skipCredit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaybackDetails> {
        override fun createFromParcel(parcel: Parcel): PlaybackDetails {
            return PlaybackDetails(parcel)
        }

        override fun newArray(size: Int): Array<PlaybackDetails?> {
            return arrayOfNulls(size)
        }
    }
}
