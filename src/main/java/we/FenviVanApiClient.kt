/*
 * Wraps one delegate object in target, and kind records which role the instance plays. Most
 * methods cast target to the type their role needs, so calling a method that does not match the
 * constructor used fails with a cast error. With an ApiService target, each suspend API method
 * checks connectivity, builds a URL or body, calls the service, and turns the Retrofit response
 * (through handleResponse) or exception (through handleException) into a network.Result.
 * handleResponse also acts on some status codes: it passes a login token on, logs the user out on
 * 401 and opens the profile screen for one 404 message. With an SdkInstance target,
 * updatePushOptIn compares a stored opt-in attribute with the new value and, on a change, syncs
 * permission and may call trackPermissionState to dispatch an event with attributes. The remaining
 * overrides switch on kind or cast target to adapt the instance to reactive callbacks, map
 * filling, binding changes and toString.
 */
package we

import app.resources.ResourceUtils
import app.core.SdkComponentProvider
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import app.util.EventParams
import app.binding.SearchBinding
import pushbase.core.PushLogMessages
import pushbase.core.PushStateMessage
import pushbase.core.UtilsLog
import app.model.AddFavouriteLiveTvModel
import app.model.AddProgress
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import app.model.ReportPlayerErrorRequest
import k5.LogMessage
import app.model2.SupportTicketRequest
import app.model2.TvDeviceRequest
import app.account.ContentHelper
import network.ApiService
import network.ErrorResult
import network.SuccessResult
import app.adapters.AdapterHost
import app.sqs.RandomUtils
import retrofit2.Response
import io.reactivex.Emitter
import io.reactivex.Notification
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import androidx.databinding.InverseBindingListener
import unnamed.Failures
import app.di2.AppComponent
import app.di2.AppPackageHelper
import com.google.gson.Gson
import zj.SdkInstance
import java.io.IOException
import java.lang.reflect.Field
import java.net.ConnectException
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicReference
import java.util.Random
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.nextInt

class FenviVanApiClient : InverseBindingListener, qm.o_2, qm.f_2, qm.b_2, qm.c_2 {

    // Selects which role this instance plays; target holds the matching delegate.
    @JvmField
    var kind: Int = 0

    /**
     * The type depends on the constructor used: ApiService for kind 7, SdkInstance for 9,
     * AdapterHost for 8, Field for 2, SdkComponentProvider for 10, AppComponent for 5 and a fresh
     * ThreadLocal for 17. Nothing checks the pairing, so a mismatch only shows up as a cast
     * failure inside the method that uses it.
     */
    @JvmField
    var target: Any? = null

    /**
     * General form: the caller must pair kind i with a target of the type the intended methods
     * cast to, because nothing here validates it.
     */
    constructor(o: Any?, i: Int) {
        kind = i
        target = o
    }

    constructor(iAppService: ApiService) {
        kind = 7
        target = iAppService
    }

    constructor(sdkInstance: SdkInstance) {
        kind = 9
        target = sdkInstance
    }

    constructor(host: AdapterHost) {
        kind = 8
        target = host
    }

    constructor(field: Field) {
        kind = 2
        target = field
    }

    constructor(o: Any?) : this(0)

    /**
     * Only kind 17 gets a target, a new ThreadLocal. Every other kind leaves target null, so any
     * method that casts target throws on such an instance.
     */
    constructor(i: Int) {
        kind = i
        if (i == 17) {
            target = ThreadLocal<Any?>()
        }
    }

    constructor(provider: SdkComponentProvider) {
        kind = 10
        target = provider
    }

    /**
     * Delegates to the general constructor, giving kind 5 with the component as target.
     */
    constructor(component: AppComponent) : this(component, 5)

    /**
     * The cast is repeated on every access. Only instances built with an ApiService can run the
     * API methods below.
     */
    private val service: ApiService
        get() = target as ApiService

