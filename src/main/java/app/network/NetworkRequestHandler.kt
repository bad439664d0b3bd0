/*
 * Runs one API call through getShows and turns the outcome into a Result. First it checks that the
 * active network reports internet capability. A 200 response that counts as successful, or any
 * 201, becomes a SuccessResult. Any other status is mapped to an ErrorResult, whose message is
 * parsed from the error body where possible and otherwise falls back to a fixed text. Some
 * responses also cause side effects: two login URLs pass the authorization header to k0_2.A, 401
 * logs the user out, and one specific 404 message opens MultipleProfilesActivity. Exceptions other
 * than cancellation become ErrorResults.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.json.JsonParser
import app.metadata.CryptoConstants
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Random
import kotlin.coroutines.cancellation.CancellationException
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult

class NetworkRequestHandler(val apiClient: ApiService) {


    /**
     * Lint's network-state permission warning is suppressed for the connectivity calls below.
     */
    @SuppressLint("MissingPermission")
    suspend fun <T> performRequest(idE: String?, i: Int, i1 : Int): Result<T>? {

        try {
            // Check internet availability
            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            // There are no capabilities when no network is active, which counts as offline. Only
            // the INTERNET capability is checked, and this offline case is the only status-based
            // error marked retryable.
            val hasInternet = capabilities !=  null&& (capabilities!!.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ))

            if (!hasInternet) {
                return ErrorResult(
                    message = "No Internet Connection",
                    isRetryable = true
                )
            }

        // The last argument is a random three-digit string: nextInt(900) yields 0 to 899, so after
        // adding 100 the result runs from "100" to "999".
        val apiCall = apiClient.getShows(i, i1 ,idE, (Random().nextInt(900) + 100).toString())
            val response = apiCall


            // By operator precedence, 200 must also satisfy isSuccessful, while 201 is accepted on
            // its own. Any other 2xx code, such as 204, falls through to the generic "API Error"
            // result.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestUrl = response.raw().request.url.toString()
                // The URLs are compared as whole strings, so a URL with a query string or a
                // different host does not match.
                if(requestUrl.equals(
                        "https://accounts.example/v3/email/login/viaOtp") ||
                    requestUrl.equals("https://accounts.example/v3/email/login/viaPassword")){
                    // The header value may be null when it is absent, and it is passed on
                    // unchanged under the "token" key.
                    val authToken = response.headers().get("authorization")
                    k0_2.A("token",authToken)
                }
                // The cast to T is unchecked, so a body of the wrong type surfaces only where the
                // caller uses it.
                return SuccessResult<T>(response.body() as T)
            } else {
                // Every branch below gives a non-retryable ErrorResult carrying the HTTP code. If
                // the error body is missing or cannot be parsed, the branch falls back to its
                // fixed message.
                return when (response.code()) {
                    500 -> {
                        try {
                            val errorMessage: GetErrorResponse? =
                                JsonParser().fromReader(response.errorBody()?.charStream())

                            if (errorMessage != null) {
                                ErrorResult<T>(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult<T>("Internal Server Error", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult<T>("Internal Server Error", false, response.code())
                        }
                    }
                    401 -> {
                        val prefKey = CryptoConstants.keySizeBits
                        val context2  = AppPackageHelper.getInstance().context
                        // The user is logged out before the Unauthorized result is returned to the
                        // caller.
                        ContentHelper.logoutUser(context2)
                        ErrorResult<T>("Unauthorized", false, response.code())
                    }
                    404 -> {
                        try {
                            val errorMessage: GetErrorResponse? =
                                JsonParser().fromReader(response.errorBody()?.charStream())
                            if (errorMessage != null) {
                                // Only this exact message opens the profile screen; any other 404
                                // message is just returned.
                                if (errorMessage.message.equals("Profile does not match conditions with client_id")) {
                                    val context2 =
                                        AppPackageHelper.getInstance().context
                                    val intent = Intent(
                                        context2,
                                        MultipleProfilesActivity::class.java
                                    )
                                    // NEW_TASK is required when starting an activity from a
                                    // non-activity context, and CLEAR_TASK removes the existing
                                    // task so the profile screen becomes its only activity.
                                    intent.setFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    )
                                    context2.startActivity(intent)
                                }
                                ErrorResult<T>(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult<T>("Not Found", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult<T>("Not Found", false, response.code())
                        }
                    }
                    429 -> {
                        try {
                            // For the renewal endpoint, matched as a substring of the URL, the
                            // error body is parsed with Gson into RenewIspResponse. It is passed
                            // as the fifth argument, while the message is the fixed text "Not
                            // Found".
                            if(response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")){
                                val errorMessage: RenewIspResponse? =
                                    Gson().fromJson(response.errorBody()?.string(),
                                        RenewIspResponse::class.java)
                                ErrorResult<T>("Not Found", false, response.code(), null, errorMessage)
                            }else {
                                val errorMessage: GetErrorResponse? =
                                    JsonParser().fromReader(response.errorBody()?.charStream())
                                if (errorMessage != null) {
                                    // The parsed data payload is passed along as the fourth
                                    // argument, so the caller receives it for other rate-limited
                                    // requests.
                                    ErrorResult<T>(errorMessage.message, false, response.code(), errorMessage.data)
                                } else {
                                    ErrorResult<T>("Not Found", false, response.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult<T>("Not Found", false, response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorMessage: GetErrorResponse? =
                                JsonParser().fromReader(response.errorBody()?.charStream())

                            if (errorMessage != null) {
                                ErrorResult<T>(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult<T>("Invalid Request", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult<T>("Invalid Request", false, response.code())
                        }
                    }
                    403 -> {
                        try {
                            val errorMessage: GetErrorResponse? =
                                JsonParser().fromReader(response.errorBody()?.charStream())

                            if (errorMessage != null) {
                                ErrorResult<T>(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult<T>("Something went wrong", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult<T>("Something went wrong", false, response.code())
                        }
                    }

                    400 -> {
                        try {
                            val errorMessage: GetErrorResponse? =
                                JsonParser().fromReader(response.errorBody()?.charStream())
                            // This branch follows the same pattern as those above, written with an
                            // elvis fallback instead of an if.
                            ErrorResult<T>(errorMessage?.message ?: "Bad Request", false, response.code())
                        } catch (e: Exception) {
                            ErrorResult<T>("Bad Request", false, response.code())
                        }
                    }

                    else -> ErrorResult<T>("API Error", false, response.code())
                }
            }

        } catch (e: Exception) {
            // Rethrowing cancellation lets coroutine cancellation propagate instead of being
            // reported as an ordinary error result.
            if (e is CancellationException) throw e
            // Exceptions from anywhere above end up here. An unknown host or a refused connection
            // is retryable, while other I/O failures and any other exception are not.
            val message = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = message, isRetryable = true)
                is ConnectException -> ErrorResult(message = message, isRetryable = true)
                is IOException -> ErrorResult(message = message, isRetryable = false)
                else -> ErrorResult(message = message, isRetryable = false)
            }
        }
    }


}
