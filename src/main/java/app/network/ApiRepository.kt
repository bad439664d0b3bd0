/*
 * Turns each ApiService call made here into a Result that callers can branch on without catching.
 * Every public suspend method first asks the system ConnectivityManager about the active network,
 * then makes exactly one service call, then maps the HTTP status to SuccessResult or ErrorResult.
 * Error bodies are read with ErrorBodyParser, except a 429 on the renewal path, which is read with
 * Gson. Some outcomes also act on the app: a 401 calls ContentHelper.logoutUser, a 404 carrying
 * the profile message starts MultipleProfilesActivity as a new task, and a 200 or 201 from a login
 * URL hands the authorization header to k0_2.A. Apart from the injected service and the context
 * from AppPackageHelper, the methods share no state and need no particular order of calls.
 */
package app.network

import android.content.Context
import app.model.VerifyOtpResponse
import app.model.VerifyGenerateCodeResponse
import app.model.VerifyEmailAndPassResponse
import app.model.GetUserSubscriptionDetailsResponse
import app.model.GenerateOtpResponse
import app.model.GenerateCodeResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.json.ErrorBodyParser
import app.metadata.CryptoConstants
import app.model.GenerateOtpRequest
import app.model.GenerateOtpSignUpRequest
import app.model.GenerateOtpViaEmailRequest
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import app.model.VerifyEmailAndPassRequest
import app.model.VerifyOTPRequest
import app.model.VerifyOtpViaEmailRequest
import app.model2.DeviceInfoRequest
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import java.io.IOException
import java.net.ConnectException
import kotlin.coroutines.cancellation.CancellationException
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult

/**
 * Wraps ApiService calls so each one returns a Result instead of throwing; only coroutine
 * cancellation is rethrown. Every public method follows the same steps: check connectivity, make
 * one call, then map the HTTP status to SuccessResult or ErrorResult. The status mapping is
 * written out again in each method, so a change to it has to be repeated in all of them to keep
 * the results consistent.
 */
class ApiRepository(private val service: ApiService) {

    /**
     * Registers the device token through registerDeviceToken. No request is sent when there is no
     * usable network. Every exception except coroutine cancellation is caught here and returned as
     * an ErrorResult, so callers see no other throw.
     */
    suspend fun fetchRequestWithRetry(body: DeviceInfoRequest): Result<GenerateCodeResponse> {
        // The connectivity check is inside the try as well. An exception from getSystemService or
        // from the capabilities lookup therefore becomes an ErrorResult through the catch below
        // instead of escaping to the caller.
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            // getSystemService returns a nullable Any, so the cast is needed. A null or a wrong
            // type makes the cast throw, and the outer catch turns that into ErrorResult with the
            // exception's message and false.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, activeNetwork is null and the capabilities lookup returns
            // null. The next check treats that the same as a network without internet.
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // NET_CAPABILITY_INTERNET only says the network is meant to reach the internet, not
            // that it has been validated. A request can still fail afterwards with
            // UnknownHostException or ConnectException, and the catch maps those to the same true
            // flag as this early return.
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // Returning here means no request is built and none of the side effects below can
                // run. Worked case: airplane mode leaves no active network, so the result is
                // ErrorResult("No Internet Connection", true) without touching the service.
                return ErrorResult("No Internet Connection",true)
            }

            // The call hands back the whole response, so an HTTP error status arrives here as a
            // value and is sorted by code below. Only failures below HTTP, such as DNS or
            // connection errors, throw into the catch.
            val response = service.registerDeviceToken(body)