    /**
     * Returns false when there is no active network or its capabilities are unavailable. It checks
     * only NET_CAPABILITY_INTERNET, not NET_CAPABILITY_VALIDATED, so a connected network counts
     * even if it has not been verified to reach anything.
     */
    private fun hasInternet(): Boolean {
        val context = AppPackageHelper.getInstance().context
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Hands the error body's character stream, or null when there is no error body, to qf.n_2().c
     * and casts the result. Any exception or failed cast here propagates to the try blocks in
     * handleResponse, which then fall back to a fixed message.
     */
    private fun parseError(response: Response<*>): GetErrorResponse? {
        return qf.n_2().c(response.errorBody()?.charStream()) as GetErrorResponse?
    }

    /**
     * Every result here has statusCode 0 and the exception's message, or "Error" when the message
     * is null. CancellationException is rethrown so that coroutine cancellation propagates instead
     * of becoming a result. UnknownHostException and ConnectException are IOException subclasses,
     * so their branches must stay above the IOException branch to keep isError true.
     */
    private fun handleException(ex: Exception): network.Result<*> {
        val msg = ex.localizedMessage ?: "Error"
        return when (ex) {
            is CancellationException -> throw ex
            is UnknownHostException -> ErrorResult(
                res = msg,
                isError = true,
                statusCode = 0
            )
            is ConnectException -> ErrorResult(
                res = msg,
                isError = true,
                statusCode = 0
            )
            is IOException -> ErrorResult(
                res = msg,
                isError = false,
                statusCode = 0
            )
            else -> ErrorResult(
                res = msg,
                isError = false,
                statusCode = 0
            )
        }
    }

    /**
     * Maps a response to a result by status code. The error branches try to parse the error body
     * and fall back to a fixed message when parsing fails or gives null. isError is false for
     * every HTTP error, so statusCode is what callers use to tell the cases apart. Codes without a
     * branch, such as 502, give "API Error".
     */
    private fun handleResponse(response: Response<*>): network.Result<*> {
        return when {
            // && binds tighter than ||, so this branch matches a successful 200, or any 201
            // regardless of isSuccessful.
            response.isSuccessful && response.code() == 200 || response.code() == 201 -> {

                // ✅ Handle login token saving directly
                val url = response.raw().request.url.toString()
                // Only these two exact login URLs trigger the token hand-off. A URL with an added
                // query string would not match.
                if (url == "https://accounts.newsgroup.example/v3/email/login/viaOtp" ||
                    url == "https://accounts.newsgroup.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // OkHttp header lookup ignores case. A missing header gives null, which is
                    // still passed to k0_2.A under the key "token".
                    val token = headers["authorization"]
                    k0_2.A("token", token)
                }

                SuccessResult(response.body())
            }

            response.code() == 400 -> {
                try {
                    // When parsing gives null, err!! below throws, and the catch turns that into
                    // "Bad Request".
                    val err = parseError(response)
                    ErrorResult(
                        res = err!!.message,
                        data = null,
                        isError = false,
                        statusCode = response.code()
                    )
                } catch (_: Exception) {
                    ErrorResult(
                        res = "Bad Request",
                        data = null,
                        isError = false,
                        statusCode = response.code()
                    )
                }
            }

            response.code() == 401 -> {
                val context = AppPackageHelper.getInstance().context
                // This side effect runs for a 401 from any API method here, before the caller gets
                // the result.
                ContentHelper.logoutUser(context)
                ErrorResult(
                    res = "Unauthorized",
                    data = null,
                    isError = false,
                    statusCode = response.code()
                )
            }

            response.code() == 404 -> {
                try {
                    val err = parseError(response)
                    if (err != null) {
                        // Only this exact message opens MultipleProfilesActivity. The error result
                        // is still returned to the caller afterwards.
                        if (err?.message == "Profile does not match conditions with client_id") {
                            val context = AppPackageHelper.getInstance().context
                            val intent = Intent(
                                context,
                                MultipleProfilesActivity::class.java
                            )
                            // NEW_TASK is required to start an activity from a context that may
                            // not be an Activity. CLEAR_TASK removes the existing task, so the
                            // user lands on the profile screen with no back stack.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            context.startActivity(intent)
                        }
                        ErrorResult(
                            res = err.message,
                            data = null,
                            isError = false,
                            statusCode = response.code()
                        )
                    } else {
                        ErrorResult(
                            res = "Not Found",
                            data = null,
                            isError = false,
                            statusCode = response.code()
                        )
                    }
                } catch (_: Exception) {
                    ErrorResult(
                        res = "Not Found",
                        data = null,
                        isError = false,
                        statusCode = response.code()
                    )
                }
            }

            response.code() == 422 -> {
                try {
                    val err = parseError(response)
                    if (err != null) {
                        ErrorResult(
                            res = err.message,
                            data = null,
                            isError = false,
                            statusCode = response.code()
                        )
                    } else {
                        ErrorResult(
                            res = "Invalid Request",
                            data = null,
                            isError = false,
                            statusCode = response.code()
                        )
                    }
                } catch (_: Exception) {
                    ErrorResult(
                        res = "Invalid Request",
                        data = null,
                        isError = false,
                        statusCode = response.code()
                    )
                }
            }

            response.code() == 429 -> {
                try {
                    val url = response.raw().request.url.toString()

                    // The renewal endpoint's 429 body has its own shape. It is parsed into
                    // RenewIspResponse and returned as renewError, while res keeps the fixed "Not
                    // Found" text.
                    if (eo.n_2.c0(
                            url,
                            "api/payment-service/v4.1/web/isp/renewal_request",
                            false
                        )
                    ) {
                        // string() consumes the error body, so this branch cannot also call
                        // parseError on it. When there is no body, Gson returns null for the null
                        // JSON and renewError is null.
                        val jsonResponse = response.errorBody()?.string()
                        val errRenewResponse =
                            Gson().fromJson(
                                jsonResponse,
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?

                        ErrorResult(
                            res = "Not Found",
                            data = null,
                            isError = false,
                            statusCode = response.code(),
                            renewError = errRenewResponse
                        )
                    } else {
                        val err = parseError(response)
                        if (err != null) {

                            // This is the only error branch that forwards err.data to the caller.
                            ErrorResult(
                                res = err.message,
                                data = err.data,
                                isError = false,
                                statusCode = response.code()
                            )
                        } else {
                            ErrorResult(
                                res = "Not Found",
                                data = null,
                                isError = false,
                                statusCode = response.code()
                            )
                        }
                    }

                } catch (ex: Exception) {
                    ErrorResult(
                        res = "Not Found",
                        data = null,
                        isError = false,
                        statusCode = response.code()
                    )
                }
            }

            response.code() == 403 -> {
                try {
                    val err = parseError(response)
                    if (err != null) {
                        ErrorResult(
                            res = err.message,
                            data = null,
                            isError = false,
                            statusCode = response.code(),
                        )
                    } else {
                        ErrorResult(
                            res = "Something went wrong",
                            data = null,
                            isError = false,
                            statusCode = response.code()
                        )
                    }
                } catch (_: Exception) {
                    ErrorResult(
                        res = "Something went wrong",
                        data = null,
                        isError = false,
                        statusCode = response.code()
                    )
                }
            }
            response.code() == 500 -> {
                try {
                    val err = parseError(response)
                    if (err != null) {
                        ErrorResult(
                            res = err.message,
                            data = null,
                            isError = false,
                            statusCode = response.code()
                        )
                    } else {
                        ErrorResult(
                            res = "Internal Server Error",
                            data = null,
                            isError = false,
                            statusCode = response.code()
                        )
                    }
                } catch (_: Exception) {
                    ErrorResult(
                        res = "Internal Server Error",
                        data = null,
                        isError = false,
                        statusCode = response.code()
                    )
                }
            }

            else -> ErrorResult(
                res = "API Error",
                data = null,
                isError = false,
                statusCode = response.code()
            )
        }
    }

    // API Calls
    suspend fun fetchVideoPlayer(deviceID: String, headers: HashMap<String, String>): network.Result<*> {
        return try {
            // Connectivity failures (no network here, unknown host or refused connection in
            // handleException) are the ones reported with isError = true and statusCode 0.
            // Callers can use that to tell them apart from HTTP errors.
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            // The hash parameter is the MD5 hex of the device ID. The three query values are read
            // from headers, and a missing key is concatenated as the text "null". The same headers
            // map is also passed to the service call.
            val hash = ContentHelper.md5Hex(deviceID)
            val url =
                "https://api2.vodservice.example/api/partner-service/v4.1/videoplayer?title_id=" + headers["fenvivan_id"] + "&provider=" + headers["provider"] + "&content_type=" + headers["content_type"] + "&hash=" + hash
            handleResponse(service.fetchUrlLimited(url, headers, 2))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    /**
     * channelFname and currentTime are inserted without URL encoding, so the caller must pass
     * values that are already safe in a path and a query.
     */
    suspend fun fetchCurrentShow(channelFname: String, currentTime: String): network.Result<*> {
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            val url =
                "https://api2.vodservice.example/api/v4.5/web/liveTV/current-show/$channelFname?currentTime=$currentTime"
            handleResponse(service.fetchUrlMedia(url))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    suspend fun fetchByIdentifier(id: String): network.Result<*> {
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            // The id goes straight to sendTrackingEvent, and the response is wrapped like every
            // other call.
            handleResponse(service.sendTrackingEvent(id))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    suspend fun fetchSimilarTitles(
        id: String,
        type: String,
        isMusicVideo: Boolean,
        seoUrl: String,
        isRandomIdOld: Boolean,
        albumId: String
    ): network.Result<*> {
        return try {
            if (!hasInternet()) {
                return ErrorResult(
                    res = "No Internet Connection",
                    isError = true,
                    statusCode = 0
                )
            }

            // isMusicVideo is checked first, so type is ignored for music videos. For other
            // content, "video_song" selects similar songs and any other type selects similar
            // titles by content_id.
            val url = when {
                isMusicVideo -> {
                    if (isRandomIdOld) {
                        // IntRange is inclusive, so randomId is between 500 and 999999. It changes
                        // on every call, so repeated requests get different query strings.
                        val randomId = kotlin.random.Random.nextInt(
                            IntRange(500, 999999)
                        )
                        "https://api2.vodservice.example/api/v4.5/web/videoalbum/seo/url?seourl=$seoUrl&user_flags=true&randomId=$randomId"
                    } else {
                        "https://api2.vodservice.example/api/re-service/v1.4/web/video-songs/$albumId/similar-albums?platform=tv&limit=10&page=1"
                    }
                }

                type == "video_song" -> {
                    "https://api2.vodservice.example/api/re-service/v1.4/web/video-songs/$id/similar-songs?platform=tv&limit=10&page=1"
                }

                else -> {
                    "https://api2.vodservice.example/api/re-service/v1.4/web/re-widget/inhouse-playable-similar-titles?platform=tv&content_id=$id&type=$type"
                }
            }

            handleResponse(service.fetchUrlHighlights(url))

        } catch (ex: Exception) {
            handleException(ex)
        }
    }


    /**
     * Builds the request the same way as fetchVideoPlayer but against the v4.2 path, with the same
     * hash and header-derived parameters.
     */
    suspend fun fetchVideoPlayerV2(deviceID: String, headers: HashMap<String, String>): network.Result<*> {
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            val hash = ContentHelper.md5Hex(deviceID)
            val url =
                "https://api2.vodservice.example/api/partner-service/v4.2/videoplayer?title_id=" + headers["fenvivan_id"] + "&provider=" + headers["provider"] + "&content_type=" + headers["content_type"] + "&hash=" + hash
            handleResponse(service.fetchUrlLimited(url, headers, 2))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    suspend fun fetchNextEpisode(
        headers: HashMap<String, String>,
        id: String,
        page: Int,
        limit: Int,
        providerId: Int,
        contentType: String
    ): network.Result<*> {
        // The URL is built before the try block, but it is plain string building. The paging
        // values, providerId converted to text and the headers go to the service as separate
        // arguments.
        val url = "https://api2.vodservice.example/api/v4.7/web/episode/next/$id"
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            handleResponse(
                service.getSeasonEpisodes(
                    url,
                    page,
                    limit,
                    providerId.toString(),
                    contentType,
                    headers
                )
            )
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    suspend fun fetchReportCtaList(): network.Result<*> {
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            // This request takes no parameters, so every call hits the same list URL.
            val cmsUrl = "https://api2.vodservice.example/api/v3.1/mobile/report-cta/list"
            handleResponse(service.fetchUrlList(cmsUrl))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    suspend fun fetchNextSong(id: String, randomId: String): network.Result<*> {
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            val cmsUrl =
                "https://api2.vodservice.example/api/v4.5/web/videoalbum/$id/nextsong/$randomId"
            // id and randomId are placed directly into the path segments.
            handleResponse(service.fetchBannerByUrl(cmsUrl))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    suspend fun requestWithArgs(
        reportPlayerError: ReportPlayerErrorRequest,
        isAlbum: String,
        id: String
    ): network.Result<*> {
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            // The report body is sent with the fixed argument 2 and the caller's isAlbum and id.
            handleResponse(service.reportVideoPlayer(reportPlayerError, 2, isAlbum, id))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    suspend fun sendBody(body: SupportTicketRequest): network.Result<*> {
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            handleResponse(service.reportIssue(body))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    suspend fun sendMediaProgress(mProgress: AddProgress): network.Result<*> {
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            val addProgressUrl =
                "https://api2.vodservice.example/api/v2.1/mobile/mediaprogress/progress"
            // The progress object is sent as the body of a PUT-style call to a fixed URL.
            handleResponse(service.putToUrl(addProgressUrl, mProgress))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    suspend fun sendPayloadRequest(payload: AddFavouriteLiveTvModel): network.Result<*> {
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            handleResponse(service.addFavouriteChannel(payload))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    suspend fun fetchWithNonce(nonce: String): network.Result<*> {
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            // nextInt(900) returns 0 to 899, so randomNumber is always three digits: 0 gives 100
            // and 899 gives 999.
            val randomNumber = Random().nextInt(900) + 100
            handleResponse(service.getFavouriteStatus(nonce, randomNumber.toString()))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    /** Registers this TV and its sign-in token with the user service (auth/login). */
    suspend fun registerDevice(request: TvDeviceRequest): network.Result<*> {
        return try {
            if (!hasInternet()) return ErrorResult(
                res = "No Internet Connection",
                isError = true,
                statusCode = 0
            )
            handleResponse(service.loginUser(request))
        } catch (ex: Exception) {
            handleException(ex)
        }
    }

    /**
     * Needs an SdkInstance target. Every step is inside a try that catches Throwable and logs it
     * at level 1, so a failure never reaches the caller.
     */
    fun updatePushOptIn(
        context: Context,
        isOptedIn: Boolean,
        source: String?,
        payload: Bundle? = null,
        areNotificationEnabled: Boolean = false
    ) {
        try {
            (target as SdkInstance).logger.log(
                message = PushStateMessage(areNotificationEnabled, source, 1)
            )
            // The previously stored opt-in value is read as an attribute. It is null when nothing
            // has been stored yet.
            val status = UtilsLog.getRepository(context, target as SdkInstance)
                .getAttribute("moe_push_opted")
            (target as SdkInstance).logger.log(
                message = PushStateMessage(isOptedIn, status, 2)
            )
            // parseBoolean is true only for "true", ignoring case. For example, a stored "TRUE"
            // with isOptedIn true counts as unchanged and nothing happens, while a stored "false"
            // with isOptedIn true runs the sync.
            if (status == null || java.lang.Boolean.parseBoolean(status.value) != isOptedIn) {
                (target as SdkInstance).logger.log(message = PushLogMessages.optInChangedMessage)
                // Note that areNotificationEnabled, not isOptedIn, is what gets passed to the
                // sync.
                RandomUtils.syncPushPermission(
                    context,
                    target as SdkInstance,
                    areNotificationEnabled,
                    4
                )
                // When there was no stored value, the permission is synced but no state event is
                // tracked. Tracking happens only for a change from a known earlier value.
                if (status != null) {
                    trackPermissionState(context, isOptedIn, source, payload)
                }
            }
        } catch (t: Throwable) {
            (target as SdkInstance).logger.log(
                1,
                t,
                PushLogMessages.optInUpdateFailedMessage
            )
        }
    }

    /**
     * Dispatches one event, named by the allowed or blocked state string, carrying the OS version,
     * the source and, in some cases, the entries of config. Any Throwable is logged through
     * ContentHelper instead of being thrown.
     */
    fun trackPermissionState(
        context: Context?,
        isOptedIn: Boolean,
        source: String?,
        config: Bundle?
    ) {
        try {
            (target as SdkInstance).logger.log(message = PushLogMessages.trackStateStartMessage)
            val status =
                if (isOptedIn) "MOE_PUSH_PERMISSION_STATE_ALLOWED" else "MOE_PUSH_PERMISSION_STATE_BLOCKED"
            (target as SdkInstance).logger.log(message = LogMessage(status, 20))
            (target as SdkInstance).logger.log(message = PushLogMessages.trackStateAttributesMessage)
            val attributes = EventParams(26)
            attributes.add(Build.VERSION.RELEASE, "os_version")
            attributes.add(source, "source")
            // Extra entries from config are copied only when source is not "settings". A null
            // bundle or a null key set adds nothing.
            if (source != "settings" && config != null) {
                val keys = config.keySet()
                if (keys != null) {
                    for (key in keys) {
                        // add takes the value first and the key second. Each value is copied as
                        // whatever type the bundle holds.
                        attributes.add(config[key], key)
                    }
                }
            }
            ResourceUtils.dispatchPayload(
                context,
                attributes,
                target as SdkInstance,
                status
            )
        } catch (t: Throwable) {
            ContentHelper.printLog(1, t, PushLogMessages.trackStateFailedMessage)
        }
    }

    /**
     * Kinds 12 and 14 treat the argument as a Throwable. Every other kind expects a Disposable
     * argument and an AtomicReference<Disposable> target, and a mismatch throws ClassCastException.
     */
    override fun a(o: Any?) {
        when (kind) {
            12 -> handleError(o as Throwable)
            14 -> handleError(o as Throwable)
            else -> {
                val handle = o as Disposable
                // Unchecked cast: the target must really be an AtomicReference of Disposable,
                // which is the case only for instances built for this role.
                val connection = target as AtomicReference<Disposable>
                rm.c_2.d(connection, handle)
            }
        }
    }

    /**
     * Stores o1 in the map under the key that the target's apply computes from it. A later value
     * that gives the same key replaces the earlier one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?, o1: Any?) {
        (o as MutableMap<Any?, Any?>).put((target as qm.n_2).apply(o1), o1)
    }

    /**
     * Casts o1 to an Emitter, passes it with o to the target's accept, and returns o unchanged as
     * the result.
     */
    override fun b(o: Any?, o1: Any?): Any? {
        val emitter = o1 as Emitter<Any?>
        (target as qm.b_2).accept(o, emitter)
        return o
    }

    /**
     * Kind 12 wraps the error in an onError Notification for a qm.f_2 target. Every other kind,
     * including 14 when reached from a, calls onError on an Observer target.
     */
    fun handleError(e: Throwable) {
        when (kind) {
            12 -> (target as qm.f_2).a(Notification.createOnError<Any>(e))
            else -> (target as Observer<Any?>).onError(e)
        }
    }

    // The call below never returns normally.
    override fun test(o: Any?): Boolean {
        Failures.raise(target)
        throw NullPointerException()
    }

    /**
     * Only kind 1 has a URL target. Every other kind uses the default object text.
     */
    override fun toString(): String = when (kind) {
        1 -> (target as URL).toString()
        else -> super.toString()
    }

    override fun onChange() {
        ((target as SearchBinding).searchInput as TextView).text.toString()
    }
}
