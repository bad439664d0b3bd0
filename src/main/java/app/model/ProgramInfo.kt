/*
 * Describes one scheduled program with optional id, start, end and name strings, mapped from JSON
 * by Gson names where the id accepts "_id" or "id", and parcelled as four strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramInfo(
    @SerializedName(value = "_id", alternate = ["id"]) val id: String? = null,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("end_time") val endTime: String? = null,
    @SerializedName("name") val name: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run { writeString(id);writeString(startTime);writeString(endTime);writeString(name) }
    }

    companion object CREATOR : Parcelable.Creator<ProgramInfo> {
        /**
         * Reads the four strings in the same order writeToParcel wrote them, and any of them may
         * be null.
         */
        override fun createFromParcel(parcel: Parcel): ProgramInfo = ProgramInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProgramInfo?> = arrayOfNulls(size)
    }
}
