/*
 * Wraps calls on the ApiService in a connectivity check and turns every outcome into a Result: a
 * SuccessResult holding the response body, or an ErrorResult with a message, a flag, an HTTP code
 * and two optional payloads. Each public suspend method reads the active network's capabilities
 * first, returns a fixed "No Internet Connection" error without any network call when internet
 * capability is missing, and otherwise makes one service call. The Retrofit response then goes
 * through handleResponse, which maps status codes to results and may save a login header, log the
 * user out or open profile selection. Any thrown exception goes to errorFor, which rethrows
 * cancellation and classifies the rest.
 */
package app.network

import android.content.Context
import app.model.WidgetDataResponse
import app.model.SuggestionResponse
import app.model.SearchResponse
import app.model.LanguageListResponse
import app.model.GenresListResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import qf.n_2
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state besides the injected service; the connectivity manager and context come from
 * AppPackageHelper's singleton on every call, so that helper must already hold a context before
 * any method runs.
 */
class RemoteRepository(@JvmField val service: ApiService) {


    /**
     * Forwards the caller's filters to searchLocalResults, filling three slots the caller cannot
     * set with the fixed values "tv", "" and "all".
     */
    suspend fun requestTvItems(
        searchType: String,
        sourceFromApi: String,
        queryOr: Int,
        size: Int,
        sortBy: String,
        genreOrder: String,
        eligibleVod: Boolean,
        originals: Boolean,
        country: String,
        apisModuleId: Int,
        releaseYear: String,
        minRuntime: String
    ): Result<Any> {
        return try {
            // getNetworkCapabilities returns null when there is no active network, so a null caps
            // and a network without internet capability both end up on the offline branch.
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // The explicit return leaves the function here; the other methods instead let the
                // if/else be the value of the try.
                return ErrorResult("No Internet Connection", true, 0, null, null)
            } else {
                val response = service.searchLocalResults(
                    searchType,
                    "tv",
                    sourceFromApi,
                    queryOr,
                    size,
                    sortBy,
                    "",
                    genreOrder,
                    originals,
                    eligibleVod,
                    "all",
                    country,
                    apisModuleId,
                    releaseYear,
                    minRuntime
                )
                handleResponse(response)
            }

        } catch (e: Exception) {
            // Exceptions from the connectivity lookup or the service call land here, so callers
            // get an ErrorResult instead of an exception, except for coroutine cancellation.
            errorFor(e)
        }
    }

    /**
     * Same flow as requestTvItems but through searchUniversal, with no runtime filter and with
     * true always passed in the slot where requestTvItems passes originals.
     */
    suspend fun requestTvItemsPaged(
        searchType: String,
        content: String,
        queryOr: Int,
        size: Int,
        sortBy: String,
        genreOrder: String,
        eligibleVod: Boolean,
        country: String,
        apisModuleId: Int,
        releaseYear: String
    ): Result<Any> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                ErrorResult("No Internet Connection", true, 0, null, null)
            } else {
                val response = service.searchUniversal(
                    searchType,
                    "tv",
                    content,
                    queryOr,
                    size,
                    sortBy,
                    "",
                    genreOrder,
                    true,
                    eligibleVod,
                    "all",
                    country,
                    apisModuleId,
                    releaseYear
                )
                handleResponse(response)
            }
        } catch (e: Exception) {
            errorFor(e)
        }
    }

    /**
     * Takes no arguments; the only request it makes is getGenres with the fixed argument 2.
     */
    suspend fun fetchSubscriptionState(

    ): Result<Any> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                ErrorResult("No Internet Connection", true, 0, null, null)

            } else {
                val response = service.getGenres(2)
                handleResponse(response)
            }

        } catch (e: Exception) {

            errorFor(e)
        }
    }


    /**
     * Takes no arguments and requests getLanguageRanking, returning whatever body that call
     * yields.
     */
    suspend fun fetchUserProfile(

    ): Result<Any> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                ErrorResult("No Internet Connection", true, 0, null, null)
            } else {
                val response = service.getLanguageRanking()
                handleResponse(response)
            }
        } catch (e: Exception) {
            errorFor(e)
        }
    }

    /**
     * Passes its five strings to searchTvAutocomplete unchanged and in the same order.
     */
    suspend fun fetchAuthToken(
        count: String,
        prioritizeImages: String,
        size: String,
        sortBy: String,
        authToken: String
    ): Result<Any> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                ErrorResult("No Internet Connection", true, 0, null, null)
            } else {
                val response = service.searchTvAutocomplete(
                    count,
                    prioritizeImages,
                    size,
                    sortBy,
                    authToken
                )
                handleResponse(response)
            }
        } catch (e: Exception) {
            errorFor(e)
        }
    }


    /**
     * Requests getTrendingTitlesFenvivan and returns its body through the same connectivity check
     * and mapping.
     */
    suspend fun fetchAccountInfo(): Result<Any> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                ErrorResult("No Internet Connection", true, 0, null, null)
            } else {
                val response = service.getTrendingTitlesFenvivan()
                handleResponse(response)
            }
        } catch (e: Exception) {
            errorFor(e)
        }
    }


    /**
     * Only 200 and 201 count as success. Any other 2xx code, such as 204, comes back as "API
     * Error" carrying that code. Every non-success code maps to an ErrorResult.
     */
    private inline fun handleResponse(response: Response<*>): Result<Any> {
        // Reading the raw request, headers or error body, starting an activity or logging out can
        // throw; the outer try sends any such exception to errorFor, so this method itself never
        // throws.
        return try {
            if (response.isSuccessful) {
                // isSuccessful covers 200 to 299, so this inner when only splits 200 and 201 from
                // the rest of that range.
                when (response.code()) {
                    200, 201 -> {
                        // This is the URL of the request that produced the response; it must match
                        // one of the two login URLs exactly, so any query string or trailing slash
                        // skips the token step.
                        val url = response.raw().request.url.toString()
                        // Login responses carry the auth token in a header; keep it
                        if (url == "https://accounts.newsportal.example/v3/email/login/viaOtp" || url == "https://accounts.newsportal.example/v3/email/login/viaPassword") {
                            val headerString = response.headers()
                            // Header lookup ignores case, and the result is null when the header
                            // is missing; that null is passed on unchanged.
                            val auth = headerString.get("authorization")
                            k0_2.A("token", auth)
                        }

                    }

                    else -> return ErrorResult("API Error", false, response.code(), null, null)
                }

                // The body may be null, for example when a 200 has no content, and is still
                // wrapped as a success.
                SuccessResult(response.body())
            } else {
                // Declared once for the whole when; the 400, 404 and 403 branches each assign it
                // on their own path, which a val allows since only one branch runs.
                val errorResponse: GetErrorResponse
                when (response.code()) {
                    // For 422 the message comes from the error body when possible, and "Invalid
                    // Request" is used if reading or casting fails.
                    422 -> {
                        return try {
                            var errorResponse: GetErrorResponse?
                            errorResponse = n_2().c(response.errorBody()?.charStream()) as GetErrorResponse
                            if (errorResponse != null) {
                                ErrorResult(errorResponse.message, false, response.code(), null, null)
                            } else {
                                ErrorResult("Invalid Request", false, response.code(), null, null)

                            }
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", false, response.code(), null, null)

                        }
                    }

                    400 -> {
                        // A parse or cast failure keeps the 400 with a fixed text.
                        return try {
                            errorResponse = n_2().c(response.errorBody()?.charStream()) as GetErrorResponse
                            ErrorResult(errorResponse.message, false, response.code(), null, null)
                        } catch (e: Exception) {
                            ErrorResult("Bad Request", false, response.code(), null, null)
                        }
                    }
                    // A 404 whose message is exactly "Profile does not match conditions with
                    // client_id" also opens MultipleProfilesActivity before the error is returned;
                    // the comparison is case sensitive, and any other 404 text only returns the
                    // error.
                    404 -> {
                        return try {
                            errorResponse = n_2().c(response.errorBody()?.charStream()) as GetErrorResponse
                            if (errorResponse != null) {
                                // Profile no longer valid for this client: send the user to profile selection
                                if(errorResponse.message.equals("Profile does not match conditions with client_id"))
                                {
                                    val context=AppPackageHelper.getInstance().context
                                    val intent=Intent(context, MultipleProfilesActivity::class.java)
                                    // NEW_TASK is required when starting an activity from a
                                    // non-activity context, and CLEAR_TASK removes the existing
                                    // task so the user cannot go back to the screen that failed.
                                    intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult(errorResponse.message, false, response.code(), null, null)
                            } else {
                                ErrorResult("Not Found", false, response.code(), null, null)

                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", false, response.code(), null, null)

                        }
                    }

                    // For 500 the server's message is used when the error body yields one,
                    // otherwise "Internal Server Error".
                    500 -> {
                        return try {
                            var errorResponse: GetErrorResponse?
                            errorResponse = n_2().c(response.errorBody()?.charStream()) as GetErrorResponse
                            if (errorResponse != null) {
                                ErrorResult(errorResponse.message, false, response.code(), null, null)
                            } else {
                                ErrorResult("Internal Server Error", false, response.code(), null, null)

                            }
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", false, response.code(), null, null)

                        }
                    }

                    // A 429 from the ISP renewal endpoint is read as a RenewIspResponse and sent
                    // in the fifth slot; any other 429 puts the error body's data in the fourth
                    // slot. Every 429 result carries the text "Not Found" unless a message comes
                    // from the body.
                    429 -> {
                        try {
                            val url=response.raw().request.url.toString()
                            if(url.contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                var errorResponse: RenewIspResponse
                                // string() reads the whole error body and closes it, so this body
                                // cannot be read a second time on this path.
                                val gson = response.errorBody()?.string()
                                errorResponse = Gson().fromJson(gson,RenewIspResponse::class.java)
                                return ErrorResult("Not Found", false, response.code(), null, errorResponse)
                            }
                            else
                            {
                                var errorResponse: GetErrorResponse?
                                errorResponse = n_2().c(response.errorBody()?.charStream()) as GetErrorResponse
                                if (errorResponse != null) {
                                    // Only this branch fills the fourth ErrorResult argument, with
                                    // the data field from the error body.
                                    return ErrorResult(errorResponse!!.message, false, response.code(), errorResponse.data, null)
                                } else {
                                    return ErrorResult("Not Found", false, response.code(), null, null)

                                }
                            }
                        } catch (e: Exception) {
                            return ErrorResult("Not Found", false, response.code(), null, null)

                        }
                    }
                    // For 403 the server's message is used when it can be read, otherwise
                    // "Something went wrong".
                    403->
                    {
                        try {
                            errorResponse = n_2().c(response.errorBody()?.charStream()) as GetErrorResponse
                            if (errorResponse != null) {
                                return ErrorResult(errorResponse.message, false, response.code(), null, null)
                            }
                            else
                            {
                                return ErrorResult("Something went wrong", false, response.code(), null, null)

                            }
                        } catch (e: Exception) {
                            return ErrorResult("Something went wrong", false, response.code(), null, null)

                        }
                    }
                    // For 401 the error body is not read; the user is logged out through
                    // ContentHelper with the application context before the error is returned, so
                    // any caller that gets a 401 has already triggered a logout.
                    401 -> {
                        val context=AppPackageHelper.getInstance().context
                        ContentHelper.logoutUser(context)
                        return ErrorResult("Unauthorized", false, response.code(), null, null)
                    }
                    else -> {
                        // Any other failure code, such as 409 or 502, keeps its code but gets the
                        // generic "API Error" text.
                        return ErrorResult("API Error", false, response.code(), null, null)
                    }
                }

            }
        } catch (e: Exception) {
            errorFor(e)
        }
    }

    /**
     * Turns a thrown exception into an ErrorResult with code 0. The second argument is true only
     * for UnknownHostException and ConnectException, which matches the offline result of the
     * connectivity check.
     */
    private inline fun errorFor(e: Exception): Result<Any> {
        // Swallowing cancellation would stop a cancelled coroutine from ending and hand its caller
        // an ordinary error, so it is rethrown.
        if (e is CancellationException) throw e
        // localizedMessage can be null, for example for a bare exception, and "Error" is used
        // then.
        val msg = e.localizedMessage ?: "Error"
        // Order matters: UnknownHostException and ConnectException are both IOExceptions, so
        // checking IOException first would make them return false instead of true.
        return when (e) {
            is UnknownHostException -> ErrorResult(msg, true, 0, null, null)
            is ConnectException-> ErrorResult(msg, true, 0, null, null)
            is IOException -> ErrorResult(msg,false, 0, null, null)
            else -> ErrorResult(msg, false, 0, null, null)
        }
    }


}
