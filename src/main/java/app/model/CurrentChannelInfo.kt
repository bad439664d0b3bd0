/*
 * Groups a channel's details with its current and next programme, any of which may be absent, for
 * Gson parsing and Parcelable transport. writeToParcel writes each nested object inline after its
 * flag, and createFromParcel reads the flags back in the same order, handing off to the nested
 * types' own parcel code.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CurrentChannelInfo(
    @SerializedName("channelDetails") val channelDetails: ChannelDetails? = null,
    @SerializedName("currentPrograme") val currentPrograme: ProgramInfo? = null,
    @SerializedName("nextPrograme") val nextPrograme: ProgramInfo? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Each nested object is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (channelDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes straight into this parcel, so its layout must match what
            // its own CREATOR reads back.
            channelDetails.writeToParcel(out, flags)
        }
        if (currentPrograme == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            currentPrograme.writeToParcel(out, flags)
        }
        if (nextPrograme == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nextPrograme.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CurrentChannelInfo> {
        override fun createFromParcel(parcel: Parcel): CurrentChannelInfo {
            // Arguments are evaluated left to right, so each readInt takes the flag just before
            // its object; for example, flags 1, 0, 1 give details, a null current programme, and a
            // next programme.
            return CurrentChannelInfo(
                if (parcel.readInt() == 0) null else ChannelDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProgramInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProgramInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CurrentChannelInfo?> {
            return arrayOfNulls(size)
        }
    }


}
