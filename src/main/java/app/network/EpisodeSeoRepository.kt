/*
 * Fetches one page of episode data for an SEO URL through ApiService and turns the outcome into a
 * Result. A success yields a SuccessResult carrying the body, and every failure yields an
 * ErrorResult with a message, a boolean flag and, for HTTP errors, the status code. The single
 * suspend method checks the active network first, then makes the call, then maps status codes to
 * messages. For most codes it prefers the server's parsed error message and falls back to a fixed
 * text per code. A 401 logs the user out, and one exact 404 message opens the profile screen.
 * Thrown exceptions are mapped as well, except cancellation, which is rethrown.
 */
package app.network

import app.account.ContentHelper
import app.model.EpisodePage
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import app.di2.AppPackageHelper
import json.JsonParser
import app.metadata.CryptoConstants
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import com.google.gson.Gson
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import util.StringUtils
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Holds no state besides the injected service, so concurrent calls share nothing here except the
 * global context from AppPackageHelper.
 */
class EpisodeSeoRepository(
    val apiService: ApiService
) {

    /**
     * Never throws for HTTP or I/O failures; the caller must inspect the returned Result type.
     * Cancellation is the one exception that escapes.
     */
    suspend fun fetchEpisodeBySeo(
        params: HashMap<String, String>,
        type: String,
        seoUrl: String,
        limit: Int,
        page: Int,
        season: Int,
        episode: Int
    ): Result<EpisodePage> {
        // The try is an expression, so each branch's final ErrorResult or SuccessResult becomes
        // the return value.
        return try {
            val context = AppPackageHelper.getInstance().context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // getNetworkCapabilities returns null when there is no active network, and the
            // null-safe check below then yields false rather than throwing.
            val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // NET_CAPABILITY_INTERNET only says the network claims internet access. A captive or
            // broken network still passes here, and its failure surfaces later as an exception in
            // the outer catch.
            val isConnected =
                activeNetwork?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (isConnected) {
                // Arguments are positional and must match getPagedShows's parameter order: episode
                // before season, then type and seoUrl, with limit sent as text while page stays an
                // Int.
                val response = apiService.getPagedShows(
                    params,
                    "https://api2.media.example/api/v4.6/web/episode/seo/url",
                    episode,
                    season,
                    type,
                    seoUrl,
                    limit.toString(),
                    page
                )
                // Check if the response is successful
                if (response.isSuccessful && (response.code() == 200 || response.code() == 201)) {
                    // Keeps the auth token when the request was a login call
                    if (response.raw().request.url.toString() == "https://accounts.media.example/v3/email/login/viaOtp"
                        || response.raw().request.url.toString() == "https://accounts.media.example/v3/email/login/viaPassword"
                    ) {
                        val headers = response.headers()
                        k0_2.A("token", headers["authorization"])
                    }
                    // body() is passed through unchecked, so a 200 or 201 with an empty body
                    // produces a SuccessResult holding null.
                    SuccessResult(response.body())
                } else {
                    // This is reached for any code other than 200 or 201, including other 2xx
                    // codes. For example, a 204 passes isSuccessful but not the code check, has no
                    // case below and ends as "API Error" with code 204.
                    when (response.code()) {
                        400 -> {
                            // Parsing, or the cast to GetErrorResponse, may fail on a missing or
                            // non-JSON error body. The catch then returns the same default text,
                            // so callers get a message either way.
                            try {
                                val getErrorResponse =
                                    JsonParser().fromJsonReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                ErrorResult(getErrorResponse?.message ?: "Bad Request", false, response.code())
                            } catch (e: java.lang.Exception) {
                                ErrorResult("Bad Request", false, response.code())
                            }
                        }

                        401 -> {
                            // Read only; the value is not used
                            val storage = CryptoConstants.keySizeBits
                            // The logout happens before the error is returned, so the caller sees
                            // an already signed-out app. The error body is not read for 401.
                            ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                            ErrorResult(
                                "Unauthorized",
                                false,
                                response.code()
                            ) // Unauthorized error
                        }

                        403 -> {
                            var getErrorResponse: GetErrorResponse? = null
                            // Pattern shared by the 403, 500 and 422 cases: use the server message
                            // when the body parses to a non-null GetErrorResponse, else a fixed
                            // text for that code.
                            try {
                                getErrorResponse =
                                    JsonParser().fromJsonReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (getErrorResponse != null) {
                                    ErrorResult(getErrorResponse.message, false, response.code())
                                } else {
                                    ErrorResult("Something went wrong", false, response.code())
                                }
                            } catch (e: java.lang.Exception) {
                                ErrorResult(
                                    "Something went wrong", false, response.code()
                                )
                            }
                        }

                        500 -> {
                            var getErrorResponse: GetErrorResponse? = null
                            try {
                                getErrorResponse =
                                    JsonParser().fromJsonReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (getErrorResponse != null) {
                                    ErrorResult(getErrorResponse.message, false, response.code())
                                } else {
                                    ErrorResult("Internal Server Error", false, response.code())
                                }
                            } catch (e: java.lang.Exception) {
                                ErrorResult("Internal Server Error", false, response.code())
                            }
                        }

                        404 -> {
                            try {
                                var getErrorResponse: GetErrorResponse? =
                                    JsonParser().fromJsonReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (getErrorResponse != null) {
                                    // Exact string comparison, so any change in the server's
                                    // wording skips the redirect and only returns the error.
                                    if (getErrorResponse.message == "Profile does not match conditions with client_id") {
                                        val profileContext = AppPackageHelper.getInstance().context
                                        // FLAG_ACTIVITY_NEW_TASK is required by Android when
                                        // starting an activity from a non-Activity context.
                                        // CLEAR_TASK drops the existing task, so the profile
                                        // screen becomes its only activity.
                                        val intent = Intent(
                                            profileContext,
                                            MultipleProfilesActivity::class.java
                                        ).setFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        )
                                        // If startActivity throws, the surrounding catch turns it
                                        // into a plain "Not Found" result.
                                        profileContext.startActivity(intent)
                                    }
                                    // The error is still returned after the redirect, so callers
                                    // also handle this 404 as a failure.
                                    ErrorResult(
                                        getErrorResponse.message, false, response.code()
                                    )
                                } else {
                                    ErrorResult("Not Found", false, response.code())
                                }
                            } catch (e: java.lang.Exception) {
                                ErrorResult("Not Found", false, response.code())
                            }

                        }

                        429 -> {
                            try {
                                if (StringUtils.contains(
                                        response.raw().request.url.toString(),
                                        "api/payment-service/v4.1/web/isp/renewal_request",
                                        false
                                    )
                                ) {
                                    val getErrorResponse =
                                        Gson().fromJson(
                                            response.errorBody()?.string(),
                                            RenewIspResponse::class.java
                                        )
                                    ErrorResult("Not Found", false, response.code(), renewIspResponse = getErrorResponse)
                                } else {
                                    var getErrorResponse: GetErrorResponse? =
                                        JsonParser().fromJsonReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                    if (getErrorResponse != null) {
                                        ErrorResult(
                                            getErrorResponse.message, false, response.code(),
                                            data = getErrorResponse.data
                                        )
                                    } else {
                                        ErrorResult("Not Found", false, response.code())
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                ErrorResult("Not Found", false, response.code())
                            }
                        }

                        422 -> {
                            var getErrorResponse: GetErrorResponse? = null
                            try {
                                getErrorResponse =
                                    JsonParser().fromJsonReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (getErrorResponse != null) {
                                    ErrorResult(getErrorResponse.message, false, response.code())
                                } else {
                                    ErrorResult("Invalid Request", false, response.code())
                                }
                            } catch (e: java.lang.Exception) {
                                ErrorResult("Invalid Request", false, response.code())
                            }
                        }

                        else -> ErrorResult("API Error", false, response.code()) // Other API errors
                    }
                }
            } else {
                // No request is made here. The true flag is shared only with the UnknownHost and
                // Connect cases below, and every other failure passes false.
                ErrorResult("No Internet Connection", true) // Connection error
            }
        } catch (e: Exception) {
            // Order matters because UnknownHostException and ConnectException are IOException
            // subclasses and would otherwise take the IOException branch with a false flag.
            // CancellationException is rethrown so coroutine cancellation keeps propagating
            // instead of becoming an ErrorResult.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult(e.localizedMessage ?: "Error", true) // Connection error
                is ConnectException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is IOException -> ErrorResult(
                    e.localizedMessage ?: "Error",
                    false
                ) // IO error (no internet, etc.)

                else -> ErrorResult(e.localizedMessage ?: "Error", false)      // Other unexpected errors
            }
        }
    }
}
