/*
 * Wraps three ApiService calls in suspend functions that return a Result instead of throwing. Each
 * method first checks whether the active network reports internet capability. If it does, the
 * method makes one call and maps 200 or 201 to SuccessResult holding the body. Every other status
 * becomes an ErrorResult, with a message taken from the parsed error body or a fixed fallback.
 * Some outcomes have side effects: a 401 calls ContentHelper.logoutUser, one exact 404 message
 * starts MultipleProfilesActivity, and a success from either login address passes the
 * authorization header to k0_2.A. Exceptions other than coroutine cancellation become an
 * ErrorResult with code 0.
 */
package app.network

import android.content.Context
import app.model.MovieShowListResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import app.model2.ContentPreferencesRequest
import com.google.gson.Gson
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.util.Random
import kotlin.coroutines.cancellation.CancellationException
import json.JsonParser
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult

/**
 * Holds only the ApiService given to the constructor and has no mutable fields. Every method reads
 * the application context from AppPackageHelper again on each call and builds a new JsonParser for
 * each error body it parses.
 */
class NetworkRepository(val api: ApiService) {

    /**
     * Sends contentRequest through api.addReminder and never throws, except to rethrow
     * CancellationException. On success the Result carries whatever response.body() returns, typed
     * as Any.
     */
    suspend fun sendOtpLoginRequest(contentRequest: ContentPreferencesRequest): Result<Any> {
        return try {
            // Any exception from getting the context or the system service is caught by the outer
            // catch and returned as an ErrorResult with code 0.
            val context = AppPackageHelper.getInstance().context
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // capabilities may be null, for example when there is no active network. The ?. call
            // followed by == true turns that null into false.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // NET_CAPABILITY_INTERNET only says the network is meant to reach the internet; it is
            // not validated. A captive portal can therefore pass this check, and the call then
            // fails inside the try and is handled by the catch at the end.
            val hasInternetCapability = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            // When this is false, no request is made. The result is the no-connection ErrorResult,
            // with true as the second argument and code 0.
            if (hasInternetCapability) {
                // Attempt to get the response
                val response = api.addReminder(contentRequest)

                // Handle successful response
                if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK
                    || response.code() == HttpURLConnection.HTTP_CREATED) {
                    // Store the token from the headers after a login request
                    if (response.raw().request.url.toString() == "https://accounts.example/v3/email/login/viaOtp" ||
                        response.raw().request.url.toString() == "https://accounts.example/v3/email/login/viaPassword") {
                        // Reached only when the URL of the request behind the raw response exactly
                        // equals one of the two login addresses. An extra query string or trailing
                        // slash makes both comparisons false, and the header is skipped.
                        val headers = response.headers()
                        // OkHttp header lookup ignores case. It gives null when the header is
                        // absent, and that null is passed to k0_2.A unchanged.
                        k0_2.A("token", headers["authorization"])
                    }
                    // Reached when isSuccessful holds and the code is 200, or when the code is 201
                    // on its own, because && binds tighter than ||. Another 2xx such as 204 skips
                    // this branch, matches no case in the when below and becomes "API Error".
                    SuccessResult(response.body())
                } else {
                    // Map HTTP error codes to custom Result
                    when (response.code()) {
                        // Unlike the later cases, this cast is to non-null GetErrorResponse. A
                        // null parse result therefore throws inside the try instead of taking an
                        // if branch.
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                                // If parsing throws or returns null, the result carries
                                // "Bad Request" and still keeps code 400.
                                try {
                                    // errorBody() can be null. The safe call then passes null to
                                    // parseError.
                                    val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse
                                    // Only the parsed message is kept. The fourth and fifth
                                    // ErrorResult arguments stay null in every case except 429.
                                    ErrorResult(error.message, false, response.code(), null,null)
                                } catch (e: Exception) {
                                    ErrorResult("Bad Request", false, response.code(), null,null)
                                }
                        }

                        // Every 401 from this call triggers ContentHelper.logoutUser before the
                        // error is returned. The error body is not read here.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                            ErrorResult("Unauthorized", false, response.code(), null,null)
                        }

                        // The nullable cast lets a null parse take the else branch. Only an
                        // exception thrown by parseError or by the cast reaches the catch, and
                        // both paths give the same text.
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            try {
                                // Parse error response using your JsonParser
                                val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                                if (error != null) {
                                    ErrorResult(error.message , false, response.code(), null,null)
                                } else {
                                    // Fallback if parsing fails
                                    ErrorResult("Something went wrong", false, response.code(), null,null)
                                }
                            } catch (e: Exception) {
                                // Handle JSON parsing or other exceptions
                                ErrorResult("Something went wrong", false, response.code(), null,null)
                            }
                        }

                        // A 404 whose parsed message equals one exact, case-sensitive string also
                        // opens MultipleProfilesActivity. Any other message is only returned.
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            try {
                                val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (error != null) {
                                    if (error.message == "Profile does not match conditions with client_id") {
                                        val appContext = AppPackageHelper.getInstance().context
                                        val intent = Intent(appContext, MultipleProfilesActivity::class.java)
                                        // NEW_TASK is required because the application context is
                                        // not an Activity. Combined with CLEAR_TASK, it clears the
                                        // existing task before the new activity starts.
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        // Starting the activity does not end the method; the
                                        // ErrorResult below is still returned, so callers see the
                                        // 404 message as well.
                                        appContext.startActivity(intent)
                                    }
                                    ErrorResult(error.message, false, response.code(), null,null)
                                } else {
                                    // Fallback if parsing fails
                                    ErrorResult("Not Found", false, response.code(), null,null)
                                }
                            } catch (e: Exception) {
                                // Handle JSON parsing or other exceptions
                                ErrorResult("Not Found", false, response.code(), null,null)
                            }
                        }

