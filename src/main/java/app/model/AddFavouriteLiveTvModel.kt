/*
 * Carries a live TV id and a status string, which Gson fills from the JSON keys live_tv_id and
 * status, and lets Android components pass the pair around as a Parcelable. writeToParcel writes
 * the two strings in field order, and CREATOR reads them back in that same order, so the two sides
 * must stay in step.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddFavouriteLiveTvModel(
    @SerializedName(
        "live_tv_id"
    ) val liveTvId : String,
    @SerializedName(
        "status"
    ) val status : String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddFavouriteLiveTvModel) return false

        if (liveTvId != other.liveTvId) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two string hashes with multiplier 31; for liveTvId "a" (hash 97) and status
        // "b" (hash 98), the result is 31 * 97 + 98 = 3105.
        var result = liveTvId.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddFavouriteLiveTVModel(liveTvId=$liveTvId, status=$status)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddFavouriteLiveTvModel> {
        override fun createFromParcel(parcel: Parcel): AddFavouriteLiveTvModel {
            // A null string read from the parcel becomes an empty string, because both constructor
            // parameters are non-null.
            val liveTvId = parcel.readString() ?: ""
            val status = parcel.readString() ?: ""
            return AddFavouriteLiveTvModel(liveTvId, status)
        }

        override fun newArray(size: Int): Array<AddFavouriteLiveTvModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveTvId)
        parcel.writeString(status)
    }

}
