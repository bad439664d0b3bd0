/*
 * Holds one page of genre results parsed by Gson: page position, totals and page size sit beside
 * the genres list, and every field is nullable.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code, so a whole parsed page can travel in a Bundle or
 * Intent.
 */
@Parcelize
data class GenresListResponse(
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
    @SerializedName("genres")
    val genresInfo: ArrayList<Genres>?
) : Parcelable
