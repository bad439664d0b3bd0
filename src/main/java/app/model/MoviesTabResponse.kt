/*
 * Holds one Gson-mapped page of a paged listing: paging numbers that may be absent, cache and
 * review flags, and lists of shows and movies. It is a plain data class without Parcelable
 * support, and toString prints every field.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MoviesTabResponse(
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
    @SerializedName("shows")
    val shows: List<MovieShowInfo?>,
    @SerializedName("movies")
    val movies: List<MovieShowInfo?>
)
{
    override fun toString(): String {
        return "MoviesTabResponse(" +
                "isCached=$isCached, " +
                "currentPage=$currentPage, " +
                "totalDocuments=$totalDocuments, " +
                "perPage=$perPage, " +
                "previousPage=$previousPage, " +
                "isReviewed=$isReviewed, " +
                "lastPage=$lastPage, " +
                "shows=$shows, " +
                "movies=$movies)"
    }
}
