/*
 * Runs one ApiService request behind a connectivity check and turns every outcome into a Result,
 * so callers get a SuccessResult or an ErrorResult instead of an exception. loginSafely checks the
 * active network, tags the call with a random three-digit request id, and passes the Retrofit
 * Response to handleResponse. handleResponse maps status codes to results and may act on the way:
 * handing the authorization header on after a login call, logging the user out on 401, or opening
 * MultipleProfilesActivity on one exact 404 message. Exceptions other than coroutine cancellation
 * go to networkErrorResult.
 */
package app.network

import android.content.Context
import app.model.MovieShowListResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.metadata.CryptoConstants
import app.model.RenewIspResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Random
import kotlin.coroutines.cancellation.CancellationException
import json.JsonParser
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import retrofit2.Response

class SafeLoginCall(val api: ApiService) {

    /**
     * All eight filters go unchanged to api.getNewReleaseTv, followed by the generated request id;
     * an offline device gets an ErrorResult before any request is sent.
     */
    suspend fun loginSafely(
        enabled: Boolean,
        category: String,
        language: String,
        genre: String,
        page: Int,
        name: String,
        provider: String,
        limit: Int
    ): Result<Any> {
        return try {
            // Check connectivity before making the request
            val connectivityManager =
                AppPackageHelper.getInstance().provideContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork is null when there is no default network, and getNetworkCapabilities
            // then returns null, which the check below treats as offline.
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult(
                    "No Internet Connection",
                    noConnectivity = true,
                    retryable = false
                )
            }
            // Generate a 3-digit random number
            val random = Random()
            // nextInt(900) yields 0..899, so the id always lies in 100..999: 0 gives 100 and 899
            // gives 999. A fresh Random per call means ids can repeat across calls.
            val randomXRequestId = random.nextInt(900) + 100
            val xreqid = randomXRequestId.toString() // Convert to String
            val response = api.getNewReleaseTv(enabled, category, language, genre, page, name, provider, limit, xreqid)
            handleResponse(response)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; without this a cancelled call
            // would come back as an ordinary error result.
            if (e is CancellationException) throw e
            networkErrorResult(e)
        }
    }

    /**
     * Checks status codes in a fixed order and reads each error body at most once, since a
     * Retrofit error body can be consumed only once. Any code without its own branch ends as API
     * Error.
     */
    private fun <T> handleResponse(response: Response<T>): Result<Any> {
        // This groups as (isSuccessful and 200) or 201, so 201 skips the isSuccessful test; a 204
        // fails both parts and falls through to API Error.
        if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
            // The login URLs are matched as exact strings, so an added query string would not
            // match.
            if (response.raw().request.url.toString() == "https://accounts.publisher.example/v3/email/login/viaOtp" ||
                response.raw().request.url.toString() == "https://accounts.publisher.example/v3/email/login/viaPassword"
            ) {
                val headers = response.headers()
                k0_2.A(
                    "token",
                    headers["authorization"]
                )
            }
            return SuccessResult(response.body())
        } else if (response.code() == 401) {
            val helper = CryptoConstants.keySizeBits
            // logoutUser runs with the application context before Unauthorized is returned, so
            // callers see the result only after it has finished.
            ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
            return ErrorResult("Unauthorized", noConnectivity = false, retryable = false, response.code())
        } else if (response.code() == 403) {
            val parser = JsonParser()
            try {
                // An unparseable body throws into the catch and a null parse result hits the
                // elvis, and both end with the same fixed text.
                val errorResponse = parser.parseErrorResponse(response.errorBody()?.charStream())
                return errorResponse?.let {
                    ErrorResult(
                        it.message,
                        noConnectivity = false,
                        retryable = false,
                        response.code()
                    )
                } ?: ErrorResult("Something went wrong", noConnectivity = false, retryable = false, response.code())
            } catch (e: Exception) {
                return ErrorResult("Something went wrong", noConnectivity = false, retryable = false, response.code())
            }
        } else if (response.code() == 404) {
            val parser = JsonParser()
            try {
                val errorResponse = parser.parseErrorResponse(response.errorBody()?.charStream())

                return errorResponse?.let {
                    // Only this exact, case-sensitive message opens MultipleProfilesActivity; any
                    // other 404 text just becomes the result message.
                    if (it.message == "Profile does not match conditions with client_id") {
                        val context = AppPackageHelper.getInstance().provideContext()
                        val intent = Intent(
                            context,
                            MultipleProfilesActivity::class.java
                        )
                        // NEW_TASK is required to start an activity from a non-activity context
                        // such as this one, and CLEAR_TASK drops the existing task so Back cannot
                        // return to the calling screen.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                    ErrorResult(
                        it.message,
                        noConnectivity = false,
                        retryable = false,
                        response.code()
                    )
                } ?: ErrorResult("Not Found", noConnectivity = false, retryable = false, response.code())
            } catch (e: Exception) {
                return ErrorResult("Not Found", noConnectivity = false, retryable = false, response.code())
            }
        } else if (response.code() == 422) {
            val parser = JsonParser()
            try {
                val errorResponse = parser.parseErrorResponse(response.errorBody()?.charStream())
                return errorResponse?.let {
                    ErrorResult(
                        it.message,
                        noConnectivity = false,
                        retryable = false,
                        response.code()
                    )
                } ?: ErrorResult("Invalid Request", noConnectivity = false, retryable = false, response.code())
            } catch (e: Exception) {
                return ErrorResult("Invalid Request", noConnectivity = false, retryable = false, response.code())
            }
        } else if (response.code() == 429) {
            try {
                val parser = JsonParser()
                if (response.raw().request.url.toString()
                        .contains("api/payment-service/v4.1/web/isp/renewal_request")
                ) {
                    // string() reads the whole body at once; the parsed RenewIspResponse travels
                    // on the ErrorResult while the message stays Not Found.
                    val errorBody = response.errorBody()?.string()
                    val responseDto = parser.parse(RenewIspResponse::class.java, errorBody)
                    return ErrorResult("Not Found", noConnectivity = false, retryable = false, response.code(), renewIspResponse = responseDto)
                } else {
                    val errorResponse = parser.parseErrorResponse(response.errorBody()?.charStream())
                    return errorResponse?.let {
                        // Only this branch passes the parsed data field on, as the fifth argument.
                        ErrorResult(
                            it.message,
                            noConnectivity = false,
                            retryable = false,
                            response.code(),
                            it.data
                        )
                    } ?: ErrorResult("Not Found", noConnectivity = false, retryable = false, response.code())
                }
            } catch (e: Exception) {
                return ErrorResult("Not Found", noConnectivity = false, retryable = false, response.code())
            }
        } else if (response.code() == 500) {
            val parser = JsonParser()
            try {
                val errorResponse = parser.parseErrorResponse(response.errorBody()?.charStream())
                return errorResponse?.let {
                    ErrorResult(
                        it.message,
                        noConnectivity = false,
                        retryable = false,
                        response.code()
                    )
                } ?: ErrorResult(
                    "Internal Server Error",
                    noConnectivity = false,
                    retryable = false,
                    response.code()
                )
            } catch (e: Exception) {
                return ErrorResult(
                    "Internal Server Error",
                    noConnectivity = false,
                    retryable = false,
                    response.code()
                )
            }
        } else if (response.code() == 400) {
            val parser = JsonParser()
            // A parse error, or a null result, keeps the 400 with a fixed text.
            return try {
                val errorResponse = parser.parseErrorResponse(response.errorBody()?.charStream())
                ErrorResult(errorResponse!!.message, noConnectivity = false, retryable = false, response.code())
            } catch (e: Exception) {
                ErrorResult("Bad Request", noConnectivity = false, retryable = false, response.code())
            }
        }

        // Reached for every unlisted code, such as 302, 409 or 503, and the code is kept so
        // callers can still branch on it.
        return ErrorResult("API Error", noConnectivity = false, retryable = false, response.code())
    }

    /**
     * UnknownHostException and ConnectException both extend IOException, so they must be tested
     * first; in the other order they would be reported with noConnectivity false. Every branch
     * sets retryable false and uses the localized message, or Error when it is null.
     */
    private fun networkErrorResult(exception: Exception): Result<Any> = when (exception) {
        is UnknownHostException -> ErrorResult(
            exception.localizedMessage ?: "Error",
            noConnectivity = true,
            retryable = false
        )
        is ConnectException -> ErrorResult(
            exception.localizedMessage ?: "Error",
            noConnectivity = true,
            retryable = false
        )
        is IOException -> ErrorResult(
            exception.localizedMessage ?: "Error",
            noConnectivity = false,
            retryable = false
        )
        else -> ErrorResult(
            exception.localizedMessage ?: "Error",
            noConnectivity = false,
            retryable = false
        )
    }
}
