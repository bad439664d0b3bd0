/*
 * Wraps twelve ApiService calls for content PINs, parental details, devices, logout and account
 * deletion as suspend functions, each returning a Result that callers branch on. Each call reads
 * the app context from the AppPackageHelper singleton and asks ConnectivityManager for an
 * internet-capable network. It then sends one request, using either a hard-coded URL or a bare
 * argument, and turns the response into a SuccessResult holding the body or an ErrorResult holding
 * a message and status code. Some outcomes also act on the app: a 401 calls
 * ContentHelper.logoutUser, a 404 with one exact message restarts into MultipleProfilesActivity,
 * and a success whose request URL equals one of two login URLs passes the authorization header to
 * k0_2.A. The class keeps no state besides api, so its methods need no call order among
 * themselves.
 */
package app.network

import android.content.Context
import app.model.ParentalResponse
import app.model.VerifyDeleteAccountOTPResponseData
import app.model.RankResponse
import app.model.LogoutDeviceResponse
import app.model.GetPinVerifyResponse
import app.model.GenerateParentalOtpVerifyResponse
import app.model.GenerateOtpResponse
import app.model.DeviceListResponse
import app.model.DeleteAccountProductResponse
import app.model.DeleteAccountFeedbackResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.metadata.CryptoConstants
import app.model.GetErrorResponse
import app.model.LogoutAllDeviceRequest
import app.model.LogoutDeviceRequest
import app.model.ProfileOtpVerificationRequest
import app.model.RenewIspResponse
import app.model2.DeleteAccountVerifyOtpRequest
import app.model2.ParentalControlRequest
import app.model2.PinValueRequest
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import util.StringUtils
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import json.JsonParser
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Random
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every method here follows the same steps: check for a network, make one ApiService call, then
 * map the HTTP status to a SuccessResult or an ErrorResult. Any Exception raised inside a method
 * is turned into an ErrorResult, except that coroutine cancellation is rethrown, so
 * callers branch on the Result rather than catching.
 */
