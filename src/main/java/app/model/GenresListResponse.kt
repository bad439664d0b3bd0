package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * Every field is nullable, and previousPage is a String while the other page numbers are Int.
 */
@Parcelize
data class GenresListResponse(
    @b_2("currentPage")
    val currentPage: Int?,
    @b_2("totalDocuments")
    val totalDocuments: Int?,
    @b_2("perPage")
    val perPage: Int?,
    @b_2("previousPage")
    val previousPage: String?,
    @b_2("lastPage")
    val lastPage: Int?,
    @b_2("nextPage")
    val nextPage: Int?,
    @b_2("genres")
    val genresInfo: ArrayList<Genres>?
) : Parcelable
