/*
 * Fetches detail-screen data and writes likes, watchlist, progress and continue-watching changes
 * through ApiService, and each method returns a Result. Most methods build a URL from HOST and
 * hand a request lambda to call. call checks for an internet-capable network, runs the request,
 * and turns 200 or 201 into SuccessResult and any other status into mapError's ErrorResult.
 * Several methods only delegate to another with the same endpoint. mapError has side effects: a
 * 401 logs the user out, and one 404 message starts MultipleProfilesActivity. Both helpers take
 * their context from the AppPackageHelper singleton.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.model.AddLikes
import app.model.AddProgress
import app.model.AddResult
import app.model.EpisodePage
import app.model.FreeTrialSuccessResponse
import app.model.NewDetailResponse
import app.model.RemoveContinueWatchingRequest
import app.model.RemoveResponse
import app.model.RenewIspResponse
import app.model.ResetDeviceLimitResponse
import app.model.Sport
import app.model.SportsMoreLikeThisWidgetListResponse
import app.model.WatchProgress
import app.model.WidgetDataResponse
import app.model2.FreeTrialUserDetailsRequestBody
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import json.JsonParser
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The detail screen's calls: titles, sports, video songs and albums, similar titles, likes,
 * watchlist, continue-watching and progress. Each checks connectivity, makes one ApiService call
 * and maps the status the way the other repositories do.
 */
class MediaProgressRepository(val api: ApiService) {

    /**
     * Values go into the path and query exactly as given, and nothing here encodes them.
     */
    suspend fun fetchMovieDetails(contentId: String, contentType: String): Result<NewDetailResponse> =
        call { api.fetchUrlWithVersion("$HOST/api/v4.5/web/$contentType/seo/url?seourl=$contentId&user_flags=true", 2) }

    suspend fun fetchShowBySeoUrl(contentId: String, locale: String): Result<NewDetailResponse> =
        call { api.fetchUrlTrial("$HOST/api/v4.5/web/show/seo/url?seourl=$contentId&language=$locale&user_flags=true") }

    suspend fun getSportsDetails(id: String): Result<NewDetailResponse> =
        call { api.fetchUrlTeaser("$HOST/api/v4.5/web/sport/seo/url?seourl=$id&user_flags=true") }

    /**
     * The tournament lookup passes an empty HashMap as fetchUrlWithParams's map, and unlike the
     * title lookups it sends no user_flags.
     */
    suspend fun getTournamentDetails(contentKey: String): Result<Sport> =
        call { api.fetchUrlWithParams("$HOST/api/v4.5/web/tournament/seo/url?seourl=$contentKey", HashMap()) }

    suspend fun getRecommendedWidgets(contentKey: String): Result<SportsMoreLikeThisWidgetListResponse> =
        call { api.getCollectionByUrl("$HOST/api/v4.5/web/tournament/more-like-this?seourl=$contentKey&platform=tv") }

    suspend fun fetchLiveTvDetails(contentId: String): Result<WidgetDataResponse> =
        call { api.fetchUrlHeadline("$HOST/api/v4.7/web/liveTV/channel/$contentId") }

    suspend fun getVideoSong(id: String): Result<NewDetailResponse> =
        call { api.fetchUrlByVersion("$HOST/api/v4.5/web/videoalbum/$id", 2) }

    suspend fun getSimilarSongs(id: String): Result<WidgetDataResponse> =
        call { api.fetchUrlHighlights("$HOST/api/re-service/v1.4/web/video-songs/$id/similar-songs?platform=tv&limit=10&page=1") }

    suspend fun getSimilarAlbums(id: String): Result<WidgetDataResponse> =
        call { api.fetchUrlHighlights("$HOST/api/re-service/v1.4/web/video-songs/$id/similar-albums?platform=tv&limit=10&page=1") }

    /**
     * fetchSimilarByCatalogId and fetchSimilarByContentId both delegate here, so all three send
     * their id as content_id to the same endpoint.
     */
    suspend fun fetchSimilarByFenvivanId(contentId: String, type: String): Result<WidgetDataResponse> =
        call { api.fetchUrlHighlights("$HOST/api/re-service/v1.4/web/re-widget/inhouse-playable-similar-titles?platform=tv&content_id=$contentId&type=$type") }

