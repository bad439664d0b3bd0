/*
 * Turns live TV requests for EPG pages, genres, rankings, channel lists, a single channel,
 * sections and widgets into Result values. Each method builds its own query string and calls its
 * own ApiService fetch method. The only field is api, and every method reads the application
 * Context from AppPackageHelper at call time, both for the connectivity check and for side effects
 * on errors. Control runs from the offline check to the request, then to a success test that
 * accepts only status 200 or 201, then to a when over the error code, with an outer catch that
 * converts thrown exceptions. Two codes reach beyond the result: 401 calls
 * ContentHelper.logoutUser, and a 404 carrying one exact message starts MultipleProfilesActivity
 * in a cleared task.
 */
package app.network

import app.account.ContentHelper
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import app.di2.AppPackageHelper
import json.JsonParser
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import com.google.gson.Gson
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Wraps ApiService for the live TV screens. Every method follows the same steps: check
 * connectivity, build an absolute URL, send one request, then map the status code to a
 * SuccessResult or ErrorResult. Any Exception inside the try, except coroutine cancellation, is
 * returned as an ErrorResult rather than thrown to the caller.
 */
class LiveTvApiClient(val api: ApiService) {
    /**
     * Fetches one page of the EPG for a date and an fenvivan_id. A null argument is not dropped
     * from the query; it is sent as the literal text "null".
     */
    suspend fun getEpgByDate(
        limit: Int?,
        page: Int?,
        date : String?,
        fenvivanId : String?,
    ): Result<*> {
        // Values are inserted as they are, without URL encoding, so callers must pass text that is
        // already safe in a query string. For example, limit=20, page=1, date=null and
        // fenvivanId="abc" give "...epg?page=1&limit=20&date=null&fenvivan_id=abc".
        val endPoint = """https://api2.streamguide.example/api/v4.5/web/liveTV/epg?page=$page&limit=$limit&date=$date&fenvivan_id=$fenvivanId"""
        // The connectivity check sits inside the try. If AppPackageHelper holds no Context, the
        // failing cast is caught below and returned as an ErrorResult carrying the exception's
        // message instead of escaping to the caller.
        return try {
            // The Context is looked up again on every call, not cached in this class.
            val context = AppPackageHelper.getInstance().context as Context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null capabilities object is treated the same as a network lacking INTERNET. Only
            // INTERNET is tested, not VALIDATED, so a network that merely declares internet access
            // passes here. Any failure to reach the server then comes from the request itself and
            // is sorted by the outer catch.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // Returning here skips the request. The true flag is the same one the outer catch
                // sets for UnknownHostException and ConnectException, so callers can treat all
                // three cases alike.
                return ErrorResult<Any>(
                    "No Internet Connection", true
                )
            }
            // This suspend call waits for the response. A transport failure throws out of it into
            // the outer catch, so the when below only ever sees a completed HTTP response.
            val response = api.fetchUrlNews(endPoint)
            // && binds tighter than ||, so the test reads (isSuccessful and code 200) or code 201,
            // and only those two codes count as success. A 204, which Retrofit reports as
            // successful, matches no branch below and ends as "API Error" with code 204.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                val headers = response.headers()
                // raw().request is the OkHttp request that produced the final response, so after a
                // redirect this is the redirected URL, not the endpoint built above. The
                // comparison on the next line needs an exact match, query string included.
                val urlString = response.raw().request.url.toString()
                // Login responses carry the auth token in a header
                if (urlString == "https://accounts.newsportal.example/v3/email/login/viaOtp" || urlString == "https://accounts.newsportal.example/v3/email/login/viaPassword") {
                    // headers.get returns null when the authorization header is missing, and that
                    // value is passed on unchanged as the second argument of k0_2.A, with "token"
                    // as the first.
                    k0_2.A("token", headers.get("authorization"))
                }
                // Retrofit's body() is nullable, and a null body is wrapped as it is. Callers must
                // therefore check the payload as well as the result type.
                SuccessResult(response.body())
            } else {
                // Every branch below yields an ErrorResult that becomes the return value. A code
                // without its own branch, such as 402 or 503, gets "API Error" with the code
                // attached and no side effect.
                when (response.code()) {
                    400 -> {
                        // A null or unparseable body, failing either in the parser or at the !!,
                        // falls back to "Bad Request" and still carries the status code.
                        try {
                            // The cast to GetErrorResponse? throws if the parser hands back any
                            // other type, and that lands in the same catch as a parse failure.
                            val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult<Any>(errorResponseModel!!.message, false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Bad Request", false, response.code())
                        }
                    }

                    // No error body is read for 401. logoutUser runs first, so by the time the
                    // caller receives "Unauthorized" the logout call has already been made,
                    // whatever the caller does next.
                    401 -> {
                        val context = AppPackageHelper.getInstance().context as Context
                        ContentHelper.logoutUser(context)
                        ErrorResult<Any>("Unauthorized", false, response.code())
                    }

                    // Unlike the 400 branch, this one tests for null instead of using !!, but the
                    // outcome is the same. A null parse result and a thrown exception both give
                    // "Something went wrong" with code 403.
                    403 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Something went wrong", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Something went wrong", false, response.code())
                        }
                    }

