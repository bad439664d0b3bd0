/*
 * Holds one page of a paged language ranking reply parsed by Gson, with the list read from the
 * JSON key "rank", and flattens it into an Android Parcel. Each nullable Int is written as a
 * presence flag and then its value, the string goes through writeString, and the list is written
 * as a flag, its size, then each LanguageRank in turn. The creator assigned below must read the
 * values back in exactly this order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LanguageListResponse(

        @SerializedName("currentPage")
        val currentPage: Int?,

        @SerializedName("totalDocuments")
        val totalDocuments: Int?,

        @SerializedName("perPage")
        val perPage: Int?,

        @SerializedName("previousPage")
        val previousPage: String?,

        @SerializedName("lastPage")
        val lastPage: Int?,

        @SerializedName("nextPage")
        val nextPage: Int?,

        @SerializedName("rank")
        val languagesInfo: ArrayList<LanguageRank>?

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Int writes only 0, while currentPage = 3 writes 1 then 3, so a reader must check
        // the flag before reading a value.
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        if (totalDocuments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalDocuments)
        }
        if (perPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perPage)
        }
        parcel.writeString(previousPage)
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
        if (nextPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nextPage)
        }
        if (languagesInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so a reader knows how many LanguageRank entries to
            // rebuild, and the items have no null flag of their own.
            parcel.writeInt(languagesInfo.size)
            for (item in languagesInfo) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageListResponse> = IntFieldsListCreator()
    }
}