    suspend fun fetchSimilarByCatalogId(contentId: String, type: String): Result<WidgetDataResponse> =
        fetchSimilarByFenvivanId(contentId, type)

    suspend fun fetchSimilarByContentId(episodeId: String, type: String): Result<WidgetDataResponse> =
        fetchSimilarByFenvivanId(episodeId, type)

    suspend fun fetchRecommendedForYou(): Result<WidgetDataResponse> =
        call { api.fetchUrlFeed("$HOST/api/re-service/v1.4/web/re-widget/recommended-for-you?platform=tv") }

    /**
     * A null query or widgetId is inserted as the text "null", because a Kotlin string template
     * prints null that way. size and page go to fetchUrlPage as separate arguments.
     */
    suspend fun getWidgetRecommendations(query: String?, widgetId: String?, size: Int, page: Int): Result<WidgetDataResponse> =
        call { api.fetchUrlPage("$HOST/api/re-service/v1.4/web/re-widget/$widgetId?platform=tv&query=$query", size, page) }

    suspend fun fetchDetail(page: String, top10ContentCount: String?): Result<WidgetDataResponse> =
        call { api.fetchUrlFlux("$HOST/api/re-service/v1.4/web/re-widget/top-10?platform=tv&page=$page&limit=$top10ContentCount") }

    /**
     * getProgress and fetchVideoAlbumProgress delegate here, so a video album's id is sent as the
     * fenvivanId argument to the same progress URL.
     */
    suspend fun fetchMediaProgress(fenvivanId: String): Result<WatchProgress> =
        call { api.fetchByFenvivanId("$HOST/api/v2.1/mobile/mediaprogress/progress", fenvivanId, 2) }

    suspend fun getProgress(fenvivanId: String): Result<WatchProgress> = fetchMediaProgress(fenvivanId)

    suspend fun fetchVideoAlbumProgress(videoAlbumId: String): Result<WatchProgress> = fetchMediaProgress(videoAlbumId)

    /** A season's episode page on the show's SEO URL, as EpisodeSeoRepository fetches it. */
    suspend fun fetchEpisodeSeo(params: HashMap<String, String>, type: String, seoUrl: String, limit: Int, page: Int, season: Int, episode: Int): Result<EpisodePage> =
        EpisodeSeoRepository(api).fetchEpisodeBySeo(params, type, seoUrl, limit, page, season, episode)

    suspend fun postProgress(progress: AddProgress): Result<ResetDeviceLimitResponse> =
        call { api.putToUrl("$HOST/api/v2.1/mobile/mediaprogress/progress", progress) }

    /** The progress written to the given progress URL. */
    suspend fun saveProgress(url: String, progress: AddProgress): Result<ResetDeviceLimitResponse> =
        call { api.putToUrl(url, progress) }

    /**
     * updateProgress and postShowProgress are plain aliases of saveProgress, which puts to
     * whatever URL the caller supplies.
     */
    suspend fun updateProgress(url: String, progress: AddProgress): Result<ResetDeviceLimitResponse> = saveProgress(url, progress)

    suspend fun postShowProgress(url: String, progress: AddProgress): Result<ResetDeviceLimitResponse> = saveProgress(url, progress)

    suspend fun submitRequest(request: RemoveContinueWatchingRequest): Result<ResetDeviceLimitResponse> =
        call { api.removeContinueWatch(request) }

    suspend fun addLike(request: AddLikes): Result<AddLikes> =
        call { api.postUrlRecord("$HOST/api/v3.1/mobile/likes/add", request, 2) }

    suspend fun removeLike(id: String, streamingType: String): Result<RemoveResponse> =
        call { api.deleteUrlResource("$HOST/api/v3.1/mobile/likes/remove/$id?content_type=$streamingType", 2) }

    suspend fun executeRequest(item: AddResult, headers: HashMap<String, String>): Result<Any> =
        call { api.addWatchlistItem(item, headers, 2) }

    /**
     * Despite its name, this removes a watchlist item by calling removeWatchlistItem with the
     * headers, contentId and contentType.
     */
    suspend fun signIn(headers: HashMap<String, String>, contentId: String, contentType: String): Result<RemoveResponse> =
        call { api.removeWatchlistItem(headers, contentId, contentType) }

