/*
 * Wraps eleven ApiService calls and turns each Retrofit Response, or each exception thrown on the
 * way, into a SuccessResult or an ErrorResult. Every public method runs the same steps in the same
 * order: a connectivity check through ConnectivityManager on the context from AppPackageHelper,
 * the call itself, a mapping from HTTP status to result that reads the error body through n_2().c,
 * and a mapping from exception to result that flags UnknownHostException and ConnectException as
 * network errors. The first eight methods write those steps out in full. The last three pass a
 * lambda to the private request helper, which keeps the same rules in a shorter form but has no
 * login-header step and no renewal form of 429. The mapping has side effects beyond the returned
 * value: a 401 calls ContentHelper.logoutUser, and one exact 404 message restarts the task at
 * MultipleProfilesActivity.
 */
package app.network

import android.content.Context
import app.model2.ShowPopupResponse
import app.model.WidgetListResponse
import app.model.WidgetDataResponse
import app.model.ContinueWatchingResponse
import app.model.ResponseReviewList
import app.model.ResponseRatingSubmitted
import app.model.ResetDeviceLimitResponse
import app.model.NotificationResponse
import app.model.DeviceRegistrationResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.model.GetErrorResponse
import app.model.RemoveContinueWatchingRequest
import app.model.RenewIspResponse
import app.model2.RequestSubmitRating
import app.model2.TvDeviceRequest
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import qf.n_2
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * The only state is the ApiService passed in. Every method reads the Android context afresh from
 * AppPackageHelper.getInstance() instead of keeping one, so each call depends on that singleton
 * handing back a usable context at the moment of the call.
 */
class ApiRepository2(  val apiService: ApiService) {


    /**
     * Sends requestBody through apiService.loginUser and maps the outcome to a Result. The seven
     * long methods after it repeat these steps and differ only in how the request is built and
     * which ApiService method sends it.
     */
    suspend fun loginUser(requestBody: TvDeviceRequest): Result<DeviceRegistrationResponse> {
        // The try is an expression. On success its value is the Response, and every catch branch
        // returns from the method, so after this block response always holds a real Response and
        // the code below never handles a missing one.
        val response = try {
            // If getSystemService gives null, the cast to the non-null ConnectivityManager throws.
            // That exception reaches the catch at the foot of this try and comes back with
            // isNetworkError false.
            val con = AppPackageHelper.getInstance().context
            val connectivityManager = con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // activeNetwork is null when no network is up, and getNetworkCapabilities then returns
            // null as well, which the nc == null test below turns into the no-internet result.
            // Reading it needs the ACCESS_NETWORK_STATE permission; without it a SecurityException
            // goes to the catch.
            val network = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(network)

            // NET_CAPABILITY_INTERNET means the network is meant to reach the internet, not that
            // it has been validated. A network behind a sign-in page therefore passes this test,
            // and its failure shows up later as an exception from the request. The early return
            // skips the request and passes no errorCode.
            if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult(message = "No Internet Connection", isNetworkError = true)
            }
            // This is the suspending Retrofit call. Its Response becomes the value of the try, and
            // anything it throws, such as a DNS or socket failure, goes to the catch below.
            apiService.loginUser(requestBody)
        } catch (e: Exception) {
            // Rethrowing CancellationException lets coroutine cancellation reach the caller. If it
            // were mapped to an ErrorResult, a cancelled caller would receive a result instead of
            // stopping.
            if (e is CancellationException) throw e
            // localizedMessage is null for an exception created without a message, and in that
            // case the text becomes Error.
            val errorMessage = e.localizedMessage ?: "Error"
            // The order of the branches matters. UnknownHostException and ConnectException are
            // both subclasses of IOException, so they must be tested before it, or they would come
            // back with isNetworkError false. The IOException branch and the else branch give the
            // same result, so only the first two cases set the network flag.
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }


