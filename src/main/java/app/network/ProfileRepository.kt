/*
 * Wraps thirteen profile and account endpoints of ApiService in suspend methods that each hand
 * back a Result instead of throwing. Every method runs the same path. It asks the system
 * ConnectivityManager whether the active network claims internet access, and returns a
 * timeout-flagged ErrorResult if it does not. Otherwise it calls one ApiService method with a
 * fixed URL and maps the response to SuccessResult for 200 or 201, or to an ErrorResult chosen by
 * status code. Two statuses act on shared app state through AppPackageHelper's context: 401 logs
 * the user out, and one 404 message restarts the app into MultipleProfilesActivity. Thrown
 * exceptions become ErrorResults, except coroutine cancellation, which is rethrown.
 */
package app.network

import android.content.Context
import app.model.VerifyOtpResponse
import app.model.ProfileCategoriesResponse
import app.model.AddProfileResponse
import app.model.MultipleProfilesResponse
import app.model.MaturityRatingsResponse
import app.model.GenerateOtpForAddMobileNumberResponse
import app.model.AvatarsResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.model.GetErrorResponse
import app.model.ProfileOtpVerificationRequest
import app.model.RenewIspResponse
import app.model2.OtpValueRequest
import app.model2.PinOnlyRequest
import app.model2.PinResetRequest
import app.model2.ProfileCreateRequest
import app.model2.ProfileLockRequest
import app.model2.ProfileRequest
import app.model2.ValueTypeRequest
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import json.JsonParser
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult

/**
 * Each public method follows one fixed sequence: an offline check, the api call, then a mapping
 * from HTTP status to SuccessResult or ErrorResult. Every Exception other than a CancellationException
 * is caught and returned as an ErrorResult, so callers get a Result rather than a thrown Exception.
 * The status mapping is
 * copied into each method, so a change to one status has to be repeated in all twelve to keep them
 * alike.
 */