    suspend fun startTrial(payload: FreeTrialUserDetailsRequestBody): Result<FreeTrialSuccessResponse> =
        call { api.postGenreRequest("$HOST/api/payment-service/v4.1/web/free-trial", payload, 2) }

    /**
     * Runs one request and converts its outcome to a Result. Coroutine cancellation is rethrown,
     * and every other outcome becomes a SuccessResult or an ErrorResult.
     */
    private suspend fun <T> call(request: suspend () -> Response<T>): Result<T> {
        return try {
            val context = AppPackageHelper.getInstance().context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, activeNetwork is null and getNetworkCapabilities returns
            // null, which the safe call below turns into the no-internet result.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Using != true treats both null capabilities and a missing INTERNET capability as
            // offline, and then the request lambda never runs.
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
                return ErrorResult("No Internet Connection", true)
            }
            val response = request()
            // Only 200 and 201 count as success, so a 204 or other 2xx falls to mapError and comes
            // back as "API Error". On success, body() may be null.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                SuccessResult(response.body())
            } else {
                mapError(response)
            }
        } catch (e: Exception) {
            val message = e.localizedMessage ?: "Error"
            // UnknownHostException and ConnectException are IOExceptions, so their branch must
            // stay above the IOException one to get true instead of false. CancellationException
            // is rethrown so that cancelling the coroutine still propagates instead of becoming a
            // result.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException, is ConnectException -> ErrorResult(message, true)
                is IOException -> ErrorResult(message, false)
                else -> ErrorResult(message, false)
            }
        }
    }

    private fun <T> mapError(response: Response<T>): Result<T> {
        val code = response.code()
        return when (code) {
            401 -> {
                // Every 401 calls ContentHelper.logoutUser before the ErrorResult is returned.
                ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                ErrorResult("Unauthorized", false, code)
            }
            429 -> {
                // Only a request whose URL contains the ISP renewal path gets a Gson-parsed
                // RenewIspResponse attached. A parse failure here is not caught locally; it
                // reaches call's catch and becomes an ErrorResult with the exception message.
                if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                    ErrorResult("Not Found", false, code, null, Gson().fromJson(response.errorBody()?.string(), RenewIspResponse::class.java))
                } else {
                    // Other 429s try JsonParser.parseError, and any exception becomes null, so an
                    // unreadable body gives "Not Found" with the code.
                    val error = try { JsonParser().parseError(response.errorBody()?.charStream()) } catch (e: Exception) { null }
                    if (error != null) ErrorResult(error.message, false, code, error.data) else ErrorResult("Not Found", false, code)
                }
            }
            // These five codes are exactly FALLBACK's keys, so getValue always finds one. Adding a
            // code here without a FALLBACK entry makes getValue throw when the body carries no
            // message.
            400, 403, 404, 422, 500 -> {
                val error = try { JsonParser().parseError(response.errorBody()?.charStream()) } catch (e: Exception) { null }
                if (code == 404 && error?.message == "Profile does not match conditions with client_id") {
                    val context = AppPackageHelper.getInstance().context
                    // NEW_TASK lets the activity start from a non-Activity context, and together
                    // with CLEAR_TASK any existing task is cleared first. The ErrorResult is still
                    // returned afterwards.
                    context.startActivity(
                        Intent(context, MultipleProfilesActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
                // A parsed message takes priority; otherwise FALLBACK supplies the text. For
                // example, a 422 with an unparseable body gives "Invalid Request".
                ErrorResult(error?.message ?: FALLBACK.getValue(code), false, code)
            }
            else -> ErrorResult("API Error", false, code)
        }
    }

    companion object {
        /**
         * Every URL built in this class starts here. saveProgress takes its URL whole, and the
         * watchlist and continue-watching calls get their route from ApiService.
         */
        const val HOST = "https://api2.vodservice.example"
        val FALLBACK = mapOf(
            400 to "Something went wrong", 403 to "Something went wrong", 404 to "Not Found",
            422 to "Invalid Request", 500 to "Internal Server Error",
        )
    }
}
