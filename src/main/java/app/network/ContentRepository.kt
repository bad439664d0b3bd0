/*
 * Fetches content rails, widget lists and title lists for the TV platform, and turns each HTTP or
 * transport outcome into a SuccessResult or an ErrorResult. Six request methods run the same
 * pipeline: build a URL or argument set, return early if the active network lacks internet
 * capability, call ApiService, map the status code, then map any thrown exception. fetchModule,
 * fetchWithDefaults and fetch_Ott_partner_details only forward to other methods. The only instance
 * state is the injected apiService. The Context comes from the AppPackageHelper singleton on each
 * call, so it must be ready before any method runs.
 */
package app.network

import android.content.Context
import app.model.WidgetListResponse
import app.model.WidgetDataResponse
import app.model.MovieShowListResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.json.JsonParser
import app.metadata.CryptoConstants
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import app.util.StringUtils
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Random
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult

/**
 * Loads modules and widgets from the content API and maps HTTP and network failures to [ErrorResult].
 */
class ContentRepository(private val apiService: ApiService) {

    /**
     * Builds the module-strip URL, checks connectivity, calls the API and converts the response
     * into a SuccessResult or ErrorResult. Every failure path except coroutine cancellation is
     * returned as an ErrorResult instead of being thrown, so callers only need to branch on the
     * Result type.
     */
    @JvmName("loadContent")
    suspend fun fetchUrlStrip(
        moduleName: String,
        section: String,
        limit: Int?,
        templateName: String,
        pinIt: Boolean,
        randomID: Int,
        is_language: Boolean,
        language: String,
        is_genre: Boolean,
        genre: String,
        is_provider: Boolean,
        provider: String,
        isSport: String
    ): Result<WidgetDataResponse> {
        // Exceptions from anywhere inside reach the outer catch at the end, whether they come from
        // getSystemService, the request or logoutUser. Only two paths leave through an explicit
        // return: the offline early exit and the 429 branch. Every other path gives its value as
        // the value of this try expression.
        return try {
            // Arguments go into the query as they are, with no encoding, so each must already be
            // safe in a query string. isSport is appended straight after "/api" as the path, and a
            // null limit is written as the text "null". Example: isSport "/v4/home", section "top"
            // and limit 10 give a path ending
            // "/api/v4/home?platform=tv&module_name=…&section=top&…&limit=10&…".
            val url =
                "https://api2.streamhub.example/api$isSport?platform=tv&module_name=$moduleName&section=$section&template_name=$templateName&pin_it=$pinIt&limit=$limit&randomID=$randomID&language=$is_language&language_id=$language&genre=$is_genre&genre_id=$genre&provider=$is_provider&provider_id=$provider"
            // The Context is fetched on every call rather than stored, so the class keeps no
            // Context field. It is used for the connectivity check, and later for logout on 401
            // and for starting an activity on one particular 404.
            val context = AppPackageHelper.getInstance().provideContext()

            // If this lookup returned null, the cast would throw. The outer catch would then
            // return an ErrorResult from its last branch, carrying only the exception's message.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork is null when no network is up. getNetworkCapabilities(null) then
            // returns null, and the elvis below turns that into false.
            val network = connectivityManager.activeNetwork
            // NET_CAPABILITY_INTERNET only says the network claims internet access, not that
            // access was validated. A network that is connected but unusable still passes, and its
            // failure shows up later as an exception from the request.
            val isConnected =
                connectivityManager.getNetworkCapabilities(network)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            // An offline device gets an ErrorResult with isNetworkError set and no code argument,
            // before any request is sent.
            if (!isConnected) {
                return ErrorResult(
                    message = "No Internet Connection",
                    isNetworkError = true
                )
            }

            // A non-2xx status does not throw here: Retrofit returns the Response and the status
            // is inspected below. Only transport failures, such as DNS or connect errors, throw
            // out of this call.
            val response = apiService.fetchUrlStrip(url)
            // Only 200 and 201 count as success. Any other 2xx, such as 204, falls through to the
            // when below and ends in its else branch as "API Error" with that code.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                // Login endpoints hand back the auth token in a header
                if (response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaOtp" ||
                    response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaPassword") {
                    // The URL test is exact string equality on the request that produced this
                    // response, so a query string or trailing slash on either login URL would skip
                    // this block. The header lookup ignores case, and a missing authorization
                    // header gives null.
                    val header = response.headers()
                    k0_2.A("token", header["authorization"])
                }
                // The body is passed on as Retrofit deserialised it, with no null check here.
                SuccessResult(response.body())
            } else {
                // Each branch reads errorBody at most once. OkHttp response bodies are one-shot
                // streams, so a second read on the same path would find the body already consumed.
                when (response.code()) {
                    // A body that fails to parse, or parses to null, gives a fixed message, still
                    // with the code.
                    400 -> {
                        // The !! is what sends a null parse result into the catch below, where a
                        // malformed body also goes. Both cases therefore end with the same text.
                        try {
                            // errorBody() can be null, and then a null reader is handed to
                            // JsonParser. Whether that yields null or throws, the result still
                            // ends in the fallback.
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse!!.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }
                    // For 401 no error body is read, and the message is fixed.
                    401 -> {
                        CryptoConstants.keySizeBits
                        // logoutUser runs before the result is returned, so the caller only sees
                        // Unauthorized after it has completed. It sits outside any inner try, so
                        // an exception it throws reaches the outer catch and replaces the
                        // Unauthorized result.
                        ContentHelper.logoutUser(context)
                        ErrorResult(message = "Unauthorized", code = response.code())
                    }
                    // Unlike 400, a null parse result here is handled with elvis rather than !!. A
                    // null body and a parse exception both end with "Something went wrong" and
                    // code 403.
                    403 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Something went wrong",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Something went wrong",
                                code = response.code()
                            )
                        }
                    }
                    // When the body parses, the server's message is kept as it is. The profile
                    // check below compares it exactly, including case and spacing.
                    404 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            if (errorResponse != null) {
                                // Only this exact message opens the profile picker. The
                                // ErrorResult is still returned afterwards, so the caller gets the
                                // same message while the new activity comes to the front.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    // NEW_TASK lets startActivity run from a non-Activity context.
                                    // CLEAR_TASK used with it removes the activities already in
                                    // the task, so the profile screen becomes the only screen in
                                    // that task.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // startActivity is inside the inner try, so if it throws, the
                                    // caller gets the plain "Not Found" result instead of the
                                    // server's message.
                                    context.startActivity(intent)
                                }
                                ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            } else {
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code()
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    // This uses the same null-or-failure fallback as 403, with "Invalid Request"
                    // as the fixed text and code 422 kept.
                    422 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Invalid Request",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Invalid Request",
                                code = response.code()
                            )
                        }
                    }
                    // The return leaves the whole function from inside the when, with the value
                    // the when would have produced anyway. An exception thrown while building that
                    // value is still caught by the inner catch, whose result then becomes the
                    // when's value.
                    429 -> {
                        try {
                            // Only a request whose URL contains the ISP renewal path is parsed as
                            // RenewIspResponse. Every other 429 is parsed as GetErrorResponse.
                            return if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request", false
                                )
                            ) {
                                // string() reads the whole error body into memory. A missing body
                                // gives null, and Gson returns null for null input, so
                                // renewIspResponse can be null.
                                val jsonString = response.errorBody()?.string()
                                val errorResponse =
                                    Gson().fromJson(jsonString, RenewIspResponse::class.java)
                                // The message is "Not Found" even though the status is 429, so a
                                // caller must look at code or renewIspResponse to tell this apart
                                // from a 404.
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code(),
                                    renewIspResponse = errorResponse
                                )

                            } else {
                                // Unlike the other branches, this one also forwards the parsed
                                // data field. Both message and data fall back when the parse gives
                                // null.
                                val errorResponse =
                                    JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                                ErrorResult(
                                    message = errorResponse?.message ?: "Not Found",
                                    code = response.code(),
                                    data = errorResponse?.data,
                                )
                            }
                        } catch (e: Exception) {
                            // A throw from either parse route lands here, and then neither
                            // renewIspResponse nor data is set.
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    // This uses the same fallback shape as 403 and 422, with "Internal Server
                    // Error" as the fixed text.
                    500 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Internal Server Error",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Internal Server Error",
                                code = response.code()
                            )
                        }
                    }
                    else -> {
                        // Every status not listed ends here without reading the body. That
                        // includes 2xx codes other than 200 and 201, and codes such as 405 or 502.
                        ErrorResult(
                            message = "API Error",
                            code = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Order matters here. UnknownHostException and ConnectException are both IOExceptions,
            // so they must be tested before the IOException branch to get isNetworkError set: a
            // DNS failure sets the flag, while a read timeout (SocketTimeoutException, also an
            // IOException) does not. CancellationException is rethrown so that coroutine
            // cancellation keeps propagating instead of being reported as an error. A null
            // localizedMessage gives "Error".
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is ConnectException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is IOException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
                else ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
            }
        }
    }

    /**
     * Loads a shuffled sport rail, using the same pipeline and status mapping as fetchUrlStrip but
     * a fixed URL shape with module_name=sport and lang_pref=false. Only the language, genre and
     * provider flags are sent, not their ids, and the language argument goes out as the title
     * parameter.
     */
    suspend fun fetchShuffledModule(
        subpage: String,
        section: String,
        limit: Int?,
        templateName: String,
        pinIt: Boolean,
        randomID: Int,
        is_language: Boolean,
        language: String,
        is_genre: Boolean,
        is_provider: Boolean,
        is_shuffle:Boolean,
        isSport: String
    ): Result<WidgetDataResponse> {
        return try {
            // Example: section "live", limit 12, language "TopPicks", is_shuffle true, subpage
            // "cricket" and randomID 42 give a query containing "section=live&limit=12",
            // "title=TopPicks", "is_shuffle=true&sub_page=cricket&randomID=42". A null limit is
            // written as "null".
            val url =
                "https://api2.streamhub.example/api$isSport?module_name=sport&platform=tv&section=$section&limit=$limit&pin_it=$pinIt&title=$language&template_name=$templateName&lang_pref=false&language=$is_language&genre=$is_genre&provider=$is_provider&is_shuffle=$is_shuffle&sub_page=$subpage&randomID=$randomID"
            // As in fetchUrlStrip, the URL is built before the connectivity check. Building it has
            // no side effects, so an offline call returns the same early result.
            val context = AppPackageHelper.getInstance().provideContext()

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val isConnected =
                connectivityManager.getNetworkCapabilities(network)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!isConnected) {
                return ErrorResult(
                    message = "No Internet Connection",
                    isNetworkError = true
                )
            }

            // This goes through the same ApiService.fetchUrlStrip call as the other rail loaders,
            // so the body is typed WidgetDataResponse.
            val response = apiService.fetchUrlStrip(url)
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                if (response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaOtp" ||
                    response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaPassword") {
                    val header = response.headers()
                    k0_2.A("token", header["authorization"])
                }
                SuccessResult(response.body())
            } else {
                // The status mapping matches fetchUrlStrip branch for branch, so a caller can
                // handle results from both methods in the same way.
                when (response.code()) {
                    400 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse!!.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }
                    401 -> {
                        CryptoConstants.keySizeBits
                        // A 401 from this rail logs the user out just as it does in every other
                        // request method here, before the result is returned.
                        ContentHelper.logoutUser(context)
                        ErrorResult(message = "Unauthorized", code = response.code())
                    }
                    403 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Something went wrong",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Something went wrong",
                                code = response.code()
                            )
                        }
                    }
                    404 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            if (errorResponse != null) {
                                // The same exact-match message opens the profile picker here, so a
                                // shuffled rail can also move the user to that screen.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            } else {
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code()
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    422 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Invalid Request",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Invalid Request",
                                code = response.code()
                            )
                        }
                    }
                    429 -> {
                        try {
                            // This early return behaves as in fetchUrlStrip. The renewal-path test
                            // runs against the URL built above.
                            return if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request", false
                                )
                            ) {
                                val jsonString = response.errorBody()?.string()
                                val errorResponse =
                                    Gson().fromJson(jsonString, RenewIspResponse::class.java)
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code(),
                                    renewIspResponse = errorResponse
                                )

                            } else {
                                val errorResponse =
                                    JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                                ErrorResult(
                                    message = errorResponse?.message ?: "Not Found",
                                    code = response.code(),
                                    data = errorResponse?.data,
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    500 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Internal Server Error",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Internal Server Error",
                                code = response.code()
                            )
                        }
                    }
                    else -> {
                        // Unlisted statuses end here, as in fetchUrlStrip.
                        ErrorResult(
                            message = "API Error",
                            code = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // The exception mapping is the same as in fetchUrlStrip, with the two IOException
            // subclasses tested before IOException itself.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is ConnectException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is IOException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
                else ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
            }
        }
    }

    /**
     * Fetches the widget list for one sport sub page, with menu=sport and platform=tv fixed and
     * subpage as the only variable part. The call goes through ApiService.fetchUrlAlbum, and the
     * outcome is mapped like the rail loaders. Example: subpage "football" gives a query of
     * "platform=tv&menu=sport&sub_page=football".
     */
    suspend fun fetchWidgetList(subpage: String): Result<WidgetListResponse> {
        return try {
            // Here the connectivity check comes before the URL is built, unlike in fetchUrlStrip.
            // The outcome is the same, because building the URL only makes a string.
            val context = AppPackageHelper.getInstance().provideContext()

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val isConnected =
                connectivityManager.getNetworkCapabilities(network)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!isConnected) {
                return ErrorResult(
                    message = "No Internet Connection",
                    isNetworkError = true
                )
            }

            val url = "https://api2.streamhub.example/api/v4.5/mobile/widget/list/?platform=tv&menu=sport&sub_page=$subpage"
            // The response is typed WidgetListResponse by this ApiService method, and a successful
            // call carries that type into SuccessResult.
            val response = apiService.fetchUrlAlbum(url)
            // Only 200 and 201 lead to success here as well. Another 2xx, such as 204, ends as
            // "API Error".
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                if (response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaOtp" ||
                    response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaPassword") {
                    val header = response.headers()
                    k0_2.A("token", header["authorization"])
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse!!.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }
                    401 -> {
                        CryptoConstants.keySizeBits
                        // Logout on 401 happens for the widget list too, and outside any inner
                        // try.
                        ContentHelper.logoutUser(context)
                        ErrorResult(message = "Unauthorized", code = response.code())
                    }
                    403 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Something went wrong",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Something went wrong",
                                code = response.code()
                            )
                        }
                    }
                    404 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            if (errorResponse != null) {
                                // The server message is compared exactly before the profile picker
                                // opens. The ErrorResult with that message is returned either way.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            } else {
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code()
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    422 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Invalid Request",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Invalid Request",
                                code = response.code()
                            )
                        }
                    }
                    429 -> {
                        try {
                            // The return leaves the function at once. A throw while parsing still
                            // falls to the inner catch, which gives "Not Found" with code 429.
                            return if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request", false
                                )
                            ) {
                                val jsonString = response.errorBody()?.string()
                                val errorResponse =
                                    Gson().fromJson(jsonString, RenewIspResponse::class.java)
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code(),
                                    renewIspResponse = errorResponse
                                )

                            } else {
                                val errorResponse =
                                    JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                                ErrorResult(
                                    message = errorResponse?.message ?: "Not Found",
                                    code = response.code(),
                                    data = errorResponse?.data,
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    500 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Internal Server Error",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Internal Server Error",
                                code = response.code()
                            )
                        }
                    }
                    else -> {
                        // Any status without its own branch ends here with "API Error" and its
                        // code.
                        ErrorResult(
                            message = "API Error",
                            code = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown, and DNS and connect failures are flagged as network errors
            // because they are tested before IOException.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is ConnectException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is IOException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
                else ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
            }
        }
    }

    /**
     * Fetches a widget list from one of three URL shapes chosen by two flags, then maps the
     * outcome exactly as fetchWidgetList does. isWidgetList wins over isProvider: when both are
     * true, the sport widget list for subpage is loaded, and menu and providerSubPage are ignored.
     */
    suspend fun fetchProviderWidget(menu: String,
                                    subpage: String,
                                    isWidgetList: Boolean,isProvider:Boolean, providerSubPage: String ): Result<WidgetListResponse> {
        return try {
            val context = AppPackageHelper.getInstance().provideContext()

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val isConnected =
                connectivityManager.getNetworkCapabilities(network)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!isConnected) {
                return ErrorResult(
                    message = "No Internet Connection",
                    isNetworkError = true
                )
            }

            // Example: isWidgetList false, isProvider true, menu "movies" and providerSubPage "p1"
            // give a provider-widget query of "platform=tv&menu=movies&sub_page=p1". With both
            // flags false, subpage is ignored and randomId takes a new value from 500 to 999999
            // inclusive, so two calls with the same menu send different URLs.
            val myWidgetUrl = if (isWidgetList) "https://api2.streamhub.example/api/v4.5/mobile/widget/list/?platform=tv&menu=sport&sub_page=$subpage"
            else if (isProvider) "https://api2.streamhub.example/api/v4.5/mobile/widget/providerwidget?platform=tv&menu=$menu&sub_page=$providerSubPage"
            else "https://api2.streamhub.example/api/v4.5/mobile/widget/providerwidget?platform=tv&menu=$menu&randomId=${(500..999999).random()}"
            // Unlike fetchWidgetList, this goes through ApiService.fetchWidgetList, but both give
            // a WidgetListResponse.
            val response = apiService.fetchWidgetList(myWidgetUrl)
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                if (response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaOtp" ||
                    response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaPassword") {
                    val header = response.headers()
                    k0_2.A("token", header["authorization"])
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse!!.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }
                    401 -> {
                        CryptoConstants.keySizeBits
                        // A 401 logs out here too. Its placement outside the inner try means a
                        // logout exception becomes the outer catch's generic ErrorResult.
                        ContentHelper.logoutUser(context)
                        ErrorResult(message = "Unauthorized", code = response.code())
                    }
                    403 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Something went wrong",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Something went wrong",
                                code = response.code()
                            )
                        }
                    }
                    404 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            if (errorResponse != null) {
                                // The same exact message check opens the profile picker from a
                                // provider widget request.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            } else {
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code()
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    422 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Invalid Request",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Invalid Request",
                                code = response.code()
                            )
                        }
                    }
                    429 -> {
                        try {
                            // The 429 handling, including the early return and the
                            // RenewIspResponse route, is the same as in the rail loaders.
                            return if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request", false
                                )
                            ) {
                                val jsonString = response.errorBody()?.string()
                                val errorResponse =
                                    Gson().fromJson(jsonString, RenewIspResponse::class.java)
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code(),
                                    renewIspResponse = errorResponse
                                )

                            } else {
                                val errorResponse =
                                    JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                                ErrorResult(
                                    message = errorResponse?.message ?: "Not Found",
                                    code = response.code(),
                                    data = errorResponse?.data,
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    500 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Internal Server Error",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Internal Server Error",
                                code = response.code()
                            )
                        }
                    }
                    else -> {
                        // Statuses without a branch, including 2xx other than 200 and 201, end
                        // here.
                        ErrorResult(
                            message = "API Error",
                            code = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // The exception mapping is the same as in the other methods. Only UnknownHostException
            // and ConnectException set isNetworkError.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is ConnectException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is IOException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
                else ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
            }
        }
    }

    @JvmName("loadContentById")
    suspend fun fetchRandomizedModule(
        contentId: Long,
        genre: String,
        language: String,
        region: String,
        excludeGenre: String,
        excludeLanguage: String,
        excludeRegion: String,
        lastUpdated: String,
        sortBy: String,
        limit: Int,
        isShuffle: Boolean
    ): Result<MovieShowListResponse> {
        return try {
            // No URL is built here; ApiService makes the request from the arguments. The context
            // is needed for the connectivity check and later for logout and the profile picker.
            val context = AppPackageHelper.getInstance().provideContext()

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val isConnected =
                connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!isConnected) {
                return ErrorResult(
                    message = "No Internet Connection",
                    isNetworkError = true
                )
            }
            // nextInt(900) gives 0 to 899, and adding 100 makes that 100 to 999: 0 becomes 100 and
            // 899 becomes 999. A new Random is created on each call.
            val randomId = Random().nextInt(900) + 100
            // The arguments are positional, so their order must match the getNewReleaseContent
            // parameter list. Swapping two String filters would still compile but send each value
            // under the other's name.
            val response =
                apiService.getNewReleaseContent(
                    contentId,
                    genre,
                    language,
                    region,
                    excludeGenre,
                    excludeLanguage,
                    excludeRegion,
                    lastUpdated,
                    sortBy,
                    limit,
                    isShuffle,
                    randomId.toString()
                        )

            // The success test is the same as elsewhere, and a successful body is typed
            // MovieShowListResponse.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                if (response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaOtp" ||
                    response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaPassword") {
                    val header = response.headers()
                    k0_2.A("token", header["authorization"])
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse!!.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }
                    401 -> {
                        CryptoConstants.keySizeBits
                        // A 401 on the title list logs out just like the widget requests.
                        ContentHelper.logoutUser(context)
                        ErrorResult(message = "Unauthorized", code = response.code())
                    }
                    403 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Something went wrong",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Something went wrong",
                                code = response.code()
                            )
                        }
                    }
                    404 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            if (errorResponse != null) {
                                // The profile-picker redirect is also reachable from this
                                // title-list request, through the same exact message.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            } else {
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code()
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    422 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Invalid Request",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Invalid Request",
                                code = response.code()
                            )
                        }
                    }
                    429 -> {
                        try {
                            // The early 429 return is the same as elsewhere. The renewal-path test
                            // reads the URL that ApiService built from the arguments.
                            return if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request", false
                                )
                            ) {
                                val jsonString = response.errorBody()?.string()
                                val errorResponse =
                                    Gson().fromJson(jsonString, RenewIspResponse::class.java)
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code(),
                                    renewIspResponse = errorResponse
                                )

                            } else {
                                val errorResponse =
                                    JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                                ErrorResult(
                                    message = errorResponse?.message ?: "Not Found",
                                    code = response.code(),
                                    data = errorResponse?.data,
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    500 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Internal Server Error",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Internal Server Error",
                                code = response.code()
                            )
                        }
                    }
                    else -> {
                        // Statuses without a branch end here with "API Error" and their code.
                        ErrorResult(
                            message = "API Error",
                            code = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown, and the IOException subclasses are checked first so that
            // DNS and connect failures are flagged as network errors.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is ConnectException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is IOException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
                else ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
            }
        }
    }

    /**
     * A module strip by the widget's section, on the strip URL of fetchUrlStrip.
     */
    suspend fun fetchModule(
        moduleName: String?,
        section: String,
        limit: Int?,
        templateName: String,
        pinIt: Boolean,
        randomID: Int,
        is_language: Boolean,
        language: String,
        is_genre: Boolean,
        genre: String,
        is_provider: Boolean,
        provider: String,
        isSport: String?
    ): Result<WidgetDataResponse> = fetchUrlStrip(moduleName.orEmpty(), section, limit, templateName, pinIt, randomID,
        is_language, language, is_genre, genre, is_provider, provider, isSport.orEmpty())

    /**
     * A partner page's rail, on the URL shapes of fetchModuleByType: the shuffled sport module when
     * isPartner is set, the sub page's module when isFree is set (source as its sub page), else the
     * default one.
     */
    suspend fun fetchWithDefaults(
        uuid: String?,
        section: String,
        size: Int?,
        templateName: String,
        isPinned: Boolean,
        adId: Int,
        language: Boolean,
        langId: String,
        genre: Boolean,
        genreId: String,
        provider: Boolean,
        providerId: String,
        endPoint: String?,
        tabId: String?,
        isPartner: Boolean,
        isShuffle: Boolean,
        tabName: String?,
        isFree: Boolean,
        source: String?
    ): Result<WidgetDataResponse> = fetchModuleByType(uuid.orEmpty(), section, size, templateName, isPinned, adId, language,
        langId, genre, genreId, provider, providerId, endPoint.orEmpty(), 1, tabId, isPartner, isShuffle, tabName, isFree, source)

    /**
     * A page of a partner's titles of one content type, narrowed by language and genre, from the
     * content list of fetchRandomizedModule (the widget's own fields are not sent).
     */
    suspend fun fetch_Ott_partner_details(
        page: Long,
        languageId: String,
        genreId: String,
        providerId: String,
        endpoint: String,
        section: String,
        title: String,
        templateName: String,
        contentType: String,
        limit: Int,
        isPinned: Boolean
    ): Result<MovieShowListResponse> =
        fetchRandomizedModule(page, contentType, providerId, languageId, "", "", genreId, "", "", limit, false)

    /**
     * Loads a rail from one of three URL shapes and maps the outcome like fetchUrlStrip; Java
     * callers see it as loadContentDetails. isShuffle is checked first, then isDefaultTabModule,
     * and both are nullable, so null counts as false. The shuffle shape fixes module_name to
     * sport, sends title, is_shuffle and subPage, and leaves out the ids and page. The default-tab
     * shape adds sub_page from provider_subpage plus page, and the plain shape adds only page.
     */
    @JvmName("loadContentDetails")
    suspend fun fetchModuleByType(
        moduleName: String,
        section: String,
        limit: Int?,
        templateName: String,
        pinIt: Boolean,
        randomID: Int,
        is_language: Boolean,
        language: String,
        is_genre: Boolean,
        genre: String,
        is_provider: Boolean,
        provider: String,
        isSport: String,
        page: Int = 1,
        subPage: String?=null,
        isShuffle: Boolean?= false,
        is_shuffle: Boolean?= false,
        title: String?= null,
        isDefaultTabModule: Boolean?= false,
        provider_subpage: String?= null
    ): Result<WidgetDataResponse> {
        return try {
            // Example: isShuffle null, isDefaultTabModule true, provider_subpage "p2" and page 3
            // pick the second shape, whose query ends "&sub_page=p2&page=3". A null title or
            // subPage in the first shape, or a null provider_subpage in the second, is written as
            // the text "null".
            val url = when{
                isShuffle == true -> "https://api2.streamhub.example/api$isSport?module_name=sport&platform=tv&section=$section&limit=$limit&pin_it=$pinIt&title=$title&template_name=$templateName&lang_pref=false&language=$is_language&genre=$is_genre&provider=$is_provider&is_shuffle=$is_shuffle&sub_page=$subPage&randomID=$randomID"
                isDefaultTabModule == true -> "https://api2.streamhub.example/api$isSport?platform=tv&module_name=$moduleName&section=$section&template_name=$templateName&pin_it=$pinIt&limit=$limit&randomID=$randomID&language=$is_language&language_id=$language&genre=$is_genre&genre_id=$genre&provider=$is_provider&provider_id=$provider&sub_page=$provider_subpage&page=$page"
                else -> "https://api2.streamhub.example/api$isSport?platform=tv&module_name=$moduleName&section=$section&template_name=$templateName&pin_it=$pinIt&limit=$limit&randomID=$randomID&language=$is_language&language_id=$language&genre=$is_genre&genre_id=$genre&provider=$is_provider&provider_id=$provider&page=$page"
            }
            // The URL is chosen before connectivity is known, in the same order as fetchUrlStrip.
            // A no-network result is the same whichever shape was picked.
            val context = AppPackageHelper.getInstance().provideContext()

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val isConnected =
                connectivityManager.getNetworkCapabilities(network)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!isConnected) {
                return ErrorResult(
                    message = "No Internet Connection",
                    isNetworkError = true
                )
            }

            // All three shapes go through ApiService.fetchUrlStrip, so the body is always typed
            // WidgetDataResponse.
            val response = apiService.fetchUrlStrip(url)
            // Only 200 and 201 succeed. A 204 from any of the three shapes ends as "API Error".
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                if (response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaOtp" ||
                    response.raw().request.url.toString() == "https://accounts.newsdesk.example/v3/email/login/viaPassword") {
                    val header = response.headers()
                    k0_2.A("token", header["authorization"])
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse!!.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }
                    401 -> {
                        CryptoConstants.keySizeBits
                        // Logout runs before Unauthorized is returned, and outside any inner try.
                        ContentHelper.logoutUser(context)
                        ErrorResult(message = "Unauthorized", code = response.code())
                    }
                    403 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Something went wrong",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Something went wrong",
                                code = response.code()
                            )
                        }
                    }
                    404 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            if (errorResponse != null) {
                                // An exact match of this server message opens the profile picker
                                // with the task cleared, and the ErrorResult is still returned.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            } else {
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code()
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    422 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Invalid Request",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Invalid Request",
                                code = response.code()
                            )
                        }
                    }
                    429 -> {
                        try {
                            // The return exits the function directly. The renewal-path test runs
                            // against the final request URL, so it applies whichever of the three
                            // shapes was sent.
                            return if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request", false
                                )
                            ) {
                                val jsonString = response.errorBody()?.string()
                                val errorResponse =
                                    Gson().fromJson(jsonString, RenewIspResponse::class.java)
                                ErrorResult(
                                    message = "Not Found",
                                    code = response.code(),
                                    renewIspResponse = errorResponse
                                )

                            } else {
                                val errorResponse =
                                    JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                                ErrorResult(
                                    message = errorResponse?.message ?: "Not Found",
                                    code = response.code(),
                                    data = errorResponse?.data,
                                )
                            }
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", code = response.code())
                        }
                    }
                    500 -> {
                        try {
                            val errorResponse =
                                JsonParser().fromJson<GetErrorResponse?>(response.errorBody()?.charStream())
                            ErrorResult(
                                message = errorResponse?.message ?: "Internal Server Error",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                message = "Internal Server Error",
                                code = response.code()
                            )
                        }
                    }
                    else -> {
                        // Any status without its own branch arrives here without its body being
                        // read.
                        ErrorResult(
                            message = "API Error",
                            code = response.code(),
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // The exception mapping is the same as in the other methods: cancellation is rethrown,
            // DNS and connect failures are flagged as network errors, and every other exception
            // keeps only its message.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is ConnectException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error",
                        isNetworkError = true
                    )
                is IOException ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
                else ->
                    ErrorResult(
                        message = e.localizedMessage ?: "Error"
                    )
            }
        }
    }
}