                    // This is the only status branch that can navigate as well as return an error.
                    404 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) {
                                // String equals is exact and case-sensitive. A message that
                                // differs only in case or spacing returns the error without
                                // opening the profile screen.
                                if (errorResponseModel.message.equals("Profile does not match conditions with client_id")) {
                                    val context = AppPackageHelper.getInstance().context as Context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    // NEW_TASK lets startActivity work from a Context that is not
                                    // an Activity. CLEAR_TASK, which only takes effect together
                                    // with NEW_TASK, first removes the activities of that task, so
                                    // MultipleProfilesActivity starts with nothing behind it.
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                                // The error result is still returned after the launch, so the
                                // caller receives the 404 message while the profile screen is
                                // already starting.
                                ErrorResult<Any>(errorResponseModel.message, false, response.code())
                            } else ErrorResult<Any>("Not Found", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    // 422 follows the 403 pattern, using "Invalid Request" as the text for a body
                    // that is missing, parses to null or fails to parse.
                    422 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Invalid Request", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Invalid Request", false, response.code())
                        }
                    }

                    // 429 is the only code whose result can carry extra payload: either a
                    // RenewIspResponse or the data field of the parsed error.
                    429 -> {
                        try {
                            val urlString = response.raw().request.url.toString()
                            // contains matches the substring anywhere in the final URL, so the
                            // host, query parameters and any prefix do not affect the match.
                            if (urlString.contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                // The error body is a one-shot stream, so each branch reads it
                                // exactly once: as a whole String here, and as a char stream in
                                // the else branch.
                                val json = response.errorBody()?.string()
                                val renewIspResponse = Gson().fromJson(json, RenewIspResponse::class.java)
                                // The RenewIspResponse travels in the fifth argument, with null in
                                // the fourth. The message is the fixed text "Not Found", paired
                                // with code 429.
                                ErrorResult<Any>("Not Found", false, response.code(), null, renewIspResponse)
                            } else {
                                // Here the fourth argument gets errorResponseModel.data and the
                                // fifth gets null, the reverse of the renewal branch.
                                val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponseModel != null) ErrorResult<Any>(errorResponseModel.message, false, response.code(), errorResponseModel.data, null) else ErrorResult<Any>("Not Found", false, response.code())
                            }
                        } catch (exception: Exception) {
                            // Any failure in either path, including a Gson syntax error on the
                            // renewal body, falls back to "Not Found" with code 429 and no
                            // payload.
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    // The server's message is kept when the body parses; otherwise the result
                    // reads "Internal Server Error". Codes above 500 have no branch and become
                    // "API Error".
                    500 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Internal Server Error", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Internal Server Error", false, response.code())
                        }
                    }

                    else -> ErrorResult<Any>("API Error", false, response.code())
                }
            }
        } catch (e: Exception) {
            // localizedMessage defaults to the exception's message and can be null. A
            // NullPointerException thrown without text, for instance, yields "Error".
            val message: String = if (e.localizedMessage != null) e.localizedMessage!! else "Error"
            // CancellationException is rethrown so that coroutine cancellation keeps propagating
            // instead of turning into an ordinary error result. UnknownHostException and
            // ConnectException both extend IOException, so they must stay above the IOException
            // branch; moved below it, they would get false instead of the connectivity flag.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult<Any>(message, true)
                is ConnectException -> ErrorResult<Any>(message, true)
                is IOException -> ErrorResult<Any>(message, false)
                else -> ErrorResult<Any>(message, false)
            }
        }
    }

    /**
     * Requests one EPG page narrowed by language and genre, through fetchUrlSeries. The
     * connectivity check, status mapping and exception handling follow the same steps as
     * getEpgByDate.
     */
    suspend fun getEpgByFilters(
        date : String?,
        language: String?,
        limit: Int?,
        page: Int?,
        genre: String?,
    ): Result<*> {
        // Each argument goes into the query unencoded, and the genre parameter is sent under the
        // key genres. With date=null, language="en", limit=10, page=2 and genre="news", the URL
        // ends "epg?page=2&limit=10&date=null&language=en&genres=news".
        val endPoint = "https://api2.streamguide.example/api/v4.5/web/liveTV/epg?page=$page&limit=$limit&date=$date&language=$language&genres=$genre"
        return try {
            val context = AppPackageHelper.getInstance().context as Context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // The request goes out only when capabilities exist and include INTERNET. Otherwise
            // the offline result is returned, carrying no status code.
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult<Any>(
                    "No Internet Connection", true
                )
            }
            // This is the same epg path as getEpgByDate, but it is called through fetchUrlSeries
            // rather than fetchUrlNews.
            val response = api.fetchUrlSeries(endPoint)
            // A 3xx that reaches this point is neither accepted here nor listed in the when, so it
            // becomes "API Error" with its code.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                val headers = response.headers()
                val urlString = response.raw().request.url.toString()
                // Login responses carry the auth token in a header
                if (urlString == "https://accounts.newsportal.example/v3/email/login/viaOtp" || urlString == "https://accounts.newsportal.example/v3/email/login/viaPassword") {
                    k0_2.A("token", headers.get("authorization"))
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        try {
                            // errorBody() itself may be null. The safe call then passes null on to
                            // parseReader, and any exception that follows ends in the catch below.
                            val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult<Any>(errorResponseModel!!.message, false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Bad Request", false, response.code())
                        }
                    }

                    // The Context for logout is fetched again here rather than reused from the
                    // connectivity check. This inner val shadows the outer one.
                    401 -> {
                        val context = AppPackageHelper.getInstance().context as Context
                        ContentHelper.logoutUser(context)
                        ErrorResult<Any>("Unauthorized", false, response.code())
                    }

                    403 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Something went wrong", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Something went wrong", false, response.code())
                        }
                    }

                    404 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) {
                                // The message check runs only when a GetErrorResponse was parsed.
                                // A 404 with an unreadable body gives "Not Found" and never opens
                                // the profile screen.
                                if (errorResponseModel.message.equals("Profile does not match conditions with client_id")) {
                                    val context = AppPackageHelper.getInstance().context as Context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult<Any>(errorResponseModel.message, false, response.code())
                            } else ErrorResult<Any>("Not Found", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Invalid Request", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Invalid Request", false, response.code())
                        }
                    }

                    429 -> {
                        try {
                            val urlString = response.raw().request.url.toString()
                            // The renewal split depends only on the final request URL, not on
                            // which method of this class is running.
                            if (urlString.contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val json = response.errorBody()?.string()
                                val renewIspResponse = Gson().fromJson(json, RenewIspResponse::class.java)
                                ErrorResult<Any>("Not Found", false, response.code(), null, renewIspResponse)
                            } else {
                                // charStream() reads the same body that the renewal branch would
                                // read as a String; only one of the two reads happens per
                                // response.
                                val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponseModel != null) ErrorResult<Any>(errorResponseModel.message, false, response.code(), errorResponseModel.data, null) else ErrorResult<Any>("Not Found", false, response.code())
                            }
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    500 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Internal Server Error", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Internal Server Error", false, response.code())
                        }
                    }

                    else -> ErrorResult<Any>("API Error", false, response.code())
                }
            }
        } catch (e: Exception) {
            val message: String = if (e.localizedMessage != null) e.localizedMessage!! else "Error"
            // Exceptions raised inside the inner status branches are already caught there. This
            // catch sees failures from the connectivity check, the request, the success path and
            // the 401 branch, which has no try of its own.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult<Any>(message, true)
                is ConnectException -> ErrorResult<Any>(message, true)
                is IOException -> ErrorResult<Any>(message, false)
                else -> ErrorResult<Any>(message, false)
            }
        }
    }

    /**
     * Fetches the live TV genre list through fetchUrlCollectionList. It takes no arguments, so
     * every call requests the same URL.
     */
    suspend fun getGenres(): Result<*> {
        // This is a raw string with no templates, so no caller input reaches this URL.
        val endPoint = """https://api2.streamguide.example/api/v4.3/web/liveTV/genre"""
        return try {
            val context = AppPackageHelper.getInstance().context as Context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // The offline result carries no status code, unlike the status branches below, which
            // all pass response.code().
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult<Any>(
                    "No Internet Connection", true
                )
            }
            // A thrown exception here skips the when entirely; only a completed response reaches
            // the status checks.
            val response = api.fetchUrlCollectionList(endPoint)
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                val headers = response.headers()
                val urlString = response.raw().request.url.toString()
                // Login responses carry the auth token in a header
                if (urlString == "https://accounts.newsportal.example/v3/email/login/viaOtp" || urlString == "https://accounts.newsportal.example/v3/email/login/viaPassword") {
                    k0_2.A("token", headers.get("authorization"))
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult<Any>(errorResponseModel!!.message, false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Bad Request", false, response.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context as Context
                        ContentHelper.logoutUser(context)
                        ErrorResult<Any>("Unauthorized", false, response.code())
                    }

                    // For example, a 403 whose body parses to a GetErrorResponse with message m
                    // returns ErrorResult(m, false, 403). A body that parses to null or fails to
                    // parse returns ErrorResult("Something went wrong", false, 403).
                    403 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Something went wrong", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Something went wrong", false, response.code())
                        }
                    }

                    404 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) {
                                if (errorResponseModel.message.equals("Profile does not match conditions with client_id")) {
                                    val context = AppPackageHelper.getInstance().context as Context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult<Any>(errorResponseModel.message, false, response.code())
                            } else ErrorResult<Any>("Not Found", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Invalid Request", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Invalid Request", false, response.code())
                        }
                    }

                    429 -> {
                        try {
                            val urlString = response.raw().request.url.toString()
                            if (urlString.contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val json = response.errorBody()?.string()
                                val renewIspResponse = Gson().fromJson(json, RenewIspResponse::class.java)
                                ErrorResult<Any>("Not Found", false, response.code(), null, renewIspResponse)
                            } else {
                                val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponseModel != null) ErrorResult<Any>(errorResponseModel.message, false, response.code(), errorResponseModel.data, null) else ErrorResult<Any>("Not Found", false, response.code())
                            }
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    // A 500 neither logs out nor navigates; it only reports a message and the
                    // code.
                    500 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Internal Server Error", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Internal Server Error", false, response.code())
                        }
                    }

                    else -> ErrorResult<Any>("API Error", false, response.code())
                }
            }
        } catch (e: Exception) {
            // For example, a SocketTimeoutException with message m is an IOException but neither
            // UnknownHostException nor ConnectException, so it returns ErrorResult(m, false).
            val message: String = if (e.localizedMessage != null) e.localizedMessage!! else "Error"
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult<Any>(message, true)
                is ConnectException -> ErrorResult<Any>(message, true)
                is IOException -> ErrorResult<Any>(message, false)
                else -> ErrorResult<Any>(message, false)
            }
        }
    }

    /**
     * Fetches a ranking list for one module via fetchUrlRecord, with the platform fixed to tv in
     * the query.
     */
    suspend fun getRanking(
        limit: Int?,
        moduleName: String?,
    ): Result<*> {
        // With limit=10 and moduleName="livetv", the query is
        // "?limit=10&platform=tv&module_name=livetv". A null moduleName is sent as
        // module_name=null, and a null limit as limit=null.
        val endPoint = "https://api2.streamguide.example/api/v3/mobile/ranking?limit=$limit&platform=tv&module_name=$moduleName"
        return try {
            val context = AppPackageHelper.getInstance().context as Context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult<Any>(
                    "No Internet Connection", true
                )
            }
            // This path sits under v3/mobile rather than a web path, but the response handling
            // after the call is identical to the EPG methods.
            val response = api.fetchUrlRecord(endPoint)
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                val headers = response.headers()
                val urlString = response.raw().request.url.toString()
                // Login responses carry the auth token in a header
                if (urlString == "https://accounts.newsportal.example/v3/email/login/viaOtp" || urlString == "https://accounts.newsportal.example/v3/email/login/viaPassword") {
                    k0_2.A("token", headers.get("authorization"))
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult<Any>(errorResponseModel!!.message, false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Bad Request", false, response.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context as Context
                        ContentHelper.logoutUser(context)
                        ErrorResult<Any>("Unauthorized", false, response.code())
                    }

                    403 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Something went wrong", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Something went wrong", false, response.code())
                        }
                    }

                    // A ranking request can also open the profile screen, because every method in
                    // this class handles 404 the same way.
                    404 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) {
                                if (errorResponseModel.message.equals("Profile does not match conditions with client_id")) {
                                    val context = AppPackageHelper.getInstance().context as Context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult<Any>(errorResponseModel.message, false, response.code())
                            } else ErrorResult<Any>("Not Found", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Invalid Request", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Invalid Request", false, response.code())
                        }
                    }

                    429 -> {
                        try {
                            val urlString = response.raw().request.url.toString()
                            if (urlString.contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val json = response.errorBody()?.string()
                                val renewIspResponse = Gson().fromJson(json, RenewIspResponse::class.java)
                                ErrorResult<Any>("Not Found", false, response.code(), null, renewIspResponse)
                            } else {
                                val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponseModel != null) ErrorResult<Any>(errorResponseModel.message, false, response.code(), errorResponseModel.data, null) else ErrorResult<Any>("Not Found", false, response.code())
                            }
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    500 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Internal Server Error", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Internal Server Error", false, response.code())
                        }
                    }

                    else -> ErrorResult<Any>("API Error", false, response.code())
                }
            }
        } catch (e: Exception) {
            val message: String = if (e.localizedMessage != null) e.localizedMessage!! else "Error"
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult<Any>(message, true)
                is ConnectException -> ErrorResult<Any>(message, true)
                is IOException -> ErrorResult<Any>(message, false)
                else -> ErrorResult<Any>(message, false)
            }
        }
    }

    /**
     * Lists live TV channels page by page through fetchUrlRail, filtered by genre and language.
     */
    suspend fun getLiveTvList(
        limit: Int?,
        page: Int?,
        genre: String?,
        language: String?,
    ): Result<*> {
        // The keys here are plural, genres and languages, and page comes last. With limit=20,
        // page=1, genre=null and language="hi", the query is
        // "?genres=null&languages=hi&limit=20&page=1", so an unset filter is still sent as text.
        val endPoint = "https://api2.streamguide.example/api/v4.6/mobile/liveTV?genres=$genre&languages=$language&limit=$limit&page=$page"
        return try {
            val context = AppPackageHelper.getInstance().context as Context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult<Any>(
                    "No Internet Connection", true
                )
            }
            val response = api.fetchUrlRail(endPoint)
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                val headers = response.headers()
                val urlString = response.raw().request.url.toString()
                // Login responses carry the auth token in a header
                if (urlString == "https://accounts.newsportal.example/v3/email/login/viaOtp" || urlString == "https://accounts.newsportal.example/v3/email/login/viaPassword") {
                    k0_2.A("token", headers.get("authorization"))
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult<Any>(errorResponseModel!!.message, false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Bad Request", false, response.code())
                        }
                    }

                    // A 401 from the channel list logs the user out just as the EPG calls do.
                    // Nothing in this method retries the request afterwards.
                    401 -> {
                        val context = AppPackageHelper.getInstance().context as Context
                        ContentHelper.logoutUser(context)
                        ErrorResult<Any>("Unauthorized", false, response.code())
                    }

                    // A 403 never logs the user out; in every method, only the 401 branch calls
                    // logoutUser.
                    403 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Something went wrong", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Something went wrong", false, response.code())
                        }
                    }

                    404 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) {
                                if (errorResponseModel.message.equals("Profile does not match conditions with client_id")) {
                                    val context = AppPackageHelper.getInstance().context as Context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult<Any>(errorResponseModel.message, false, response.code())
                            } else ErrorResult<Any>("Not Found", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    // A parsed message m gives ErrorResult(m, false, 422); a body that parses to
                    // null or cannot be parsed gives "Invalid Request" with 422.
                    422 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Invalid Request", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Invalid Request", false, response.code())
                        }
                    }

                    429 -> {
                        try {
                            val urlString = response.raw().request.url.toString()
                            if (urlString.contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val json = response.errorBody()?.string()
                                val renewIspResponse = Gson().fromJson(json, RenewIspResponse::class.java)
                                ErrorResult<Any>("Not Found", false, response.code(), null, renewIspResponse)
                            } else {
                                val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponseModel != null) ErrorResult<Any>(errorResponseModel.message, false, response.code(), errorResponseModel.data, null) else ErrorResult<Any>("Not Found", false, response.code())
                            }
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    500 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Internal Server Error", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Internal Server Error", false, response.code())
                        }
                    }

                    else -> ErrorResult<Any>("API Error", false, response.code())
                }
            }
        } catch (e: Exception) {
            val message: String = if (e.localizedMessage != null) e.localizedMessage!! else "Error"
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult<Any>(message, true)
                is ConnectException -> ErrorResult<Any>(message, true)
                is IOException -> ErrorResult<Any>(message, false)
                else -> ErrorResult<Any>(message, false)
            }
        }
    }

    /**
     * Fetches a single channel by putting catchup_id into the URL path and calling fetchUrlTopic.
     */
    suspend fun getChannel(
        catchup_id: String?,
    ): Result<*> {
        // catchup_id becomes a path segment without encoding. "abc" gives
        // ".../liveTV/channel/abc", null gives ".../channel/null", and a value containing "/" adds
        // extra path segments.
        val endPoint = "https://api2.streamguide.example/api/v4.7/web/liveTV/channel/$catchup_id"
        return try {
            val context = AppPackageHelper.getInstance().context as Context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult<Any>(
                    "No Internet Connection", true
                )
            }
            val response = api.fetchUrlTopic(endPoint)
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                val headers = response.headers()
                val urlString = response.raw().request.url.toString()
                // Login responses carry the auth token in a header
                if (urlString == "https://accounts.newsportal.example/v3/email/login/viaOtp" || urlString == "https://accounts.newsportal.example/v3/email/login/viaPassword") {
                    k0_2.A("token", headers.get("authorization"))
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult<Any>(errorResponseModel!!.message, false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Bad Request", false, response.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context as Context
                        ContentHelper.logoutUser(context)
                        ErrorResult<Any>("Unauthorized", false, response.code())
                    }

                    403 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Something went wrong", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Something went wrong", false, response.code())
                        }
                    }

                    404 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) {
                                // When the 404 message is anything other than the profile text,
                                // the message is simply returned, leaving the caller to decide
                                // what a missing channel means.
                                if (errorResponseModel.message.equals("Profile does not match conditions with client_id")) {
                                    val context = AppPackageHelper.getInstance().context as Context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult<Any>(errorResponseModel.message, false, response.code())
                            } else ErrorResult<Any>("Not Found", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Invalid Request", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Invalid Request", false, response.code())
                        }
                    }

                    429 -> {
                        try {
                            val urlString = response.raw().request.url.toString()
                            if (urlString.contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val json = response.errorBody()?.string()
                                val renewIspResponse = Gson().fromJson(json, RenewIspResponse::class.java)
                                ErrorResult<Any>("Not Found", false, response.code(), null, renewIspResponse)
                            } else {
                                val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponseModel != null) ErrorResult<Any>(errorResponseModel.message, false, response.code(), errorResponseModel.data, null) else ErrorResult<Any>("Not Found", false, response.code())
                            }
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    // The fallback text here is used both when parseReader yields null and when it
                    // throws.
                    500 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Internal Server Error", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Internal Server Error", false, response.code())
                        }
                    }

                    else -> ErrorResult<Any>("API Error", false, response.code())
                }
            }
        } catch (e: Exception) {
            val message: String = if (e.localizedMessage != null) e.localizedMessage!! else "Error"
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult<Any>(message, true)
                is ConnectException -> ErrorResult<Any>(message, true)
                is IOException -> ErrorResult<Any>(message, false)
                else -> ErrorResult<Any>(message, false)
            }
        }
    }

    /**
     * Loads one live TV section whose path the caller supplies, through fetchUrlFeature. The other
     * twelve arguments become query parameters next to the fixed module_name=livetv and
     * platform=tv.
     */
    suspend fun getLiveTvSection(
        url: String?,
        section: String?,
        limit: Int?,
        pinIt : Boolean,
        title : String?,
        clientId : String?,
        templateName : String?,
        lang_pref : Boolean,
        language : Boolean,
        genre : Boolean,
        provider : Boolean,
        isShuffle : Boolean,
        randomId : Int?,
    ): Result<*> {
        // url is appended right after "/api" with no separator, so it must begin with "/".
        // "/v1/section" gives ".../api/v1/section?module_name=livetv...", while "v1/section" gives
        // ".../apiv1/section". Booleans print as true or false, a null title or randomId prints as
        // "null", and the title goes in exactly as given.
        val endPoint = "https://api2.streamguide.example/api$url?module_name=livetv&platform=tv&section=$section&limit=$limit&pin_it=$pinIt&title=$title&client_id=$clientId&template_name=$templateName&lang_pref=$lang_pref&language=$language&genre=$genre&provider=$provider&isShuffle=$isShuffle&randomId=$randomId"
        return try {
            val context = AppPackageHelper.getInstance().context as Context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult<Any>(
                    "No Internet Connection", true
                )
            }
            // This is the only method whose request path comes from the caller; the host is still
            // fixed.
            val response = api.fetchUrlFeature(endPoint)
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                val headers = response.headers()
                val urlString = response.raw().request.url.toString()
                // Login responses carry the auth token in a header
                if (urlString == "https://accounts.newsportal.example/v3/email/login/viaOtp" || urlString == "https://accounts.newsportal.example/v3/email/login/viaPassword") {
                    k0_2.A("token", headers.get("authorization"))
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    // A parsed message m gives ErrorResult(m, false, 400). A body that parses to
                    // null trips the !! and gives "Bad Request" with 400.
                    400 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult<Any>(errorResponseModel!!.message, false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Bad Request", false, response.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context as Context
                        ContentHelper.logoutUser(context)
                        ErrorResult<Any>("Unauthorized", false, response.code())
                    }

                    403 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Something went wrong", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Something went wrong", false, response.code())
                        }
                    }

                    404 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) {
                                if (errorResponseModel.message.equals("Profile does not match conditions with client_id")) {
                                    val context = AppPackageHelper.getInstance().context as Context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult<Any>(errorResponseModel.message, false, response.code())
                            } else ErrorResult<Any>("Not Found", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Invalid Request", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Invalid Request", false, response.code())
                        }
                    }

                    429 -> {
                        try {
                            val urlString = response.raw().request.url.toString()
                            if (urlString.contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val json = response.errorBody()?.string()
                                val renewIspResponse = Gson().fromJson(json, RenewIspResponse::class.java)
                                ErrorResult<Any>("Not Found", false, response.code(), null, renewIspResponse)
                            } else {
                                val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponseModel != null) ErrorResult<Any>(errorResponseModel.message, false, response.code(), errorResponseModel.data, null) else ErrorResult<Any>("Not Found", false, response.code())
                            }
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    500 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Internal Server Error", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Internal Server Error", false, response.code())
                        }
                    }

                    else -> ErrorResult<Any>("API Error", false, response.code())
                }
            }
        } catch (e: Exception) {
            val message: String = if (e.localizedMessage != null) e.localizedMessage!! else "Error"
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult<Any>(message, true)
                is ConnectException -> ErrorResult<Any>(message, true)
                is IOException -> ErrorResult<Any>(message, false)
                else -> ErrorResult<Any>(message, false)
            }
        }
    }

    /**
     * Fetches one page of widgets for the livetv menu via fetchUrlGroup, adding a fresh randomId
     * on every call.
     */
    suspend fun getWidgetList(
        page: Int?,
        limit: Int?,
    ): Result<*> {
        // Unlike the other methods, this one builds the URL inside the try, after the connectivity
        // check, so no random number is drawn when offline.
        return try {
            val context = AppPackageHelper.getInstance().context as Context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult<Any>(
                    "No Internet Connection", true
                )
            }
            // IntRange is inclusive at both ends, so randomId is a six-digit number from 500000 to
            // 999999. range.random() uses Kotlin's default Random.
            val range = 500000..999999
            // The path ends in "list/" before the query. With page=1, limit=10 and a draw of
            // 734512, the query is "?platform=tv&menu=livetv&randomId=734512&page=1&limit=10", so
            // two calls with the same page and limit send different URLs.
            val endPoint = "https://api2.streamguide.example/api/v2.1/mobile/widget/list/?platform=tv&menu=livetv&randomId=${range.random()}&page=$page&limit=$limit"
            val response = api.fetchUrlGroup(endPoint)
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                val headers = response.headers()
                val urlString = response.raw().request.url.toString()
                // Login responses carry the auth token in a header
                if (urlString == "https://accounts.newsportal.example/v3/email/login/viaOtp" || urlString == "https://accounts.newsportal.example/v3/email/login/viaPassword") {
                    k0_2.A("token", headers.get("authorization"))
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult<Any>(errorResponseModel!!.message, false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Bad Request", false, response.code())
                        }
                    }

                    401 -> {
                        // The logout uses the same AppPackageHelper Context as the connectivity
                        // check, looked up again at this point.
                        val context = AppPackageHelper.getInstance().context as Context
                        ContentHelper.logoutUser(context)
                        ErrorResult<Any>("Unauthorized", false, response.code())
                    }

                    403 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Something went wrong", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Something went wrong", false, response.code())
                        }
                    }

                    404 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) {
                                if (errorResponseModel.message.equals("Profile does not match conditions with client_id")) {
                                    val context = AppPackageHelper.getInstance().context as Context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult<Any>(errorResponseModel.message, false, response.code())
                            } else ErrorResult<Any>("Not Found", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Invalid Request", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Invalid Request", false, response.code())
                        }
                    }

                    429 -> {
                        try {
                            val urlString = response.raw().request.url.toString()
                            if (urlString.contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val json = response.errorBody()?.string()
                                val renewIspResponse = Gson().fromJson(json, RenewIspResponse::class.java)
                                ErrorResult<Any>("Not Found", false, response.code(), null, renewIspResponse)
                            } else {
                                val errorResponseModel: GetErrorResponse? = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponseModel != null) ErrorResult<Any>(errorResponseModel.message, false, response.code(), errorResponseModel.data, null) else ErrorResult<Any>("Not Found", false, response.code())
                            }
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Not Found", false, response.code())
                        }
                    }

                    500 -> {
                        try {
                            val errorResponseModel: GetErrorResponse? =
                                JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorResponseModel != null) ErrorResult<Any>(
                                errorResponseModel.message,
                                false,
                                response.code()
                            ) else ErrorResult<Any>("Internal Server Error", false, response.code())
                        } catch (exception: Exception) {
                            ErrorResult<Any>("Internal Server Error", false, response.code())
                        }
                    }

                    else -> ErrorResult<Any>("API Error", false, response.code())
                }
            }
        } catch (e: Exception) {
            val message: String = if (e.localizedMessage != null) e.localizedMessage!! else "Error"
            // The same ordering applies here: cancellation first, then the two connectivity cases
            // flagged true, then IOException and everything else flagged false.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult<Any>(message, true)
                is ConnectException -> ErrorResult<Any>(message, true)
                is IOException -> ErrorResult<Any>(message, false)
                else -> ErrorResult<Any>(message, false)
            }
        }
    }

}