class ProfileRepository(private val api: ApiService) {
    /**
     * Posts request to create-profile through api.postUrlPayload and yields the decoded
     * AddProfileResponse on 200 or 201. The branch comments in this method explain the shared
     * status mapping in full. The methods further down note mainly what differs or add worked
     * cases.
     */
    suspend fun createProfile(request: ProfileRequest): Result<AddProfileResponse> {
        // try is used as an expression here. The value of the if/else below becomes the method
        // result, and only the success path leaves early with return.
        return try {
            // The connectivity service is fetched from the shared application context on every
            // call. The repository stores no ConnectivityManager or Context of its own.
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork is null when the device has no default network, and
            // getNetworkCapabilities then returns null as well.
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Comparing with == true turns a null capabilities object into false.
            // NET_CAPABILITY_INTERNET only says the network claims internet access. A device that
            // passes this check can still fail the call with UnknownHostException or
            // ConnectException, which the outer catch handles.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            // Offline returns before any request is built and passes no code. isTimeOut = true is
            // the same flag the outer catch sets for an unreachable host, so callers cannot tell
            // the two cases apart by that flag alone.
            if (isConnected.not()) {
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // The full URL is supplied at call time, and request goes in unchanged. Any
                // exception from the call itself, such as an IOException, skips the status mapping
                // and lands in the outer catch.
                val resp = api.postUrlPayload(
                    "https://api.media.example/api/user-service/v1/user/profile/create-profile",
                    request
                )

                // isSuccessful is true for every 2xx code, so only 200 and 201 count as success
                // here. Example: a 204 fails both tests, reaches the when below and ends as
                // ErrorResult("API Error", code = 204).
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // resp.body() has a nullable type and goes into SuccessResult without a check,
                    // so callers must handle a null payload. The status code of the success is not
                    // kept in the result.
                    return SuccessResult(resp.body())
                }

                // Every branch returns an ErrorResult that carries resp.code(). The message is the
                // server's GetErrorResponse message when one is parsed, and otherwise a fixed text
                // for that status. The codes are distinct constants, so branch order has no
                // effect.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // The nullable cast lets a null parse result through but throws
                            // ClassCastException for any other value that is not a
                            // GetErrorResponse. That exception, and any exception from
                            // parseReader, reaches the catch just below.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            // The caught exception is dropped. A 500 body that cannot be read and
                            // one that parses to null therefore look the same to the caller:
                            // "Internal Server Error" with code 500.
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    // 422 falls back to the same "Invalid Request" text as 400, so callers must
                    // read code to tell the two apart.
                    422 -> {
                        try {
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    // 429 is split by the URL of the request that was actually sent. That URL is
                    // read from the raw response, not from a parameter of this method.
                    429 -> {
                        try {
                            // contains is a plain substring match on the whole URL string. A query
                            // string or a different host still matches as long as the path text
                            // appears.
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // string() reads the whole error body at once. Gson.fromJson
                                // returns null for a null string, so data may be null and is
                                // passed on as it is. A body that Gson cannot decode throws and
                                // ends in the catch below.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                // On this path the decoded RenewIspResponse travels in the
                                // response field, and the message text is fixed rather than taken
                                // from the body.
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                // Only one of string() and charStream() runs on each path, so the
                                // error body is read once.
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // errorBody is smart-cast to non-null here. Its message and
                                    // data are passed without a fallback, and this is the only
                                    // status that forwards data.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    // A body that parses to null gives the fixed text and no data.
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            // A failure on either sub-path, including reading the URL, gives the
                            // fixed text with code 429.
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    // 404 is the only branch that can change navigation, and it does so before the
                    // result is returned.
                    404 -> {
                        try {
                            // The body is parsed first because the navigation check below depends
                            // on the server message.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                // with makes the application context the receiver, so Intent(this,
                                // ...) and startActivity run on it rather than on a visible
                                // Activity.
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    // FLAG_ACTIVITY_NEW_TASK is required to start an Activity from
                                    // a context that is not an Activity. Adding
                                    // FLAG_ACTIVITY_CLEAR_TASK finishes the activities already in
                                    // that task, so MultipleProfilesActivity becomes its root.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The message comparison above is exact and case-sensitive, so
                                    // any change in the server wording stops this navigation. If
                                    // startActivity throws, the catch replaces the server message
                                    // with "Not Found", still with code 404.
                                    startActivity(intent)
                                }
                            }

                            // The 404 result is returned whether or not navigation started, so a
                            // caller may still act on it after the activity switch has been
                            // requested.
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    // 403 only parses the body and otherwise falls back to a generic text. Unlike
                    // 401, it does not call ContentHelper.logoutUser.
                    403 -> {
                        try {
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    // 401 never reads the error body, so every 401 gives the fixed "Unauthorized"
                    // text.
                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // logoutUser runs before the result is returned and outside any inner try.
                        // If it throws, the outer catch turns that into an ErrorResult with the
                        // exception message and no code.
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    400 -> {
                        // If the error body is missing, fails to parse or is not a
                        // GetErrorResponse, the result is "Invalid Request" with code 400.
                        try {
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // errorResponse is the value of the else branch and therefore of the whole try
                // expression.
                errorResponse
            }
        } catch (e: Exception) {
            // localizedMessage can be null, for example for an exception built without a message;
            // "Error" is used in that case.
            val msg = e.localizedMessage ?: "Error"
            // UnknownHostException and ConnectException both extend IOException, so their branch
            // must stay above the IOException one to keep isTimeOut = true. CancellationException
            // is rethrown so a cancelled coroutine stops instead of returning a value;
            // kotlinx.coroutines cancellation uses this same java.util.concurrent type. The
            // IOException and else branches build the same result.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Sends request to set-profile-pin through api.resetProfilePin. Statuses map as in
     * createProfile.
     */
    suspend fun setProfilePin(request: PinResetRequest): Result<MultipleProfilesResponse> {
        // The success payload is a MultipleProfilesResponse. deleteProfile, listProfiles,
        // switchProfile, updateProfile, updateProfileLock and verifyParentalOtp return the same
        // type.
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Here netInfo holds the Network handle and activeNetwork holds the
            // NetworkCapabilities read from it. The check itself matches createProfile.
            val netInfo = connectivityManager.activeNetwork
            val activeNetwork = connectivityManager.getNetworkCapabilities(netInfo)
            // networkStatus is false both when no network is active and when the active one lacks
            // the internet capability.
            val networkStatus = activeNetwork?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!networkStatus) {
                // No PIN request is sent while offline. The caller gets the timeout-flagged result
                // with no code.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // The endpoint comes from the URL argument. This method reads nothing from the
                // PinResetRequest, so a server rejection comes back only as one of the error
                // statuses below.
                val resp = api.resetProfilePin(
                    "https://api.media.example/api/user-service/v1/user/profile/set-profile-pin",
                    request
                )
                // Example: a 202 is isSuccessful but is neither 200 nor 201. It skips this block
                // and ends as "API Error" with code 202.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // Leaving with return skips the when entirely.
                    return SuccessResult(resp.body())
                }

                // Statuses that are not listed, such as 409 or 502, take the else branch, which
                // builds "API Error" without reading the body.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // Example: a 500 body that parses to null makes the elvis choose
                            // "Internal Server Error", with code 500.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // Each branch builds a fresh JsonParser, so no parser instance is
                            // shared between calls or between methods.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            // The renewal_request test reads the URL from the raw request of the
                            // response, so it reflects the URL that was actually sent.
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // A missing error body makes string() null, and Gson then yields
                                // null data instead of throwing.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // The server message is used here without any fallback text,
                                    // and its data goes along with it.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception on the 429 path collapses to the fixed text with code
                            // 429.
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // The parsed body decides the navigation below, so it is read before
                            // the message comparison.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // FLAG_ACTIVITY_CLEAR_TASK finishes the activities already in
                                    // the target task before MultipleProfilesActivity starts.
                                    startActivity(intent)
                                }
                            }

                            // Example: a 404 whose body parses to null skips navigation, because
                            // null never equals the message string, and gives "Not Found" with
                            // code 404.
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    // 403 gives "Something went wrong" when the body yields no usable
                    // GetErrorResponse.
                    403 -> {
                        try {
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // logoutUser runs for a 401 on the PIN call just as for any other call
                        // here, before "Unauthorized" is returned.
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    400 -> {
                        // As in createProfile, a 400 with a missing or unreadable body gives
                        // "Invalid Request" with code 400.
                        try {
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // errorResponse becomes the value of the try and so the method result.
                errorResponse
            }
        } catch (e: Exception) {
            // The message is computed before the type check and goes unused when the exception is
            // rethrown.
            val msg = e.localizedMessage ?: "Error"
            // Branch order matters only between the two network exceptions and their supertype
            // IOException.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Deletes through api.deleteProfileByUrl with no request body and no argument, so nothing in
     * this call names which profile is removed. On 200 or 201 it yields a
     * MultipleProfilesResponse.
     */
    suspend fun deleteProfile(): Result<MultipleProfilesResponse> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // This is the same offline check as createProfile: a null Network and null
            // capabilities both count as offline.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!isConnected) {
                // Offline returns at once without contacting the server, so no delete is
                // attempted.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // Only the URL is passed. An exception from this call, for example a dropped
                // connection, ends in the outer catch carrying the exception's message.
                val resp = api.deleteProfileByUrl(
                    "https://api.media.example/api/user-service/v1/user/profile/delete-profile"
                )

                // A 204 reply to this delete misses both tests and becomes "API Error" with code
                // 204.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // resp.body() may be null and is wrapped as it is.
                    return SuccessResult(resp.body())
                }

                // resp.code() is read again in each branch and returns the same value each time,
                // so the code recorded always equals the status that was matched.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // If parseReader or the cast throws, the catch below still reports
                            // code 500 with the fixed text.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // 422 and 400 share "Invalid Request" as their fallback text.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // A new Gson instance is built for each 429 match and decodes from
                                // the whole error-body string.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // Only on this path does the server's data field reach the
                                    // ErrorResult.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // A failure while reading the body skips the navigation check entirely
                            // and yields "Not Found".
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // Navigation starts before this method returns its result,
                                    // from the same coroutine.
                                    startActivity(intent)
                                }
                            }

                            // Without a parsed message the fallback text is "Not Found".
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    403 -> {
                        try {
                            // 403 keeps the server message when there is one. It does not end the
                            // session.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // A 401 on delete runs the logout without reading the error body.
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    400 -> {
                        try {
                            // Parsing for 400 mirrors 422 exactly, down to the fallback text.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // The chosen ErrorResult is the try value returned to the caller.
                errorResponse
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Error"
            // As in createProfile, cancellation is rethrown, and every other exception becomes an
            // ErrorResult with no explicit code.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Sends a ValueTypeRequest to update-sso through api.putUrlUpdate and returns a
     * GenerateOtpForAddMobileNumberResponse on success. Unlike the profile calls, its URL sits
     * directly under /user/ rather than /user/profile/.
     */
    suspend fun updateSso(request: ValueTypeRequest): Result<GenerateOtpForAddMobileNumberResponse> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // isConnected is false for a missing network and for a network without the internet
            // capability.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!isConnected) {
                // The offline result has isTimeOut set and no code.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // The request object is handed to putUrlUpdate unchanged; this method reads none
                // of its fields.
                val resp = api.putUrlUpdate(
                    "https://api.media.example/api/user-service/v1/user/update-sso",
                    request
                )

                // Only 200 and 201 pass. Any other code, including other 2xx values, goes to the
                // when.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The early return keeps the when below for failures only.
                    return SuccessResult(resp.body())
                }

                // Each status branch uses the parsed server message or a fixed text, always with
                // the status as code.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // If parseReader throws or returns an object that is not a
                            // GetErrorResponse, the parse or cast failure is caught and the fixed
                            // text is used.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // Example: a 422 body that parses to null gives "Invalid Request" with
                            // code 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // errorBody()?.string() is null when there is no error body, and
                                // Gson.fromJson then returns null rather than throwing.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // The server message and data are both forwarded only when the
                                    // 429 body parses to a non-null GetErrorResponse.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // The body is parsed once and used both for the navigation test and
                            // for the message.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                // The application context is used because this repository holds no
                                // Activity.
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity is started before the 404 result is returned.
                                    startActivity(intent)
                                }
                            }

                            // A 404 whose message differs from the profile-mismatch text returns
                            // that message with no navigation.
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    403 -> {
                        try {
                            // Example: a 403 body that throws during parsing gives "Something went
                            // wrong" with code 403.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // A 401 from update-sso logs the user out just as a 401 from any other
                        // call here does.
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    400 -> {
                        try {
                            // The fallback for 400 is the same text as for 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // errorResponse is the method result for every non-success status.
                errorResponse
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Error"
            // This when receives exceptions from the network check, from the call itself and from
            // any code that runs outside an inner try, such as logoutUser.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Fetches the avatar list through api.fetchUrlAsset with a random number in the query, and
     * returns an AvatarsResponse on 200 or 201.
     */
    suspend fun listAvatars(): Result<AvatarsResponse> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Same connectivity test as createProfile: no active network, or no internet
            // capability, counts as offline.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!isConnected) {
                // No avatar request is made while offline.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // (500..999999).random() draws uniformly from an inclusive range, so the value has
                // three to six digits. Example: a draw of 500 gives random_Id=500, and a draw of
                // 999999 gives random_Id=999999.
                val num: Int = (500..999999).random()
                // The number only varies the URL between calls, and two calls can still draw the
                // same value. The parameter is spelled random_Id here and in listProfiles, but
                // randomId in listProfileCategories and listProfileMaturityRatings.
                val url = "https://api.media.example/api/user-service/v1/user/profile/list-avatar?random_Id=$num"
                // fetchUrlAsset receives the whole URL string, query included.
                val resp = api.fetchUrlAsset(url)

                // Only 200 and 201 yield the avatar list. Every other status becomes an
                // ErrorResult.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The AvatarsResponse is passed through without a null check.
                    return SuccessResult(resp.body())
                }

                // The status branches are the same as in createProfile.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // An error body that is missing or unreadable falls through to the
                            // catch and gives the fixed text.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // 422 shares its fallback text with 400.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            // The URL tested here is the full avatar URL including random_Id;
                            // contains looks only for the renewal_request path text.
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // Gson decodes the whole error string. A null string yields null
                                // data.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // The message and data from the parsed body are both passed
                                    // on.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // The parsed message is compared as an exact string before the result
                            // is built.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                // The application context starts the activity.
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity starts before the method returns, and the
                                    // caller still receives the 404 result.
                                    startActivity(intent)
                                }
                            }

                            // Example: a 404 body with a different message returns that message
                            // and code 404 without navigation.
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    403 -> {
                        try {
                            // Example: a 403 body that parses to null gives "Something went wrong"
                            // with code 403.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // logoutUser receives the shared application context and runs before
                        // "Unauthorized" is returned.
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    400 -> {
                        try {
                            // A parse failure for 400 gives "Invalid Request".
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // The chosen ErrorResult is the try value.
                errorResponse
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Error"
            // Network exceptions set isTimeOut = true, cancellation is rethrown, and all other
            // exceptions carry only their message.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Fetches profile categories through api.fetchUrlItem, with show_type fixed at 0 and a random
     * number in randomId. Returns a ProfileCategoriesResponse on 200 or 201.
     */
    suspend fun listProfileCategories(): Result<ProfileCategoriesResponse> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // The capability check treats a null network and null capabilities alike, as offline.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!isConnected) {
                // Offline returns before the random number or the URL is built.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // The range starts at 500000, so randomId always has six digits. Example: a draw
                // of 734215 yields &randomId=734215.
                val num: Int = (500000..999999).random()
                // show_type=0 is the only value this method ever sends.
                val url = "https://api.media.example/api/user-service/v1/user/profile/list-profile-categories?show_type=0&randomId=$num"
                // fetchUrlItem is handed the complete URL, query string included.
                val resp = api.fetchUrlItem(url)

                // Success is limited to 200 and 201, as in the other methods.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The body, possibly null, is returned as the ProfileCategoriesResponse.
                    return SuccessResult(resp.body())
                }

                // The status mapping is the same as in createProfile; only the payload type
                // differs.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // If parseReader or the cast fails, the fixed text is used with code
                            // 500.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // Example: a 422 whose body parses to null gives "Invalid Request"
                            // with code 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            // The renewal_request test is a substring check on the full URL that
                            // was sent.
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // A null error string makes Gson return null, which is passed on
                                // as response.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // The parsed message and data both reach the ErrorResult.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // The body is read once here and serves both the navigation test and
                            // the message.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity is started from the application context with a
                                    // cleared task, before the result is returned.
                                    startActivity(intent)
                                }
                            }

                            // Any 404 that does not match the exact text keeps its server message,
                            // or "Not Found" when none is parsed.
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    403 -> {
                        try {
                            // 403 never triggers logout or navigation; it only reports a message.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // A 401 while listing categories logs the user out before returning.
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    400 -> {
                        try {
                            // The fallback for 400 matches the one for 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // errorResponse is the try value and so the method result.
                errorResponse
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Error"
            // The same exception mapping as createProfile applies.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Fetches maturity ratings for one profile category through api.fetchUrlBundle.
     * profileCategory may be null, and it is still placed in the query.
     */
    suspend fun listProfileMaturityRatings(profileCategory: Int?): Result<MaturityRatingsResponse> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // A null Network or null capabilities count as offline.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!isConnected) {
                // Offline returns before the category value or the URL is built.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // Calling toString on a null Int? returns the text "null", so a null category
                // yields profile_category=null. Example: a category of 3 yields
                // profile_category=3.
                val profileCategoryValue = profileCategory.toString()
                // Six-digit random value, as in listProfileCategories.
                val num: Int = (500000..999999).random()
                // The query order is show_type, profile_category, then randomId. Values are
                // inserted with no encoding step; the digits and the text null need none.
                val url = "https://api.media.example/api/user-service/v1/user/profile/list-profile-maturity-ratings?show_type=0&profile_category=$profileCategoryValue&randomId=$num"
                // fetchUrlBundle receives the finished URL.
                val resp = api.fetchUrlBundle(url)

                // Only 200 and 201 give the ratings.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The body goes out unchecked as the MaturityRatingsResponse.
                    return SuccessResult(resp.body())
                }

                // The status mapping is the same as in createProfile.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // If the parse fails or the cast throws, the result is "Internal
                            // Server Error" with code 500.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // Example: a 422 body that throws while parsing gives "Invalid
                            // Request" with code 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            // The substring test reads the URL that was sent, including its query.
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // Gson decodes the whole error string; a null string gives null
                                // data.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // The message and data from the server both reach the caller.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // The parsed body drives both the navigation test and the returned
                            // message.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity is started before the 404 result is returned.
                                    startActivity(intent)
                                }
                            }

                            // Example: a 404 body that parses to null gives "Not Found" with code
                            // 404 and no navigation.
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    403 -> {
                        try {
                            // The 403 fallback is "Something went wrong".
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // A 401 here logs the user out before returning "Unauthorized".
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    400 -> {
                        try {
                            // The 400 fallback is "Invalid Request".
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // The ErrorResult for the status is returned as the try value.
                errorResponse
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Error"
            // Network exceptions set isTimeOut = true, and cancellation is rethrown.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Fetches the profile list through api.fetchProfilesByUrl.
     */
    suspend fun listProfiles(): Result<MultipleProfilesResponse> {
        // On success, the MultipleProfilesResponse comes straight from resp.body(); nothing is
        // filtered or cached here.
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Same capability test as the other methods.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!isConnected) {
                // No list is fetched while offline, and no cached list is returned.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // Same inclusive 500..999999 range and random_Id spelling as listAvatars.
                val num: Int = (500..999999).random()
                val url = "https://api.media.example/api/user-service/v1/user/profile/list-profiles?random_Id=$num"
                // fetchProfilesByUrl receives the whole URL, query included.
                val resp = api.fetchProfilesByUrl(url)

                // Only 200 and 201 count as success.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // A null body reaches the caller as a SuccessResult holding null.
                    return SuccessResult(resp.body())
                }

                // The status mapping is the same as in createProfile.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // A parse failure for 500 gives the fixed text with code 500.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // Example: a 422 body that parses to null gives "Invalid Request" with
                            // code 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            // The URL tested is the list-profiles URL with its random_Id, checked
                            // by substring.
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // Gson returns null for a missing error body.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // The server message and data are passed through.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // A 404 with the profile-mismatch message while listing profiles still
                            // starts MultipleProfilesActivity, as in every other method.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity starts before the result is returned.
                                    startActivity(intent)
                                }
                            }

                            // Other 404 messages come back unchanged with code 404.
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    403 -> {
                        try {
                            // 403 reports the server message or the generic text.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // Logout for a 401 happens before "Unauthorized" is returned.
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    400 -> {
                        try {
                            // 400 parses the body the same way as 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // errorResponse is returned as the method result.
                errorResponse
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Error"
            // Network exceptions set isTimeOut = true, cancellation is rethrown, and other
            // exceptions carry only their message.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Posts a PinOnlyRequest to switch-profile through api.postPinRequest.
     */
    suspend fun switchProfile(request: PinOnlyRequest): Result<MultipleProfilesResponse> {
        // The PinOnlyRequest is forwarded untouched. This method checks nothing in it, so any
        // rejection comes back as one of the error statuses below.
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // The internet-capability check runs before the PIN is sent.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!isConnected) {
                // Offline returns without sending the PIN.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // The switch-profile URL is fixed, and the request is passed as given.
                val resp = api.postPinRequest(
                    "https://api.media.example/api/user-service/v1/user/profile/switch-profile",
                    request
                )

                // A switch counts as done only on 200 or 201.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The body returned on success is a MultipleProfilesResponse and may be null.
                    return SuccessResult(resp.body())
                }

                // The status mapping is the same as in createProfile.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // If parsing fails or the cast throws, the result is "Internal Server
                            // Error" with code 500.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // Example: a 422 that parses to null gives "Invalid Request" with code
                            // 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            // The renewal_request path is looked for in the URL that was sent.
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // A missing error body makes Gson return null, which is passed on
                                // as response.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // The server's message and data are forwarded.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // The parsed message decides whether MultipleProfilesActivity is
                            // started.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity is started before the 404 result reaches the
                                    // caller of the switch.
                                    startActivity(intent)
                                }
                            }

                            // When no message is parsed, the 404 text is "Not Found".
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    403 -> {
                        try {
                            // The 403 fallback text is "Something went wrong".
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // A 401 during a switch runs logoutUser before returning.
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    // Same 400 handling as createProfile: an unreadable body gives "Invalid
                    // Request" with code 400.
                    400 -> {
                        try {
                            // A 400 body that parses keeps its server message.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // errorResponse is the try value.
                errorResponse
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Error"
            // Cancellation is rethrown. UnknownHostException and ConnectException set isTimeOut =
            // true.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Sends a ProfileCreateRequest to update-profile through api.updateProfile. createProfile
     * takes a ProfileRequest instead.
     */
    suspend fun updateProfile(request: ProfileCreateRequest): Result<MultipleProfilesResponse> {
        // Success returns a MultipleProfilesResponse, while createProfile returns an
        // AddProfileResponse.
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Same connectivity test as createProfile.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!isConnected) {
                // Offline returns before any update is sent.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // The ProfileCreateRequest goes to update-profile unchanged.
                val resp = api.updateProfile(
                    "https://api.media.example/api/user-service/v1/user/profile/update-profile",
                    request
                )

                // Only 200 and 201 count as a completed update.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The possibly null body is wrapped in SuccessResult.
                    return SuccessResult(resp.body())
                }

                // The status mapping is the same as in createProfile.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // A failed parse or cast gives "Internal Server Error" with code 500.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // Example: a 422 body that throws while parsing gives "Invalid
                            // Request" with code 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            // The substring test runs on the update-profile URL that was sent.
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // A missing error body gives null data instead of an exception.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // The message and data of the parsed body are used as they
                                    // are.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // The body is parsed before the navigation check and is reused for the
                            // message.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity starts before the result is returned.
                                    startActivity(intent)
                                }
                            }

                            // A 404 with any other message returns it with code 404.
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    403 -> {
                        try {
                            // 403 does not log the user out.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // A 401 on update calls logoutUser before returning "Unauthorized".
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    400 -> {
                        try {
                            // The 400 fallback is "Invalid Request".
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // The ErrorResult for the status is returned.
                errorResponse
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Error"
            // The same exception mapping as createProfile applies.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Sends a ProfileLockRequest to update-profile-lock through api.putProfileUpdate, and returns
     * a MultipleProfilesResponse on 200 or 201.
     */
    suspend fun updateProfileLock(request: ProfileLockRequest): Result<MultipleProfilesResponse> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // A null network or null capabilities means offline.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!isConnected) {
                // Offline returns without sending the lock change.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // The request is passed to putProfileUpdate as given.
                val resp = api.putProfileUpdate(
                    "https://api.media.example/api/user-service/v1/user/profile/update-profile-lock",
                    request
                )

                // Only 200 and 201 count as success.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The body may be null and is returned as it is.
                    return SuccessResult(resp.body())
                }

                // The status mapping is the same as in createProfile.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // A failed parse or cast gives "Internal Server Error" with code 500.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // Example: a 422 body that parses to null gives "Invalid Request" with
                            // code 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            // The URL tested is the one from the raw request.
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // A null error string gives null data.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // The parsed message and data reach the caller.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // The parsed body decides navigation and supplies the message.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity starts before the result is returned.
                                    startActivity(intent)
                                }
                            }

                            // Other 404 messages are returned with code 404.
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    403 -> {
                        try {
                            // 403 keeps the server message when one is parsed.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // A 401 on a lock change logs the user out before returning.
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    // A missing or unreadable 400 body gives "Invalid Request" with code 400.
                    400 -> {
                        try {
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // The selected ErrorResult becomes the result.
                errorResponse
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Error"
            // Network exceptions set isTimeOut = true, and cancellation is rethrown.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Posts a ProfileOtpVerificationRequest through api.postUrlVerify to verify-parental-otp. Its
     * path is under api/v4.1/mobile rather than the user-service/v1 prefix used by the other
     * calls. Success returns a MultipleProfilesResponse.
     */
    suspend fun verifyParentalOtp(request: ProfileOtpVerificationRequest): Result<MultipleProfilesResponse> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Same capability check as createProfile.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!isConnected) {
                // No OTP is sent while offline.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // The OTP request is forwarded unchanged.
                val resp = api.postUrlVerify(
                    "https://api.media.example/api/v4.1/mobile/user/verify-parental-otp",
                    request
                )

                // Only 200 and 201 count as verified.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The body, possibly null, is returned in SuccessResult.
                    return SuccessResult(resp.body())
                }

                // The status mapping is the same as in createProfile, despite the different host
                // path.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // A failed parse or cast gives "Internal Server Error" with code 500.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // Example: a 422 that parses to null gives "Invalid Request" with code
                            // 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            // The substring test reads the URL that was sent.
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // A missing error body yields null data.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // The message and data are forwarded from the parsed body.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // The parsed message is compared exactly to decide navigation.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity starts before the result is returned.
                                    startActivity(intent)
                                }
                            }

                            // Other 404 messages come back with code 404.
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    403 -> {
                        try {
                            // 403 falls back to "Something went wrong".
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // A 401 on OTP verification logs the user out before returning.
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    400 -> {
                        try {
                            // The 400 fallback is "Invalid Request".
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // errorResponse is the try value.
                errorResponse
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Error"
            // Same exception mapping as createProfile.
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is CancellationException -> throw e
                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }

    /**
     * Posts an OtpValueRequest to verify-sso through api.postRequestByUrl, and returns a
     * VerifyOtpResponse on 200 or 201.
     */
    suspend fun verifySso(request: OtpValueRequest): Result<VerifyOtpResponse> {
        return try {
            val connectivityManager =
                AppPackageHelper.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // Same capability check as createProfile.
            val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

            if (!isConnected) {
                // No verification request is sent while offline.
                ErrorResult(message = "No Internet Connection", isTimeOut = true)
            } else {
                // The OtpValueRequest is passed as given.
                val resp = api.postRequestByUrl(
                    "https://api.media.example/api/user-service/v1/user/verify-sso",
                    request
                )

                // Only 200 and 201 count as success.
                if ((resp.isSuccessful && resp.code() == 200) || resp.code() == 201) {
                    val responseUrl = resp.raw().request.url.toString()
                    // Store the authorization header of login responses as the token
                    if (responseUrl == "https://auth.portal.example/v3/email/login/viaOtp" ||
                        responseUrl == "https://auth.portal.example/v3/email/login/viaPassword") {
                        val token = resp.headers()["authorization"]
                        k0_2.A("token", token)
                    }
                    // The VerifyOtpResponse body may be null.
                    return SuccessResult(resp.body())
                }

                // The status mapping is the same as in createProfile.
                val errorResponse = when (resp.code()) {
                    500 -> {
                        try {
                            // A failed parse or cast gives "Internal Server Error" with code 500.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Internal Server Error", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", code = resp.code())
                        }
                    }

                    422 -> {
                        try {
                            // Example: a 422 body that throws gives "Invalid Request" with code
                            // 422.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    429 -> {
                        try {
                            // The renewal_request text is searched for in the URL that was sent.
                            if (resp.raw().request.url.toString().contains(
                                    "api/payment-service/v4.1/web/isp/renewal_request"
                                )) {
                                // A null error string gives null data.
                                val data: RenewIspResponse? = Gson().fromJson(resp.errorBody()?.string(), RenewIspResponse::class.java)
                                ErrorResult("Not Found", code = resp.code(), response = data)
                            } else {
                                val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorBody != null) {
                                    // The message and data of the parsed body are passed on.
                                    ErrorResult(errorBody.message, code = resp.code(), data = errorBody.data)
                                } else {
                                    ErrorResult("Not Found", code = resp.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    404 -> {
                        try {
                            // The parsed message decides navigation and the returned text.
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            if(errorBody?.message == "Profile does not match conditions with client_id") {
                                with(AppPackageHelper.getInstance().context) {
                                    val intent = Intent(this, MultipleProfilesActivity::class.java)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    // The activity starts before the result is returned.
                                    startActivity(intent)
                                }
                            }

                            // Other 404 messages return with code 404.
                            ErrorResult(errorBody?.message ?: "Not Found", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Not Found", code = resp.code())
                        }
                    }

                    403 -> {
                        try {
                            // The 403 fallback is "Something went wrong".
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Something went wrong", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", code = resp.code())
                        }
                    }

                    401 -> {
                        val context = AppPackageHelper.getInstance().context
                        // A 401 on verify-sso logs the user out before returning.
                        ContentHelper.logoutUser(context)
                        ErrorResult("Unauthorized", code = resp.code())
                    }

                    // Same 400 handling as the other methods.
                    400 -> {
                        try {
                            val errorBody = JsonParser().parseReader(resp.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorBody?.message ?: "Invalid Request", code = resp.code())
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", code = resp.code())
                        }
                    }

                    else -> ErrorResult("API Error", code = resp.code())
                }
                // The chosen ErrorResult is returned.
                errorResponse
            }
        } catch (e: Exception) {
            val msg = e.localizedMessage ?: "Error"
            // CancellationException is tested first here. It is unrelated to the network exception
            // types, so the outcome matches the other methods.
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException, is ConnectException -> ErrorResult(
                    msg, isTimeOut = true
                )

                is IOException -> ErrorResult(msg)
                else -> ErrorResult(msg)
            }
        }
    }
}
