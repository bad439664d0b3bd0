/*
 * Wraps two suspend API calls in one flow that turns each HTTP outcome into a Result. Each public
 * method first checks the active network through ConnectivityManager. If no internet capability is
 * reported, it returns an ErrorResult with code 0 and never calls the server. Otherwise it calls
 * the injected ApiService and returns SuccessResult for status 200 or 201. It maps 400, 401, 403,
 * 404, 422, 429 and 500 to ErrorResult values built from the parsed error body, with fixed
 * fallback messages; 401 also logs the user out, and one specific 404 message opens
 * MultipleProfilesActivity. Exceptions other than coroutine cancellation are converted by
 * toErrorResult.
 */
package app.network

import android.content.Context
import app.model.WidgetDataResponse
import app.model.RemoveResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import app.metadata.CryptoConstants
import app.di2.AppPackageHelper
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.HashMap
import json.JsonParser
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.coroutines.cancellation.CancellationException
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import retrofit2.Response
import app.account.ContentHelper
import com.google.gson.Gson

/**
 * Holds no state besides apiService; each call reads the application context from
 * AppPackageHelper.getInstance() at call time.
 */
class AuthRepository2(val apiService: ApiService) {
    /**
     * Sends apiHeaders, loginUrl and userCode to apiService.removeWatchlistItem and wraps the body
     * as RemoveResponse on success. Exceptions other than CancellationException come back as
     * ErrorResult instead of being thrown.
     */
    suspend fun loginUser(
        apiHeaders: HashMap<String, String>,
        loginUrl: String,
        userCode: String,
    ): Result<RemoveResponse> = try {
        val context = AppPackageHelper.getInstance().context
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetwork is null and getNetworkCapabilities returns null,
        // which the next check treats as offline.
        val net = cm.getNetworkCapabilities(cm.activeNetwork)
        if (net == null || !net.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            // Returning here skips the request. Code 0 and the true flag match what toErrorResult
            // gives for unknown-host and connect failures, so all offline cases have the same
            // shape.
            return ErrorResult("No Internet Connection", true, 0, null, null)
        }

        val response = apiService.removeWatchlistItem(apiHeaders, loginUrl, userCode)
        // && binds tighter than ||, so this reads as (isSuccessful and 200) or 201. Any other 2xx,
        // such as 204, falls to the else branch of the when below and gives "API Error".
        if (response.isSuccessful && response.code() == 200 || response.code() == 201) {// I am giving it if a user logins with otp then we got a token from here
            val url = response.raw().request.url.toString()
            // Exact string equality: a trailing slash or a query string makes the match fail, and
            // then no header is passed on.
            if (url == "https://accounts.example/v3/email/login/viaOtp" || url == "https://accounts.example/v3/email/login/viaPassword") {
                val headers = response.headers()
                // Header lookup in OkHttp ignores case. If the response has no authorization
                // header, null is what gets passed to k0_2.A.
                k0_2.A("token", headers["authorization"])

            }
            // body() can be null even for 200 or 201, and it is wrapped as is.
            SuccessResult(response.body())

        } else {
            // Every branch returns an ErrorResult carrying the real status code. Only the message,
            // the fourth and fifth arguments and the side effects differ per code.
            when (response.code()) {
                400 -> {
                    // If the body is unreadable or parses to null, a generic message is returned
                    // and the result still carries code 400.
                    val error = try { JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream()) } catch (e: Exception) { null }

                    return ErrorResult(
                        error?.message ?: "Something went wrong", false, response.code(), null, null
                    )
                }

                401 -> {
                    val keySizeBits = CryptoConstants.keySizeBits

                    // Logout runs before the return, so the caller gets "Unauthorized" only after
                    // ContentHelper.logoutUser has finished.
                    ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                    return ErrorResult("Unauthorized", false, response.code(), null, null)
                }

                403 -> {
                    try {
                        // errorBody() can be null, and then charStream is never called. Any
                        // exception thrown while parsing lands in the catch below and gives the
                        // same fallback as a null result.
                        val error = JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream())

                        return if (error != null) ErrorResult(
                            error?.message, false, response.code(), null, null
                        ) else
                            ErrorResult("Something went wrong", false, response.code(), null, null)
                    } catch (e: Exception) {
                        return ErrorResult("Something went wrong", false, response.code(), null, null)
                    }
                }

                404 -> {
                    try {
                        val error = JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream())
                        if (error != null) {
                            // Only this exact, case-sensitive message triggers navigation. Any
                            // other parsed 404 body just returns its message.
                            if (error.message == "Profile does not match conditions with client_id") {
                                val appContext = AppPackageHelper.getInstance().context
                                val intent = Intent(appContext, MultipleProfilesActivity::class.java)
                                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity
                                // from a non-activity context such as the application context.
                                // Combined with it, CLEAR_TASK removes the existing task before
                                // the new activity starts.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                appContext.startActivity(intent)
                            }
                            // The result is still returned after the launch, so the caller also
                            // receives the server message.
                            return ErrorResult(
                                error?.message, false, response.code(), null, null
                            )
                        }else {
                            return ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        // A parse failure and a null parse result share the "Not Found" fallback.
                        return ErrorResult("Not Found", false, response.code(), null, null)
                    }

                }

                422 -> {
                    try {
                        val error = JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream())

                        return if (error != null) ErrorResult(
                            error?.message, false, response.code(), null, null
                        ) else
                            ErrorResult("Invalid Request", false, response.code(), null, null)
                    } catch (e: Exception) {
                        // Both a null body and a parse failure report "Invalid Request" with code
                        // 422.
                        return ErrorResult("Invalid Request", false, response.code(), null, null)
                    }
                }

