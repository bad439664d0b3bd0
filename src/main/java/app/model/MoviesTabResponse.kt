package app.model

import rf.b_2

/**
 * shows and movies are non-null lists whose entries may be null. isCached and isReviewed have no
 * defaults, so every instance must supply them.
 */
data class MoviesTabResponse(
    @b_2("isCached")
    val isCached: Boolean,
    @b_2("currentPage")
    val currentPage: Int?,
    @b_2("totalDocuments")
    val totalDocuments: Int?,
    @b_2("perPage")
    val perPage: Int?,
    @b_2("previousPage")
    val previousPage: String?,
    @b_2("isReviewed")
    val isReviewed: Boolean,
    @b_2("lastPage")
    val lastPage: Int?,
    @b_2("shows")
    val shows: List<MovieShowInfo?>,
    @b_2("movies")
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
