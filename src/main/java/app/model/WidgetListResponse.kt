/*
 * Holds one Gson-parsed page of widget results with paging numbers and genres, and writes it into
 * a Parcel field by field. Booleans become ints, and nullable ints and lists carry a presence
 * flag. Each list element writes itself into the same Parcel after the list size. The reader
 * behind CREATOR must consume values in this same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WidgetListResponse(
    @SerializedName("isCached")
    val isCached: Boolean,
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("totalDocuments")
    val totalDocuments: Int?,
    @SerializedName("perPage")
    val perPage: Int?,
    @SerializedName("previousPage")
    val previousPage: String?,
    @SerializedName("isReviewed")
    val isReviewed: Boolean,
    @SerializedName("lastPage")
    val lastPage: Int?,
    @SerializedName("result")
    val result: List<WidgetListResult>?,
    @SerializedName("genres")
    val genres: List<Genres>?
) : Parcelable {

    override fun describeContents() = 0

    // Nullable values are preceded by a 0/1 presence flag; lists then carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (isCached) 1 else 0))
        if (currentPage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentPage)
        }
        if (totalDocuments == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalDocuments)
        }
        if (perPage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(perPage)
        }
        // previousPage is a String, unlike the other page fields, so writeString handles its null
        // without a flag.
        writeString(previousPage)
        writeInt((if (isReviewed) 1 else 0))
        if (lastPage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(lastPage)
        }
        if (result == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Example: two results write 1, then 2, then both items' fields. An empty list writes
            // 1 then 0, which stays distinct from null's single 0.
            writeInt(result.size)
            result.forEach { it.writeToParcel(this, flags) }
        }
        if (genres == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(genres.size)
            genres.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetListResponse> = SettingsCreator()
    }
}