                429 -> {
                    try {
                        // Only requests whose final URL contains this path are parsed as
                        // RenewIspResponse; every other 429 goes through GetErrorResponse.
                        if (response.raw().request.url.toString().contains(
                                "api/payment-service/v4.1/web/isp/renewal_request"
                            )
                        ) {
                            // string() reads and consumes the whole body. Gson returns null for a
                            // null string, so error may be null here and is still passed on as the
                            // fifth argument.
                            val error = Gson().fromJson(
                                response.errorBody()?.string(), RenewIspResponse::class.java
                            )
                            // On this path the message is always "Not Found", whatever the body
                            // holds.
                            return ErrorResult("Not Found", false, response.code(), null, error)

                        } else {
                            val error = JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream())

                            // This is the only branch that passes error.data as the fourth
                            // argument.
                            return if (error != null) ErrorResult(
                                error?.message, false, response.code(), error?.data, null
                            ) else
                                ErrorResult("Not Found", false, response.code(), null, null)

                        }
                    } catch (e: Exception) {
                        // A parse failure on either path drops both the data and the renewal
                        // payload.
                        return ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                500 -> {
                    try {
                        val error = JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream())
                        return if (error != null) ErrorResult(
                            error?.message, false, response.code(), null, null
                        ) else
                            ErrorResult("Internal Server Error", false, response.code(), null, null)
                    } catch (e: Exception) {
                        // Both a null parse and an exception report "Internal Server Error" with
                        // code 500.
                        return ErrorResult("Internal Server Error", false, response.code(), null, null)
                    }
                }

