/*
 * Runs calls against ApiService behind a connectivity check and turns each outcome into a
 * SuccessResult or an ErrorResult. Each public suspend method first asks ConnectivityManager
 * whether the active network has the internet capability. If it does not, the call is skipped and
 * an ErrorResult flagged as an internet problem comes back. Otherwise the Retrofit Response goes
 * to handleResponse, which branches on the HTTP status, reads the error body into a message where
 * it can, and for some statuses also logs the user out, opens the profile screen or hands a header
 * to k0_2.A. Thrown exceptions go through errorResult, except CancellationException, which is
 * rethrown.
 */
package app.network

import android.content.Context.CONNECTIVITY_SERVICE
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.json.JsonParser
import app.metadata.CryptoConstants
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import app.model2.ContentPreferencesRequest
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException
import network.ApiService
import network.ErrorResult
import network.SuccessResult
import retrofit2.Response

/**
 * Wraps ApiService calls so callers always get a SuccessResult or ErrorResult back; exceptions
 * thrown inside, other than coroutine cancellation, are turned into an ErrorResult rather than rethrown.
 */
class SafeApiCaller2(private val api: ApiService) {
    suspend fun fetchWidgetList(
        menu: String,
    ) = try {
            // The context comes from the AppPackageHelper singleton, so callers never pass one in.
            val context = AppPackageHelper.getInstance().context
            val connectivityManager =
                context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork is null when there is no default network, and
            // getNetworkCapabilities(null) then returns null. The null check below therefore
            // covers both "no network" and "network without internet capability".
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                ErrorResult("No Internet Connection", isInternetProblem = true)
            } else {
                val baseUrl = "https://api2.streamapp.example/api/v4.5/mobile/"
                // menu is inserted verbatim. For example, menu = "home" gives
                // ".../mobile/widget/list?platform=tv&menu=home".
                val endPotion = "widget/list?platform=tv&menu=$menu"
                val url = baseUrl + endPotion
                // fetchUrlSlider receives the complete address built above, not just a path.
                handleResponse(api.fetchUrlSlider(url))
            }
    } catch (e: CancellationException) {
        // Must come before the general catch because CancellationException is an Exception.
        // Catching it there would turn a cancelled coroutine into an ErrorResult instead of
        // letting the cancellation propagate.
        throw e
    } catch (e: Exception) {
        errorResult(e)
    }

    /**
     * Branches are tried in order and the first match wins. A 200 counts as success only when
     * isSuccessful, while 201 is accepted on its own. Other 2xx codes such as 204 reach the else
     * branch and become "API Error" with that code.
     */
    private fun handleResponse(response: Response<*>) = when {
        (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) || response.code() == HttpURLConnection.HTTP_CREATED -> {
            // The login endpoints hand back the auth token in a response header
            if (response.raw().request.url.toString()=="https://accounts.newsportal.example/v3/email/login/viaOtp" ||
                response.raw().request.url.toString()=="https://accounts.newsportal.example/v3/email/login/viaPassword") {
                // The header lookup yields null when the response has no authorization header, and
                // that null is passed on unchanged. The URL test is an exact string match, so the
                // same path with a query string would not match.
                k0_2.A(
                    "token",
                    response.headers()["authorization"]
                )
            }
            // body() may be null, for example on a 201 with no content, and is wrapped as is.
            SuccessResult(response.body())
        }
        // Every 401 from any of the three public methods logs the user out through ContentHelper
        // before the error is returned.
        response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> {
            val key = CryptoConstants.keySizeBits
            val context = AppPackageHelper.getInstance().context
            ContentHelper.logoutUser(context)
            ErrorResult("Unauthorized", false, response.code())
        }
        response.code() == HttpURLConnection.HTTP_FORBIDDEN -> {
            try {
                // Used for 403, 422, 400 and 500 alike: parse the error body into GetErrorResponse
                // and use its message. If the result is null, or any exception occurs (including a
                // failed cast), a fixed fallback text is used instead, so the status code always
                // reaches the caller.
                val forbiddenResponse =
                    JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                if (forbiddenResponse!=null){
                    ErrorResult(forbiddenResponse.message, false, response.code())
                }else {
                    ErrorResult("Something went wrong", false, response.code())
                }
            } catch (e: Exception) {
                ErrorResult("Something went wrong", false, response.code())
            }
        }
        // Same handling as 403, with "Invalid Request" as the fallback text.
        response.code() == 422 -> {
            try {
                val forbiddenResponse =
                    JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                if (forbiddenResponse!=null){
                    ErrorResult(forbiddenResponse.message, false, response.code())
                }else {
                    ErrorResult("Invalid Request", false, response.code())
                }
            } catch (e: Exception) {
                ErrorResult("Invalid Request", false, response.code())
            }
        }
        // A missing or unparsable body returns a generic message with the HTTP code.
        response.code() == HttpURLConnection.HTTP_BAD_REQUEST -> {
            try {
                val forbiddenResponse =
                    JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                if (forbiddenResponse!=null){
                    ErrorResult(forbiddenResponse.message, false, response.code())
                }else {
                    ErrorResult("Bad Request", false, response.code())
                }
            } catch (e: Exception) {
                ErrorResult("Bad Request", false, response.code())
            }
        }
        response.code() == HttpURLConnection.HTTP_NOT_FOUND -> {
            try {
                val notFoundResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                if (notFoundResponse!=null){
                    // Only this exact server message opens MultipleProfilesActivity. The
                    // ErrorResult is still returned after the activity starts.
                    if (notFoundResponse.message=="Profile does not match conditions with client_id"){
                        val context = AppPackageHelper.getInstance().context
                        val intent = Intent(context, MultipleProfilesActivity::class.java)
                        // NEW_TASK lets startActivity run from a context that is not an Activity.
                        // CLEAR_TASK removes the task's existing activities, so the profile screen
                        // becomes the only one.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                    ErrorResult(notFoundResponse.message, false, response.code())
                }else {
                    ErrorResult("Not Found", false, response.code())
                }
            } catch (e: Exception) {
                ErrorResult("Not Found", false, response.code())
            }
        }
        response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR -> {
            try {
                val notFoundResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                if (notFoundResponse!=null){
                    ErrorResult(notFoundResponse.message, false, response.code())
                }else {
                    ErrorResult("Internal Server Error", false, response.code())
                }
            } catch (e: Exception) {
                ErrorResult("Internal Server Error", false, response.code())
            }
        }
        response.code()==429 -> {
            try {
                // This is a substring match, so any URL containing this path takes this branch.
                // The body is read as a raw string and parsed with Gson into RenewIspResponse,
                // which is passed as the fifth argument while the message stays "Not Found".
                if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                    // string() consumes the error body, so it can be read only once per response.
                    val notFoundResponse = response.errorBody()?.string()
                    val parser = Gson()
                    val  renewIspResponse = parser.fromJson(notFoundResponse, RenewIspResponse::class.java)
                    ErrorResult("Not Found", false, response.code(), null ,renewIspResponse)
                } else {
                    val notFoundResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                    if (notFoundResponse!=null){
                        // Unlike the other statuses, the parsed data field is forwarded as the
                        // fourth argument.
                        ErrorResult(notFoundResponse.message, false, response.code(), notFoundResponse.data)
                    }else {
                        ErrorResult("Not Found", false, response.code())
                    }
                }
            } catch (e: Exception) {
                ErrorResult("Not Found", false, response.code())
            }
        }
        else -> ErrorResult("API Error", false, response.code())
    }

    /**
     * Branch order matters because UnknownHostException and ConnectException are both IOException
     * subclasses. Listed after the IOException branch, they would be reported as non-internet
     * problems. A null localizedMessage becomes "Error".
     */
    private fun errorResult(e: Exception) = when (e) {
        is java.net.UnknownHostException -> ErrorResult(e.localizedMessage?:"Error", isInternetProblem = true)
        is java.net.ConnectException -> ErrorResult(e.localizedMessage?:"Error", isInternetProblem = true)
        is java.io.IOException -> ErrorResult(e.localizedMessage?:"Error", isInternetProblem = false)
        else ->  ErrorResult(e.localizedMessage?:"Error", isInternetProblem = false)

    }

    /**
     * Same connectivity guard and error mapping as fetchWidgetList, with the request sent through
     * addReminder.
     */
    suspend fun postRequest(request: ContentPreferencesRequest) = try {
        val context = AppPackageHelper.getInstance().context
        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            ErrorResult("No Internet Connection", isInternetProblem = true)
        } else {
            handleResponse(api.addReminder(request))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorResult(e)
    }

    /**
     * Identical to postRequest except that the request goes to deleteReminder.
     */
    suspend fun postWithRequest(
       request: ContentPreferencesRequest,
    ) = try {
        val context = AppPackageHelper.getInstance().context
        val connectivityManager =
            context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            ErrorResult("No Internet Connection", isInternetProblem = true)
        } else {
            handleResponse(api.deleteReminder(request))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorResult(e)
    }

}