        // A second try guards the status mapping. An exception thrown while reading the raw
        // request, the headers or the body therefore becomes an ErrorResult by the same
        // classification as the first catch, instead of leaving the method.
        try {
            // isSuccessful covers 200 to 299, but only 200 and 201 count as success here. For
            // example, a 204 is successful to Retrofit but matches neither test. It falls to the
            // when below, finds no branch for 204, and returns API Error with errorCode 204
            // without reading any body.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                // raw().request is the OkHttp request behind this response. Its URL string is
                // compared whole, so any extra query parameter or a trailing slash stops it from
                // matching either login URL, and the header step is skipped.
                val requestURL = response.raw().request.url.toString()
                if (requestURL == "https://accounts.news.example/v3/email/login/viaOtp" ||
                    requestURL == "https://accounts.news.example/v3/email/login/viaPassword"
                ) {
                    // OkHttp looks up header names without regard to case, so an Authorization
                    // header in any capitalisation is found. When the header is absent, the value
                    // handed on is null.
                    val headers = response.headers()
                    // keeps the auth token returned by the login endpoints
                    k0_2.A("token", headers["authorization"])
                }

                // body() can be null on a 200 or 201 that has an empty body, and that null goes
                // through as the data of the SuccessResult.
                return SuccessResult(data = response.body())
            } else {
                // Each known status has its own branch, and each branch is an expression that
                // yields an ErrorResult carrying the HTTP code. Codes without a branch, such as
                // 405 or 502, go to else with the fixed text API Error and no body read.
                return when (response.code()) {
                    // For 400, the text shown comes from the server's error body whenever that
                    // body reads as a GetErrorResponse.
                    400 -> {
                        // As in the 403 to 500 cases, a missing error body, or a result of c that
                        // does not cast to GetErrorResponse, selects the fixed fallback message.
                        try {
                            // charStream opens a Reader over the body. An OkHttp body can be read
                            // only once, so each branch reads it a single time, and no earlier
                            // step may touch it.
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            // The cast is to a non-null type, so a null from c throws just as a
                            // value of another type does.
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            // The server's message goes to the caller unchanged. errorCode keeps
                            // the 400, so callers can tell this result apart from a 403, which
                            // shares the fallback text.
                            ErrorResult(
                                message = getErrorResponse.message,
                                isNetworkError = false,
                                errorCode = response.code()
                            )
                        } catch (e: Exception) {
                            // Any exception in the parse lands here, including the failing cast.
                            // Because Something went wrong is also the 403 fallback, only
                            // errorCode separates the two cases.
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // A 401 from any call made through this class logs the user out as a side
                    // effect before the result reaches the caller. The error body is not read.
                    401 -> {

                        // logoutUser runs inline, before the ErrorResult is built. If it throws,
                        // the outer catch returns that exception's message instead of
                        // Unauthorized, and no errorCode is passed.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        ErrorResult(message = "Unauthorized", isNetworkError = false, errorCode = response.code())
                    }

                    // 403 reads and parses the body exactly as 400 does and uses the same fallback
                    // text.
                    403 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // 404 is the only status here that can start a screen. When the server's
                    // message equals the exact profile-mismatch text, the app moves to
                    // MultipleProfilesActivity and still returns the error to the caller.
                    404 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            if (getErrorResponse!=null) {
                                // The comparison is exact and case-sensitive. A message that
                                // differs by one character, or has a trailing space, only yields
                                // the ErrorResult, with no screen change.
                                if (getErrorResponse.message=="Profile does not match conditions with client_id"){
                                    // The intent is started from the context held by
                                    // AppPackageHelper, which need not be an Activity. Starting an
                                    // activity from a non-Activity context without
                                    // FLAG_ACTIVITY_NEW_TASK throws, which is why that flag is set
                                    // below.
                                    val intent = Intent(AppPackageHelper.getInstance().context, MultipleProfilesActivity::class.java)
                                    // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                                    // FLAG_ACTIVITY_NEW_TASK. Together they clear the task
                                    // MultipleProfilesActivity is started in before it starts, so
                                    // back does not return to the activities that were in that
                                    // task.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // startActivity sits inside the try. If it throws, the catch
                                    // below returns Not Found instead of the server's message.
                                    AppPackageHelper.getInstance().context.startActivity(intent)
                                }
                            }
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            // 429 falls back to the same Not Found text, so for this text too
                            // errorCode is what tells the cases apart.
                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // 422 follows the same pattern as 400, with Invalid Request as its fallback.
                    422 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Invalid Request", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // 429 has two forms, chosen by the request URL. A renewal request keeps the
                    // body parsed as RenewIspResponse. Any other request keeps the data field of
                    // GetErrorResponse as extra.
                    429 -> {

                        // The URL is read before the inner try, so an exception here goes to the
                        // outer catch rather than to this branch's Not Found fallback.
                        val fullUrl = response.raw().request.url.toString()

                        try {
                            // contains with ignoreCase false is a case-sensitive substring test.
                            // The renewal path can therefore appear anywhere in the URL, after any
                            // host or prefix, and still match.
                            if (fullUrl.contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                // string() reads the whole body into memory and consumes it. A
                                // missing body gives null here.
                                val errorBody: String? = response.errorBody()?.string()
                                // Gson returns null for null or empty input. The cast to the
                                // non-null RenewIspResponse then throws, which sends this branch
                                // to the Not Found fallback without any renewIspResponse.
                                val getErrorResponse = Gson().fromJson(errorBody,RenewIspResponse::class.java) as RenewIspResponse

                                 // The message is the fixed text Not Found even when the body
                                 // parses. The server's details reach the caller only through
                                 // renewIspResponse.
                                 ErrorResult(
                                    message = "Not Found",
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                     renewIspResponse = getErrorResponse
                                )

                            } else {
                                val errorBody = response.errorBody()?.let { it.charStream() }
                                val getErrorResponse = n_2().c(errorBody) as GetErrorResponse

                                 // For other 429s, the data field of the parsed error goes out as
                                 // extra together with the server's message. The request helper at
                                 // the end of the class does the same for every 429.
                                 ErrorResult(
                                    message = getErrorResponse.message,
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    extra = getErrorResponse.data
                                )

                            }
                        } catch (e: Exception) {

                             // Both 429 forms share this fallback, so a failed renewal parse and a
                             // failed generic parse look the same to the caller: Not Found, code
                             // 429, and neither extra nor renewIspResponse.
                             ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())

                        }
                    }

                    // 500 applies the safe call to charStream directly, which behaves the same as
                    // the let form in the other branches.
                    500 -> {
                        try {
                            val errorBody = response.errorBody()?.charStream()
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            // Internal Server Error is used only when a 500 body does not yield a
                            // GetErrorResponse. A readable body replaces it with the server's own
                            // text.
                            ErrorResult(message = "Internal Server Error", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    else ->  ErrorResult(message = "API Error", isNetworkError = false, errorCode = response.code())
                }
            }
        } catch (e: Exception) {
            // This catch handles what the mapping itself throws, such as a failure while reading
            // the raw request or the error body. Its classification matches the first catch, so
            // the same exception type gives the same flag whichever step threw it.
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }
    }

    /**
     * Takes no input. It builds a notification URL with a fresh random id, fetches it through
     * apiService.fetchUrlPromo, and applies the same status and exception mapping as loginUser.
     */
    suspend fun fetchSubscriptionExpiryNotification(): Result<NotificationResponse> {
        // nextInt with an IntRange includes both ends, so the id is one of 500000 values from
        // 500000 to 999999 and always has six digits.
        val randomID = Random.nextInt(500000..999999)


        // The URL is built before the connectivity check, so an id is drawn even on calls that end
        // with No Internet Connection.
        val url = "https://api.streaming.example/api/v3.1/mobile/notification?type=subs_expire&randomId=" + randomID

        val response = try {
            val con = AppPackageHelper.getInstance().context
            val connectivityManager = con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(network)

            if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult(message = "No Internet Connection", isNetworkError = true)
            }
            // fetchUrlPromo receives the whole URL, so the endpoint is chosen here and not by
            // ApiService.
            apiService.fetchUrlPromo(url)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }


        try {
            // As in loginUser, only 200 and 201 produce a SuccessResult. A 200 with an empty body
            // gives a SuccessResult whose data is null.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestURL = response.raw().request.url.toString()
                // The URL compared is the one OkHttp reports for the final response. The header
                // block runs only when that URL equals one of the login URLs exactly.
                if (requestURL == "https://accounts.news.example/v3/email/login/viaOtp" ||
                    requestURL == "https://accounts.news.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // keeps the auth token returned by the login endpoints
                    k0_2.A("token", headers["authorization"])
                }

                return SuccessResult(data = response.body())
            } else {
                return when (response.code()) {
                    // The error statuses map as in loginUser. The server's text is used for 400,
                    // 403, 404, 422, 429 and 500 when the body parses, and a fixed text per status
                    // is used when it does not.
                    400 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(
                                message = getErrorResponse.message,
                                isNetworkError = false,
                                errorCode = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // A 401 on this fetch logs the user out in the same way a 401 on login does.
                    // The caller gets Unauthorized with code 401.
                    401 -> {

                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        ErrorResult(message = "Unauthorized", isNetworkError = false, errorCode = response.code())
                    }

                    403 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // The profile-mismatch redirect is not tied to any endpoint. A 404 from this
                    // fetch carrying that exact message also restarts the task at
                    // MultipleProfilesActivity.
                    404 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            if (getErrorResponse!=null) {
                                if (getErrorResponse.message=="Profile does not match conditions with client_id"){
                                    val intent = Intent(AppPackageHelper.getInstance().context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    AppPackageHelper.getInstance().context.startActivity(intent)
                                }
                            }
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Invalid Request", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // The renewal test looks at the URL of the response, not at which method ran.
                    // Every long method therefore carries both 429 forms, and for a URL without
                    // the renewal path only the generic form can apply.
                    429 -> {

                        val fullUrl = response.raw().request.url.toString()

                        try {
                            if (fullUrl.contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                val errorBody: String? = response.errorBody()?.string()
                                val getErrorResponse = Gson().fromJson(errorBody,RenewIspResponse::class.java) as RenewIspResponse

                                ErrorResult(
                                    message = "Not Found",
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    renewIspResponse = getErrorResponse
                                )

                            } else {
                                val errorBody = response.errorBody()?.let { it.charStream() }
                                val getErrorResponse = n_2().c(errorBody) as GetErrorResponse

                                ErrorResult(
                                    message = getErrorResponse.message,
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    extra = getErrorResponse.data
                                )

                            }
                        } catch (e: Exception) {

                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())

                        }
                    }

                    500 -> {
                        try {
                            // As in the other branches, a 500 reads its body once through
                            // charStream and takes the fallback if c gives something other than a
                            // GetErrorResponse.
                            val errorBody = response.errorBody()?.charStream()
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Internal Server Error", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    else ->  ErrorResult(message = "API Error", isNetworkError = false, errorCode = response.code())
                }
            }
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }
    }

    /**
     * Builds a URL from its arguments and fetches it through apiService.fetchUrlMenu. The path
     * after the api prefix comes from URl, and the other arguments become query parameters in a
     * fixed order.
     */
    suspend fun fetchSectionList(moduleName: String, sectionName: String, limitData: Int?, language: String, template_name: String, pinIt: Boolean, randomID: Int,URl: String): Result<WidgetDataResponse> {

        // Values are joined without URL encoding, so callers must pass text that is already safe
        // in a query, and a null limitData is written as the word null. URl goes straight after
        // /api with no separator added, so it needs its own leading slash. For example, moduleName
        // home, sectionName top, template_name grid, pinIt true, limitData 10, randomID 512345 and
        // language en give the query
        // platform=tv&module_name=home&section=top&template_name=grid&pin_it=true&limit=10&randomID=512345&language=en.
        val url = "https://api.streaming.example/api"+URl+"?platform=tv&module_name="+moduleName+"&section="+sectionName+"&template_name="+template_name+"&pin_it="+pinIt+"&limit="+limitData+"&randomID=" + randomID+"&language="+ language

        val response = try {
            val con = AppPackageHelper.getInstance().context
            val connectivityManager = con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(network)

            if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult(message = "No Internet Connection", isNetworkError = true)
            }
            // fetchUrlMenu is also the call behind fetchFavouriteChannels and
            // fetch_Live_Tvprovider, so all three produce a WidgetDataResponse.
            apiService.fetchUrlMenu(url)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }


        try {
            // The same two codes count as success here. A 204 for this URL would return API Error
            // with code 204 rather than an empty row.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestURL = response.raw().request.url.toString()
                if (requestURL == "https://accounts.news.example/v3/email/login/viaOtp" ||
                    requestURL == "https://accounts.news.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // keeps the auth token returned by the login endpoints
                    k0_2.A("token", headers["authorization"])
                }

                return SuccessResult(data = response.body())
            } else {
                return when (response.code()) {
                    400 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(
                                message = getErrorResponse.message,
                                isNetworkError = false,
                                errorCode = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // A 401 while loading this data logs the user out too, and no row data comes
                    // back.
                    401 -> {

                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        ErrorResult(message = "Unauthorized", isNetworkError = false, errorCode = response.code())
                    }

                    403 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    404 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            if (getErrorResponse!=null) {
                                if (getErrorResponse.message=="Profile does not match conditions with client_id"){
                                    val intent = Intent(AppPackageHelper.getInstance().context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    AppPackageHelper.getInstance().context.startActivity(intent)
                                }
                            }
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Invalid Request", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // With a URL built from URl, the renewal form of 429 applies only if URl
                    // itself contains the renewal path. Otherwise the result carries the server
                    // message and extra.
                    429 -> {

                        val fullUrl = response.raw().request.url.toString()

                        try {
                            if (fullUrl.contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                val errorBody: String? = response.errorBody()?.string()
                                val getErrorResponse = Gson().fromJson(errorBody,RenewIspResponse::class.java) as RenewIspResponse

                                ErrorResult(
                                    message = "Not Found",
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    renewIspResponse = getErrorResponse
                                )

                            } else {
                                val errorBody = response.errorBody()?.let { it.charStream() }
                                val getErrorResponse = n_2().c(errorBody) as GetErrorResponse

                                ErrorResult(
                                    message = getErrorResponse.message,
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    extra = getErrorResponse.data
                                )

                            }
                        } catch (e: Exception) {

                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())

                        }
                    }

                    500 -> {
                        try {
                            val errorBody = response.errorBody()?.charStream()
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Internal Server Error", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    else ->  ErrorResult(message = "API Error", isNetworkError = false, errorCode = response.code())
                }
            }
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }
    }

    /**
     * Fetches the list for one menu through apiService.fetchUrlSlider and maps the outcome as
     * loginUser does.
     */
    suspend fun fetchWidgetList(menu: String): Result<WidgetListResponse> {
        val response = try {
            val con = AppPackageHelper.getInstance().context
            val connectivityManager = con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(network)

            if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult(message = "No Internet Connection", isNetworkError = true)
            }
            // Unlike fetchSectionList and the notification fetch, this URL is built inside the
            // try, after the connectivity check, so nothing is built when offline. menu is added
            // as the last query value without encoding, so an empty menu sends menu= with no
            // value.
            val widgetUrl = "https://api.streaming.example/api/v4.5/mobile/widget/list/?platform=tv&menu=" + menu
            // The Response from fetchUrlSlider is the value of the try, and its body becomes the
            // data of the SuccessResult below.
            apiService.fetchUrlSlider(widgetUrl)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }


        try {
            // Only 200 and 201 pass. Any other code, including other 2xx codes, goes to the status
            // mapping.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestURL = response.raw().request.url.toString()
                if (requestURL == "https://accounts.news.example/v3/email/login/viaOtp" ||
                    requestURL == "https://accounts.news.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // keeps the auth token returned by the login endpoints
                    k0_2.A("token", headers["authorization"])
                }

                return SuccessResult(data = response.body())
            } else {
                return when (response.code()) {
                    400 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(
                                message = getErrorResponse.message,
                                isNetworkError = false,
                                errorCode = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    401 -> {

                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        ErrorResult(message = "Unauthorized", isNetworkError = false, errorCode = response.code())
                    }

                    403 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // A 404 for a menu runs the same profile check, so a mismatch on this fetch
                    // also restarts the task at MultipleProfilesActivity.
                    404 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            if (getErrorResponse!=null) {
                                if (getErrorResponse.message=="Profile does not match conditions with client_id"){
                                    val intent = Intent(AppPackageHelper.getInstance().context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    AppPackageHelper.getInstance().context.startActivity(intent)
                                }
                            }
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Invalid Request", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    429 -> {

                        val fullUrl = response.raw().request.url.toString()

                        try {
                            if (fullUrl.contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                val errorBody: String? = response.errorBody()?.string()
                                val getErrorResponse = Gson().fromJson(errorBody,RenewIspResponse::class.java) as RenewIspResponse

                                ErrorResult(
                                    message = "Not Found",
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    renewIspResponse = getErrorResponse
                                )

                            } else {
                                val errorBody = response.errorBody()?.let { it.charStream() }
                                val getErrorResponse = n_2().c(errorBody) as GetErrorResponse

                                ErrorResult(
                                    message = getErrorResponse.message,
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    extra = getErrorResponse.data
                                )

                            }
                        } catch (e: Exception) {

                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())

                        }
                    }

                    500 -> {
                        try {
                            val errorBody = response.errorBody()?.charStream()
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Internal Server Error", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    else ->  ErrorResult(message = "API Error", isNetworkError = false, errorCode = response.code())
                }
            }
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }
    }

    /**
     * Fetches a list from a fixed URL through apiService.fetchUrlQueue. There is no random id, so
     * repeated calls request exactly the same URL.
     */
    suspend fun fetchAppRatingReview(): Result<ResponseReviewList> {

        val url = "https://api.streaming.example/api/user-service/v1/user/app-rating/reviewlist"

        val response = try {
            val con = AppPackageHelper.getInstance().context
            val connectivityManager = con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(network)

            if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult(message = "No Internet Connection", isNetworkError = true)
            }
            // The fixed URL goes whole to fetchUrlQueue, and its Response becomes the value of the
            // try.
            apiService.fetchUrlQueue(url)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }


        try {
            // Same success rule: 200, or 201 whatever isSuccessful says, and nothing else.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestURL = response.raw().request.url.toString()
                if (requestURL == "https://accounts.news.example/v3/email/login/viaOtp" ||
                    requestURL == "https://accounts.news.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // keeps the auth token returned by the login endpoints
                    k0_2.A("token", headers["authorization"])
                }

                return SuccessResult(data = response.body())
            } else {
                return when (response.code()) {
                    400 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(
                                message = getErrorResponse.message,
                                isNetworkError = false,
                                errorCode = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // A 401 here logs out as elsewhere. The caller sees Unauthorized and should
                    // not expect list data.
                    401 -> {

                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        ErrorResult(message = "Unauthorized", isNetworkError = false, errorCode = response.code())
                    }

                    403 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // The 404 branch still returns the server's message after the redirect has
                    // started, so the caller gets both the screen change and an ErrorResult.
                    404 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            if (getErrorResponse!=null) {
                                if (getErrorResponse.message=="Profile does not match conditions with client_id"){
                                    val intent = Intent(AppPackageHelper.getInstance().context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    AppPackageHelper.getInstance().context.startActivity(intent)
                                }
                            }
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Invalid Request", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // The generic 429 form hands GetErrorResponse.data to the caller as extra.
                    // When the parse fails, the caller gets Not Found and no extra.
                    429 -> {

                        val fullUrl = response.raw().request.url.toString()

                        try {
                            if (fullUrl.contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                val errorBody: String? = response.errorBody()?.string()
                                val getErrorResponse = Gson().fromJson(errorBody,RenewIspResponse::class.java) as RenewIspResponse

                                ErrorResult(
                                    message = "Not Found",
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    renewIspResponse = getErrorResponse
                                )

                            } else {
                                val errorBody = response.errorBody()?.let { it.charStream() }
                                val getErrorResponse = n_2().c(errorBody) as GetErrorResponse

                                ErrorResult(
                                    message = getErrorResponse.message,
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    extra = getErrorResponse.data
                                )

                            }
                        } catch (e: Exception) {

                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())

                        }
                    }

                    500 -> {
                        try {
                            val errorBody = response.errorBody()?.charStream()
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Internal Server Error", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    else ->  ErrorResult(message = "API Error", isNetworkError = false, errorCode = response.code())
                }
            }
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }
    }

    suspend fun fetchFeedbackPopup(): Result<ShowPopupResponse> {

        // Uses the same inclusive 500000 to 999999 range as the notification fetch, and the string
        // template puts the id in as randomId.
        val randomID = Random.nextInt(500000..999999)

        // The id is drawn before the connectivity check, as in the notification fetch, so an
        // offline call still draws one.
        val url = "https://api.streaming.example/api/user-service/v1/user/app-rating/show-feedback-popup?randomId=$randomID"

        val response = try {
            val con = AppPackageHelper.getInstance().context
            val connectivityManager = con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(network)

            if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult(message = "No Internet Connection", isNetworkError = true)
            }
            // fetchUrlNested receives the whole URL, random id included.
            apiService.fetchUrlNested(url)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }


        try {
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestURL = response.raw().request.url.toString()
                if (requestURL == "https://accounts.news.example/v3/email/login/viaOtp" ||
                    requestURL == "https://accounts.news.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // keeps the auth token returned by the login endpoints
                    k0_2.A("token", headers["authorization"])
                }

                return SuccessResult(data = response.body())
            } else {
                return when (response.code()) {
                    // Same error mapping as loginUser. A 400 with a body of the wrong shape
                    // returns Something went wrong with code 400.
                    400 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(
                                message = getErrorResponse.message,
                                isNetworkError = false,
                                errorCode = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // A 401 logs the user out during this fetch as well.
                    401 -> {

                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        ErrorResult(message = "Unauthorized", isNetworkError = false, errorCode = response.code())
                    }

                    403 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // The exact profile-mismatch message triggers the screen change on this fetch
                    // too. Any other 404 text is returned without it.
                    404 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            if (getErrorResponse!=null) {
                                if (getErrorResponse.message=="Profile does not match conditions with client_id"){
                                    val intent = Intent(AppPackageHelper.getInstance().context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    AppPackageHelper.getInstance().context.startActivity(intent)
                                }
                            }
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Invalid Request", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    429 -> {

                        val fullUrl = response.raw().request.url.toString()

                        try {
                            if (fullUrl.contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                val errorBody: String? = response.errorBody()?.string()
                                val getErrorResponse = Gson().fromJson(errorBody,RenewIspResponse::class.java) as RenewIspResponse

                                ErrorResult(
                                    message = "Not Found",
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    renewIspResponse = getErrorResponse
                                )

                            } else {
                                val errorBody = response.errorBody()?.let { it.charStream() }
                                val getErrorResponse = n_2().c(errorBody) as GetErrorResponse

                                ErrorResult(
                                    message = getErrorResponse.message,
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    extra = getErrorResponse.data
                                )

                            }
                        } catch (e: Exception) {

                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())

                        }
                    }

                    500 -> {
                        try {
                            val errorBody = response.errorBody()?.charStream()
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Internal Server Error", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    else ->  ErrorResult(message = "API Error", isNetworkError = false, errorCode = response.code())
                }
            }
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }
    }

    /**
     * The only long method that posts a body. requestBody and the fixed URL go to
     * apiService.postUrlRequest, and the same mapping applies, so a 201 from the server also
     * counts as success.
     */
    suspend fun submitAppRating(requestBody: RequestSubmitRating): Result<ResponseRatingSubmitted> {

        val url = "https://api.streaming.example/api/user-service/v1/user/app-rating/submitratingfeedback"

        val response = try {
            val con = AppPackageHelper.getInstance().context
            val connectivityManager = con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(network)

            if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult(message = "No Internet Connection", isNetworkError = true)
            }
            // The request body is passed to postUrlRequest as it is; nothing in this method reads
            // or checks it first.
            apiService.postUrlRequest(url, requestBody)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }


        try {
            // A 201 reply to this post gives a SuccessResult whose data is the body, or null if
            // the body is empty.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestURL = response.raw().request.url.toString()
                if (requestURL == "https://accounts.news.example/v3/email/login/viaOtp" ||
                    requestURL == "https://accounts.news.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // keeps the auth token returned by the login endpoints
                    k0_2.A("token", headers["authorization"])
                }

                return SuccessResult(data = response.body())
            } else {
                return when (response.code()) {
                    400 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(
                                message = getErrorResponse.message,
                                isNetworkError = false,
                                errorCode = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // A 401 on submit logs the user out, and the rating result returned is
                    // Unauthorized.
                    401 -> {

                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        ErrorResult(message = "Unauthorized", isNetworkError = false, errorCode = response.code())
                    }

                    403 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    404 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            if (getErrorResponse!=null) {
                                if (getErrorResponse.message=="Profile does not match conditions with client_id"){
                                    val intent = Intent(AppPackageHelper.getInstance().context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    AppPackageHelper.getInstance().context.startActivity(intent)
                                }
                            }
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // A 422 on this post takes the server's text when the body parses, otherwise
                    // Invalid Request, with code 422 in both cases.
                    422 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Invalid Request", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    429 -> {

                        val fullUrl = response.raw().request.url.toString()

                        try {
                            if (fullUrl.contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                val errorBody: String? = response.errorBody()?.string()
                                val getErrorResponse = Gson().fromJson(errorBody,RenewIspResponse::class.java) as RenewIspResponse

                                ErrorResult(
                                    message = "Not Found",
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    renewIspResponse = getErrorResponse
                                )

                            } else {
                                val errorBody = response.errorBody()?.let { it.charStream() }
                                val getErrorResponse = n_2().c(errorBody) as GetErrorResponse

                                ErrorResult(
                                    message = getErrorResponse.message,
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    extra = getErrorResponse.data
                                )

                            }
                        } catch (e: Exception) {

                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())

                        }
                    }

                    500 -> {
                        try {
                            val errorBody = response.errorBody()?.charStream()
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Internal Server Error", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    else ->  ErrorResult(message = "API Error", isNetworkError = false, errorCode = response.code())
                }
            }
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }
    }

    /**
     * Sends requestBody through apiService.removeContinueWatch. The request type is
     * RemoveContinueWatchingRequest, while the result is typed ResetDeviceLimitResponse, so
     * callers read the body as that type.
     */
    suspend fun postRequest(requestBody: RemoveContinueWatchingRequest): Result<ResetDeviceLimitResponse> {

        val response = try {
            val con = AppPackageHelper.getInstance().context
            val connectivityManager = con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(network)

            if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult(message = "No Internet Connection", isNetworkError = true)
            }
            // removeContinueWatch chooses its own endpoint. The method builds no URL, and only the
            // request body comes from the caller.
            apiService.removeContinueWatch(requestBody)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }


        try {
            // 200 or 201 only. Any other 2xx ends as API Error with that code.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestURL = response.raw().request.url.toString()
                if (requestURL == "https://accounts.news.example/v3/email/login/viaOtp" ||
                    requestURL == "https://accounts.news.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // keeps the auth token returned by the login endpoints
                    k0_2.A("token", headers["authorization"])
                }

                return SuccessResult(data = response.body())
            } else {
                // Same status mapping as loginUser.
                return when (response.code()) {
                    400 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(
                                message = getErrorResponse.message,
                                isNetworkError = false,
                                errorCode = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // A 401 on this call logs out like all the others.
                    401 -> {

                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        ErrorResult(message = "Unauthorized", isNetworkError = false, errorCode = response.code())
                    }

                    403 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Something went wrong", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    // The 404 branch is the same as loginUser's, including the screen change on
                    // the exact profile-mismatch message.
                    404 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            if (getErrorResponse!=null) {
                                if (getErrorResponse.message=="Profile does not match conditions with client_id"){
                                    val intent = Intent(AppPackageHelper.getInstance().context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    AppPackageHelper.getInstance().context.startActivity(intent)
                                }
                            }
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorBody = response.errorBody()?.let { it.charStream() }
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Invalid Request", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    429 -> {

                        val fullUrl = response.raw().request.url.toString()

                        try {
                            if (fullUrl.contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                val errorBody: String? = response.errorBody()?.string()
                                val getErrorResponse = Gson().fromJson(errorBody,RenewIspResponse::class.java) as RenewIspResponse

                                ErrorResult(
                                    message = "Not Found",
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    renewIspResponse = getErrorResponse
                                )

                            } else {
                                val errorBody = response.errorBody()?.let { it.charStream() }
                                val getErrorResponse = n_2().c(errorBody) as GetErrorResponse

                                ErrorResult(
                                    message = getErrorResponse.message,
                                    isNetworkError = false,
                                    errorCode = response.code(),
                                    extra = getErrorResponse.data
                                )

                            }
                        } catch (e: Exception) {

                            ErrorResult(message = "Not Found", isNetworkError = false, errorCode = response.code())

                        }
                    }

                    500 -> {
                        try {
                            val errorBody = response.errorBody()?.charStream()
                            val getErrorResponse = n_2().c(errorBody) as GetErrorResponse
                            ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = response.code())
                        } catch (e: Exception) {
                            ErrorResult(message = "Internal Server Error", isNetworkError = false, errorCode = response.code())
                        }
                    }

                    else ->  ErrorResult(message = "API Error", isNetworkError = false, errorCode = response.code())
                }
            }
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            return when (e) {
                is UnknownHostException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                is IOException -> ErrorResult(message = errorMessage, isNetworkError = false)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }
    }

    /** The profile's continue-watching titles, at most [limit]. */
    suspend fun fetchContinueWatchingData(limit: Int): Result<ContinueWatchingResponse> = request {
        // The URL is built inside the lambda, so the random id is drawn only after the
        // connectivity check passes, once per call. limit is written as given, so 0 or a negative
        // value reaches the server unchanged.
        apiService.fetchContinueWatching("https://api.streaming.example/api/v2.1/mobile/mediaprogress/continue-watching?platform=tv&limit=" + limit + "&randomId=" + Random.nextInt(500000..999999))
    }

    /** The profile's favourite live TV channels, as a row's rank. */
    suspend fun fetchFavouriteChannels(): Result<WidgetDataResponse> = request {
        // fetchUrlMenu on a fixed favourite-channel URL. Only the random id changes between calls.
        apiService.fetchUrlMenu("https://api.streaming.example/api/v4.1/mobile/liveTV/favourite-channel?platform=tv&randomId=" + Random.nextInt(500000..999999))
    }

    /** The live TV module's channels, as a row's rank. */
    suspend fun fetch_Live_Tvprovider(): Result<WidgetDataResponse> = request {
        // The same call as fetchFavouriteChannels, on a ranking URL with module_name livetv and a
        // fresh random id.
        apiService.fetchUrlMenu("https://api.streaming.example/api/v4.5/mobile/ranking?platform=tv&module_name=livetv&randomId=" + Random.nextInt(500000..999999))
    }

    /**
     * The steps of the methods above in one place, for the calls that need nothing else: the
     * connectivity check, the request, the status mapping (a 401 logs out, a 404 for a profile that
     * does not match opens the profile screen) and the exception mapping.
     */
    private suspend fun <T> request(call: suspend () -> Response<T>): Result<T> {
        // A single try covers the connectivity check, the call and the whole mapping. Every
        // exception, whether from the request or from reading the response, goes to the one catch
        // at the end.
        try {
            // The context and connectivity lookup match the long methods. A missing service makes
            // the cast throw, and that exception goes to the catch at the end.
            val con = AppPackageHelper.getInstance().context
            val connectivityManager = con.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // When there is no active network, the capabilities lookup is handed null and returns
            // null, which the test below treats as no internet.
            val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult(message = "No Internet Connection", isNetworkError = true)
            }
            // call is run exactly once. The lambda decides the endpoint and builds its URL at this
            // point.
            val response = call()
            // Same success rule as the long methods: 200 and 201 only. There is no login URL or
            // header step here, so lambdas passed in never reach k0_2.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                return SuccessResult(data = response.body())
            }
            // The code is read once and used both to choose the branch and as errorCode.
            val code = response.code()
            // 401 is handled before the fallback table because it reads no body and has no
            // fallback. logoutUser runs before the result is returned.
            if (code == 401) {
                ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                return ErrorResult(message = "Unauthorized", isNetworkError = false, errorCode = code)
            }
            // The when picks the text to use if the body cannot be parsed. Its else branch returns
            // at once, so codes without an entry never read the body. For example, a 502 returns
            // API Error with code 502, while a 422 goes on to the parse with Invalid Request held
            // as its fallback.
            val fallback = when (code) {
                // 400 and 403 share a fallback, as do 404 and 429, matching the texts in the long
                // methods.
                400, 403 -> "Something went wrong"
                404, 429 -> "Not Found"
                422 -> "Invalid Request"
                500 -> "Internal Server Error"
                else -> return ErrorResult(message = "API Error", isNetworkError = false, errorCode = code)
            }
            // The body is read once, here. A parse failure or a failed cast returns this code's
            // fallback at once, and a success leaves a GetErrorResponse to take the message from.
            val getErrorResponse = try {
                n_2().c(response.errorBody()?.charStream()) as GetErrorResponse
            } catch (e: Exception) {
                return ErrorResult(message = fallback, isNetworkError = false, errorCode = code)
            }
            // The screen change happens only after the body has parsed. Unlike in the long
            // methods, an exception from startActivity goes to the outer catch, so the result
            // carries that exception's message instead of Not Found.
            if (code == 404 && getErrorResponse.message == "Profile does not match conditions with client_id") {
                val intent = Intent(AppPackageHelper.getInstance().context, MultipleProfilesActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                AppPackageHelper.getInstance().context.startActivity(intent)
            }
            // extra is set only for 429. With no renewal form here, a 429 from a renewal URL still
            // takes its message and data from GetErrorResponse. For example, a 429 whose body
            // parses with message m and data d returns m, code 429 and extra d, while a 404 with
            // message m returns m with extra null.
            return ErrorResult(message = getErrorResponse.message, isNetworkError = false, errorCode = code,
                extra = if (code == 429) getErrorResponse.data else null)
        } catch (e: Exception) {
            // Rethrown so cancellation reaches the caller. Because this catch covers the mapping
            // as well as the call, cancellation during any step is passed on.
            if (e is CancellationException) throw e
            val errorMessage = e.localizedMessage ?: "Error"
            // UnknownHostException and ConnectException share one branch as network errors. The
            // separate IOException branch in the long methods gives the same result as their else
            // branch, so merging them here returns the same results.
            return when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(message = errorMessage, isNetworkError = true)
                else -> ErrorResult(message = errorMessage, isNetworkError = false)
            }
        }
    }
}