class UserApiClient(
    val api: ApiService
) {

    /**
     * Sends the content PIN through postPinValue with a fixed URL and a fresh deviceid.
     * contentType is passed through unchanged as the first argument.
     */
    suspend fun setContentPin(contentType: Boolean, request: PinValueRequest): Result<GetPinVerifyResponse> =


        try {

            // The context is fetched from the AppPackageHelper singleton on every call instead of
            // being held in a field, so UserApiClient needs only its ApiService to be built and
            // keeps no Android object alive between calls.
            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            // activeNetwork is null when nothing is connected, and getNetworkCapabilities(null)
            // then returns null, so that case and a network lacking NET_CAPABILITY_INTERNET both
            // take this early return. The capability means the network claims internet access, not
            // that access was validated, so a connected but unusable network passes here and its
            // failure arrives later through the catch.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                // No request is sent on this path, and the result sets isInternetError without a
                // status code, which keeps it apart from any reply the server could give.
                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }



            // nextInt(900) yields 0 to 899, so after adding 100 the deviceid is always a
            // three-digit string from 100 to 999; a draw of 42, for example, gives "142". A new
            // value is drawn on every call and stored nowhere, so consecutive calls usually send
            // different ids.
            val deviceid = (Random().nextInt(900) + 100).toString()

            // The URL and deviceid are both String values passed by position, so only their order
            // here keeps them in place; contentType goes first and the PinValueRequest last.
            val response = api.postPinValue(
                contentType,
                "https://api2.streamhub.example/api/v3/mobile/user/set-content-pin",
                deviceid,
                request
            )



            // && binds tighter than ||, so this reads (isSuccessful && code == 200) || code ==
            // 201. A 204 is successful but matches neither side, so it falls into the when below
            // and ends as "API Error" with code 204.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                // The URL is taken from the request attached to the raw response and compared as
                // one whole string, rather than from the constant handed to ApiService above.
                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                // This is exact string equality: a query string, a trailing slash or any other
                // difference in the request URL means no match, and the authorization header is
                // then not read at all.
                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    // headers["authorization"] is a name lookup, case-insensitive in OkHttp, and
                    // yields null when the header is absent; whatever it yields is passed on to
                    // k0_2.A together with the key "token".
                    k0_2.A("token", headers["authorization"])
                }
                // response.body() is handed over without a null check, so a 200 or 201 that
                // produced no body object still becomes a SuccessResult and the caller sees the
                // null.
                return SuccessResult(response.body())


            } else {

                // Every branch returns and keeps the status code on the ErrorResult.
                when (response.code()) {


                    // A body that fails to parse gives a fixed message, still with the status code.
                    400 -> {

                        // errorBody()?.charStream() gives parse null when the response has no
                        // error body; whether parse then throws or returns decides between the
                        // server's message and the fixed "Bad Request".
                        return try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // logoutUser runs before the ErrorResult is built. If it throws, the outer
                        // catch returns an ErrorResult built from that exception's message
                        // instead, and the 401 code is lost.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                // The comparison is exact and case-sensitive String equality on
                                // the parsed message; any other 404 message skips the navigation
                                // and is simply returned as the ErrorResult message.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    // NEW_TASK lets startActivity run from a context that is not
                                    // an Activity, and CLEAR_TASK, which takes effect only
                                    // together with NEW_TASK, empties the task first, so
                                    // MultipleProfilesActivity starts on a fresh back stack.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // startActivity sits inside the inner try, so if launching
                                    // throws, the catch below returns the plain "Not Found" with
                                    // code 404 and the parsed server message is dropped.
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            // Reached only when parse returns null instead of throwing; the fixed
                            // text stands in for the missing server message, and the 404 code is
                            // kept.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        // The try is an expression: a parse exception yields null, so an
                        // unparseable body and a null from parse both end as "Invalid Request"
                        // with code 422.
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Same shape as the 422 branch, with "Something went wrong" as the text
                        // for a 403 whose body yields nothing usable; the code stays 403 either
                        // way.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Only status 500 exactly comes here; a 502 or 503 is not listed, takes
                        // the final else and returns "API Error" without its body being read.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            // The test runs on the URL of the request that was actually sent, so
                            // its outcome depends on what ApiService built for this call and not
                            // on which method of this class made it.
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                // string() reads the whole body as text. Gson.fromJson returns
                                // null for a null or empty string, so an empty 429 body gives a
                                // null RenewIspResponse rather than an exception.
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                // This return leaves the whole function from inside the try
                                // expression, carrying RenewIsp, the fixed text "Not Found" and
                                // code 429. If fromJson throws on malformed JSON, the catch yields
                                // null and the plain "Not Found" below is returned without
                                // RenewIsp.
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Only the 429 path copies errorResponse.data onto the ErrorResult; every
                        // other status in this method passes the message alone.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // Examples that reach here: 204, 302, 409, 502 and 503. Their bodies are
                        // never read, so the caller gets only "API Error" and the numeric code.
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            // CancellationException extends IllegalStateException, so catch (Exception) catches it
            // too. Rethrowing keeps a cancelled coroutine cancelled instead of letting it finish
            // normally with an ErrorResult.
            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            // localizedMessage can be null, for example for an exception built without a message;
            // "Error" is used then, so every ErrorResult from this catch has non-null text.
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    // UnknownHostException and ConnectException both extend IOException, so these
                    // two branches must stay above the IOException one; placed below it they would
                    // never be reached and would lose isInternetError.
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    // Timeouts land here: SocketTimeoutException is an IOException but neither of
                    // the two types above, so a slow server is reported without the internet-error
                    // flag being set.
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    // Failures that are not I/O land here.
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


    /**
     * Calls the deletion generateOtp URL through postUrlAuxiliary, passing nothing but that URL:
     * no request body and no deviceid. A 200 or 201 yields the GenerateOtpResponse; every other
     * outcome uses the same status mapping as setContentPin.
     */
    suspend fun requestDeleteOtp(): Result<GenerateOtpResponse> =


        try {

            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            // The capability answer is a snapshot. If the network drops between this check and the
            // request, the failure comes back as an exception and is mapped by the catch at the
            // end rather than by this branch.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }


            // Unlike setContentPin, no deviceid is drawn here, so the request carries only the URL
            // and whatever ApiService adds for postUrlAuxiliary.
            val response = api.postUrlAuxiliary(
                "https://api2.streamhub.example/api/v4.1/mobile/deleteuser/generateOtp"
            )

            // Worked through: a 200 gives (true && true) || false, which is true; a 201 gives
            // (true && false) || true, also true; a 202 gives (true && false) || false, which is
            // false, so a 202 ends up as "API Error" below.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    k0_2.A("token", headers["authorization"])
                }
                return SuccessResult(response.body())


            } else {

                // Codes are matched one by one with no ranges, so 409, 410 or 503, for example,
                // are not listed here and reach the final else.
                when (response.code()) {


                    400 -> {

                        // A parse failure of the 400 body keeps the status code.
                        return try {
                            // A fresh JsonParser is built for each error response, so parsing
                            // shares no state between calls or between statuses.
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // Every 401 calls logoutUser again. Nothing here checks whether it already
                        // ran, so several calls that fail with 401 at the same time each trigger
                        // it.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                // Even when the message matches, the method still returns an
                                // ErrorResult after launching the activity: the caller receives
                                // the 404, and the launch happens as a side effect.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            // An exception from parse, from reading the body or from startActivity
                            // all land in this catch, so the resulting "Not Found" cannot tell
                            // them apart.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // With errorResponse null, the fallback "Invalid Request" is used. A
                        // parsed body gives the server's message instead, and the 422 code is kept
                        // in both cases.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // For a 403 the result never triggers logoutUser or navigation; only the
                        // message and code go back to the caller.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // A 500 whose body parses carries the server's message; otherwise the text
                        // is "Internal Server Error". No retry is attempted here or anywhere in
                        // the class.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            // The substring is the payment renewal path, searched within the full
                            // URL text; the third argument to StringUtils.contains is passed as
                            // false.
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                // OkHttp response bodies can be read only once. That is why this
                                // branch returns before the JsonParser read below, which would
                                // otherwise find the body already consumed.
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            // Reached only when the URL test fails, so the body is still unread
                            // here and charStream sees it from the start.
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // errorResponse is the GetErrorResponse from JsonParser, and its data
                        // field is forwarded unchanged.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // The fixed text "API Error" is shared by every unlisted code, so callers
                        // must read code to tell these outcomes apart.
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            // This check comes first so that the type tests below never see a cancellation; moved
            // further down, it would let a cancelled call return an ordinary ErrorResult.
            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    // Any other Exception thrown inside the try comes here, for example a
                    // SecurityException from ConnectivityManager; none of them set
                    // isInternetError.
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


    /**
     * Reads the deletion feedback URL through fetchUrlCarousel, sending only that URL, and returns
     * the DeleteAccountFeedbackResponse body on 200 or 201.
     */
    suspend fun submitDeleteFeedback(): Result<DeleteAccountFeedbackResponse> =


        try {

            val context = AppPackageHelper.getInstance().context

            // If getSystemService returned null, the non-null cast would throw. The catch at the
            // end then turns that into an ErrorResult carrying the exception's message, with no
            // status code.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            // With no internet-capable network the call ends here, and ApiService is never asked
            // for the feedback.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }


            // Only the URL is passed, so the request content is whatever fetchUrlCarousel itself
            // builds; no deviceid or body is added here.
            val response = api.fetchUrlCarousel(
                "https://api2.streamhub.example/api/v4.1/mobile/deleteuser/feedback"
            )

            // isSuccessful covers codes 200 to 299, so its half of the test reduces to code ==
            // 200, and the other half admits 201.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                // The two login URLs must match the request URL character for character, including
                // scheme and path, for the header to be passed on.
                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    k0_2.A("token", headers["authorization"])
                }
                // The SuccessResult carries DeleteAccountFeedbackResponse exactly as ApiService
                // produced it; nothing here inspects its fields.
                return SuccessResult(response.body())


            } else {

                when (response.code()) {


                    400 -> {

                        // A parse failure here keeps the status code.
                        return try {
                            // The parsed message is used directly, and the fallback text comes
                            // only from the catch, so "Bad Request" appears only when parsing or
                            // reading throws.
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // logoutUser receives the same app context that the connectivity check
                        // used. The 401 body is never read, so the text is always "Unauthorized"
                        // whatever the server sent.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                // The trigger text must match exactly; a server message with extra
                                // spaces or different capitalisation returns a normal 404
                                // ErrorResult without navigation.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The launch happens while the caller is still suspended,
                                    // before it receives the ErrorResult, so by the time it
                                    // handles the 404 the task may already have been replaced.
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            // Here the body parsed to null without throwing, and the fixed text
                            // keeps the result meaningful.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            // Returning null from the catch lets one if-else below choose the
                            // message, instead of two separate return paths.
                            null
                        }
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // A 403 parsed body gives the server's message; otherwise "Something went
                        // wrong". The status code is attached in both cases.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The server's message takes priority; the fallback text appears only when
                        // the body could not be read into a GetErrorResponse.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            // The renewal test sits inside the try, so an exception raised by the
                            // URL check itself or by Gson is caught and leads to the plain "Not
                            // Found" below.
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                // RenewIsp receives the Gson result, which is null for an empty
                                // body, so callers must be ready for a 429 ErrorResult whose
                                // RenewIsp is null.
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The fixed message for an unparsed 429 is "Not Found", the same text as a
                        // 404 fallback; only code separates them for callers.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // Unlisted codes keep their number on the result, so a caller can still
                        // react to, say, a 409 by checking code.
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            // The Elvis fallback covers a null localizedMessage; an empty but non-null message is
            // kept as it is.
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    // A refused connection is flagged as an internet error just like an unknown
                    // host, so this flag alone cannot tell a server that is down from a device
                    // that is offline.
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


    /**
     * Fetches the device list through fetchUrlExtras with a fixed URL and returns the
     * DeviceListResponse body. No arguments come from the caller, so each call sends the same
     * request.
     */
    suspend fun getDevices(): Result<DeviceListResponse> =


        try {

            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // activeNetwork is the system's current default network; a VPN or a metered network
            // counts as long as it reports the INTERNET capability.
            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }


            // The URL is a full absolute address, so it is used as given rather than joined to any
            // base URL the ApiService may have.
            val response = api.fetchUrlExtras(
                "https://api2.streamhub.example/api/v4.1/web/devices/get"
            )

            // Worked example: code 304 makes isSuccessful false and matches neither 200 nor 201,
            // so it goes to the when and then to its else, giving "API Error" with code 304.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                // For the device list request this test is still evaluated, since the comparison
                // uses the URL of whatever request was actually sent.
                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    k0_2.A("token", headers["authorization"])
                }
                // A DeviceListResponse with an empty list is still a SuccessResult; emptiness is
                // left for the caller to judge.
                return SuccessResult(response.body())


            } else {

                when (response.code()) {


                    400 -> {

                        // A failure of the 400 body parse keeps the status code.
                        return try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            // The message comes from the parse result, so an empty message in the
                            // body stays empty rather than falling back to "Bad Request".
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // The logout call happens on whatever thread runs this coroutine;
                        // logoutUser gets only the context and no information about which request
                        // failed.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            // The 404 body is read through charStream once; every later use in
                            // this branch works from errorResponse, not from the body.
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    // The flags are combined with a bitwise or, so both apply to
                                    // the single startActivity call that follows.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            // This catch makes every failure inside the 404 branch end as a 404
                            // result instead of escaping to the outer catch, where the code would
                            // be lost.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // A 422 from the device list keeps its server message when the body
                        // parses; otherwise "Invalid Request".
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The body read can throw only inside the try, so an unreadable 403 body
                        // still ends in a normal ErrorResult with code 403.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The 500 fallback text is fixed, but the code is always attached, so
                        // callers can retry or report on code alone.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                // The RenewIspResponse is built by a new Gson instance with
                                // default settings, independent of whatever converter ApiService
                                // uses for successful bodies.
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                // The non-local return is allowed because this function declares
                                // its return type; the try expression it leaves never produces a
                                // value on this path.
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Worked example: a 429 body that parses to message "Too many" with some
                        // data gives ErrorResult("Too many", 429, data); an unparseable body gives
                        // "Not Found" with 429 and no data.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // Codes outside the listed seven arrive here without any side effect: no
                        // logout, no navigation, no token handling.
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            // Cancellation passes through untouched, so a caller whose scope is cancelled never
            // sees an ErrorResult for the device request.
            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    // An IOException that is not a host or connection failure, such as a broken
                    // stream while reading the body, yields the exception's message without the
                    // internet flag.
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


    /**
     * Reads the parental details through fetchUrlWithRandomId with a fresh deviceid. The trailing 2 is
     * passed through unchanged.
     */
    suspend fun getParentalDetails(): Result<ParentalResponse> =


        try {

            // Each call repeats its own connectivity lookup; no result is cached, so a change in
            // network state is seen by the very next call.
            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            // Both the null check and the capability check must pass; a present network without
            // INTERNET still counts as offline here.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }



            // Same 100 to 999 range as setContentPin, drawn separately, so getParentalDetails and
            // setParentalDetails almost always send different ids even when called back to back.
            val deviceid = (Random().nextInt(900) + 100).toString()

            // Only the deviceid varies from one call to the next; the URL and the final argument
            // are fixed.
            val response = api.fetchUrlWithRandomId(
                "https://api2.streamhub.example/api/v3/mobile/user/parental-details", deviceid, 2
            )

            // Only 200 and 201 reach the SuccessResult; every other status, including other 2xx
            // codes, goes through the when below.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    // The header value is forwarded as read, without trimming or stripping any
                    // prefix, and forwarded even when it is null.
                    k0_2.A("token", headers["authorization"])
                }
                return SuccessResult(response.body())


            } else {

                when (response.code()) {


                    400 -> {

                        // A parse failure here keeps the code.
                        return try {
                            // Parsing reads the error body as a character stream, so the body is
                            // decoded as text before parse sees it.
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // This runs before the return, so by the time the caller sees
                        // "Unauthorized", logoutUser has already run with the app context.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                // The null check comes first, so errorResponse.message is read
                                // only from a parsed object; a null parse result skips straight to
                                // the "Not Found" below.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity is started from inside a suspend function; the
                                    // caller's coroutine continues and still returns the 404
                                    // result afterwards.
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            // Reached when parse returns null; the text "Not Found" replaces the
                            // absent server message.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            // A thrown exception and a null parse both become null here, and the
                            // line below treats them the same.
                            null
                        }
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The 403 result carries only text and code; the parental details body is
                        // not touched on this path.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // A parsed 500 body's message is shown as is; only a missing or
                        // unparseable body gives "Internal Server Error".
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            // The whole URL, including any query string, is searched for the
                            // renewal path, so a match anywhere in it takes the Gson branch.
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                // This return skips the JsonParser read below; the body has
                                // already been consumed by string() above, so it must not be read
                                // again.
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // data is forwarded only when the parse succeeds; the fallback result
                        // leaves it out.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // "API Error" is the same for every unlisted code; the numeric code on the
                        // result is the only detail kept.
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            // The message is taken from the caught exception itself, not from any cause it wraps,
            // so a wrapped failure shows the outer exception's text.
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    // Both host and connection failures set isInternetError, matching the early
                    // no-network return, so callers can treat all three the same way.
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


    /**
     * Fetches the list of products tied to account deletion through fetchUrlBlock with a fixed URL
     * and no caller input, returning DeleteAccountProductResponse on 200 or 201.
     */
    suspend fun getDeleteUserProducts(): Result<DeleteAccountProductResponse> =


        try {

            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // The lookup uses the default network only; other connected networks are not
            // consulted.
            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }


            // The single URL argument is the entire request description here; any headers are
            // added by ApiService or the HTTP client behind it.
            val response = api.fetchUrlBlock(
                "https://api2.streamhub.example/api/v4.1/mobile/deleteuser/products"
            )

            // A 201 is accepted even though this is a read; the same two codes apply to every
            // method in the class.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                // The comparison uses the URL after the request was built, so any base URL or
                // interceptor change shows up in requestUrl.
                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    k0_2.A("token", headers["authorization"])
                }
                // The products body is returned without any check of its content; an empty list is
                // still a success.
                return SuccessResult(response.body())


            } else {

                when (response.code()) {


                    400 -> {

                        // If this parse throws, a fixed message keeps the code.
                        return try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            // The ErrorResult carries the parsed message and 400; no data field is
                            // attached for this status.
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // The context is fetched again rather than reusing the one from the
                        // connectivity check, but both come from the same singleton getter.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                // Only this one message triggers navigation; every other 404
                                // returns its message with code 404 and leaves the screen stack
                                // alone.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // Because CLEAR_TASK empties the task, whatever screen made
                                    // this call is finished once the activity starts.
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            // Null from parse leads here; the caller gets "Not Found" and code
                            // 404.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The 422 result keeps the server's message when available, which makes it
                        // the only place a server-side validation message can reach the caller.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The fallback "Something went wrong" is used only when the 403 body gives
                        // nothing usable.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The 500 branch reads the body once through charStream inside the try; a
                        // read failure there yields null, not an exception.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                // Gson maps the error text onto RenewIspResponse by field name;
                                // fields missing from the JSON stay at their defaults instead of
                                // causing an error.
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            // JsonParser sees the untouched body on this path, since the Gson
                            // branch above returned before reading anything when it applied.
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Worked example: a 429 whose body lacks a parseable structure returns
                        // ("Not Found", 429) with no data.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // Codes such as 405 or 408 arrive here and report "API Error"; their
                        // bodies, if any, are left unread.
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            // The rethrow keeps structured concurrency intact: a parent scope that cancelled this
            // call sees the cancellation, not a returned value.
            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    // This branch covers every non-IO exception, so a programming error inside the
                    // try surfaces as an ErrorResult message instead of a crash.
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


    @JvmName("post")
    suspend fun logoutAll(request: LogoutAllDeviceRequest): Result<LogoutDeviceResponse> =


        try {

            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            // The early return skips the logout-all request entirely, so nothing reaches the
            // server when the device is offline.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }


            // The LogoutAllDeviceRequest is passed unchanged after the URL; postToUrl decides how
            // it is serialised.
            val response = api.postToUrl(
                "https://api2.streamhub.example/api/user-service/v1/logout-all", request
            )

            // A successful logout-all gives a LogoutDeviceResponse, the same body type that logout
            // and requestUserInfo return.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    // For the logout-all URL this header step runs only if the request URL equals
                    // one of the two login URLs, which is decided purely by string equality.
                    k0_2.A("token", headers["authorization"])
                }
                return SuccessResult(response.body())


            } else {

                when (response.code()) {


                    400 -> {

                        // A parse failure here keeps the status code.
                        return try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            // The server's 400 message is the text callers see; it is not mapped
                            // to any local wording.
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // A 401 here still calls logoutUser, so a logout-all rejected as
                        // unauthorized ends in the same local step as any other 401.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                // The parsed message must equal the trigger text exactly before
                                // navigation is considered; the comparison uses Kotlin's String
                                // ==.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // If no activity can be resolved or the launch is refused, the
                                    // exception stays inside this branch's try and the result
                                    // becomes the plain "Not Found".
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            // The catch keeps the code at 404 even when the failure came from
                            // navigation rather than from parsing.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Returning the server's 422 message lets callers show why the logout-all
                        // request was rejected.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The 403 fallback text is generic; callers that need more must rely on
                        // the server's message when the body parses.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The branch returns in every case, so no 500 can fall through to "API
                        // Error".
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                // fromJson is given the raw body text; a body that is valid JSON
                                // but a different shape yields an object with default fields
                                // rather than an exception.
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            // When the renewal test fails, JsonParser reads the same body through
                            // charStream and its result becomes errorResponse.
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The result includes data only when errorResponse is non-null; data may
                        // still be null if the parsed body had none.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // The else covers every code not named above, so this when always returns
                        // and no path reaches the end of the function without a result.
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            // This line must stay ahead of the when below: CancellationException is not an
            // IOException, so it would otherwise land in the generic branch.
            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    // An unknown host usually means DNS failed, for example when the device lost
                    // connectivity after the early check; it is reported as an internet error.
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    // Any IOException not matched above yields its own message and leaves the
                    // internet flag unset.
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


    /**
     * Logs out one device by posting the LogoutDeviceRequest to the logout URL through
     * postUrlExtra; the reply shares LogoutDeviceResponse with logoutAll.
     */
    suspend fun logout(request: LogoutDeviceRequest): Result<LogoutDeviceResponse> =


        try {

            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            // Offline calls end here, so the logout request is not sent and the caller gets an
            // internet error instead.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }


            // The request object is passed by reference to postUrlExtra; this method neither reads
            // nor changes it.
            val response = api.postUrlExtra(
                "https://api2.streamhub.example/api/user-service/v1/logout", request
            )

            // The success test ignores the body, so a 200 with an empty or unexpected body still
            // counts as success.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                // Only an exact match with a login URL forwards the header; for this logout
                // request the test compares its own request URL.
                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    k0_2.A("token", headers["authorization"])
                }
                // Success hands the parsed body to the caller; no local state is cleared here,
                // that is left to whoever handles the result.
                return SuccessResult(response.body())


            } else {

                when (response.code()) {


                    400 -> {

                        // If this parse throws, a fixed message keeps the status code.
                        return try {
                            // Reading the body and parsing it both happen inside the try, so
                            // either failing gives "Bad Request" with the code kept.
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // A 401 from logout calls logoutUser, so the local logout step runs even
                        // when the server rejects the request.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            // The body is parsed before any decision is made, so the navigation
                            // rule depends on the server's text, not only on the 404 code.
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // startActivity is called with the application-level context
                                    // from AppPackageHelper, which is why the new-task flag is set
                                    // above.
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            // Without a parsed body there is no message to compare, so no
                            // navigation happens on this path.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // A null result from either the catch or parse gives "Invalid Request";
                        // any parsed object gives its message, even when that message is null.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Worked example: a 403 with a body that parses to message "Blocked" gives
                        // ("Blocked", 403); an empty body that makes parse throw gives ("Something
                        // went wrong", 403).
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The same two-way choice as 422 and 403, differing only in the fallback
                        // text.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                // The renewal branch is chosen by URL alone, not by any field in
                                // the body, so any 429 whose request URL holds that path takes it.
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Data from the 429 body is the only structured detail any error path here
                        // forwards beyond message and code.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // A 3xx that reaches this method is treated like any other unlisted code
                        // and reports "API Error".
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            // The text comes from localizedMessage, so it may differ by device locale for
            // exceptions that localise their message.
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    // ConnectException is thrown when the TCP connection is refused or cannot be
                    // made; like an unknown host, it sets isInternetError.
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    // Exceptions here carry only a message; the type is not recorded, so callers
                    // cannot branch on it.
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


    @JvmName("query")
    suspend fun requestUserInfo(email: String): Result<LogoutDeviceResponse> =


        try {

            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            // The no-network result is returned before the email is used, so an empty or malformed
            // email is never checked on that path.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }


            // The email is the only argument to stopStreaming; no URL or deviceid is built here,
            // so where the request goes is set inside ApiService.
            val response = api.stopStreaming(
                email
            )

            // 200 and 201 both count as success; the body type is LogoutDeviceResponse whichever
            // of the two came back.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                // Since this method supplies no URL, the request URL can only be learned from the
                // response; the header is forwarded when it equals either login URL.
                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    k0_2.A("token", headers["authorization"])
                }
                // The body is passed through as LogoutDeviceResponse; the email is not echoed back
                // or checked against it.
                return SuccessResult(response.body())


            } else {

                when (response.code()) {


                    400 -> {

                        // A failed parse here keeps the code.
                        return try {
                            // A 400 keeps the server's own message when the body parses; that
                            // message is all the caller learns about what was wrong with the
                            // email.
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // The 401 step runs no matter which email was sent; nothing about the
                        // request is handed to logoutUser.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                // Matching is on the full message, so a server change to its
                                // wording would silently stop the navigation.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // After this launch the method still returns, so the caller's
                                    // coroutine resumes with the 404 result while the new activity
                                    // is starting.
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            // The null-parse path and the catch below give the same fixed text,
                            // but only this one can be reached without an exception.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Both results carry 422, so callers can detect the status without
                        // comparing text.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The 403 fallback is used for an empty, missing or malformed body alike.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // For a 500 with a readable body, the server's message is passed as is,
                        // even if it is long or technical.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            // The check is on the sent URL; for this method that URL comes
                            // entirely from ApiService.stopStreaming.
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                // The fixed message here is "Not Found" while code stays 429; the
                                // parsed renewal data goes in RenewIsp for the caller to read.
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Worked example: a 429 for this call that parses to message "Slow down"
                        // with null data returns ("Slow down", 429, data = null).
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // Unlisted codes return without side effects and without reading the body.
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            // A cancellation raised while waiting on the request passes straight out of this
            // method to the caller's scope.
            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    // Host lookup failures are flagged as internet errors, so callers can show the
                    // same offline message used for the early check.
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


    @JvmName("send")
    suspend fun sendUserUpdate(request: ProfileOtpVerificationRequest): Result<GenerateParentalOtpVerifyResponse> =


        try {

            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            // The INTERNET capability is checked on the default network only; whether the server
            // is reachable is learned from the request itself.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }


            // The request object is the sole argument; no URL is passed, so the target is fixed
            // inside ApiService.verifyParentalOtp.
            val response = api.verifyParentalOtp(
                request
            )

            // A successful OTP check and a 201 response are treated alike; the body decides what
            // the caller sees.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                // The header step is keyed only on the request URL, never on the request type or
                // body.
                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    k0_2.A("token", headers["authorization"])
                }
                // The GenerateParentalOtpVerifyResponse is returned unchanged; the OTP outcome, if
                // it is in the body, is for the caller to read.
                return SuccessResult(response.body())


            } else {

                when (response.code()) {


                    400 -> {

                        // A parse failure of the 400 body keeps the code.
                        return try {
                            // A wrong OTP answered with 400 carries the server's message through,
                            // so the caller can show it as is.
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // A 401 during OTP verification triggers logoutUser just like any other
                        // call; no special case exists for this endpoint.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                // The profile-mismatch text is checked here too, so this call can
                                // also replace the task with MultipleProfilesActivity.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The launch uses the flags set just above; both the activity
                                    // start and the returned 404 happen on this one path.
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            // With no parsed body, no message is compared and no activity starts.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // A 422 keeps its message when the body parses; "Invalid Request"
                        // otherwise.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The result for a 403 is built from the parsed body when present, with
                        // the generic text only as a fallback.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // A 500 keeps the parsed server text when available; the code is always
                        // 500.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                // The Gson parse runs only for a renewal URL; for other 429
                                // responses the body stays unread until JsonParser below.
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Worked example: a 429 body parsed to message "Try later" gives
                        // ErrorResult("Try later", 429, data) with whatever data the body held.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // An unlisted status such as 418 reports "API Error" and its code.
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            // The fallback "Error" guarantees a non-null message even for exceptions thrown
            // without one.
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    // A partial read or a dropped stream while reading the body ends here with its
                    // own message.
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


    /**
     * Posts the DeleteAccountVerifyOtpRequest through verifyDeleteAccountOtp to the deletion verifyOtp
     * endpoint.
     */
    suspend fun verifyDeleteOtp(request: DeleteAccountVerifyOtpRequest): Result<VerifyDeleteAccountOTPResponseData> =


        try {

            // The context is read from AppPackageHelper once per call and used only for this
            // connectivity check.
            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            // An offline device never reaches the deletion verifyOtp endpoint; the result reports
            // an internet error with no code.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }


            // The URL comes first and the DeleteAccountVerifyOtpRequest second, in the order
            // verifyDeleteAccountOtp expects.
            val response = api.verifyDeleteAccountOtp(
                "https://api2.streamhub.example/api/v4.1/mobile/deleteuser/verifyOtp", request
            )

            // Worked example: a 200 with isSuccessful true passes via the left side; a 201 passes
            // via the right side whatever isSuccessful says.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                // The comparison is with the request this response answered, so the result follows
                // the actual request URL, not the constant passed above.
                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    k0_2.A("token", headers["authorization"])
                }
                // The parsed VerifyDeleteAccountOTPResponseData goes straight to the caller; no
                // account state is changed here.
                return SuccessResult(response.body())


            } else {

                when (response.code()) {


                    400 -> {

                        // If the 400 body cannot be parsed, a fixed message keeps the status code.
                        return try {
                            // The server's 400 message, for example about a wrong code, is
                            // returned as is when the body parses.
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // A 401 during deletion verification also calls logoutUser before the
                        // result is returned.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                // A mismatch message on this endpoint starts the profile screen as
                                // well; the rule is the same for every call in the class.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // Once started, the new task replaces the current one; the
                                    // deletion flow's screens are cleared with it.
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            // Failures inside this branch never escape to the outer catch, so the
                            // caller always sees code 404 here.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Validation failures on the deletion OTP come back with the server's
                        // wording when the body parses.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The generic 403 text appears only when the body gives nothing usable.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The 500 result always has code 500; its message is the server's when
                        // parseable.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            // Only a renewal URL takes the Gson path; otherwise JsonParser handles
                            // the 429 body below.
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                // Returning here avoids a second read of a body already consumed
                                // by string().
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Data goes along only with a parsed body; a null errorResponse gives the
                        // plain "Not Found" with 429.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // Every code not listed above ends here, so the when always returns a
                        // value.
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            // Cancellation must leave as an exception; returning it as an ErrorResult would let
            // the coroutine keep running after its scope was cancelled.
            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    // A refused connection is treated like an unreachable host, so retries on the
                    // deletion flow can key on the single isInternetError flag.
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


    /**
     * Writes parental details with a PUT through putUrlWithRandom, sending a fresh deviceid and
     * the ParentalControlRequest to the same URL that getParentalDetails reads, and returns
     * GetPinVerifyResponse on 200 or 201.
     */
    suspend fun setParentalDetails(request: ParentalControlRequest): Result<GetPinVerifyResponse> =


        try {

            // The context fetched here serves only the connectivity check; the 401 and 404
            // branches fetch it again for their own use.
            val context = AppPackageHelper.getInstance().context

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork

            val capabilities =
                connectivityManager.getNetworkCapabilities(network)

            // No request is built when the device is offline, so the ParentalControlRequest is not
            // sent on that path.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                return ErrorResult(
                    message = "No Internet Connection",
                    isInternetError = true
                )
            }


            // A three-digit id from 100 to 999, drawn fresh; for example, a draw of 899 gives
            // "999", the largest possible value.
            val deviceid = (Random().nextInt(900) + 100).toString()

            // The deviceid sits between the URL and the request body in this call, unlike
            // postPinValue, where contentType comes first.
            val response = api.putUrlWithRandom(
                "https://api2.streamhub.example/api/v3/mobile/user/parental-details", deviceid, request
            )

            // The success test is the same as for reads: only 200 and 201 are accepted, so a 204
            // reply to this PUT reports "API Error".
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {

                val requestUrl = response.raw().request.url.toString()
                val url =
                    "https://accounts.newsgroup.example/v3/email/login/viaOtp"
                val url2 =
                    "https://accounts.newsgroup.example/v3/email/login/viaPassword"

                // The header step compares full URLs; for this PUT it looks at the request URL the
                // response carries.
                if (requestUrl == url || requestUrl == url2) {
                    val headers = response.headers()
                    k0_2.A("token", headers["authorization"])
                }
                // The body type is GetPinVerifyResponse, the same type setContentPin returns, and
                // it is returned without inspection.
                return SuccessResult(response.body())


            } else {

                when (response.code()) {


                    400 -> {

                        // A parse failure of the 400 body keeps the status code.
                        return try {
                            // A 400 result carries the parsed server message; the caught-exception
                            // path gives "Bad Request".
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                            ErrorResult(
                                message = errorResponse.message,
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(message = "Bad Request", code = response.code())
                        }
                    }

                    401 -> {

                        CryptoConstants.keySizeBits
                        val mcontext = AppPackageHelper.getInstance().context
                        // Every 401 here calls logoutUser before returning, whatever the parental
                        // details sent.
                        ContentHelper.logoutUser(mcontext)

                        return ErrorResult(
                            message = "Unauthorized",
                            code = response.code()
                        )


                    }

                    404 -> {
                        try {
                            val errorResponse = JsonParser().parse(
                                response.errorBody()?.charStream()
                            )

                            if (errorResponse != null) {
                                // The profile-mismatch message restarts into
                                // MultipleProfilesActivity here as everywhere; other 404 messages
                                // are only returned.
                                if (errorResponse.message == "Profile does not match conditions with client_id") {
                                    val mcontext = AppPackageHelper.getInstance().context

                                    val intent = Intent(
                                        mcontext, MultipleProfilesActivity::class.java
                                    )
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The launch runs with both flags, so the previous task is
                                    // cleared before the profile screen shows.
                                    mcontext.startActivity(intent)
                                }

                                return ErrorResult(
                                    message = errorResponse.message,
                                    code = response.code()
                                )
                            }

                            // A null parse result gives "Not Found" and leaves navigation
                            // untouched.
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        } catch (e: Exception) {
                            return ErrorResult(
                                message = "Not Found",
                                code = response.code()
                            )
                        }


                    }

                    422 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Server-side validation text for parental details reaches the caller
                        // through this branch when the body parses.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Invalid Request",
                            code = response.code()
                        )
                    }

                    403 -> {
                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // A 403 for the write keeps its message when the body parses, otherwise
                        // the generic text.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Something went wrong",
                            code = response.code()
                        )
                    }

                    500 -> {

                        val errorResponse = try {
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // The 500 fallback text appears only when the body cannot be read into a
                        // GetErrorResponse.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code()
                        ) else ErrorResult(
                            message = "Internal Server Error",
                            code = response.code()
                        )

                    }

                    429 -> {
                        val errorResponse: GetErrorResponse? = try {
                            if (StringUtils.contains(
                                    response.raw().request.url.toString(),
                                    "api/payment-service/v4.1/web/isp/renewal_request",
                                    false
                                )
                            ) {
                                // Gson reads the body text into RenewIspResponse; a null or empty
                                // body gives null and no exception.
                                val jsonValue: RenewIspResponse? =
                                    Gson().fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                return ErrorResult(
                                    message = "Not Found", code = response.code(),
                                    RenewIsp = jsonValue
                                )
                            }
                            // JsonParser reads the body on this path only; the renewal branch
                            // above has already returned when it applied.
                            JsonParser().parse(
                                response.errorBody()?.charStream()
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // Worked example: an unparseable 429 body gives ("Not Found", 429) and no
                        // data; a parsed one carries its message and data.
                        return if (errorResponse != null) ErrorResult(
                            message = errorResponse.message,
                            code = response.code(),
                            data = errorResponse.data
                        ) else ErrorResult(
                            message = "Not Found",
                            code = response.code()
                        )
                    }

                    else -> {
                        // The default case keeps the code on the result, so callers can still
                        // react to statuses not handled above.
                        return ErrorResult(
                            message = "API Error",
                            code = response.code()
                        )
                    }
                }

            }

        } catch (throwable: Exception) {

            // Cancellation is rethrown before any mapping, so a cancelled write never reports
            // success or failure through the Result.
            if (throwable is CancellationException) throw throwable
            val exception = throwable as Exception
            // A null localizedMessage becomes "Error"; any non-null text, even an empty one, is
            // kept.
            val message = exception.localizedMessage ?: "Error"

            return when (throwable) {

                is UnknownHostException -> {
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is ConnectException -> {
                    // Connection refusals share the internet-error flag with unknown hosts, so
                    // both read as offline to the caller.
                    ErrorResult(
                        message = message,
                        isInternetError = true
                    )
                }

                is IOException -> {
                    ErrorResult(
                        message = message
                    )
                }

                else -> {
                    // Every remaining Exception becomes an ErrorResult with only its message,
                    // ending the method with a Result on every path except cancellation.
                    ErrorResult(
                        message = message
                    )
                }
            }
        }


}
