/*
 * Wraps four ApiService calls in one shared pattern: confirm that the active network reports
 * internet capability, make the request, then turn the HTTP outcome into a Result for callers.
 * Each public method runs two stages. The first try covers the connectivity lookup and the call,
 * and returns early on failure. The second try inspects the received Response and picks a
 * SuccessResult or ErrorResult by status code. Some status branches also act outside the result: a
 * 200 or 201 from either login endpoint passes the authorization header to k0_2.A, a 401 calls
 * logoutUser, and one exact 404 message launches MultipleProfilesActivity.
 */
package app.network

import android.content.Context
import app.model.WidgetListResponse
import app.model.WidgetDataResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper.Companion as UserLogoutLocal
import app.di2.AppPackageHelper
import app.json.JsonParser
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state beyond the injected service. Every method fetches the application context from
 * AppPackageHelper's singleton at the moment it needs it, so the four methods can run concurrently
 * without sharing anything here.
 */
class RemoteDataSource(private val service: ApiService) {



    /**
     * Checks connectivity, requests genres through the service and maps the HTTP outcome to a
     * Result. No network or any exception but cancellation becomes an ErrorResult; only 200, or
     * 201, becomes a SuccessResult carrying the raw body.
     */
    suspend fun fetchWithNetworkCheck(): Result<Any> {
        // Exceptions from the connectivity lookup and from the call itself are both caught here
        // and returned immediately; cancellation is rethrown. The second try only ever sees a
        // response that was actually received.
        val response: Response<*>? = try {
            // If getInstance or the application lookup throws, the catch below turns that
            // exception into an ErrorResult like any request failure.
            val context = AppPackageHelper.getInstance().application
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, the capabilities lookup comes back null. That case and a
            // network lacking internet capability both take the early return below.
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

            // Only NET_CAPABILITY_INTERNET is tested, which means the network claims internet
            // access, not that access was validated. A network that passes here can still fail at
            // the request and end up in one of the catch branches.
            if (networkCapabilities == null || !networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
            ) {
                // This return exits the whole function from inside the try expression, so no
                // request is sent and the status mapping never runs.
                return ErrorResult("No Internet Connection",true)
            }
            // The value of this call becomes response. Any exception it throws jumps straight to
            // the catch below instead.
            service.getGenresV45(2)
        } catch (e: Exception) {
            // localizedMessage is null for exceptions built without text. The fallback keeps every
            // ErrorResult message non-null.
            val errorMessage = e.localizedMessage ?: "Error"

            // Order matters here. UnknownHostException and ConnectException both extend
            // IOException, so they must precede the IOException branch to get isNoInternet = true.
            // CancellationException is rethrown so a cancelled coroutine stops rather than
            // producing a result.
            return when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is IOException -> ErrorResult(message = errorMessage)
                else -> ErrorResult(message = errorMessage)
            }
        }