                else -> return ErrorResult("API Error", false, response.code(), null, null)
            }
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working. Without this branch, the catch for
        // Exception below would swallow it as an ErrorResult, so it must stay first.
        throw e
    } catch (e: Exception) {
        // Any other exception from the connectivity check, the call or parsing ends here. It
        // never escapes to the caller.
        e.toErrorResult()
    }

    /**
     * Calls apiService.getWatchlist with selectedPage, selectedType, the constant 2 and a random
     * string, and wraps the body as WidgetDataResponse. The connectivity check, status mapping and
     * exception handling follow the same rules as loginUser.
     */
    suspend fun requestOtp(
        apiHeaders: HashMap<String, String>,
        selectedPage: Int,
        selectedType: Int,
    ): Result<WidgetDataResponse> = try {
        val context = AppPackageHelper.getInstance().context
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val net = cm.getNetworkCapabilities(cm.activeNetwork)
        if (net == null || !net.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return ErrorResult("No Internet Connection", true, 0, null, null)
        }

        val random = Random.Default
        // nextInt with an IntRange includes both ends, so the value lies between 11111 and 99999
        // and always has five digits. A new value is drawn on every call.
        val randomNum = random.nextInt(11111..99999).toString()

        val response = apiService.getWatchlist(
            apiHeaders,
            selectedPage,
            selectedType,
            2,
            randomNum
        )

        // As in loginUser, only 200 with isSuccessful or any 201 counts as success here.
        if (response.isSuccessful && response.code() == 200 || response.code() == 201) {// I am giving it if a user logins with otp then we got a token from here
            val url = response.raw().request.url.toString()
            // The same exact-URL check as in loginUser. Here it matches only if the final URL of
            // the getWatchlist request equals one of these strings.
            if (url == "https://accounts.example/v3/email/login/viaOtp" || url == "https://accounts.example/v3/email/login/viaPassword") {
                val headers = response.headers()
                k0_2.A("token", headers["authorization"])

            }
            SuccessResult(response.body())

        } else {
            when (response.code()) {
                400 -> {
                    // A null or unreadable body gives a generic message and still reports
                    // code 400.
                    val error = try { JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream()) } catch (e: Exception) { null }

                    return ErrorResult(
                        error?.message ?: "Something went wrong", false, response.code(), null, null
                    )
                }

                401 -> {
                    val keySizeBits = CryptoConstants.keySizeBits

                    // A 401 from this call also logs the user out before the result is returned.
                    ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                    return ErrorResult("Unauthorized", false, response.code(), null, null)
                }

                403 -> {
                    try {
                        val error = JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream())

                        return if (error != null) ErrorResult(
                            error?.message, false, response.code(), null, null
                        ) else
                            ErrorResult("Something went wrong", false, response.code(), null, null)
                    } catch (e: Exception) {
                        return ErrorResult("Something went wrong", false, response.code(), null, null)
                    }
                }

                404 -> {
                    try {
                        val error = JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream())

                        if (error != null) {
                            if (error.message == "Profile does not match conditions with client_id") {
                                val appContext = AppPackageHelper.getInstance().context
                                val intent = Intent(appContext, MultipleProfilesActivity::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                // A 404 with this message from requestOtp opens
                                // MultipleProfilesActivity, just as it does for loginUser.
                                appContext.startActivity(intent)
                            }
                            return ErrorResult(
                                error?.message, false, response.code(), null, null
                            )
                        }else {
                            return ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        return ErrorResult("Not Found", false, response.code(), null, null)
                    }

                }

                422 -> {
                    try {
                        val error = JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream())

                        return if (error != null) ErrorResult(
                            error?.message, false, response.code(), null, null
                        ) else
                            ErrorResult("Invalid Request", false, response.code(), null, null)
                    } catch (e: Exception) {
                        // A parse failure here reports the same "Invalid Request" as a null body.
                        return ErrorResult("Invalid Request", false, response.code(), null, null)
                    }
                }

                429 -> {
                    try {
                        if (response.raw().request.url.toString().contains(
                                "api/payment-service/v4.1/web/isp/renewal_request"
                            )
                        ) {
                            val error = Gson().fromJson(
                                response.errorBody()?.string(), RenewIspResponse::class.java
                            )
                            // As in loginUser, the renewal payload is passed on and the message is
                            // fixed to "Not Found".
                            return ErrorResult("Not Found", false, response.code(), null, error)

                        } else {
                            val error = JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream())

                            // error.data is forwarded only on this non-renewal 429 path.
                            return if (error != null) ErrorResult(
                                error?.message, false, response.code(), error?.data, null
                            ) else
                                ErrorResult("Not Found", false, response.code(), null, null)

                        }
                    } catch (e: Exception) {
                        return ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                500 -> {
                    try {
                        val error = JsonParser().fromJson<GetErrorResponse>(response.errorBody()?.charStream())
                        return if (error != null) ErrorResult(
                            error?.message, false, response.code(), null, null
                        ) else
                            ErrorResult("Internal Server Error", false, response.code(), null, null)
                    } catch (e: Exception) {
                        // Exceptions and null parses give the same 500 fallback.
                        return ErrorResult("Internal Server Error", false, response.code(), null, null)
                    }
                }

                else -> return ErrorResult("API Error", false, response.code(), null, null)
            }
        }
    } catch (e: CancellationException) {
        // Must stay ahead of the general Exception catch so cancellation propagates to the caller.
        throw e
    } catch (e: Exception) {
        // Every other exception is turned into an ErrorResult with code 0.
        e.toErrorResult()
    }

    /**
     * The first matching branch wins. UnknownHostException and ConnectException are IOExceptions,
     * so they must stay above the IOException branch to keep their true flag. Every branch falls
     * back to "Error" when the exception has no message.
     */
    private fun Exception.toErrorResult(): ErrorResult<Nothing> =
        when (this) {
            is UnknownHostException -> ErrorResult(
                localizedMessage ?: "Error", true, 0, null, null
            )

            is ConnectException -> ErrorResult(
                localizedMessage ?: "Error", true, 0, null, null
            )

            is IOException -> ErrorResult(
                localizedMessage ?: "Error", false, 0, null, null
            )

            else -> ErrorResult(
                localizedMessage ?: "Error", false, 0, null, null

            )

        }
}
