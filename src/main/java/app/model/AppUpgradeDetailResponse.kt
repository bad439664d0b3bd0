/*
 * Holds a paged server reply about an app upgrade, with fields mapped from JSON by Gson, and makes
 * it Parcelable. The secondary constructor and writeToParcel must use the same field order:
 * currentPage, totalDocuments, perPage, previousPage, lastPage, then result. CREATOR rebuilds
 * instances through that constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppUpgradeDetailResponse(
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("totalDocuments") val totalDocuments: Int?,
    @SerializedName("perPage") val perPage: Int?,
    @SerializedName("previousPage") val previousPage: String?,
    @SerializedName("lastPage") val lastPage: Int?,
    @SerializedName("result") var result: AppUpgradeDetail? = null,
) : Parcelable {
    /**
     * Each condition consumes the flag int and reads a second int only when the flag is nonzero.
     * So a null currentPage takes one int, while a value such as 5 takes two (1, then 5).
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<AppUpgradeDetail>().createFromParcel(parcel)
    )

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (currentPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentPage)
        }
        if (totalDocuments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalDocuments)
        }
        if (perPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(perPage)
        }
        // writeString records null itself, so previousPage needs no flag and is read back with a
        // plain readString.
        out.writeString(previousPage)
        if (lastPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lastPage)
        }
        // Copying the var into a local lets the null check smart-cast it before writeToParcel is
        // called on it.
        val result = result
        if (result == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            result.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppUpgradeDetailResponse> {
        override fun createFromParcel(parcel: Parcel): AppUpgradeDetailResponse {
            return AppUpgradeDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<AppUpgradeDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
