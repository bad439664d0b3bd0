package app.viewmodel.jobs

import app.model.FavouriteLiveTvResponse
import app.network.ContentRepository2
import network.ErrorResult
import network.Result
import we.FenviVanApiClient

// The repository calls as the home jobs make them: with the widget's nullable ids, and on the view
// model's optional shared repository.

/**
 * A rail's section page with the widget's ids as they are, possibly null: a null id is written into
 * the query as the text "null", as the repository's own query string writes null values.
 */
suspend fun ContentRepository2.fetchSection(
    module_name: String, section: String, limit: Int?, template_name: String, pinIt: Boolean, randomID: Int,
    language: Boolean, language_id: String?, genre: Boolean, genre_id: String?, provider: Boolean,
    provider_id: String?, pathUrl: String?, content_type: String? = null, page: Int = 1
) = fetchSection(
    module_name, section, limit, template_name, pinIt, randomID, language, language_id.toString(), genre,
    genre_id.toString(), provider, provider_id.toString(), pathUrl.toString(), content_type, page
)

/** Adds or removes a favourite channel; without a shared repository nothing is sent. */
@Suppress("UNCHECKED_CAST")
suspend fun FenviVanApiClient?.sendPayloadRequest(payload: app.model.AddFavouriteLiveTvModel): Result<FavouriteLiveTvResponse> =
    (this?.sendPayloadRequest(payload) ?: ErrorResult<FavouriteLiveTvResponse>("No shared repository")) as Result<FavouriteLiveTvResponse>