        // Every branch of the when yields a Result, and the value of this try expression is what
        // the function returns.
        return try {

            when {
                // Precedence groups this as (isSuccessful && code == 200) || code == 201. So 200
                // passes through isSuccessful and 201 passes on its code alone. Other 2xx codes
                // such as 204 fall through to else and become "API Error".
                response!!.isSuccessful && response.code() == 200 || response.code() == 201 -> {
                    // The URL is that of the request OkHttp actually sent, read from the raw
                    // response. For any endpoint other than the two login URLs, no header is read.
                    val loginUrl: String =  response.raw().request.url.toString()
                   if(loginUrl.equals("https://accounts.news-group.example/v3/email/login/viaOtp") || loginUrl.equals("https://accounts.news-group.example/v3/email/login/viaPassword")  ) {
                       // Looking up a header that is absent returns null, so k0_2.A can be called
                       // with null as its value.
                       val headers = response.headers()
                       // Save the auth token sent back by the login endpoints
                       k0_2.A("token",
                           headers["authorization"]
                       )
                   }
                    // The converted body is passed on uncast. The method returns Result<Any>, so
                    // callers cast it to the type they expect.
                    SuccessResult(response.body())
                }

                // For 403, the server's message is used when the error body parses; otherwise a
                // generic text is used. The inner catch keeps a parse failure from reaching the
                // outer handler, which would drop the status code.
                response.code() == 403 -> {

                    try {
                        // If errorBody() is null, the safe call hands null to fromReader. Either
                        // an exception or a null result leads to the default text.
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Something went wrong", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Something went wrong", statusCode = response.code())
                    }

                }

                // For 404, a parsed message is always returned as the error text, whether or not
                // it also triggers navigation.
                response.code() == 404 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            // Only an exact, case-sensitive match on this message starts the
                            // profile screen. Any other 404 message just becomes the ErrorResult
                            // text.
                            if (errorResponse.message.equals("Profile does not match conditions with client_id")) {
                                val context = AppPackageHelper.getInstance().application
                                // The activity is started from the application context, not from
                                // an Activity.
                                val intent = Intent(context, MultipleProfilesActivity::class.java)
                                // Starting an activity from a non-Activity context requires
                                // FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK removes the activities
                                // already in that task, so the profile screen opens with no back
                                // stack.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                context.startActivity(intent)
                            }
                            // The caller still receives the error after navigation has started, so
                            // it must not assume the current screen is still showing.
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Not Found", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Not Found", statusCode = response.code())
                    }
                }

                // A 422 uses the server's message when one parses, and falls back to "Invalid
                // Request" on a null result or exception.
                response.code() == 422 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Invalid Request", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Invalid Request", statusCode = response.code())
                    }
                }

                // A 500 follows the same pattern, with "Internal Server Error" as the default
                // text.
                response.code() == 500 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Internal Server Error", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Internal Server Error", statusCode = response.code())
                    }

                }

                // A 429 produces one of two error shapes, chosen by the request URL rather than by
                // the body.
                response.code() == 429 -> {
                    try {
                        val loginUrl: String = response.raw().request.url.toString()
                        // This is a substring check. Any URL containing the renewal path, on any
                        // host or with any query, takes the renewal branch.
                        val isFromIspActivity: Boolean = loginUrl.contains("api/payment-service/v4.1/web/isp/renewal_request")
                        if(isFromIspActivity){
                            // Gson returns null for null input, so errorBodyIsp can be null. The
                            // message is always "Not Found" in this branch, whatever the body
                            // says.
                            val errorResponse = Gson().fromJson(
                                response.errorBody()?.string(),
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?

                            ErrorResult(message = "Not Found", statusCode = response.code(), errorBodyIsp = errorResponse)
                        }else{
                            // Otherwise the body is read as GetErrorResponse, and its data is
                            // carried as errorBodyUserLimit alongside the server message.
                            val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                           if (errorResponse != null) {
                               ErrorResult(message = errorResponse.message, statusCode = response.code(), errorBodyUserLimit = errorResponse.data)
                           } else {
                               ErrorResult(message = "Not Found", statusCode = response.code())
                           }
                        }
                    } catch (e: Exception) {
                        // A Gson syntax error or any other failure here gives "Not Found" with
                        // status 429 and no attached body.
                        ErrorResult(message = "Not Found", statusCode = response.code())
                    }
                }
                response.code() == 400 -> {
                            // A missing or unreadable 400 body falls back to "Bad Request" and
                            // keeps the status code.
                            try {
                                val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?

                               ErrorResult(message = errorResponse!!.message, statusCode = response.code())
                            } catch (e: Exception) {
                                ErrorResult(message = "Bad Request", statusCode = response.code())
                            }
                      }

                // Placed in the when so that any 401 from this call reaches it, whatever the
                // endpoint.
                response.code() == 401 -> {
                    // logoutUser runs before the result is returned, so it takes effect even if
                    // the caller ignores the ErrorResult.
                    UserLogoutLocal.logoutUser(context = AppPackageHelper.getInstance().application)
                    ErrorResult(message = "Unauthorized", statusCode = response.code())
                }

                else -> {
                    // Any status not listed above, such as 502 or 503, gives "API Error" carrying
                    // the code, with no attempt to read the body.
                    ErrorResult(message = "API Error", statusCode = response.code())
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while reading a response land here, including a null `response`
            // and JSON parse failures outside the inner tries. When the exception has no message,
            // the text falls back to "Error".
            val errorMessage = e.localizedMessage ?: "Error"

            // Unlike the first catch, this one has no CancellationException branch, so a
            // cancellation thrown while reading the response becomes an ErrorResult. The subclass
            // ordering before IOException is the same as in the first stage.
            when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is IOException -> ErrorResult(message = errorMessage)
                else -> ErrorResult(message = errorMessage)
            }
        }
    }
    /**
     * Runs the same connectivity check and status mapping as fetchWithNetworkCheck, with
     * getLanguageRankingTv as the call. Only the request differs, so a change to any status branch
     * has to be made in all four methods to keep their results consistent.
     */
    suspend fun fetchSecondaryWithNetworkCheck(): Result<Any> {
        // response is nullable only by its declared type. Whatever the service returns is assigned
        // here, and a null would fail at the !! in the second stage.
        val response: Response<*>? = try {
            val context = AppPackageHelper.getInstance().application
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

            if (networkCapabilities == null || !networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
            ) {
                // Returns before the service is called, with the same text and flag as the other
                // methods. Callers can therefore treat the offline case the same way for every
                // endpoint.
                return ErrorResult("No Internet Connection",true)
            }

            // getLanguageRankingTv takes no arguments. Its exceptions take the same catch as the
            // connectivity lookup.
            service.getLanguageRankingTv()
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            // The same when as in the first method: cancellation is rethrown, and the two subclass
            // branches mark the failure as no-internet.
            return when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is IOException -> ErrorResult(message = errorMessage)
                else -> ErrorResult(message = errorMessage)
            }
        }

        return try {

            when {
                // Retrofit sets isSuccessful for codes 200 to 299, so the isSuccessful test adds
                // nothing for 200. A 201 is accepted without it.
                response!!.isSuccessful && response.code() == 200 || response.code() == 201 -> {
                    val loginUrl: String =  response.raw().request.url.toString()
                    // The comparison uses exact string equality. A trailing slash or an added
                    // query string on a login URL misses the match and skips the header read.
                    if(loginUrl.equals("https://accounts.news-group.example/v3/email/login/viaOtp") || loginUrl.equals("https://accounts.news-group.example/v3/email/login/viaPassword")  ) {
                        val headers = response.headers()
                        // Save the auth token sent back by the login endpoints
                        k0_2.A("token",headers["authorization"])
                    }
                    // Body conversion has already happened inside the service call, so a null
                    // body, for example on an empty 200, becomes SuccessResult(null).
                    SuccessResult(response.body())
                }

                // For example, a 403 whose body parses with message "Forbidden" gives
                // ErrorResult("Forbidden", 403), while a null parse result gives "Something went
                // wrong" with 403.
                response.code() == 403 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Something went wrong", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Something went wrong", statusCode = response.code())
                    }

                }

                // The navigation below sits inside this try, so if startActivity throws, the catch
                // returns "Not Found" with 404 instead of the server's message.
                response.code() == 404 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            // The message must equal the fixed text exactly. Surrounding
                            // whitespace or different casing skips navigation.
                            if (errorResponse.message.equals("Profile does not match conditions with client_id")) {
                                val context = AppPackageHelper.getInstance().application
                                val intent = Intent(context, MultipleProfilesActivity::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                context.startActivity(intent)
                            }
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Not Found", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Not Found", statusCode = response.code())
                    }
                }

                // For 422, the server message replaces "Invalid Request" whenever parsing yields a
                // non-null object.
                response.code() == 422 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Invalid Request", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Invalid Request", statusCode = response.code())
                    }
                }

                // For 500, the body is parsed the same way, and "Internal Server Error" is the
                // fallback.
                response.code() == 500 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Internal Server Error", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Internal Server Error", statusCode = response.code())
                    }

                }
                // Because the choice depends only on the URL, this branch can return either a
                // renewal body or a user-limit body, depending on where the request went.
                response.code() == 429 -> {
                    try {
                        val loginUrl: String = response.raw().request.url.toString()
                        val isFromIspActivity: Boolean = loginUrl.contains("api/payment-service/v4.1/web/isp/renewal_request")
                        if(isFromIspActivity){
                            // string() reads the whole error body at once. An OkHttp response body
                            // can be consumed only once, and this branch reads it exactly once.
                            val errorResponse = Gson().fromJson(
                                response.errorBody()?.string(),
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?

                            ErrorResult(message = "Not Found", statusCode = response.code(), errorBodyIsp = errorResponse)
                        }else{
                            // The user-limit path reads through a char stream instead of a string,
                            // with the same single read.
                            val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponse != null) {
                                ErrorResult(message = errorResponse.message, statusCode = response.code(), errorBodyUserLimit = errorResponse.data)
                            } else {
                                ErrorResult(message = "Not Found", statusCode = response.code())
                            }
                        }
                    } catch (e: Exception) {
                        // Any parse failure on either path gives "Not Found" with 429 and no
                        // attached body.
                        ErrorResult(message = "Not Found", statusCode = response.code())
                    }
                }

                response.code() == 400 -> {
                    // A null or unparseable body here gives "Bad Request" as a 400 ErrorResult.
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?

                        ErrorResult(message = errorResponse!!.message, statusCode = response.code())
                    } catch (e: Exception) {
                        ErrorResult(message = "Bad Request", statusCode = response.code())
                    }
                }

                // All four methods share this branch, so a 401 from any of these calls signs the
                // user out through the same logoutUser call.
                response.code() == 401 -> {
                    UserLogoutLocal.logoutUser(context = AppPackageHelper.getInstance().application)
                    ErrorResult(message = "Unauthorized", statusCode = response.code())
                }

                else -> {
                    // Codes outside the listed set keep their status in the result, so callers can
                    // still tell them apart by statusCode.
                    ErrorResult(message = "API Error", statusCode = response.code())
                }
            }
        } catch (e: Exception) {
            // The same fallback text and exception ordering as in the first stage, without the
            // cancellation rethrow.
            val errorMessage = e.localizedMessage ?: "Error"

            // IOException and the else branch build identical results. Only the two connection
            // exceptions set isNoInternet.
            when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is IOException -> ErrorResult(message = errorMessage)
                else -> ErrorResult(message = errorMessage)
            }
        }
    }


    /**
     * Builds a full request URL from its parameters, passes it to fetchProviderSeeAll, and then
     * applies the shared connectivity check and status mapping to the response.
     */
    suspend fun fetchModuleWidgets(
        moduleName: String,
        section: String,
        limit: Int?,
        language: String,
        template_name: String,
        pin_it: Boolean,
        randomId: Int,
        endPointGesture: String
    ): Result<Any> {

        // Values are joined without URL encoding, and non-strings go through toString. For
        // example, limit = null, pin_it = true and randomId = 42 give
        // pin_it=true&limit=null&randomID=42. endPointGesture is inserted directly after /api, so
        // it needs its own leading slash.
        val apiUrl: String =
            "https://api2.media-service.example/api" + endPointGesture + "?platform=tv&module_name="+moduleName+"&section="+section+"&template_name="+template_name+"&pin_it=" + pin_it + "&limit="+limit+"&randomID="+randomId+"&language="+language

        // The URL is already built at this point, so it is computed even when the connectivity
        // check returns early.
        val response: Response<*>? = try {
            val context = AppPackageHelper.getInstance().application
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

            if (networkCapabilities == null || !networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
            ) {
                return ErrorResult("No Internet Connection",true)
            }

            // The whole request target comes from apiUrl built above.
            service.fetchProviderSeeAll(apiUrl)
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            // Cancellation during the request is rethrown here, as in the other methods.
            return when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is IOException -> ErrorResult(message = errorMessage)
                else -> ErrorResult(message = errorMessage)
            }
        }

        return try {

            when {
                // The same success test as elsewhere: a 201 passes regardless of isSuccessful, and
                // a 200 must also be successful.
                response!!.isSuccessful && response.code() == 200 || response.code() == 201 -> {
                    val loginUrl: String =  response.raw().request.url.toString()
                    // A widget URL never matches the login URLs in practice, but the check runs on
                    // every 200 or 201 all the same.
                    if(loginUrl.equals("https://accounts.news-group.example/v3/email/login/viaOtp") || loginUrl.equals("https://accounts.news-group.example/v3/email/login/viaPassword")  ) {
                        val headers = response.headers()
                        // Save the auth token sent back by the login endpoints
                        k0_2.A("token",headers["authorization"])
                    }
                    // The unconverted body is wrapped as is, and the caller casts it.
                    SuccessResult(response.body())
                }

                // For 403, "Something went wrong" covers both an unparseable body and a null parse
                // result.
                response.code() == 403 -> {

                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Something went wrong", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Something went wrong", statusCode = response.code())
                    }

                }

                response.code() == 404 -> {
                    try {
                        // The body is parsed once, and the same object supplies both the
                        // navigation test and the returned message.
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            if (errorResponse.message.equals("Profile does not match conditions with client_id")) {
                                val context = AppPackageHelper.getInstance().application
                                val intent = Intent(context, MultipleProfilesActivity::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                // Navigation happens before the ErrorResult is built, so the
                                // caller receives the error after the new task has been requested.
                                context.startActivity(intent)
                            }
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Not Found", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Not Found", statusCode = response.code())
                    }
                }

                // For 422, the server message wins over the default "Invalid Request" whenever
                // parsing succeeds.
                response.code() == 422 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Invalid Request", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Invalid Request", statusCode = response.code())
                    }
                }

                // For 500, the server message is used when present, and otherwise "Internal Server
                // Error" with the status code.
                response.code() == 500 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Internal Server Error", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Internal Server Error", statusCode = response.code())
                    }

                }

                response.code() == 429 -> {
                    try {
                        val loginUrl: String = response.raw().request.url.toString()
                        // This matches the renewal path anywhere in the URL, so a widget request
                        // only takes it if its own URL contains that path.
                        val isFromIspActivity: Boolean = loginUrl.contains("api/payment-service/v4.1/web/isp/renewal_request")
                        if(isFromIspActivity){
                            // A null parse result is kept as errorBodyIsp, and the message stays
                            // "Not Found".
                            val errorResponse = Gson().fromJson(
                                response.errorBody()?.string(),
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?

                            ErrorResult(message = "Not Found", statusCode = response.code(), errorBodyIsp = errorResponse)
                        }else{
                            // A non-null parse supplies both message and data. A null result falls
                            // back to "Not Found" with no data attached.
                            val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponse != null) {
                                ErrorResult(message = errorResponse.message, statusCode = response.code(), errorBodyUserLimit = errorResponse.data)
                            } else {
                                ErrorResult(message = "Not Found", statusCode = response.code())
                            }
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Not Found", statusCode = response.code())
                    }
                }
                response.code() == 400 -> {
                        // A null body fails the `!!` and gives "Bad Request" with the status code.
                        try {
                            // fromReader receives null when there is no error body. The !! below
                            // then throws, and the catch produces the fallback.
                            val errorResponse =
                                JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?

                            ErrorResult(message = errorResponse!!.message, statusCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", statusCode = response.code())
                        }

                }

                // The logout call happens on every 401 from this endpoint too, before the
                // ErrorResult is built.
                response.code() == 401 -> {
                    UserLogoutLocal.logoutUser(context = AppPackageHelper.getInstance().application)
                    ErrorResult(message = "Unauthorized", statusCode = response.code())
                }
                else -> {
                    // For example, a 302 or 502 reaching this point becomes ErrorResult("API
                    // Error", statusCode = 302 or 502).
                    ErrorResult(message = "API Error", statusCode = response.code())
                }
            }
        } catch (e: Exception) {
            // A NullPointerException from the response !! usually has no message, so its text
            // becomes "Error".
            val errorMessage = e.localizedMessage ?: "Error"

            when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is IOException -> ErrorResult(message = errorMessage)
                else -> ErrorResult(message = errorMessage)
            }
        }
    }

    /**
     * Fetches the widget list for one menu. The URL is built inside the first stage after
     * connectivity passes, the request goes to fetchProviderShowsAlt, and the shared status
     * mapping runs on the result.
     */
    suspend fun fetchMenuWidgets(
        menu: String
    ): Result<Any> {

        val response: Response<*>? = try {
            val context = AppPackageHelper.getInstance().application
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

            if (networkCapabilities == null || !networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
            ) {
                return ErrorResult("No Internet Connection",true)
            }

            // menu is inserted unencoded, and randomId is a fresh random value from 500000 to
            // 999999 inclusive on each call. For example, menu = home might give
            // menu=home&randomId=734512.
            val apiUrl: String =
                "https://api2.media-service.example/api/v2.1/mobile/widget/list/?platform=tv&menu="+menu+"&randomId=" +(500000..999999).random()

            // Building the URL and making the call share one try, so any failure in either returns
            // from the catch below.
            service.fetchProviderShowsAlt(apiUrl)


        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            // As in the other methods, cancellation is rethrown and connection failures are marked
            // as no-internet.
            return when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is IOException -> ErrorResult(message = errorMessage)
                else -> ErrorResult(message = errorMessage)
            }
        }

        return try {

            when {
                // For example, a 200 reporting isSuccessful and a 201 both lead to a
                // SuccessResult, while a 204 goes to "API Error".
                response!!.isSuccessful && response.code() == 200 || response.code() == 201 -> {
                    val loginUrl: String =  response.raw().request.url.toString()
                    // Only these two exact request URLs cause the authorization header to be
                    // passed to k0_2.A.
                    if(loginUrl.equals("https://accounts.news-group.example/v3/email/login/viaOtp") || loginUrl.equals("https://accounts.news-group.example/v3/email/login/viaPassword")  ) {
                        val headers = response.headers()
                        // Save the auth token sent back by the login endpoints
                        k0_2.A("token",headers["authorization"])
                    }
                    // The body may be null. It is wrapped as is, and the caller decides its type.
                    SuccessResult(response.body())
                }

                // For 403, a server message is used when one parses; otherwise the generic text is
                // returned with status 403.
                response.code() == 403 -> {

                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Something went wrong", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Something went wrong", statusCode = response.code())
                    }

                }

                // For 404, the server message is kept in the result, with "Not Found" used only
                // when parsing fails or returns null.
                response.code() == 404 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            // Only this exact message triggers the profile screen launch; every
                            // other 404 is returned without side effects.
                            if (errorResponse.message.equals("Profile does not match conditions with client_id")) {
                                val context = AppPackageHelper.getInstance().application
                                val intent = Intent(context, MultipleProfilesActivity::class.java)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                // Called on the application context, which is why the NEW_TASK
                                // flag is set above.
                                context.startActivity(intent)
                            }
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Not Found", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Not Found", statusCode = response.code())
                    }
                }

                // For 422, the parsed message is used if present, else "Invalid Request".
                response.code() == 422 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Invalid Request", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Invalid Request", statusCode = response.code())
                    }
                }

                // For 500, the parsed message is used if present, else "Internal Server Error".
                response.code() == 500 -> {
                    try {
                        val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                        if (errorResponse != null) {
                            ErrorResult(message = errorResponse.message, statusCode = response.code())
                        } else {
                            ErrorResult(message = "Internal Server Error", statusCode = response.code())
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Internal Server Error", statusCode = response.code())
                    }

                }

                // For 429, the result takes the renewal or the user-limit shape depending on the
                // request URL, as in the other methods.
                response.code() == 429 -> {
                    try {
                        val loginUrl: String = response.raw().request.url.toString()
                        // The URL is read from the raw response, so it reflects the request
                        // actually sent rather than apiUrl as built.
                        val isFromIspActivity: Boolean = loginUrl.contains("api/payment-service/v4.1/web/isp/renewal_request")
                        if(isFromIspActivity){
                            // Gson maps the whole body onto RenewIspResponse, and a malformed body
                            // throws into the catch below.
                            val errorResponse = Gson().fromJson(
                                response.errorBody()?.string(),
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?

                            ErrorResult(message = "Not Found", statusCode = response.code(), errorBodyIsp = errorResponse)
                        }else{
                            // data from the parsed body is attached as errorBodyUserLimit only
                            // when parsing returns an object.
                            val errorResponse = JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponse != null) {
                                ErrorResult(message = errorResponse.message, statusCode = response.code(), errorBodyUserLimit = errorResponse.data)
                            } else {
                                ErrorResult(message = "Not Found", statusCode = response.code())
                            }
                        }
                    } catch (e: Exception) {
                        ErrorResult(message = "Not Found", statusCode = response.code())
                    }
                }
                // For 400, only a non-null parse result supplies the message. Otherwise the !!
                // throws and "Bad Request" is returned with 400.
                response.code() == 400 -> {
                    try {
                        val errorResponse =
                            JsonParser().fromReader(response.errorBody()?.charStream()) as GetErrorResponse?

                        ErrorResult(message = errorResponse!!.message, statusCode = response.code())
                    } catch (e: Exception) {
                        ErrorResult(message = "Bad Request", statusCode = response.code())
                    }

                }

                // Every 401 from the menu call also triggers logoutUser before the error is
                // returned.
                response.code() == 401 -> {
                    UserLogoutLocal.logoutUser(context = AppPackageHelper.getInstance().application)
                    ErrorResult(message = "Unauthorized", statusCode = response.code())
                }
                else -> {
                    // Statuses without their own branch keep their code in the result under the
                    // generic text.
                    ErrorResult(message = "API Error", statusCode = response.code())
                }
            }
        } catch (e: Exception) {
            // Exceptions that escape the branches above land here, for example the
            // NullPointerException from response!!, and yield "Error" when they carry no message.
            val errorMessage = e.localizedMessage ?: "Error"

            // The two connection exceptions set isNoInternet. IOException and all other exceptions
            // give a plain ErrorResult with no status code.
            when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNoInternet = true)
                is IOException -> ErrorResult(message = errorMessage)
                else -> ErrorResult(message = errorMessage)
            }
        }
    }

}
