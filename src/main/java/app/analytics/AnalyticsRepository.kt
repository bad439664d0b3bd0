/*
 * Builds analytics events and posts them to a fixed analytics endpoint, turning every HTTP outcome
 * into a Result. trackEvent fills a ContextMongo with device and user fields and a DetailsMongo
 * with the caller's arguments plus values read through k0_2. It wraps both in a MongoRequest and
 * hands that to postAnalytics on a new IO coroutine without waiting. postAnalytics checks
 * connectivity, sends the request through ApiService.postUrlBundle, and maps the status code, the
 * error body or any thrown exception to SuccessResult or ErrorResult; mapException handles the
 * exceptions. The companion gives Java callers static entry points, and all of them end in
 * trackEvent.
 */
package app.analytics

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.model.ContextMongo
import app.model.DetailsMongo
import app.model.GetErrorResponse
import app.model.MongoRequest
import app.model.RenewIspResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import qf.n_2
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds only the ApiService that postAnalytics sends through. No other state is kept between
 * calls, so one instance can serve any number of events.
 */
class AnalyticsRepository(
    val client: ApiService,

    ) {
    /**
     * Each argument after eventName is optional and is copied into the DetailsMongo field of
     * similar name, and a null stays null. The method returns as soon as the post is launched, so
     * callers never see the Result or any failure.
     */
    fun trackEvent(
        eventName: String,
        pageName: String? = null,
        name: String? = null,
        titleId: String? = null,
        contentType: String? = null,
        widgetName: String? = null,
        preferredLanguages: String? = null,
        preferredProviders: String? = null,
        sessionEndTime: Long? = null,
        sessionStartTime: Long? = null,
        planName: String? = null,
        keyword: String? = null,
        suggestion: String? = null,
        sessionDuration: Long? = null,
        loggedIn: Boolean = false,
        position: Int? = null,
        widgetNames: List<String?>? = null,
        profilePinEnabled: Boolean = false,
        formatted_id: String? = null,
        planType: String? = null,
        coupon: String? = null,
    ) {

        // The context part describes device, user, platform and app build, and is filled the same
        // way whatever the event is.
        val context = ContextMongo()
        // platform comes from ContentHelper.getDeviceType, while device_type below is a constant,
        // so the two can differ.
        context.platform = ContentHelper.getDeviceType()
        // The device id is what k0_2.o returns for device_id with an empty default. Only when that
        // is empty does ContentHelper.getAndroidId supply it.
        var deviceId = k0_2.o("device_id", "")
        if (deviceId.isEmpty()) {
            deviceId = ContentHelper.getAndroidId().toString()
        }
        if (deviceId.isEmpty()) {
            deviceId = ContentHelper.getAndroidId()
        }
        // The same id fills both device_id and unique_id, so in every event the two are equal.
        context.device_id = deviceId
        context.unique_id = deviceId
        // user_id is what k0_2.o returns for client_id, with an empty string as its default.
        context.user_id = k0_2.o("client_id", "")
        // device_type and app_version are literals here, so every event reports TV and this
        // version string.
        context.device_type = "TV"
        context.app_version = "3.0.25"
        val detailsMongo = DetailsMongo()
        detailsMongo.content_type = contentType
        detailsMongo.name = name
        detailsMongo.page_name = pageName
        detailsMongo.title_id = titleId
        // An explicit formatted_id wins. Otherwise, when both preferredLanguages and titleId are
        // set, they are joined with an underscore: "en" and "T42" give "en_T42". When either is
        // null, the field falls back to titleId, which may itself be null.
        detailsMongo.formatted_id = formatted_id
            ?: if (preferredLanguages == null || titleId == null) titleId else "${preferredLanguages}_$titleId"
        detailsMongo.widget_name = widgetName
        // watch_duration and episode_id are always sent as null from this method, whatever the
        // caller passes.
        detailsMongo.watch_duration = null
        detailsMongo.preferred_languages = preferredLanguages
        detailsMongo.preferred_providers = preferredProviders
        // logged_in and profilePinEnabled default to false, not null, so they are always present
        // as booleans.
        detailsMongo.logged_in = loggedIn
        detailsMongo.session_duration =
            sessionDuration
        detailsMongo.session_end_time =
            sessionEndTime
        detailsMongo.session_start_time =
            sessionStartTime
        detailsMongo.plan_name = planName
        detailsMongo.position = position
        detailsMongo.keyword = keyword
        detailsMongo.suggestion = suggestion
        detailsMongo.episode_id = null
        // The unchecked cast only changes the static type. Any null elements in widgetNames stay
        // in the list as they are.
        @Suppress("UNCHECKED_CAST")
        detailsMongo.widgetNames = widgetNames as List<String>?
        detailsMongo.parental_control =
            if (k0_2.p("is_parental_control", false)) "On" else "Off"
        // parental_control above is sent as the text On or Off, not a boolean. kidsProfile is true
        // only when k0_2.m(0, "selected_profile_type") equals 1, and any other value gives false.
        detailsMongo.kidsProfile =
            k0_2.m(0, "selected_profile_type") == 1
        detailsMongo.profilePinEnabled = profilePinEnabled
        detailsMongo.planType = planType
        detailsMongo.coupon = coupon
        // eventName becomes the event field. Every value is read on the caller's thread before the
        // background post starts, so later changes do not affect this request.
        val mongoRequest = MongoRequest(context, detailsMongo, event = eventName)
        // A fresh scope on the IO dispatcher is made for each call. The post runs off the caller's
        // thread, is not tied to any lifecycle, and its Result is discarded.
        CoroutineScope(Dispatchers.IO).launch {
            postAnalytics(mongoRequest)
        }
    }

    /**
     * Throws only coroutine cancellation. Every other exception inside the try is converted by
     * mapException, so callers only ever see SuccessResult or ErrorResult.
     */
    suspend fun postAnalytics(param: MongoRequest?): Result<Any?> {
        // One try covers the connectivity check, the request and all parsing, so an exception from
        // any of them reaches the final catch.
        return try {
            val context = AppPackageHelper.getInstance().context
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // With no active network, getNetworkCapabilities receives null and returns null, so
            // hasInternet ends up false.
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            val hasInternet =
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            // Returning here skips the request entirely. isNetworkError true lets TrackEventJob
            // send this to its network error channel instead of the general one.
            if (!hasInternet) {
                return ErrorResult(
                    message = "No Internet Connection",
                    isNetworkError = true,
                    data = null
                )
            }

            val url = "https://api.streaming.example/api/v3/mobile/analytics"
            // param may be null and is passed on to postUrlBundle as it is.
            val response = client.postUrlBundle(url, param)
            // && binds before ||, so this reads as (isSuccessful and 200) or 201. Any other code,
            // including other 2xx such as 204, goes to the when below and ends in its else branch
            // with API Error.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                val requestUrl = response.raw().request.url.toString()
                if (requestUrl == "https://accounts.news.example/v3/email/login/viaOtp" || requestUrl == "https://accounts.news.example/v3/email/login/viaPassword") {
                    val headers = response.headers()
                    val token = headers.get("authorization")
                    k0_2.A("token", token)
                }

                // The body is returned unchanged and may be null; TrackEventJob ignores a null
                // body.
                return SuccessResult(data = response.body())
            } else {
                // Each listed status gets its own handling, and unlisted codes return API Error
                // with the code. Most branches first try the server's message from the error body
                // and fall back to a fixed text when it is null or parsing throws.
                when (response.code()) {
                    400 -> {
                        // A null result or a parse failure gives a fixed message, still with the
                        // status code.
                        try {
                            val jsonParser = n_2()
                            val errorResponse = jsonParser.c(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse
                            return ErrorResult(
                                message = errorResponse.message,
                                isNetworkError = false,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Bad Request",
                                isNetworkError = false,
                                code = response.code()
                            )
                        }
                    }

                    429 -> {
                        try {
                            // Only a request whose URL ends with the renewal path, compared
                            // case-sensitively, has its body read as RenewIspResponse and returned
                            // in body. Any other 429 tries GetErrorResponse instead.
                            if (response.raw().request.url.toString().endsWith(
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                // Gson returns null for a null string, so a missing error body
                                // gives body = null with the same Not Found message.
                                val jsonParser = Gson()
                                val res = (jsonParser.fromJson(
                                    response.errorBody()?.string(),
                                    RenewIspResponse::class.java
                                )) as RenewIspResponse?
                                return ErrorResult(
                                    message = "Not Found",
                                    isNetworkError = false,
                                    code = response.code(),
                                    body = res
                                )
                            } else {
                                // A null GetErrorResponse selects the fixed Not Found text, and a
                                // throw while parsing ends in the catch with the same text.
                                val jsonParser = n_2()
                                val errorResponse = jsonParser.c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                return if (errorResponse != null) {
                                    // Of all the branches, only this one passes errorResponse.data
                                    // on as errorData. Every other status drops it.
                                    ErrorResult(
                                        message = errorResponse.message,
                                        isNetworkError = false,
                                        code = response.code(),
                                        errorData = errorResponse.data
                                    )
                                } else {
                                    ErrorResult(
                                        message = "Not Found",
                                        isNetworkError = false,
                                        code = response.code()
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Not Found",
                                isNetworkError = false,
                                code = response.code()
                            )
                        }
                    }

                    // Unauthorized
                    401 -> {
                        // The logout runs before the result is returned, so by the time any caller
                        // sees Unauthorized it has already happened.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        return ErrorResult(
                            message = "Unauthorized",
                            isNetworkError = false,
                            code = response.code()
                        )
                    }

                    403 -> {
                        // try is an expression here, so the ErrorResult of whichever branch runs
                        // is the returned value. A null parse result and a throw both give
                        // Something went wrong.
                        return try {
                            val jsonParser = n_2()
                            val errorResponse = jsonParser.c(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse?
                            if (errorResponse != null) {
                                ErrorResult(
                                    message = errorResponse.message,
                                    isNetworkError = false,
                                    code = response.code()
                                )
                            } else {
                                ErrorResult(
                                    message = "Something went wrong",
                                    isNetworkError = false,
                                    code = response.code()
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Something went wrong",
                                isNetworkError = false,
                                code = response.code()
                            )
                        }
                    }

                    404 -> {
                        try {
                            val jsonParser = n_2()
                            val errorResponse = jsonParser.c(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse?

                            if (errorResponse != null) {
                                // Only this exact message, compared case-sensitively, opens
                                // MultipleProfilesActivity. Any other 404 message just returns its
                                // ErrorResult.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val context = AppPackageHelper.getInstance().context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    // NEW_TASK lets startActivity run from a non-Activity context.
                                    // CLEAR_TASK empties the existing task first, so the profile
                                    // screen becomes its only activity.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                                // The error result is still returned after the screen is launched,
                                // so the caller gets the server message as well.
                                return ErrorResult(
                                    message = errorResponse.message,
                                    isNetworkError = false,
                                    code = response.code()
                                )
                            } else {
                                return ErrorResult(
                                    message = "Not Found",
                                    isNetworkError = false,
                                    code = response.code()
                                )
                            }
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Not Found",
                                isNetworkError = false,
                                code = response.code()
                            )
                        }
                    }

                    // Error code 500
                    500 -> {
                        // The server message is used when the body parses to a non-null
                        // GetErrorResponse. Internal Server Error covers a null result and any
                        // parse failure.
                        try {
                            val jsonParser = n_2()
                            val errorResponse = jsonParser.c(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse?

                            return if (errorResponse != null) {
                                ErrorResult(
                                    message = errorResponse.message,
                                    isNetworkError = false,
                                    code = response.code()
                                )
                            } else {
                                ErrorResult(
                                    message = "Internal Server Error",
                                    isNetworkError = false,
                                    code = response.code()
                                )
                            }
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Internal Server Error",
                                isNetworkError = false,
                                code = response.code()
                            )
                        }
                    }

                    // Error code 422
                    422 -> {
                        // This follows the same pattern as the 500 branch, with Invalid Request as
                        // the fixed text for a null result or a parse failure.
                        try {
                            val jsonParser = n_2()
                            val errorResponse = jsonParser.c(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse?

                            return if (errorResponse != null) {
                                ErrorResult(
                                    message = errorResponse.message,
                                    isNetworkError = false,
                                    code = response.code()
                                )
                            } else {
                                ErrorResult(
                                    message = "Invalid Request",
                                    isNetworkError = false,
                                    code = response.code()
                                )
                            }
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Invalid Request",
                                isNetworkError = false,
                                code = response.code()
                            )
                        }
                    }

                    // Other error codes
                    else -> return ErrorResult(
                        message = "API Error",
                        isNetworkError = false,
                        code = response.code()
                    )
                }
            }
        } catch (e: Exception) {
            // Checked first so that coroutine cancellation is rethrown and not turned into an
            // ErrorResult by this catch-all.
            if (e is CancellationException) throw e
            return mapException(e)
        }
    }

    private fun mapException(e: Exception): Result<Any?> {
        // A null localizedMessage becomes Error, so each result built here carries some text.
        val message = e.localizedMessage ?: "Error"
        // UnknownHostException and ConnectException are matched before IOException, their
        // supertype, so DNS and connect failures are reported as network errors. Other I/O
        // failures are not.
        return when (e) {
            is UnknownHostException -> ErrorResult(
                message = message,
                isNetworkError = true
            )

            is ConnectException -> ErrorResult(
                message = message,
                isNetworkError = true
            )

            is IOException -> ErrorResult(
                message = message,
                isNetworkError = false
            )

            else -> ErrorResult(
                message = message,
                isNetworkError = false
            )
        }
    }

    /**
     * Static entry points for Java. Each takes the repository first, then every trackEvent
     * argument in the same order with widgetNames as an ArrayList, and finally a mask.
     */
    companion object {
        /**
         * trackEvent as the Java callers call it: every argument, then the mask of those left at
         * their defaults. The callers pass null or false there, which are the defaults.
         */
        @JvmStatic
        fun `trackEvent$default`(
            repository: AnalyticsRepository, eventName: String, pageName: String?, name: String?,
            titleId: String?, contentType: String?, widgetName: String?, preferredLanguages: String?,
            preferredProviders: String?, sessionEndTime: Long?, sessionStartTime: Long?,
            planName: String?, keyword: String?, suggestion: String?, sessionDuration: Long?,
            loggedIn: Boolean, position: Int?, widgetNames: ArrayList<String?>?,
            profilePinEnabled: Boolean, formatted_id: String?, planType: String?, coupon: String?,
            @Suppress("UNUSED_PARAMETER") mask: Int,
        ) = repository.trackEvent(
            eventName, pageName, name, titleId, contentType, widgetName, preferredLanguages,
            preferredProviders, sessionEndTime, sessionStartTime, planName, keyword, suggestion,
            sessionDuration, loggedIn, position, widgetNames, profilePinEnabled, formatted_id,
            planType, coupon,
        )

        /** The same under the other names the Java callers give it. */
        @JvmStatic
        fun trackEvent(
            repository: AnalyticsRepository, eventName: String, pageName: String?, name: String?,
            titleId: String?, contentType: String?, widgetName: String?, preferredLanguages: String?,
            preferredProviders: String?, sessionEndTime: Long?, sessionStartTime: Long?,
            planName: String?, keyword: String?, suggestion: String?, sessionDuration: Long?,
            loggedIn: Boolean, position: Int?, widgetNames: ArrayList<String?>?,
            profilePinEnabled: Boolean, formatted_id: String?, planType: String?, coupon: String?,
            mask: Int,
        ) = `trackEvent$default`(
            repository, eventName, pageName, name, titleId, contentType, widgetName,
            preferredLanguages, preferredProviders, sessionEndTime, sessionStartTime, planName,
            keyword, suggestion, sessionDuration, loggedIn, position, widgetNames,
            profilePinEnabled, formatted_id, planType, coupon, mask,
        )

        /**
         * The same forwarding under another name, passing every argument unchanged to
         * trackEvent$default.
         */
        @JvmStatic
        fun trackEventWithDefaults(
            repository: AnalyticsRepository, eventName: String, pageName: String?, name: String?,
            titleId: String?, contentType: String?, widgetName: String?, preferredLanguages: String?,
            preferredProviders: String?, sessionEndTime: Long?, sessionStartTime: Long?,
            planName: String?, keyword: String?, suggestion: String?, sessionDuration: Long?,
            loggedIn: Boolean, position: Int?, widgetNames: ArrayList<String?>?,
            profilePinEnabled: Boolean, formatted_id: String?, planType: String?, coupon: String?,
            mask: Int,
        ) = `trackEvent$default`(
            repository, eventName, pageName, name, titleId, contentType, widgetName,
            preferredLanguages, preferredProviders, sessionEndTime, sessionStartTime, planName,
            keyword, suggestion, sessionDuration, loggedIn, position, widgetNames,
            profilePinEnabled, formatted_id, planType, coupon, mask,
        )

        /**
         * One more alias with the same parameter list, also forwarding unchanged to
         * trackEvent$default.
         */
        @JvmStatic
        fun logEvent(
            repository: AnalyticsRepository, eventName: String, pageName: String?, name: String?,
            titleId: String?, contentType: String?, widgetName: String?, preferredLanguages: String?,
            preferredProviders: String?, sessionEndTime: Long?, sessionStartTime: Long?,
            planName: String?, keyword: String?, suggestion: String?, sessionDuration: Long?,
            loggedIn: Boolean, position: Int?, widgetNames: ArrayList<String?>?,
            profilePinEnabled: Boolean, formatted_id: String?, planType: String?, coupon: String?,
            mask: Int,
        ) = `trackEvent$default`(
            repository, eventName, pageName, name, titleId, contentType, widgetName,
            preferredLanguages, preferredProviders, sessionEndTime, sessionStartTime, planName,
            keyword, suggestion, sessionDuration, loggedIn, position, widgetNames,
            profilePinEnabled, formatted_id, planType, coupon, mask,
        )

        /**
         * The last alias, identical to logEvent and likewise forwarding every argument, mask
         * included, to trackEvent$default.
         */
        @JvmStatic
        fun `logEvent$default`(
            repository: AnalyticsRepository, eventName: String, pageName: String?, name: String?,
            titleId: String?, contentType: String?, widgetName: String?, preferredLanguages: String?,
            preferredProviders: String?, sessionEndTime: Long?, sessionStartTime: Long?,
            planName: String?, keyword: String?, suggestion: String?, sessionDuration: Long?,
            loggedIn: Boolean, position: Int?, widgetNames: ArrayList<String?>?,
            profilePinEnabled: Boolean, formatted_id: String?, planType: String?, coupon: String?,
            mask: Int,
        ) = `trackEvent$default`(
            repository, eventName, pageName, name, titleId, contentType, widgetName,
            preferredLanguages, preferredProviders, sessionEndTime, sessionStartTime, planName,
            keyword, suggestion, sessionDuration, loggedIn, position, widgetNames,
            profilePinEnabled, formatted_id, planType, coupon, mask,
        )
    }
}
