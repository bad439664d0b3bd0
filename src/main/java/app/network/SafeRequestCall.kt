/*
 * Fetches one page of the list from api.getMovies and returns a Result instead of throwing.
 * fetchSafely first checks that the active network reports internet access, then attaches a random
 * three-digit request id and sends the call. The Response goes to handleResponse, which turns each
 * handled status code into a SuccessResult or an ErrorResult and may act on the way (logout on
 * 401, profile screen on one 404 message). Thrown exceptions, except cancellation, become
 * ErrorResults in networkErrorResult.
 */
package app.network

import android.content.Context
import app.model.MoviesTabResponse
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

/**
 * Keeps no mutable state besides api; each call builds its own Random and JsonParser.
 */
class SafeRequestCall(val api: ApiService) {

    /**
     * name, page and limit go to getMovies in the order page, limit, name, followed by the request
     * id.
     */
    suspend fun fetchSafely(
        name: String,
        page: Int,
        limit: Int
    ): Result<Any> {
        return try {
            // Check connectivity before making the request
            val connectivityManager =
                AppPackageHelper.getInstance().provideContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Only the declared internet capability is checked, not validation, so a network that
            // cannot reach the server passes here and fails later as an exception handled by
            // networkErrorResult.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult(
                    "No Internet Connection",
                    noConnectivity = true,
                    retryable = false
                )
            }
            // Generate a 3-digit random number
            val random = Random()
            // The id is always between 100 and 999: nextInt(900) returns at most 899, plus 100
            // gives 999.
            val randomXRequestId = random.nextInt(900) + 100
            val xreqid = randomXRequestId.toString() // Convert to String
            val response = api.getMovies(page, limit, name, xreqid)
            handleResponse(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            networkErrorResult(e)
        }
    }

    private fun <T> handleResponse(response: Response<T>): Result<Any> {
        // Since isSuccessful covers every 2xx, a 201 and a 200 both reach this branch, while 202
        // or 204 end as API Error.
        if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
            if (response.raw().request.url.toString() == "https://accounts.publisher.example/v3/email/login/viaOtp" ||
                response.raw().request.url.toString() == "https://accounts.publisher.example/v3/email/login/viaPassword"
            ) {
                // OkHttp header lookup ignores case, and a missing authorization header yields
                // null, which is passed on unchanged.
                val headers = response.headers()
                k0_2.A(
                    "token",
                    headers["authorization"]
                )
            }
            // body() may be null, and the null is wrapped as is.
            return SuccessResult(response.body())
        } else if (response.code() == 401) {
            val helper = CryptoConstants.keySizeBits
            ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
            return ErrorResult("Unauthorized", noConnectivity = false, retryable = false, response.code())
        } else if (response.code() == 403) {
            val parser = JsonParser()
            try {
                // A null error body gives the parser null; whatever it throws is caught and mapped
                // to Something went wrong.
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
                    // Any 404 whose message differs, even slightly, skips the navigation and only
                    // returns the message.
                    if (it.message == "Profile does not match conditions with client_id") {
                        val context = AppPackageHelper.getInstance().provideContext()
                        val intent = Intent(
                            context,
                            MultipleProfilesActivity::class.java
                        )
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        // The screen switch is a side effect: the ErrorResult below is still
                        // returned to the caller.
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
                // A substring test, so only the renewal request path takes the RenewIspResponse
                // branch, whatever the host or query.
                if (response.raw().request.url.toString()
                        .contains("api/payment-service/v4.1/web/isp/renewal_request")
                ) {
                    // The body is read as a full string here instead of charStream, because parse
                    // takes the text directly.
                    val errorBody = response.errorBody()?.string()
                    val responseDto = parser.parse(RenewIspResponse::class.java, errorBody)
                    return ErrorResult("Not Found", noConnectivity = false, retryable = false, response.code(), renewIspResponse = responseDto)
                } else {
                    val errorResponse = parser.parseErrorResponse(response.errorBody()?.charStream())
                    // For other 429 calls the server message and its data field both reach the
                    // caller.
                    return errorResponse?.let {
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
            // Same pattern as 403: the server message when the body parses, otherwise the fixed
            // Internal Server Error text, with the code kept.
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
            // A parse exception, or a null result, keeps the 400 with a fixed text.
            return try {
                val errorResponse = parser.parseErrorResponse(response.errorBody()?.charStream())
                ErrorResult(errorResponse!!.message, noConnectivity = false, retryable = false, response.code())
            } catch (e: Exception) {
                ErrorResult("Bad Request", noConnectivity = false, retryable = false, response.code())
            }
        }

        // Reached by every code without a branch above, with that code attached.
        return ErrorResult("API Error", noConnectivity = false, retryable = false, response.code())
    }

    /**
     * Order matters because UnknownHostException and ConnectException are IOException subclasses:
     * only these two set noConnectivity true. Every other exception keeps its localized message,
     * or Error when that is null.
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