                        // A 500 with a readable body returns the server's message; otherwise the
                        // result is "Internal Server Error" with code 500.
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                            try {
                                // Parse error response using your JsonParser
                                val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                                if (error != null) {
                                    ErrorResult(error.message, false, response.code(), null,null)
                                } else {
                                    // Fallback if parsing fails
                                    ErrorResult("Internal Server Error", false, response.code(), null,null)
                                }
                            } catch (e: Exception) {
                                // Handle JSON parsing or other exceptions
                                ErrorResult("Internal Server Error", false, response.code(), null,null)
                            }
                        }

                        // 422 is written as a literal because HttpURLConnection has no constant
                        // for it. The parsed message is preferred, and "Invalid Request" is the
                        // fallback.
                        422 -> {
                            try {
                                // Parse error response using your JsonParser
                                val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                                if (error != null) {
                                    ErrorResult(error.message, false, response.code(), null,null)
                                } else {
                                    // Fallback if parsing fails
                                    ErrorResult("Invalid Request", false, response.code(), null,null)
                                }
                            } catch (e: Exception) {
                                // Handle JSON parsing or other exceptions
                                ErrorResult("Invalid Request", false, response.code(), null,null)
                            }
                        }
                        // 429 is the only status whose result fills the fourth or fifth
                        // ErrorResult argument, and which one depends on the request URL.
                        429 -> {
                            try {
                                // contains with ignoreCase false is a case-sensitive substring
                                // test on the full URL, so a host prefix or query parameters
                                // around that path still match.
                                if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                    // string() reads the whole error body, which can be read only
                                    // once. Malformed JSON makes Gson throw into the catch, which
                                    // returns plain "Not Found" without the parsed object.
                                    val error = Gson().fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)

                                    // The message is the fixed "Not Found" while the parsed
                                    // RenewIspResponse travels in the fifth argument.
                                    ErrorResult("Not Found", false, response.code(), null,error)
                                } else {
                                    // Parse error response using your JsonParser
                                    val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                                    if (error != null) {
                                        // For any other 429 URL, the parsed error's data goes in
                                        // the fourth argument beside its message.
                                        ErrorResult(error.message, false, response.code(), error.data, null)
                                    } else {
                                        // Fallback if parsing fails
                                        ErrorResult("Not Found", false, response.code(), null,null)
                                    }
                                }
                            } catch (e: Exception) {
                                // Handle JSON parsing or other exceptions
                                ErrorResult("Not Found", false, response.code(), null,null)
                            }
                        }
                        else -> {
                            // Any status not listed, such as 409, 502 or a 2xx other than 200 or
                            // 201, lands here without its body being read.
                            ErrorResult("API Error", false, response.code(), null,null)
                        }
                    }

                }
            } else {
                // No Internet Connection
                ErrorResult("No Internet Connection", true, 0, null,null)
            }
        } catch (e: Exception) {
            // localizedMessage can be null, which is why "Error" is the default.
            // UnknownHostException and ConnectException both extend IOException, so they are
            // tested first to get true as the second argument. CancellationException is rethrown
            // so that coroutine cancellation propagates instead of turning into an ErrorResult.
            val errorMessage = e.localizedMessage ?: "Error"

            // Handle exceptions based on their type
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult(errorMessage, true , 0, null,null)
                is ConnectException -> ErrorResult(errorMessage, true, 0, null,null)
                is IOException -> ErrorResult(errorMessage, false, 0, null,null)
                else -> ErrorResult(errorMessage, false, 0, null,null)
            }
        }
    }

    /**
     * Sends the credentials, `contentRequest` (which may be null) and a random three-digit string
     * through `api.getNewVelsaNia`. Status and exception handling match
     * `sendOtpLoginRequest`.
     */
    suspend fun loginWithCredentials(
        userName: String,
        password: String,
        contentRequest: String?
    ): Result<MovieShowListResponse> {
        // On success the Result is typed as MovieShowListResponse from the body of getNewVelsaNia.
        // All other paths return ErrorResult values built exactly as in the first method.
        return try {
        // The context and connectivity lookups sit inside the try, so a failure in them also ends
        // up as a code-0 ErrorResult.
        val context = AppPackageHelper.getInstance().context
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // A null capabilities object, or one without internet, gives false through the == true
        // comparison.
        val hasInternetCapability = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        // The random number is generated only after the connectivity check passes, so an offline
        // call draws nothing.
        if (hasInternetCapability) {

            // A new java.util.Random is created on every call; nothing is shared between calls.
            val r = Random()
            // nextInt(900) yields 0 to 899, so num ranges from 100 to 999. For example, 0 gives
            // "100" and 899 gives "999", and no value has a leading zero.
            val num = r.nextInt(900) + 100
            val randomNumber = "$num"

            // contentRequest is forwarded unchanged even when it is null. The four values are
            // passed in the order userName, password, contentRequest, randomNumber.
            val response = api.getNewVelsaNia(
                userName,
                password,
                contentRequest,
                randomNumber
            )

            // Handle successful response
            if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK ||
                response.code() == HttpURLConnection.HTTP_CREATED) {
                // Store the token from the headers after a login request
                if (response.raw().request.url.toString() == "https://accounts.example/v3/email/login/viaOtp" ||
                    response.raw().request.url.toString() == "https://accounts.example/v3/email/login/viaPassword") {
                    // This runs only when the final request URL exactly matches a login address.
                    // Successful replies from any other URL return without calling k0_2.A.
                    val headers = response.headers()
                    // An absent authorization header hands null to k0_2.A.
                    k0_2.A("token", headers["authorization"])
                }
                // A 201 counts as success here even when isSuccessful is not consulted, because of
                // how the condition above groups.
                SuccessResult(response.body())
            } else {
                // Map HTTP error codes to custom Result
                when (response.code()) {
                    // Cases are matched on the exact status code; only 400, 401, 403, 404, 500,
                    // 422 and 429 have their own branch.
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        // A null or failed parse gives "Bad Request" and keeps code 400.
                        try {
                            // A null from parseError fails this non-null cast, and the catch below
                            // returns the fixed text.
                            val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse
                            ErrorResult(error.message, false, response.code(), null,null)
                        } catch (e: Exception) {
                            ErrorResult("Bad Request", false, response.code(), null,null)
                        }
                    }

                    // As in the first method, the logout call happens before the result is built,
                    // whichever endpoint produced the 401.
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        ErrorResult("Unauthorized", false, response.code(), null,null)
                    }

                    // For a 403, "Something went wrong" comes back both when parsing yields null
                    // and when it throws.
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        try {
                            // Parse error response using your JsonParser
                            val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                            if (error != null) {
                                ErrorResult(error.message , false, response.code(), null,null)
                            } else {
                                // Fallback if parsing fails
                                ErrorResult("Something went wrong", false, response.code(), null,null)
                            }
                        } catch (e: Exception) {
                            // Handle JSON parsing or other exceptions
                            ErrorResult("Something went wrong", false, response.code(), null,null)
                        }
                    }

                    // The body is parsed once, and the same error object serves both the profile
                    // check and the returned message.
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        try {
                            val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (error != null) {
                                // Only this exact message starts the activity. A different 404
                                // message is passed through without any navigation.
                                if (error.message == "Profile does not match conditions with client_id") {
                                    val appContext = AppPackageHelper.getInstance().context
                                    val intent = Intent(appContext, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity start is a side effect; the method still
                                    // returns the 404 ErrorResult.
                                    appContext.startActivity(intent)
                                }
                                ErrorResult(error.message, false, response.code(), null,null)
                            } else {
                                // Fallback if parsing fails
                                ErrorResult("Not Found", false, response.code(), null,null)
                            }
                        } catch (e: Exception) {
                            // Handle JSON parsing or other exceptions
                            ErrorResult("Not Found", false, response.code(), null,null)
                        }
                    }

                    // For a 500, the server message is used when present, and "Internal Server
                    // Error" is used otherwise.
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        try {
                            // Parse error response using your JsonParser
                            val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                            if (error != null) {
                                ErrorResult(error.message, false, response.code(), null,null)
                            } else {
                                // Fallback if parsing fails
                                ErrorResult("Internal Server Error", false, response.code(), null,null)
                            }
                        } catch (e: Exception) {
                            // Handle JSON parsing or other exceptions
                            ErrorResult("Internal Server Error", false, response.code(), null,null)
                        }
                    }

                    // 422 is the literal status code, and "Invalid Request" is the fallback text.
                    422 -> {
                        try {
                            // Parse error response using your JsonParser
                            val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                            if (error != null) {
                                ErrorResult(error.message, false, response.code(), null,null)
                            } else {
                                // Fallback if parsing fails
                                ErrorResult("Invalid Request", false, response.code(), null,null)
                            }
                        } catch (e: Exception) {
                            // Handle JSON parsing or other exceptions
                            ErrorResult("Invalid Request", false, response.code(), null,null)
                        }
                    }
                    // The result depends on the URL: a renewal path carries a RenewIspResponse,
                    // and any other path carries error.data.
                    429 -> {
                        try {
                            // This is a case-sensitive substring match on the full request URL.
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                // The body is read fully as a string here; a JSON error goes to
                                // the catch and loses the parsed object.
                                val error = Gson().fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)

                                // "Not Found" is fixed, and the parsed object sits in the fifth
                                // argument.
                                ErrorResult("Not Found", false, response.code(), null,error)
                            } else {
                                // Parse error response using your JsonParser
                                val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                                if (error != null) {
                                    // Both the message and error.data come from the same parsed
                                    // error.
                                    ErrorResult(error.message, false, response.code(), error.data, null)
                                } else {
                                    // Fallback if parsing fails
                                    ErrorResult("Not Found", false, response.code(), null,null)
                                }
                            }
                        } catch (e: Exception) {
                            // Handle JSON parsing or other exceptions
                            ErrorResult("Not Found", false, response.code(), null,null)
                        }
                    }
                    else -> {
                        // Statuses with no branch of their own get this generic text, with their
                        // real code kept.
                        ErrorResult("API Error", false, response.code(), null,null)
                    }
                }

            }
        } else {
            // No Internet Connection
            ErrorResult("No Internet Connection", true, 0, null,null)
        }
    } catch (e: Exception) {
        // Mapping order matters: CancellationException is rethrown, host and connect failures
        // return true as the second argument, and other IOExceptions and the remaining exceptions
        // return false, all with code 0.
        val errorMessage = e.localizedMessage ?: "Error"

        // Handle exceptions based on their type
        when (e) {
            is CancellationException -> throw e
            is UnknownHostException -> ErrorResult(errorMessage, true , 0, null,null)
            is ConnectException -> ErrorResult(errorMessage, true, 0, null,null)
            is IOException -> ErrorResult(errorMessage, false, 0, null,null)
            else -> ErrorResult(errorMessage, false, 0, null,null)
        }
    }
}

    /**
     * Follows the same flow as sendOtpLoginRequest but calls api.deleteReminder. The login-URL
     * header step, the 401 logout and the 404 profile redirect all apply to this call too.
     */
    suspend fun sendRequest(contentRequest: ContentPreferencesRequest): Result<Any> {
        // Everything below, including the connectivity lookup, sits inside this try, so only
        // CancellationException can leave the method as an exception.
        return try {
            // The context comes from AppPackageHelper on each call and is not cached in the class.
            val context = AppPackageHelper.getInstance().context
            // The system service is cast to ConnectivityManager; a failing cast is caught and
            // returned as a code-0 ErrorResult.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork may be null, in which case capabilities may also be null; the check on
            // the next line treats that as no internet.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // A missing capability counts as no internet, and no request is sent.
            val hasInternetCapability = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            // When this check fails, the same fixed no-connection ErrorResult as in the other
            // methods is returned.
            if (hasInternetCapability) {
                // Attempt to get the response
                val response = api.deleteReminder(contentRequest)

                // Handle successful response
                if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK
                    || response.code() == HttpURLConnection.HTTP_CREATED) {
                    // Store the token from the headers after a login request
                    if (response.raw().request.url.toString() == "https://accounts.example/v3/email/login/viaOtp" ||
                        response.raw().request.url.toString() == "https://accounts.example/v3/email/login/viaPassword") {
                        // The headers are read only when the request URL exactly equals one of the
                        // two login addresses.
                        val headers = response.headers()
                        // The header value is passed under the key "token", and it may be null.
                        k0_2.A("token", headers["authorization"])
                    }
                    // The body is returned as Any, so callers have to cast it themselves.
                    SuccessResult(response.body())
                } else {
                    // Map HTTP error codes to custom Result
                    when (response.code()) {
                        // The non-null cast here means a null parse is handled by the catch rather
                        // than by an if.
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            // A failed or null parse gives "Bad Request", keeping code 400.
                            try {
                                // A null errorBody leads to parseError(null), and either a null
                                // result or an exception from it ends in the catch.
                                val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse
                                // Only the message is carried; the fourth and fifth arguments stay
                                // null.
                                ErrorResult(error.message, false, response.code(), null,null)
                            } catch (e: Exception) {
                                ErrorResult("Bad Request", false, response.code(), null,null)
                            }
                        }

                        // This is the same logout side effect as in the other methods, and it does
                        // not depend on the body.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                            ErrorResult("Unauthorized", false, response.code(), null,null)
                        }

                        // For a 403, both a null parse and a parse exception give "Something went
                        // wrong".
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            try {
                                // Parse error response using your JsonParser
                                val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                                if (error != null) {
                                    ErrorResult(error.message , false, response.code(), null,null)
                                } else {
                                    // Fallback if parsing fails
                                    ErrorResult("Something went wrong", false, response.code(), null,null)
                                }
                            } catch (e: Exception) {
                                // Handle JSON parsing or other exceptions
                                ErrorResult("Something went wrong", false, response.code(), null,null)
                            }
                        }

                        // Only a 404 with the exact profile message starts
                        // MultipleProfilesActivity.
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            try {
                                val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (error != null) {
                                    if (error.message == "Profile does not match conditions with client_id") {
                                        val appContext = AppPackageHelper.getInstance().context
                                        val intent = Intent(appContext, MultipleProfilesActivity::class.java)
                                        // NEW_TASK lets the application context start an activity,
                                        // and CLEAR_TASK clears the task it lands in.
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        appContext.startActivity(intent)
                                    }
                                    // The 404 result is returned after any activity start.
                                    ErrorResult(error.message, false, response.code(), null,null)
                                } else {
                                    // Fallback if parsing fails
                                    ErrorResult("Not Found", false, response.code(), null,null)
                                }
                            } catch (e: Exception) {
                                // Handle JSON parsing or other exceptions
                                ErrorResult("Not Found", false, response.code(), null,null)
                            }
                        }

                        // For a 500, "Internal Server Error" is the fallback when no message can
                        // be parsed.
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                            try {
                                // Parse error response using your JsonParser
                                val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                                if (error != null) {
                                    ErrorResult(error.message, false, response.code(), null,null)
                                } else {
                                    // Fallback if parsing fails
                                    ErrorResult("Internal Server Error", false, response.code(), null,null)
                                }
                            } catch (e: Exception) {
                                // Handle JSON parsing or other exceptions
                                ErrorResult("Internal Server Error", false, response.code(), null,null)
                            }
                        }

                        // For a 422, "Invalid Request" is the fallback when no message can be
                        // parsed.
                        422 -> {
                            try {
                                // Parse error response using your JsonParser
                                val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                                if (error != null) {
                                    ErrorResult(error.message, false, response.code(), null,null)
                                } else {
                                    // Fallback if parsing fails
                                    ErrorResult("Invalid Request", false, response.code(), null,null)
                                }
                            } catch (e: Exception) {
                                // Handle JSON parsing or other exceptions
                                ErrorResult("Invalid Request", false, response.code(), null,null)
                            }
                        }
                        // For a 429, the URL decides whether the result carries a RenewIspResponse
                        // or error.data.
                        429 -> {
                            try {
                                // The substring test is case-sensitive and runs on the full URL.
                                if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                    // string() reads the body fully, and a malformed body falls to
                                    // the catch.
                                    val error = Gson().fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)

                                    // The message is fixed while the parsed object sits in the
                                    // fifth argument.
                                    ErrorResult("Not Found", false, response.code(), null,error)
                                } else {
                                    // Parse error response using your JsonParser
                                    val error = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                                    if (error != null) {
                                        // The message and data both come from the parsed error.
                                        ErrorResult(error.message, false, response.code(), error.data, null)
                                    } else {
                                        // Fallback if parsing fails
                                        ErrorResult("Not Found", false, response.code(), null,null)
                                    }
                                }
                            } catch (e: Exception) {
                                // Handle JSON parsing or other exceptions
                                ErrorResult("Not Found", false, response.code(), null,null)
                            }
                        }
                        else -> {
                            // Any status without a branch gets "API Error" with its real code.
                            ErrorResult("API Error", false, response.code(), null,null)
                        }
                    }

                }
            } else {
                // No Internet Connection
                ErrorResult("No Internet Connection", true, 0, null,null)
            }
        } catch (e: Exception) {
            // A null localizedMessage becomes "Error". The subclass branches come before
            // IOException so that host and connect failures return true as the second argument.
            val errorMessage = e.localizedMessage ?: "Error"

            // Handle exceptions based on their type
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult(errorMessage, true , 0, null,null)
                is ConnectException -> ErrorResult(errorMessage, true, 0, null,null)
                is IOException -> ErrorResult(errorMessage, false, 0, null,null)
                else -> ErrorResult(errorMessage, false, 0, null,null)
            }
        }
    }


}
