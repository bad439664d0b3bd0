/*
 * Fetches sport content for the TV platform through ApiService and turns every outcome into a
 * Result: either a SuccessResult holding the response body, or an ErrorResult holding a message, a
 * connectivity flag and usually the HTTP status. Both methods follow the same path. They check the
 * device's active network, issue one request, accept status 200 or 201, and otherwise map the
 * status code to a message read from the error body or to a fixed fallback. Some statuses also act
 * on the app: 401 logs the user out, and one specific 404 message opens the multiple profiles
 * screen. Exceptions other than coroutine cancellation are caught and returned as ErrorResult, so
 * callers branch on the result type instead of catching.
 */
package app.network

import android.content.Context
import app.model.WidgetListResponse
import app.model.WidgetDataResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.metadata.CryptoConstants
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import com.google.android.gms.internal.play_billing.PrefsHelper
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import json.JsonParser
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state besides the injected ApiService. Each call takes the application context from
 * AppPackageHelper.getInstance() for the network check and for the 401 and 404 side effects.
 */
class SportApiRepository(private val apiService: ApiService) {
    /**
     * Builds the sport feed URL from the given flags and fetches it. Every failure, including
     * thrown exceptions other than cancellation, comes back as an ErrorResult.
     */
    suspend fun fetchSportContent(
        apiUrl: String,
        moduleName: String,
        limit: Int?,
        pinIt: Boolean,
        title: String,
        clientId: String,
        templateName: String,
        showLanguagePriority: Boolean,
        showlang: Boolean,
        showGenre: Boolean,
        showProvider: Boolean,
        isShuffle: Boolean,
        content_type: String,
        randomId: Int?
    ): Result<WidgetDataResponse> {
        // The base is fixed and apiUrl is appended directly, so apiUrl has to start with the path
        // separator the endpoint expects.
        val baseApiUrl = "https://api.example/api"
        // Parameters are interpolated as-is, with no URL encoding, and module_name is always sport
        // while moduleName fills section. For example, apiUrl "/feed", moduleName "top", limit 10
        // and pinIt false give
        // ".../api/feed?module_name=sport&platform=tv&section=top&limit=10&pin_it=false&...". A
        // null limit or randomId is written as the text null.
        val constructedUrl = "$baseApiUrl$apiUrl?module_name=sport&platform=tv&section=$moduleName&limit=$limit&pin_it=$pinIt" +
                "&title=$title&client_id=$clientId&template_name=$templateName&lang_pref=$showLanguagePriority&language=$showlang&genre=$showGenre&provider=$showProvider&isShuffle=$isShuffle&randomId=$randomId&content_type=$content_type"

        // The try also covers the connectivity lookup, so a failure there is returned as an
        // ErrorResult like any request failure.
        try {
            val context = AppPackageHelper.getInstance().context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())

            // If there is no active network, or the network lacks the internet capability, the
            // method returns here before any request is sent. This is one of the cases where the
            // second ErrorResult argument is true.
            if (activeNetwork == null || !activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult("No Internet Connection", true)
            }
            // The response is read through Retrofit's Response API: status code, body, error body
            // and the underlying OkHttp request.
            val response = apiService.fetchUrlFeed(constructedUrl)
            // Kotlin binds && tighter than ||, so this reads as (successful and 200) or 201. Any
            // other 2xx code, such as 204, falls through to the when and ends as "API Error".
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                val requestUrl = response.raw().request.url.toString()
                // response.raw().request is the request that produced this response. The
                // authorization header is saved under "token" only when that URL exactly equals
                // one of the two login endpoints.
                if (requestUrl == "https://accounts.example/v3/email/login/viaOtp" ||
                    requestUrl == "https://accounts.example/v3/email/login/viaPassword") {
                    val authToken = response.headers().get("authorization")
                    PrefsHelper.putString("token", authToken)
                }
                // body() is passed on unchecked, so a success with an empty body can carry null.
                return SuccessResult(response.body())
            } else {
                when (response.code()) {
                    // The error body is not read for 401. The user is logged out through
                    // ContentHelper before the Unauthorized result is returned, so the caller
                    // receives the result after the session is already cleared.
                    401 -> {
                        CryptoConstants.keySizeBits
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        return ErrorResult("Unauthorized", false, response.code())
                    }
                    403 -> {
                        try {
                            // The safe cast turns any parse result that is not a GetErrorResponse
                            // into null, which selects the fixed fallback. A parse exception
                            // reaches the same fallback through the catch below.
                            val error = JsonParser().fromReader(response.errorBody()?.charStream()) as? GetErrorResponse
                            return if (error != null) ErrorResult(error.message, false, response.code())
                            else ErrorResult("Something went wrong", false, response.code())
                        } catch (e: Exception) {
                            return ErrorResult("Something went wrong", false, response.code())
                        }
                    }
                    404 -> {
                        try {
                            val error = JsonParser().fromReader(response.errorBody()?.charStream()) as? GetErrorResponse
                            if (error != null) {
                                // Only this exact server message launches MultipleProfilesActivity
                                // from the application context. Any other message, or a different
                                // spelling, just returns the error.
                                if (error.message == "Profile does not match conditions with client_id") {
                                    val context = AppPackageHelper.getInstance().context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.setFlags(0x10008000)
                                    context.startActivity(intent)
                                }
                                // The result is returned even after the screen is launched, so the
                                // caller still sees a 404 ErrorResult carrying the server's
                                // message.
                                return ErrorResult(error.message, false, response.code())
                            } else return ErrorResult("Not Found", false, response.code())
                        } catch (e: Exception) {
                            return ErrorResult("Not Found", false, response.code())
                        }
                    }
                    422 -> {
                        try {
                            val error = JsonParser().fromReader(response.errorBody()?.charStream()) as? GetErrorResponse
                            return if (error != null) ErrorResult(error.message, false, response.code())
                            else ErrorResult("Invalid Request", false, response.code())
                        } catch (e: Exception) {
                            return ErrorResult("Invalid Request", false, response.code())
                        }
                    }
                    429 -> {
                        try {
                            // The renewal endpoint is detected by a case-sensitive substring match
                            // on the request URL. It needs a different error shape from every
                            // other 429.
                            if (response.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )) {
                                // string() reads the whole error body at once and Gson maps it
                                // into RenewIspResponse. The message stays the fixed "Not Found",
                                // and the parsed object travels in renew_data.
                                val error = Gson().fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                return ErrorResult("Not Found", false, response.code(), renew_data = error)
                            } else {
                                val error = JsonParser().fromReader(response.errorBody()?.charStream()) as? GetErrorResponse
                                // Unlike the other statuses, this 429 branch also forwards
                                // error.data as the fourth ErrorResult argument.
                                return if (error != null) ErrorResult(error.message, false, response.code(), error.data)
                                else ErrorResult("Not Found", false, response.code())
                            }
                        } catch (e: Exception) {
                            return ErrorResult("Not Found", false, response.code())
                        }
                    }
                    400 -> {
                        // 400 uses a hard cast. An unparsable or null body returns a fixed message
                        // and keeps the status code.
                        try {
                            val error = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse
                            return ErrorResult(error.message, false, response.code())
                        } catch (e: Exception) {
                            return ErrorResult("Bad Request", false, response.code())
                        }
                    }
                    // A 500 keeps the status code, so a caller can tell server failures apart from
                    // the connectivity errors below, which carry no code.
                    500 -> {
                        try {
                            val error = JsonParser().fromReader(response.errorBody()?.charStream()) as? GetErrorResponse
                            return if (error != null) ErrorResult(error.message, false, response.code())
                            else ErrorResult("Internal Server Error", false, response.code())
                        } catch (e: Exception) {
                            return ErrorResult("Internal Server Error", false, response.code())
                        }
                    }
                    else -> return ErrorResult("API Error", false, response.code())
                }
            }
        } catch (e: Exception) {
            // Handle network or parsing errors
            val errorMessage = e.localizedMessage ?: "Error"
            // UnknownHostException is a subclass of IOException, so its branch must stay above the
            // IOException one or it would never match. The same holds for ConnectException, and
            // both set the connectivity flag to true here. Cancellation is rethrown.
            return when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult(errorMessage, true)
                is ConnectException -> ErrorResult(errorMessage, true)
                is IOException -> ErrorResult(errorMessage, false)
                else -> ErrorResult(errorMessage, false)
            }
        }
    }

    /**
     * Loads the list of sport widgets shown on the TV menu. It uses the same connectivity check,
     * success test, status mapping and exception handling as fetchSportContent, but takes no
     * parameters and calls fetchUrlHero.
     */
    suspend fun fetchWidgetList(): Result<WidgetListResponse> {
        try {
            val context = AppPackageHelper.getInstance().context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())

            if (activeNetwork == null || !activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult("No Internet Connection", true)
            }
            // The URL is fully fixed, so every call requests the same platform=tv and menu=sport
            // list.
            val constructedUrl =  "https://api.example/api/v4.5/mobile/widget/list/" + "?platform=tv&menu=sport"
            // Only the ApiService method differs from the feed request. The response is handled by
            // the same status rules as in fetchSportContent.
            val response = apiService.fetchUrlHero(constructedUrl)
            // As in the feed method, && binds before ||, so only 200 with isSuccessful, or any
            // 201, counts as success.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                val requestUrl = response.raw().request.url.toString()
                if (requestUrl == "https://accounts.example/v3/email/login/viaOtp" ||
                    requestUrl == "https://accounts.example/v3/email/login/viaPassword") {
                    val authToken = response.headers().get("authorization")
                    PrefsHelper.putString("token", authToken)
                }
                return SuccessResult(response.body())
            } else {
                when (response.code()) {
                    401 -> {
                        CryptoConstants.keySizeBits
                        // The logout happens as a side effect of listing widgets too, so any 401
                        // from this endpoint also ends the session.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        return ErrorResult("Unauthorized", false, response.code())
                    }
                    403 -> {
                        try {
                            val error = JsonParser().fromReader(response.errorBody()?.charStream()) as? GetErrorResponse
                            return if (error != null) ErrorResult(error.message, false, response.code())
                            else ErrorResult("Something went wrong", false, response.code())
                        } catch (e: Exception) {
                            return ErrorResult("Something went wrong", false, response.code())
                        }
                    }
                    404 -> {
                        try {
                            val error = JsonParser().fromReader(response.errorBody()?.charStream()) as? GetErrorResponse
                            if (error != null) {
                                // The same exact message check runs here, so the widget list can
                                // also open the profiles screen.
                                if (error.message == "Profile does not match conditions with client_id") {
                                    val context = AppPackageHelper.getInstance().context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.setFlags(0x10008000)
                                    context.startActivity(intent)
                                }
                                return ErrorResult(error.message, false, response.code())
                            } else return ErrorResult("Not Found", false, response.code())
                        } catch (e: Exception) {
                            return ErrorResult("Not Found", false, response.code())
                        }
                    }
                    422 -> {
                        try {
                            val error = JsonParser().fromReader(response.errorBody()?.charStream()) as? GetErrorResponse
                            return if (error != null) ErrorResult(error.message, false, response.code())
                            else ErrorResult("Invalid Request", false, response.code())
                        } catch (e: Exception) {
                            return ErrorResult("Invalid Request", false, response.code())
                        }
                    }
                    429 -> {
                        try {
                            // The widget list URL never contains the renewal path, so this request
                            // always takes the GetErrorResponse branch.
                            if (response.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )) {
                                val error = Gson().fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                return ErrorResult("Not Found", false, response.code(), renew_data = error)
                            } else {
                                val error = JsonParser().fromReader(response.errorBody()?.charStream()) as? GetErrorResponse
                                return if (error != null) ErrorResult(error.message, false, response.code(), error.data)
                                else ErrorResult("Not Found", false, response.code())
                            }
                        } catch (e: Exception) {
                            return ErrorResult("Not Found", false, response.code())
                        }
                    }
                    400 -> {
                        try {
                            // The hard cast makes a body that is not a GetErrorResponse throw, and
                            // the catch turns that into "Bad Request".
                            val error = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse
                            return ErrorResult(error.message, false, response.code())
                        } catch (e: Exception) {
                            return ErrorResult("Bad Request", false, response.code())
                        }
                    }
                    500 -> {
                        try {
                            val error = JsonParser().fromReader(response.errorBody()?.charStream()) as? GetErrorResponse
                            return if (error != null) ErrorResult(error.message, false, response.code())
                            else ErrorResult("Internal Server Error", false, response.code())
                        } catch (e: Exception) {
                            return ErrorResult("Internal Server Error", false, response.code())
                        }
                    }
                    else -> return ErrorResult("API Error", false, response.code())
                }
            }
        } catch (e: Exception) {
            // Handle network or parsing errors
            val errorMessage = e.localizedMessage ?: "Error"
            // Cancellation is rethrown so the calling coroutine stops instead of receiving a
            // result. Host lookup and connect failures set the second ErrorResult argument to
            // true, and every other exception sets it to false, without a status code.
            return when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult(errorMessage, true)
                is ConnectException -> ErrorResult(errorMessage, true)
                is IOException -> ErrorResult(errorMessage, false)
                else -> ErrorResult(errorMessage, false)
            }
        }
    }
}
