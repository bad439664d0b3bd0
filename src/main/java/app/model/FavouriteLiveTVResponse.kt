package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class FavouriteLiveTvResponse(
    @b_2("statusCode")
    val statusCode: Int?,
    @b_2("status")
    val status: String?,
    @b_2("message")
    val message: String?,
    @b_2("data")
    val data: FavouriteLiveTVData?
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // statusCode is Int?, so a flag precedes it, since writeInt alone cannot express null.
        // Order must match CREATOR's reads.
        if (statusCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(statusCode)
        }
        // Strings carry null themselves, so status and message need no flag.
        writeString(status)
        writeString(message)
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            data.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteLiveTvResponse> = TaggedValueCreator()
    }
}