            // Only 200 and 201 count as success. isSuccessful is true for any 2xx, so a 202 or 204
            // fails both tests. Because neither code is listed in the when, a 204 ends as
            // ErrorResult("API Error", false, 204).
            return if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                // raw().request is the request behind this final response, so the URL compared is
                // the one actually sent, after any redirect the client followed.
                val requestUrl = response.raw().request.url.toString()
                // Login endpoints return the session token in the authorization header
                if (requestUrl == "https://auth.example/v3/email/login/viaOtp"
                    || requestUrl == "https://auth.example/v3/email/login/viaPassword") {
                    // Header lookup by name is case-insensitive, so the value is found whatever
                    // capitalisation the server uses. When the header is absent, the value is null
                    // and null is what gets passed on.
                    val headers = response.headers()
                    val authorizationHeaderValue = headers["authorization"]
                    // This runs before SuccessResult is built, so whatever k0_2.A does with the
                    // value has already happened by the time the caller receives the result.
                    k0_2.A(
                        "token",
                        authorizationHeaderValue
                    )
                }
                // body() may be null and is wrapped unchanged, so a SuccessResult does not
                // guarantee a non-null payload.
                SuccessResult(response.body())
            } else {
                // The when is the value of the else branch. Each branch's last expression is
                // therefore what the method returns, and every branch passes the status code as
                // the third argument.
                when (response.code()) {
                    // A null or unparsable body gives "Bad Request", still with the code.
                    400 -> {
                        // The inner try keeps a malformed or missing error body away from the
                        // outer catch. That catch would drop the status code and report the
                        // parser's exception text instead.
                        try {
                            val parser = ErrorBodyParser()
                            // parseError receives null when there is no error body. The cast to
                            // GetErrorResponse? also throws if the parser returns some other type,
                            // and that failure leads to the same fallback as a bad body.
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorResponse!!.message,
                                false,
                                response.code ())
                        } catch (e: Exception) {
                            ErrorResult("Bad Request",false,response.code())
                        }
                    }
                    // A 401 never reads the error body. The message is fixed, and the logout
                    // happens before the result is built.
                    401 -> {
                        val keysizeBits = CryptoConstants.keySizeBits
                        // logoutUser runs inside this suspend call, in whatever coroutine context
                        // the caller used. Any 401 from this endpoint ends the session as a side
                        // effect of the request.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        // The caller still gets an ordinary ErrorResult after the logout, so code
                        // handling this result must not assume the session is still in place. If
                        // logoutUser throws, the outer catch reports that exception without the
                        // 401 code.
                        ErrorResult("Unauthorized",
                            false,
                            response.code())
                    }
                    // A 403 keeps the server's message when the body parses, and shows "Something
                    // went wrong" otherwise. Unlike the 400 branch, a null parse result is covered
                    // by the elvis rather than by the catch.
                    403 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Something went wrong",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong",false,response.code())
                        }
                    }
                    // A 404 has two fallbacks with the same text. A null parse result and a parser
                    // exception both give ErrorResult("Not Found", false, 404).
                    404 -> {
                        try{
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            if( errorResponse!=null){
                                val errorMessage = errorResponse.message
                                // The active profile is not allowed here: reopen profile selection
                                if ("Profile does not match conditions with client_id" == errorMessage) {
                                    // The context is fetched again from the same AppPackageHelper
                                    // provider rather than reused from the connectivity check. The
                                    // activity starts from whatever context that provider returns.
                                    val activityContext = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(activityContext, MultipleProfilesActivity::class.java)
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the
                                    // context is not an Activity. Together with
                                    // FLAG_ACTIVITY_CLEAR_TASK, it clears the task's existing
                                    // activities so the profile screen becomes its root.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    // Navigation starts before the result is returned, so it
                                    // happens even if the caller ignores the result. If
                                    // startActivity throws, the catch below replaces the server
                                    // message with "Not Found".
                                    activityContext.startActivity(intent)
                                }
                                // The profile message is matched exactly, including case and
                                // spacing. Any other 404 message is passed through unchanged; for
                                // example a body with message "User not found" gives
                                // ErrorResult("User not found", false, 404).
                                ErrorResult(errorResponse.message,false,response.code())
                            }else{
                                ErrorResult("Not Found",false,response.code())
                            }
                        }catch (e: Exception) {
                            // Also reached when startActivity throws, so a failed navigation still
                            // yields a 404 result rather than an exception.
                            ErrorResult("Not Found",false,response.code())
                        }
                    }
                    // A 422 follows the 403 pattern, with "Invalid Request" as the text for both a
                    // null parse result and a parser exception.
                    422 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message ?: "Invalid Request",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request",false,response.code()
                            )                        }
                    }
                    // 429 is the only status whose ErrorResult can carry extra data. The general
                    // case fills the fourth argument, and the renewal path fills the fifth.
                    429 -> {
                        try {
                            // The test uses contains, not equality, so any request URL holding
                            // that path segment matches, whatever its host or query string.
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                // A new Gson instance maps the error body straight to
                                // RenewIspResponse, bypassing ErrorBodyParser for this one path.
                                val parser = Gson()
                                // string() reads the whole body into memory. If errorBody() is
                                // null, fromJson receives null.
                                val renewIspResponse =
                                    parser.fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                // Gson returns null for a null or empty string, so the fifth
                                // argument may be null. On this path the message is "Not Found"
                                // whatever the body says, and the fourth argument is explicitly
                                // null.
                                ErrorResult("Not Found",false,response.code(),null,renewIspResponse as RenewIspResponse?
                                )
                            } else {
                                // A response body can be consumed only once, so each path reads
                                // the error body in exactly one way: string() on the renewal path
                                // and charStream() here.
                                val parser = ErrorBodyParser()
                                val errorResponse: GetErrorResponse? =
                                    parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponse != null) {
                                    // errorResponse.data is forwarded unchanged as the fourth
                                    // argument; the fifth is left out on this path.
                                    ErrorResult(
                                        errorResponse.message,
                                        false,
                                        response.code(),
                                        errorResponse.data
                                    )
                                } else {
                                    // A null parse result on a 429 also gives "Not Found", so the
                                    // text alone does not distinguish a 404 from a 429. Only the
                                    // code in the third argument does.
                                    ErrorResult("Not Found",false,response.code())
                                }
                            }
                        } catch (e: Exception) {
                            // This also catches a Gson syntax error from the renewal path. Without
                            // it, the outer catch would report the failure without the 429 code.
                            ErrorResult("Not Found",false,response.code()
                            )
                        }
                    }
                    // Only 500 is mapped here. 502, 503 and the other 5xx codes fall to the else
                    // branch and report "API Error".
                    500 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Internal Server Error",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 500 whose body cannot be parsed gives
                            // ErrorResult("Internal Server Error", false, 500).
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else -> {
                        // Catches every code not listed above, including a 2xx other than 200 or
                        // 201 and any unlisted 4xx or 5xx. The error body is not read here.
                        ErrorResult("API Error",false,response.code()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            // localizedMessage can be null, for instance for an exception created without a
            // message. "Error" is used in that case.
            val message = e.localizedMessage?:"Error"
            // Cancellation is rethrown first so the owning coroutine is cancelled normally instead
            // of receiving an ErrorResult. The order of the rest matters too: UnknownHostException
            // and ConnectException are IOException subclasses and must be tested before the
            // IOException branch, or they would get false.
            when (e) {
                is CancellationException -> throw e
                is java.net.UnknownHostException -> {
                    // A DNS failure gets the same true flag as the offline check, so callers can
                    // treat it like having no internet.
                    return ErrorResult(message,true)
                }
                is ConnectException -> {
                    // A refused or unreachable connection is also flagged true, like the offline
                    // case.
                    return ErrorResult(message,true)
                }
                is IOException -> {
                    // Other I/O failures, for example a SocketTimeoutException or a body that
                    // cannot be read while the call completes, are reported with false.
                    return ErrorResult(message,false)
                }
                else -> {
                    // Anything else lands here with false. An HTTP status reaches this point only
                    // if a step outside the inner try blocks throws, such as logoutUser on a 401.
                    return ErrorResult(message,false)
                }
            }
        }
    }


    /**
     * Works like fetchRequestWithRetry but calls getDeviceTokenStatus with the same kind of body
     * and a fixed second argument of 2, and expects a VerifyGenerateCodeResponse on success. The
     * status mapping below matches the other methods line for line.
     */
    suspend fun fetchRequest(body: DeviceInfoRequest): Result<VerifyGenerateCodeResponse> {
        // As in every method here, a failure in the network check below ends up as
        // ErrorResult(message, false) through the catch at the end.
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // A network without the internet capability, such as a local-only link, is rejected
            // here just like having no network at all.
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult("No Internet Connection",true)
            }

            // The second argument is the same on every call; this method offers no parameter to
            // vary it.
            val response = service.getDeviceTokenStatus(body, 2)

            // Example: a 200 with a body gives SuccessResult(body), while a 206 gives
            // ErrorResult("API Error", false, 206).
            return if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestUrl = response.raw().request.url.toString()
                // Login endpoints return the session token in the authorization header
                if (requestUrl == "https://auth.example/v3/email/login/viaOtp"
                    || requestUrl == "https://auth.example/v3/email/login/viaPassword") {
                    val headers = response.headers()
                    val authorizationHeaderValue = headers["authorization"]
                    // The token step runs only when this call's final URL equals one of the two
                    // login URLs, so for getDeviceTokenStatus it depends on where the service
                    // sends the request.
                    k0_2.A(
                        "token",
                        authorizationHeaderValue
                    )
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    // A null or unparsable body gives "Bad Request", still with the code.
                    400 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorResponse!!.message,
                                false,
                                response.code ())
                        } catch (e: Exception) {
                            // Example: a 400 whose body parses with message "Invalid device"
                            // returns that message with 400. A body the parser rejects returns
                            // "Bad Request" with 400.
                            ErrorResult("Bad Request",false,response.code())
                        }
                    }
                    401 -> {
                        val keysizeBits = CryptoConstants.keySizeBits
                        // Logout runs on this path as well, so a 401 from a status query ends the
                        // session just as one from a login call would.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        ErrorResult("Unauthorized",
                            false,
                            response.code())
                    }
                    403 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Something went wrong",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 403 body the parser cannot handle gives
                            // ErrorResult("Something went wrong", false, 403).
                            ErrorResult("Something went wrong",false,response.code())
                        }
                    }
                    404 -> {
                        try{
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            if( errorResponse!=null){
                                val errorMessage = errorResponse.message
                                // The active profile is not allowed here: reopen profile selection
                                if ("Profile does not match conditions with client_id" == errorMessage) {
                                    val activityContext = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(activityContext, MultipleProfilesActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    // The activity is launched from inside the suspend call, so it
                                    // may appear while the caller is still waiting for this
                                    // result.
                                    activityContext.startActivity(intent)
                                }
                                ErrorResult(errorResponse.message,false,response.code())
                            }else{
                                ErrorResult("Not Found",false,response.code())
                            }
                        }catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code())
                        }
                    }
                    // Example: a 422 whose body parses but yields a null GetErrorResponse gives
                    // ErrorResult("Invalid Request", false, 422).
                    422 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message ?: "Invalid Request",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request",false,response.code()
                            )                        }
                    }
                    429 -> {
                        try {
                            // For this method the request goes through getDeviceTokenStatus. The
                            // Gson branch is taken only if that request's URL contains the renewal
                            // path.
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val parser = Gson()
                                val renewIspResponse =
                                    parser.fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found",false,response.code(),null,renewIspResponse as RenewIspResponse?
                                )
                            } else {
                                val parser = ErrorBodyParser()
                                val errorResponse: GetErrorResponse? =
                                    parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponse != null) {
                                    ErrorResult(
                                        errorResponse.message,
                                        false,
                                        response.code(),
                                        errorResponse.data
                                    )
                                } else {
                                    ErrorResult("Not Found",false,response.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code()
                            )
                        }
                    }
                    // Example: a 500 whose body parses with message "Database unavailable" returns
                    // that text with 500.
                    500 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Internal Server Error",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else -> {
                        // Example: a 409 gives ErrorResult("API Error", false, 409), and its error
                        // body is left unread.
                        ErrorResult("API Error",false,response.code()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            val message = e.localizedMessage?:"Error"
            // Cancellation must stay the first case. Turning it into an ordinary ErrorResult would
            // let a cancelled coroutine continue as if the call had simply failed.
            when (e) {
                is CancellationException -> throw e
                is java.net.UnknownHostException -> {
                    return ErrorResult(message,true)
                }
                is ConnectException -> {
                    return ErrorResult(message,true)
                }
                is IOException -> {
                    // Example: a read timeout is an IOException but neither of the two
                    // connectivity types, so the result carries its message and false.
                    return ErrorResult(message,false)
                }
                else -> {
                    return ErrorResult(message,false)
                }
            }
        }
    }

    @JvmName("get")
    suspend fun fetchWithParams(url: String,body: GenerateOtpViaEmailRequest): Result<VerifyEmailAndPassResponse> {
        // The connectivity check runs before the url is used, so an unusable network is reported
        // even for a malformed url.
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult("No Internet Connection",true)
            }

            // The url argument is used as given. Only when the final request URL is exactly one of
            // the two login URLs does a 200 or 201 trigger the token step below.
            val response = service.submitEmailLogin(url,body)

            return if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                // Because the test is exact string equality, a url with an added query string or a
                // trailing slash does not match, and the header is not passed on.
                val requestUrl = response.raw().request.url.toString()
                // Login endpoints return the session token in the authorization header
                if (requestUrl == "https://auth.example/v3/email/login/viaOtp"
                    || requestUrl == "https://auth.example/v3/email/login/viaPassword") {
                    val headers = response.headers()
                    // Example: a 200 carrying an authorization header passes that header's value;
                    // if the server sends no such header, null is passed.
                    val authorizationHeaderValue = headers["authorization"]
                    k0_2.A(
                        "token",
                        authorizationHeaderValue
                    )
                }
                // On success the caller gets the body only; the headers stay available solely
                // through the step above.
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    // A null or unparsable body gives "Bad Request", still with the code.
                    400 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorResponse!!.message,
                                false,
                                response.code ())
                        } catch (e: Exception) {
                            // Example: a 400 with an error body that cannot be read, or with no
                            // error body, still reports 400 as the code.
                            ErrorResult("Bad Request",false,response.code())
                        }
                    }
                    401 -> {
                        val keysizeBits = CryptoConstants.keySizeBits
                        // Logout does not depend on which url was called; any 401 from the
                        // supplied address logs the user out.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        ErrorResult("Unauthorized",
                            false,
                            response.code())
                    }
                    403 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Something went wrong",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // The 403 text falls back to "Something went wrong" whether the parser
                            // fails or returns null.
                            ErrorResult("Something went wrong",false,response.code())
                        }
                    }
                    404 -> {
                        try{
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            if( errorResponse!=null){
                                // Only the message field decides navigation, and only inside the
                                // 404 branch. The same text under a 403 or 429 would not open the
                                // profile screen.
                                val errorMessage = errorResponse.message
                                // The active profile is not allowed here: reopen profile selection
                                if ("Profile does not match conditions with client_id" == errorMessage) {
                                    val activityContext = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(activityContext, MultipleProfilesActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    // Launching the activity does not change the result: the
                                    // server's message is still returned with 404.
                                    activityContext.startActivity(intent)
                                }
                                ErrorResult(errorResponse.message,false,response.code())
                            }else{
                                ErrorResult("Not Found",false,response.code())
                            }
                        }catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code())
                        }
                    }
                    422 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message ?: "Invalid Request",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 422 whose parser throws gives ErrorResult("Invalid
                            // Request", false, 422).
                            ErrorResult("Invalid Request",false,response.code()
                            )                        }
                    }
                    429 -> {
                        try {
                            // Because url comes from the caller, a caller-supplied URL containing
                            // the renewal path makes a 429 here take the Gson branch.
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val parser = Gson()
                                val renewIspResponse =
                                    parser.fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found",false,response.code(),null,renewIspResponse as RenewIspResponse?
                                )
                            } else {
                                val parser = ErrorBodyParser()
                                val errorResponse: GetErrorResponse? =
                                    parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponse != null) {
                                    ErrorResult(
                                        errorResponse.message,
                                        false,
                                        response.code(),
                                        errorResponse.data
                                    )
                                } else {
                                    // Example: a 429 whose body parses to null gives
                                    // ErrorResult("Not Found", false, 429) with no extra data.
                                    ErrorResult("Not Found",false,response.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code()
                            )
                        }
                    }
                    // Example: a 500 with a parsed message keeps that message; a 503 skips this
                    // branch entirely and reports "API Error".
                    500 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Internal Server Error",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else -> {
                        // Unlisted codes never touch the parser, so even a readable error body is
                        // discarded here.
                        ErrorResult("API Error",false,response.code()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            // Example: an UnknownHostException for a host in url that cannot be resolved returns
            // that exception's localized text with true.
            val message = e.localizedMessage?:"Error"
            when (e) {
                is CancellationException -> throw e
                is java.net.UnknownHostException -> {
                    return ErrorResult(message,true)
                }
                is ConnectException -> {
                    return ErrorResult(message,true)
                }
                is IOException -> {
                    // Protocol errors raised as IOException subclasses also end here with false.
                    return ErrorResult(message,false)
                }
                else -> {
                    return ErrorResult(message,false)
                }
            }
        }
    }

    /**
     * Sends a GenerateOtpRequest and a params string through generateOtp and expects a
     * GenerateOtpResponse. Java code sees this method as post.
     */
    @JvmName("post")
    suspend fun fetchWithBody(body: GenerateOtpRequest, params: String): Result<GenerateOtpResponse> {
        // Everything from the network check to the status mapping shares one outer try, so the
        // method's only throw is a coroutine cancellation.
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // The early return also skips all logout and navigation side effects, since those
                // need an HTTP response.
                return ErrorResult("No Internet Connection",true)
            }

            // params is passed through untouched; this method does not check it for empty or blank
            // values.
            val response = service.generateOtp(body,params)

            // Example: a 201 counts as success just like 200, and both wrap body() in
            // SuccessResult.
            return if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestUrl = response.raw().request.url.toString()
                // Login endpoints return the session token in the authorization header
                if (requestUrl == "https://auth.example/v3/email/login/viaOtp"
                    || requestUrl == "https://auth.example/v3/email/login/viaPassword") {
                    val headers = response.headers()
                    val authorizationHeaderValue = headers["authorization"]
                    // The value passed may be null when the header is missing; the call is made
                    // regardless.
                    k0_2.A(
                        "token",
                        authorizationHeaderValue
                    )
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    // A null or unparsable body gives "Bad Request", still with the code.
                    400 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorResponse!!.message,
                                false,
                                response.code ())
                        } catch (e: Exception) {
                            // A 400 never triggers logout or navigation; only the message text
                            // differs between the parsed and fallback cases.
                            ErrorResult("Bad Request",false,response.code())
                        }
                    }
                    401 -> {
                        val keysizeBits = CryptoConstants.keySizeBits
                        // Example: a 401 from generateOtp logs out, then returns
                        // ErrorResult("Unauthorized", false, 401) without reading the body.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        ErrorResult("Unauthorized",
                            false,
                            response.code())
                    }
                    403 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Something went wrong",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 403 with an unreadable body returns
                            // ErrorResult("Something went wrong", false, 403).
                            ErrorResult("Something went wrong",false,response.code())
                        }
                    }
                    404 -> {
                        try{
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            if( errorResponse!=null){
                                val errorMessage = errorResponse.message
                                // The active profile is not allowed here: reopen profile selection
                                if ("Profile does not match conditions with client_id" == errorMessage) {
                                    val activityContext = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(activityContext, MultipleProfilesActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    // The start happens before the ErrorResult is built, so a
                                    // caller that retries on 404 may do so while the profile
                                    // screen is already opening.
                                    activityContext.startActivity(intent)
                                }
                                ErrorResult(errorResponse.message,false,response.code())
                            }else{
                                ErrorResult("Not Found",false,response.code())
                            }
                        }catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code())
                        }
                    }
                    // A 422 with a readable message returns that message; a null parse result or a
                    // parser exception gives "Invalid Request".
                    422 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message ?: "Invalid Request",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request",false,response.code()
                            )                        }
                    }
                    429 -> {
                        try {
                            // Only requests whose URL holds the renewal path are parsed with Gson;
                            // for generateOtp that depends on the URL the service uses.
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val parser = Gson()
                                val renewIspResponse =
                                    parser.fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                // Whatever the renewal body contains, the text is "Not Found" and
                                // the payload travels only in the fifth argument.
                                ErrorResult("Not Found",false,response.code(),null,renewIspResponse as RenewIspResponse?
                                )
                            } else {
                                val parser = ErrorBodyParser()
                                val errorResponse: GetErrorResponse? =
                                    parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponse != null) {
                                    ErrorResult(
                                        errorResponse.message,
                                        false,
                                        response.code(),
                                        errorResponse.data
                                    )
                                } else {
                                    // This text matches the 404 fallback, so the code is the only
                                    // reliable way to tell the two apart.
                                    ErrorResult("Not Found",false,response.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code()
                            )
                        }
                    }
                    // Example: a 500 with a parsed message "Timeout upstream" returns that message
                    // with 500.
                    500 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Internal Server Error",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else -> {
                        // Example: a 418 gives ErrorResult("API Error", false, 418).
                        ErrorResult("API Error",false,response.code()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            // This message is what callers see for transport failures, so its wording comes from
            // the platform, not from this class.
            val message = e.localizedMessage?:"Error"
            when (e) {
                is CancellationException -> throw e
                is java.net.UnknownHostException -> {
                    return ErrorResult(message,true)
                }
                is ConnectException -> {
                    // Example: a refused connection to the OTP endpoint returns its message with
                    // true, the same flag as being offline.
                    return ErrorResult(message,true)
                }
                is IOException -> {
                    // A timeout on generateOtp arrives here with false, so callers cannot tell it
                    // apart from other I/O errors by the flag.
                    return ErrorResult(message,false)
                }
                else -> {
                    return ErrorResult(message,false)
                }
            }
        }
    }

    /**
     * Sends a GenerateOtpSignUpRequest and params through signupRmn to a fixed URL written in the
     * call below, and expects a GenerateOtpResponse. Java code sees this method as put.
     */
    @JvmName("put")
    suspend fun fetchHome(body: GenerateOtpSignUpRequest, params: String): Result<GenerateOtpResponse> {
        // Like the others, this returns a result for every outcome except cancellation, so the
        // caller needs no try around it.
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult("No Internet Connection",true)
            }

            // The URL is fixed in code and is not one of the two login URLs, so the header step
            // below runs only if the final request URL differs from it after a redirect.
            val response = service.signupRmn("https://auth.example/v4/mobile/home",
                body, params
            )

            // Example: a 200 sign-up response gives SuccessResult(body), while a 204 gives
            // ErrorResult("API Error", false, 204).
            return if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestUrl = response.raw().request.url.toString()
                // Login endpoints return the session token in the authorization header
                if (requestUrl == "https://auth.example/v3/email/login/viaOtp"
                    || requestUrl == "https://auth.example/v3/email/login/viaPassword") {
                    val headers = response.headers()
                    val authorizationHeaderValue = headers["authorization"]
                    k0_2.A(
                        "token",
                        authorizationHeaderValue
                    )
                }
                // A null body from a successful sign-up is returned as SuccessResult(null).
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    // A null or unparsable body gives "Bad Request", still with the code.
                    400 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorResponse!!.message,
                                false,
                                response.code ())
                        } catch (e: Exception) {
                            // Example: a 400 during sign-up whose body the parser rejects gives
                            // ErrorResult("Bad Request", false, 400).
                            ErrorResult("Bad Request",false,response.code())
                        }
                    }
                    401 -> {
                        val keysizeBits = CryptoConstants.keySizeBits
                        // A 401 during sign-up triggers the same logout as anywhere else in this
                        // class.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        ErrorResult("Unauthorized",
                            false,
                            response.code())
                    }
                    403 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Something went wrong",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 403 whose parse fails gives "Something went wrong" with
                            // 403.
                            ErrorResult("Something went wrong",false,response.code())
                        }
                    }
                    404 -> {
                        try{
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            if( errorResponse!=null){
                                val errorMessage = errorResponse.message
                                // The active profile is not allowed here: reopen profile selection
                                if ("Profile does not match conditions with client_id" == errorMessage) {
                                    val activityContext = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(activityContext, MultipleProfilesActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    // Even during sign-up, a 404 carrying the profile message
                                    // clears the task and opens the profile screen.
                                    activityContext.startActivity(intent)
                                }
                                ErrorResult(errorResponse.message,false,response.code())
                            }else{
                                ErrorResult("Not Found",false,response.code())
                            }
                        }catch (e: Exception) {
                            // Also covers a failure inside the navigation block, so a 404 is
                            // always returned with its code.
                            ErrorResult("Not Found",false,response.code())
                        }
                    }
                    422 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message ?: "Invalid Request",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 422 sign-up rejection with an unreadable body gives
                            // "Invalid Request" with 422.
                            ErrorResult("Invalid Request",false,response.code()
                            )                        }
                    }
                    429 -> {
                        try {
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val parser = Gson()
                                val renewIspResponse =
                                    parser.fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                // The null in the fourth argument keeps the renewal payload apart
                                // from the data used by the general 429 path.
                                ErrorResult("Not Found",false,response.code(),null,renewIspResponse as RenewIspResponse?
                                )
                            } else {
                                val parser = ErrorBodyParser()
                                val errorResponse: GetErrorResponse? =
                                    parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponse != null) {
                                    ErrorResult(
                                        errorResponse.message,
                                        false,
                                        response.code(),
                                        errorResponse.data
                                    )
                                } else {
                                    // Example: a 429 whose parse result is null gives
                                    // ErrorResult("Not Found", false, 429).
                                    ErrorResult("Not Found",false,response.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code()
                            )
                        }
                    }
                    500 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Internal Server Error",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 500 whose body cannot be parsed gives
                            // ErrorResult("Internal Server Error", false, 500).
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else -> {
                        // Example: a 405 gives ErrorResult("API Error", false, 405) without
                        // reading the body.
                        ErrorResult("API Error",false,response.code()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            val message = e.localizedMessage?:"Error"
            when (e) {
                is CancellationException -> throw e
                is java.net.UnknownHostException -> {
                    // Example: a failed DNS lookup for the fixed host returns its message with
                    // true.
                    return ErrorResult(message,true)
                }
                is ConnectException -> {
                    return ErrorResult(message,true)
                }
                is IOException -> {
                    return ErrorResult(message,false)
                }
                else -> {
                    // Includes any exception from the connectivity lookup, which then reports
                    // false even though no request was attempted.
                    return ErrorResult(message,false)
                }
            }
        }
    }

    /**
     * Fetches details from a fixed payment-service URL through fetchUrlWithError, adding a random
     * randomId query value on each call, and expects a GetUserSubscriptionDetailsResponse. Java
     * code sees this method as refresh.
     */
    @JvmName("refresh")
    suspend fun getUserSubscription(): Result<GetUserSubscriptionDetailsResponse> {
        // get a number between 500000 to 999999 : six digit random number
        val RandomIdnumber = (500000..999999).random()
        // Example: if random returns 734512, the URL ends in ?randomId=734512. The value usually
        // changes from call to call but can repeat. The URL is built outside the try, which is
        // harmless because neither step here throws in normal use.
        val url = "https://payments.example/api/payment-service/v4.1/mobile/plansubscribe/getusersubscription" + "?randomId=" + RandomIdnumber

        // The connectivity check and the call share one try, so any failure from here on becomes
        // an ErrorResult.
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult("No Internet Connection",true)
            }

            // The second argument is fixed at 2 for every call.
            val response = service.fetchUrlWithError(url, 2)

            return if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                // The URL built above is not one of the login URLs, so the header step runs only
                // if the response's final URL differs from it.
                val requestUrl = response.raw().request.url.toString()
                // Login endpoints return the session token in the authorization header
                if (requestUrl == "https://auth.example/v3/email/login/viaOtp"
                    || requestUrl == "https://auth.example/v3/email/login/viaPassword") {
                    val headers = response.headers()
                    val authorizationHeaderValue = headers["authorization"]
                    k0_2.A(
                        "token",
                        authorizationHeaderValue
                    )
                }
                // The subscription details reach the caller only through this SuccessResult; a
                // null body is wrapped as is.
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        // A null or unparsable body gives "Bad Request", still with the code.
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorResponse!!.message,
                                false,
                                response.code ())
                        } catch (e: Exception) {
                            // Example: a 400 for this lookup with an unreadable body gives "Bad
                            // Request" with 400.
                            ErrorResult("Bad Request",false,response.code())
                        }
                    }
                    401 -> {
                        val keysizeBits = CryptoConstants.keySizeBits
                        // A 401 on this lookup logs the user out as well, so a failed subscription
                        // check can end the session.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        ErrorResult("Unauthorized",
                            false,
                            response.code())
                    }
                    403 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Something went wrong",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 403 on the lookup whose parse fails gives
                            // ErrorResult("Something went wrong", false, 403).
                            ErrorResult("Something went wrong",false,response.code())
                        }
                    }
                    404 -> {
                        try{
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            if( errorResponse!=null){
                                val errorMessage = errorResponse.message
                                // The active profile is not allowed here: reopen profile selection
                                if ("Profile does not match conditions with client_id" == errorMessage) {
                                    val activityContext = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(activityContext, MultipleProfilesActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    // A 404 from the subscription lookup with the profile message
                                    // also opens the profile screen as a new task.
                                    activityContext.startActivity(intent)
                                }
                                ErrorResult(errorResponse.message,false,response.code())
                            }else{
                                ErrorResult("Not Found",false,response.code())
                            }
                        }catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code())
                        }
                    }
                    422 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message ?: "Invalid Request",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 422 whose parser throws gives "Invalid Request" with 422.
                            ErrorResult("Invalid Request",false,response.code()
                            )                        }
                    }
                    429 -> {
                        try {
                            // The URL built above has the payment-service prefix but a different
                            // path, so for that URL this test is false and a 429 goes through
                            // ErrorBodyParser.
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val parser = Gson()
                                val renewIspResponse =
                                    parser.fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found",false,response.code(),null,renewIspResponse as RenewIspResponse?
                                )
                            } else {
                                val parser = ErrorBodyParser()
                                val errorResponse: GetErrorResponse? =
                                    parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponse != null) {
                                    // Example: a 429 whose body parses with a message and data
                                    // returns both, with 429 as the code.
                                    ErrorResult(
                                        errorResponse.message,
                                        false,
                                        response.code(),
                                        errorResponse.data
                                    )
                                } else {
                                    ErrorResult("Not Found",false,response.code())
                                }
                            }
                        } catch (e: Exception) {
                            // A parser exception on this path gives the same "Not Found" text as a
                            // null parse result.
                            ErrorResult("Not Found",false,response.code()
                            )
                        }
                    }
                    500 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Internal Server Error",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 500 with no readable body gives ErrorResult("Internal
                            // Server Error", false, 500).
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else -> {
                        // Example: a 502 from the payment service falls here and gives
                        // ErrorResult("API Error", false, 502).
                        ErrorResult("API Error",false,response.code()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            val message = e.localizedMessage?:"Error"
            when (e) {
                is CancellationException -> throw e
                is java.net.UnknownHostException -> {
                    // Example: an unreachable payment host reports true, the same flag as being
                    // offline.
                    return ErrorResult(message,true)
                }
                is ConnectException -> {
                    return ErrorResult(message,true)
                }
                is IOException -> {
                    return ErrorResult(message,false)
                }
                else -> {
                    // A converter failure on the subscription body, if it is not an IOException,
                    // ends here with false.
                    return ErrorResult(message,false)
                }
            }
        }
    }

    /**
     * Sends a GenerateOtpRequest with a caller-supplied authorization string through
     * requestOtpViaCall and expects a GenerateOtpResponse. The authorization value goes to the
     * service unchanged.
     */
    suspend fun fetchWithAuth(body: GenerateOtpRequest, authorization: String): Result<GenerateOtpResponse> {
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // The authorization argument is not checked; only the network state is checked
                // before the call.
                return ErrorResult("No Internet Connection",true)
            }

            // An empty or blank authorization string is sent as is, and the server's answer
            // decides the result.
            val response = service.requestOtpViaCall(body, authorization)

            // Example: a 201 from this call is a success like 200; a 202 goes to the else branch
            // and reports "API Error".
            return if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestUrl = response.raw().request.url.toString()
                // Login endpoints return the session token in the authorization header
                if (requestUrl == "https://auth.example/v3/email/login/viaOtp"
                    || requestUrl == "https://auth.example/v3/email/login/viaPassword") {
                    val headers = response.headers()
                    val authorizationHeaderValue = headers["authorization"]
                    // The header from this response replaces nothing here directly; it is only
                    // handed to k0_2.A when the final URL is a login URL.
                    k0_2.A(
                        "token",
                        authorizationHeaderValue
                    )
                }
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        // A null or unparsable body gives "Bad Request", still with the code.
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorResponse!!.message,
                                false,
                                response.code ())
                        } catch (e: Exception) {
                            // Example: a 400 whose parser throws gives ErrorResult("Bad Request",
                            // false, 400).
                            ErrorResult("Bad Request",false,response.code())
                        }
                    }
                    401 -> {
                        val keysizeBits = CryptoConstants.keySizeBits
                        // A 401 logs out regardless of where the caller got the authorization
                        // value it passed in.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        ErrorResult("Unauthorized",
                            false,
                            response.code())
                    }
                    403 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Something went wrong",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 403 whose body cannot be read gives "Something went
                            // wrong" with 403.
                            ErrorResult("Something went wrong",false,response.code())
                        }
                    }
                    404 -> {
                        try{
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            if( errorResponse!=null){
                                val errorMessage = errorResponse.message
                                // The active profile is not allowed here: reopen profile selection
                                if ("Profile does not match conditions with client_id" == errorMessage) {
                                    val activityContext = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(activityContext, MultipleProfilesActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    // The profile screen opens from this call too whenever a 404
                                    // carries the profile message.
                                    activityContext.startActivity(intent)
                                }
                                ErrorResult(errorResponse.message,false,response.code())
                            }else{
                                ErrorResult("Not Found",false,response.code())
                            }
                        }catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code())
                        }
                    }
                    422 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message ?: "Invalid Request",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 422 with an unparsable body gives ErrorResult("Invalid
                            // Request", false, 422).
                            ErrorResult("Invalid Request",false,response.code()
                            )                        }
                    }
                    429 -> {
                        try {
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val parser = Gson()
                                val renewIspResponse =
                                    parser.fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                // Example: a 429 on the renewal path with an empty body gives
                                // ErrorResult("Not Found", false, 429, null, null).
                                ErrorResult("Not Found",false,response.code(),null,renewIspResponse as RenewIspResponse?
                                )
                            } else {
                                val parser = ErrorBodyParser()
                                val errorResponse: GetErrorResponse? =
                                    parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponse != null) {
                                    ErrorResult(
                                        errorResponse.message,
                                        false,
                                        response.code(),
                                        errorResponse.data
                                    )
                                } else {
                                    // Example: a 429 off the renewal path whose parse result is
                                    // null gives "Not Found" with 429.
                                    ErrorResult("Not Found",false,response.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code()
                            )
                        }
                    }
                    500 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Internal Server Error",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 500 whose parser throws gives ErrorResult("Internal
                            // Server Error", false, 500).
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else -> {
                        // Example: a 408 gives ErrorResult("API Error", false, 408).
                        ErrorResult("API Error",false,response.code()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            val message = e.localizedMessage?:"Error"
            when (e) {
                is CancellationException -> throw e
                is java.net.UnknownHostException -> {
                    // Example: a DNS failure during requestOtpViaCall returns its message with
                    // true.
                    return ErrorResult(message,true)
                }
                is ConnectException -> {
                    return ErrorResult(message,true)
                }
                is IOException -> {
                    // A socket timeout during this call is reported with false.
                    return ErrorResult(message,false)
                }
                else -> {
                    return ErrorResult(message,false)
                }
            }
        }
    }

    /**
     * Verifies email and password against the caller-supplied url through verifyEmailAndPassword.
     * On success, the token header is passed on only if url is exactly one of the two login URLs.
     */
    suspend fun <T> fetchWithRequest(url: String,body: VerifyEmailAndPassRequest): Result<T> {
        // The network check runs before the caller's url is used, so offline is reported even when
        // url is malformed.
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return ErrorResult("No Internet Connection",true)
            }

            // url is passed to the service as given; whether the header step runs depends on that
            // final URL matching exactly.
            val response = service.verifyEmailAndPassword(url,body)

            return if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                // These two comparisons use a different host from the login URLs checked in the
                // other methods. A success from that other host's login paths therefore passes no
                // header here.
                val requestUrl = response.raw().request.url.toString()
                // Login endpoints return the session token in the authorization header
                if (requestUrl == "https://accounts.example/v3/email/login/viaOtp"
                    || requestUrl == "https://accounts.example/v3/email/login/viaPassword") {
                    val headers = response.headers()
                    val authorizationHeaderValue = headers["authorization"]
                    k0_2.A(
                        "token",
                        authorizationHeaderValue
                    )
                }
                // body() is cast to T without a runtime check because T is erased. If T does not
                // match the real body type, the ClassCastException shows up where the caller uses
                // the value, not in this method.
                SuccessResult(response.body() as T)
            } else {
                when (response.code()) {
                    400 -> {
                        // A null or unparsable body gives "Bad Request", still with the code.
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorResponse!!.message,
                                false,
                                response.code ())
                        } catch (e: Exception) {
                            // Example: a 400 on email-and-password login with an unreadable body
                            // gives "Bad Request" with 400.
                            ErrorResult("Bad Request",false,response.code())
                        }
                    }
                    401 -> {
                        val keysizeBits = CryptoConstants.keySizeBits
                        // A 401 from a login attempt also calls logoutUser, so a wrong-password
                        // answer delivered as 401 clears any existing session.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        ErrorResult("Unauthorized",
                            false,
                            response.code())
                    }
                    403 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Something went wrong",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 403 with no parseable body gives ErrorResult("Something
                            // went wrong", false, 403).
                            ErrorResult("Something went wrong",false,response.code())
                        }
                    }
                    404 -> {
                        try{
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            if( errorResponse!=null){
                                val errorMessage = errorResponse.message
                                // The active profile is not allowed here: reopen profile selection
                                if ("Profile does not match conditions with client_id" == errorMessage) {
                                    val activityContext = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(activityContext, MultipleProfilesActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    // A login that ends in a 404 with the profile message sends
                                    // the user to profile selection before the caller sees the
                                    // error.
                                    activityContext.startActivity(intent)
                                }
                                ErrorResult(errorResponse.message,false,response.code())
                            }else{
                                ErrorResult("Not Found",false,response.code())
                            }
                        }catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code())
                        }
                    }
                    422 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message ?: "Invalid Request",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 422 with an unreadable body gives "Invalid Request" with
                            // 422.
                            ErrorResult("Invalid Request",false,response.code()
                            )                        }
                    }
                    429 -> {
                        try {
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val parser = Gson()
                                val renewIspResponse =
                                    parser.fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                // On this path the result type does not constrain the payload;
                                // RenewIspResponse travels in the fifth argument whatever T is.
                                ErrorResult("Not Found",false,response.code(),null,renewIspResponse as RenewIspResponse?
                                )
                            } else {
                                val parser = ErrorBodyParser()
                                val errorResponse: GetErrorResponse? =
                                    parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponse != null) {
                                    ErrorResult(
                                        errorResponse.message,
                                        false,
                                        response.code(),
                                        errorResponse.data
                                    )
                                } else {
                                    // Example: a 429 login response whose parse result is null
                                    // gives "Not Found" with 429.
                                    ErrorResult("Not Found",false,response.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code()
                            )
                        }
                    }
                    500 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Internal Server Error",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 500 whose body cannot be parsed gives "Internal Server
                            // Error" with 500.
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else -> {
                        // Example: a 409 during login gives ErrorResult("API Error", false, 409).
                        ErrorResult("API Error",false,response.code()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            val message = e.localizedMessage?:"Error"
            when (e) {
                is CancellationException -> throw e
                is java.net.UnknownHostException -> {
                    // Example: a url whose host cannot be resolved returns that exception's
                    // message with true.
                    return ErrorResult(message,true)
                }
                is ConnectException -> {
                    return ErrorResult(message,true)
                }
                is IOException -> {
                    return ErrorResult(message,false)
                }
                else -> {
                    // A failure inside the generic cast does not occur here, since the cast is
                    // unchecked; other unexpected exceptions end here with false.
                    return ErrorResult(message,false)
                }
            }
        }
    }

    /**
     * Posts a VerifyOtpViaEmailRequest to the caller's url through submitEmailLoginAlt and returns
     * the body as the caller-chosen T. Like fetchWithRequest, it compares the final URL against
     * the other host's login URLs.
     */
    suspend fun <T> fetchWithProfile(url: String,body: VerifyOtpViaEmailRequest): Result<T> {
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // As elsewhere, the true flag marks an unusable network; it is set before any
                // request is made.
                return ErrorResult("No Internet Connection",true)
            }

            // url is used as given, so the token step below depends on an exact match with one of
            // the two URLs compared below.
            val response = service.submitEmailLoginAlt(url,body)

            return if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestUrl = response.raw().request.url.toString()
                // Login endpoints return the session token in the authorization header
                if (requestUrl == "https://accounts.example/v3/email/login/viaOtp"
                    || requestUrl == "https://accounts.example/v3/email/login/viaPassword") {
                    // Example: a 200 from one of the two matching URLs with an authorization
                    // header passes that value; any other URL passes nothing.
                    val headers = response.headers()
                    val authorizationHeaderValue = headers["authorization"]
                    k0_2.A(
                        "token",
                        authorizationHeaderValue
                    )
                }
                // With T chosen at the call site, the body is handed back with only an unchecked
                // cast; a null body passes through as null.
                SuccessResult(response.body() as T)
            } else {
                when (response.code()) {
                    400 -> {
                        // A null or unparsable body gives "Bad Request", still with the code.
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorResponse!!.message,
                                false,
                                response.code ())
                        } catch (e: Exception) {
                            // Example: a 400 with an unreadable body gives "Bad Request" with 400.
                            ErrorResult("Bad Request",false,response.code())
                        }
                    }
                    401 -> {
                        val keysizeBits = CryptoConstants.keySizeBits
                        // Logout here happens even though this call is itself part of signing in.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        ErrorResult("Unauthorized",
                            false,
                            response.code())
                    }
                    403 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Something went wrong",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 403 whose parse fails gives "Something went wrong" with
                            // 403.
                            ErrorResult("Something went wrong",false,response.code())
                        }
                    }
                    404 -> {
                        try{
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            if( errorResponse!=null){
                                val errorMessage = errorResponse.message
                                // The active profile is not allowed here: reopen profile selection
                                if ("Profile does not match conditions with client_id" == errorMessage) {
                                    val activityContext = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(activityContext, MultipleProfilesActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    // Like the other methods, the activity starts from inside the
                                    // suspend call, before the result is returned.
                                    activityContext.startActivity(intent)
                                }
                                ErrorResult(errorResponse.message,false,response.code())
                            }else{
                                ErrorResult("Not Found",false,response.code())
                            }
                        }catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code())
                        }
                    }
                    422 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message ?: "Invalid Request",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 422 whose parser throws gives "Invalid Request" with 422.
                            ErrorResult("Invalid Request",false,response.code()
                            )                        }
                    }
                    429 -> {
                        try {
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val parser = Gson()
                                val renewIspResponse =
                                    parser.fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                // Example: a renewal-path 429 with a readable body returns the
                                // parsed RenewIspResponse in the fifth argument and "Not Found" as
                                // the text.
                                ErrorResult("Not Found",false,response.code(),null,renewIspResponse as RenewIspResponse?
                                )
                            } else {
                                val parser = ErrorBodyParser()
                                val errorResponse: GetErrorResponse? =
                                    parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponse != null) {
                                    ErrorResult(
                                        errorResponse.message,
                                        false,
                                        response.code(),
                                        errorResponse.data
                                    )
                                } else {
                                    // Example: a general 429 with a null parse result gives "Not
                                    // Found" with 429 and no data.
                                    ErrorResult("Not Found",false,response.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code()
                            )
                        }
                    }
                    500 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Internal Server Error",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 500 with no readable body gives "Internal Server Error"
                            // with 500.
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else -> {
                        // Example: a 410 gives ErrorResult("API Error", false, 410).
                        ErrorResult("API Error",false,response.code()
                        )
                    }
                }
            }

        } catch (e: Exception) {
            val message = e.localizedMessage?:"Error"
            when (e) {
                is CancellationException -> throw e
                is java.net.UnknownHostException -> {
                    // Example: an unresolvable host in url gives its message with true.
                    return ErrorResult(message,true)
                }
                is ConnectException -> {
                    return ErrorResult(message,true)
                }
                is IOException -> {
                    return ErrorResult(message,false)
                }
                else -> {
                    // Unexpected exceptions outside the inner try blocks end here with false and
                    // lose the HTTP code.
                    return ErrorResult(message,false)
                }
            }
        }
    }

    /**
     * Verifies an OTP through verifyOtpAlt when fetchingFav is true and through verifyOtp
     * otherwise, and expects a VerifyOtpResponse. The network check is repeated in each branch, so
     * it always comes before whichever call is made.
     */
    suspend fun fetchWithConnectivityCheck(body: VerifyOTPRequest, params: String, fetchingFav:Boolean): Result<VerifyOtpResponse> {
        try {
            // The if is an expression whose branches each end with a service call. Both calls must
            // return the same response type for response to have a single type below.
            val response = if(fetchingFav){
                val context = AppPackageHelper.getInstance().provideContext()
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    // This return leaves the whole method, not just the if expression, so neither
                    // service call is made.
                    return ErrorResult("No Internet Connection",true)
                }
                // Example: fetchingFav true with a usable network calls verifyOtpAlt with the same
                // body and params that verifyOtp would receive.
                service.verifyOtpAlt(body, params)
            }else{
                val context = AppPackageHelper.getInstance().provideContext()
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return ErrorResult("No Internet Connection",true)
                }
                // Both branches pass body and params in the same order; only the service method
                // differs.
                service.verifyOtp(body, params)
            }

            // The success test and everything after it are shared by both branches, so the two
            // endpoints are mapped identically.
            return if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val requestUrl = response.raw().request.url.toString()
                // Login endpoints return the session token in the authorization header
                if(requestUrl=="https://auth.example/v3/email/login/viaOtp" || requestUrl=="https://auth.example/v3/email/login/viaPassword"){
                    val headers = response.headers()
                    val authorizationHeaderValue = headers["authorization"]
                    // Example: a 200 whose final URL is the OTP login URL passes the authorization
                    // header value, or null if it is missing.
                    k0_2.A("token",authorizationHeaderValue)
                }
                // A null body from either endpoint is returned as SuccessResult(null).
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        // A null or unparsable body gives "Bad Request", still with the code.
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorResponse!!.message,
                                false,
                                response.code ())
                        } catch (e: Exception) {
                            // Example: a 400 with an unreadable body gives "Bad Request" with 400,
                            // whichever endpoint was used.
                            ErrorResult("Bad Request",false,response.code())
                        }
                    }
                    401 -> {
                        val keysizeBits = CryptoConstants.keySizeBits
                        // A 401 from either OTP endpoint logs the user out before the result is
                        // returned.
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().provideContext())
                        ErrorResult("Unauthorized",
                            false,
                            response.code())
                    }
                    403 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Something went wrong",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 403 whose parse fails gives "Something went wrong" with
                            // 403.
                            ErrorResult("Something went wrong",false,response.code())
                        }
                    }
                    404 -> {
                        try{
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            if( errorResponse!=null){
                                val errorMessage = errorResponse.message
                                // The active profile is not allowed here: reopen profile selection
                                if ("Profile does not match conditions with client_id" == errorMessage) {
                                    val activityContext = AppPackageHelper.getInstance().provideContext()
                                    val intent = Intent(activityContext, MultipleProfilesActivity::class.java)
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    // The profile screen opens from this call too when a 404
                                    // carries the profile message, whichever endpoint was chosen.
                                    activityContext.startActivity(intent)
                                }
                                ErrorResult(errorResponse.message,false,response.code())
                            }else{
                                ErrorResult("Not Found",false,response.code())
                            }
                        }catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code())
                        }
                    }
                    422 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message ?: "Invalid Request",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 422 whose parser throws gives "Invalid Request" with 422.
                            ErrorResult("Invalid Request",false,response.code()
                            )                        }
                    }
                    429 -> {
                        try {
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")) {
                                val parser = Gson()
                                val renewIspResponse =
                                    parser.fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    )
                                // Example: a renewal-path 429 with an empty body gives
                                // ErrorResult("Not Found", false, 429, null, null).
                                ErrorResult("Not Found",false,response.code(),null,renewIspResponse as RenewIspResponse?)
                            } else {
                                val parser = ErrorBodyParser()
                                val errorResponse: GetErrorResponse? =
                                    parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorResponse != null) {
                                    ErrorResult(
                                        errorResponse.message,
                                        false,
                                        response.code(),
                                        errorResponse.data
                                    )
                                } else {
                                    // Example: a general 429 whose parse result is null gives "Not
                                    // Found" with 429.
                                    ErrorResult("Not Found",false,response.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found",false,response.code())
                        }
                    }
                    500 -> {
                        try {
                            val parser = ErrorBodyParser()
                            val errorResponse: GetErrorResponse? =
                                parser.parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(
                                errorResponse?.message
                                    ?: "Internal Server Error",
                                false,response.code()
                            )
                        } catch (e: Exception) {
                            // Example: a 500 whose body cannot be parsed gives "Internal Server
                            // Error" with 500.
                            ErrorResult(
                                "Internal Server Error",
                                false,
                                response.code()
                            )
                        }
                    }
                    else -> {
                        // Example: a 403 is handled above, but a 401-like 407 comes here and gives
                        // ErrorResult("API Error", false, 407).
                        ErrorResult("API Error",false,response.code())
                    }
                }
            }


        } catch (e: Exception) {
            // The message comes from whichever of the two service calls failed; the result does
            // not say which endpoint was used.
            val message = e.localizedMessage?:"Error"
            when (e) {
                is CancellationException -> throw e
                is java.net.UnknownHostException -> {
                    // Example: a DNS failure on either OTP endpoint returns its message with true.
                    return ErrorResult(message,true)
                }
                is ConnectException -> {
                    return ErrorResult(message,true)
                }
                is IOException -> {
                    return ErrorResult(message,false)
                }
                else -> {
                    // Like every method here, this returns false for unexpected exceptions, and
                    // only cancellation leaves the method by throwing.
                    return ErrorResult(message,false)
                }
            }
        }
    }
}
