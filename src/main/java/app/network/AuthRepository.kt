/*
 * Both suspend methods run the same sequence: check that the active network reports internet
 * capability, call one ApiService endpoint, then map the HTTP status to a SuccessResult or a
 * status-specific ErrorResult. Any thrown exception is sorted by type into an ErrorResult. The
 * methods share no state except the injected api and the application-wide context from
 * AppPackageHelper. Some branches also act on the app, not just on the returned value: a 401 logs
 * the user out, a particular 404 message restarts the task on the profile selection screen, and a
 * success on two exact URLs passes the authorization header to k0_2.A.
 */
package app.network

import android.content.Context
import app.model.UpdateProfileNameResponse
import app.model.LogoutResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import app.model.UpdateProfileNameRequest
import app.model2.DeviceTokenRequest
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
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
 * Repository that turns API responses and thrown exceptions into a Result, so callers get either a
 * SuccessResult or an ErrorResult and no exception other than cancellation escapes.
 */
class AuthRepository (private val api: ApiService) {


    /**
     * Despite its name, this calls api.logoutTv with password in both the second and third
     * positions and returns its LogoutResponse wrapped in a Result. The caller should read the
     * returned value and not expect an exception, except cancellation.
     */
    suspend fun loginWithCredentials(
        platformIdentifier: String?,
        password: String,
        platform: String,
        deviceTokenRequest: DeviceTokenRequest
    ): Result<LogoutResponse> {
        // The whole body is one try expression, so the value of whichever branch finishes last
        // becomes the return value.
        return try {
            val context = AppPackageHelper.getInstance().context
            // The service is looked up on every call rather than cached. The context therefore has
            // to be ready whenever this runs.
            val connectivityManager = context.getSystemService (Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // When activeNetwork is null, getNetworkCapabilities yields null and the safe call
            // compares null to true. The check then fails without throwing, so offline devices
            // skip the request entirely.
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true){
                // Any exception thrown by this call or by the body handling below ends up in the
                // outer catch blocks, not in the status branches.
                val response = api.logoutTv(
                    platformIdentifier,
                    password,password,platform,deviceTokenRequest
                )
                // The error branch is taken unless the status is 200 with isSuccessful, or exactly
                // 201. For example, a 204 is successful in Retrofit's terms but still lands here
                // and falls through to the "API Error" case with code 204.
                if (!(response.isSuccessful && response.code() == 200) && response.code() != 201) {
                    when (response.code()) {
                        400 -> {
                            // A missing or unreadable error body is reported with a generic
                            // message and keeps code 400.
                            try {
                                // Whatever jsonParse.c returns is cast to GetErrorResponse?. A
                                // null result passes the cast, and a value of another type throws
                                // ClassCastException, which the catch below turns into the generic
                                // 400 message.
                                val jsonParse = n_2()
                                val renewResponse = jsonParse.c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                ErrorResult(renewResponse?.message ?: "Bad Request", false, response.code(), null, null)
                            } catch (e: Exception) {
                                ErrorResult("Bad Request", false, response.code(), null, null)
                            }
                        }

                        401 -> {
                            // The logout side effect runs before the error is returned, and the
                            // error body is never read for 401.
                            ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                            ErrorResult("Unauthorized", false, response.code(), null, null)
                        }

                        403 -> {
                            try {
                                val jsonParse = n_2()
                                // The 403, 404, 500 and 422 branches all follow this pattern. The
                                // server message is used when the body parses to a non-null
                                // object; otherwise a fixed fallback is used, with the received
                                // status code kept in both cases.
                                val renewResponse = jsonParse.c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                if (renewResponse != null) {
                                    ErrorResult(renewResponse.message, false, response.code(), null, null)
                                } else {
                                    ErrorResult("Something went wrong", false, response.code(), null, null)
                                }
                            } catch (e: Exception) {
                                ErrorResult("Something went wrong", false, response.code(), null, null)
                            }
                        }

                        404 -> {
                            try {
                                val jsonParse = n_2()
                                val renewResponse = jsonParse.c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                if (renewResponse != null) {
                                    // The active profile is not allowed here: send the user back to profile selection
                                    if (renewResponse.message == "Profile does not match conditions with client_id") {
                                        // The exact, case-sensitive message match is the only
                                        // trigger here. The ErrorResult is still returned after
                                        // the activity is started.
                                        val profileContext = AppPackageHelper.getInstance().context
                                        val intent1 = Intent(profileContext, MultipleProfilesActivity::class.java)
                                        // NEW_TASK allows starting an activity from a context that
                                        // may not be an Activity. CLEAR_TASK removes the existing
                                        // task, so back navigation cannot return to the screen
                                        // that made this call.
                                        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        profileContext.startActivity(intent1)
                                    }
                                    ErrorResult(renewResponse.message, false, response.code(), null, null)
                                } else {
                                    ErrorResult("Not Found", false, response.code(), null, null)
                                }
                            } catch (e: Exception) {
                                ErrorResult("Not Found", false, response.code(), null, null)
                            }

                        }

                        429 -> {
                            try {

                                // The renewal path is matched by substring on the full request
                                // URL, so any host or query string still matches. This branch
                                // reads the body as a String through Gson rather than through
                                // jsonParse.c.
                                if(response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")){
                                    val jsonParse = Gson()
                                    // If the error body is null, fromJson receives null and
                                    // returns null, so the ErrorResult carries a null
                                    // RenewIspResponse. Its message is "Not Found" even though the
                                    // status is 429.
                                    val renewResponse = jsonParse.fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    ) as RenewIspResponse?
                                    ErrorResult("Not Found", false, response.code(), null, renewResponse)
                                } else{
                                    val jsonParse = n_2()
                                    val renewResponse = jsonParse.c(
                                        response.errorBody()?.charStream()
                                    ) as GetErrorResponse?

                                    if (renewResponse != null) {
                                        // This is the only branch that passes renewResponse.data
                                        // as the fourth ErrorResult argument. Every other result
                                        // passes null there.
                                        ErrorResult(renewResponse.message, false, response.code(), renewResponse.data, null)
                                    } else {
                                        ErrorResult("Not Found", false, response.code(), null, null)
                                    }
                                }

                            } catch (e: Exception) {
                                ErrorResult("Not Found", false, response.code(), null, null)
                            }
                        }

                        500 -> {
                            try {
                                // An error body can be read only once, and each branch reads it at
                                // most once, either as charStream or as string.
                                val jsonParse = n_2()
                                val renewResponse = jsonParse.c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                if (renewResponse != null) {
                                    ErrorResult(renewResponse.message, false, response.code(), null, null)
                                } else {
                                    ErrorResult("Internal Server Error", false, response.code(), null, null)
                                }
                            } catch (e: Exception) {
                                ErrorResult("Internal Server Error", false, response.code(), null, null)
                            }
                        }

                        422 -> {
                            try {
                                val jsonParse = n_2()
                                val renewResponse = jsonParse.c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                if (renewResponse != null) {
                                    ErrorResult(renewResponse.message, false, response.code(), null, null)
                                } else {
                                    ErrorResult("Invalid Request", false, response.code(), null, null)
                                }
                            } catch (e: Exception) {
                                ErrorResult("Invalid Request", false, response.code(), null, null)
                            }
                        }

                        else -> {
                            // Statuses without their own case, such as 409 or 502, get this fixed
                            // message with no body parsing and no side effects.
                            ErrorResult("API Error", false, response.code(), null, null)
                        }
                    }

                } else {
                    // The login endpoints return the session token in the authorization header
                    if (response.raw().request.url.toString() == "https://accounts.company.example/v3/email/login/viaOtp" || response.raw().request.url.toString() == "https://accounts.company.example/v3/email/login/viaPassword") {
                        // The header lookup is case-insensitive. A missing header yields null, and
                        // that null is passed on unchanged.
                        val jwtToken = response.headers()["authorization"]
                        k0_2.A("token", jwtToken)
                    }
                    // Any other URL reaches here with no header handling. body() is wrapped as is,
                    // so a null body becomes a SuccessResult holding null.
                    SuccessResult(response.body())
                }
            }else{
                // Code 0 with the second argument true is shared with UnknownHostException and
                // ConnectException. The second ErrorResult argument is true only in these three
                // cases.
                ErrorResult("No Internet Connection", true, 0, null, null)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown first because the general Exception catch below would
            // otherwise swallow it and let a cancelled coroutine return an ErrorResult.
            throw e
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            // Order matters here. UnknownHostException and ConnectException are both IOExceptions,
            // so they must be checked before the IOException case to get true as the second
            // argument.
            when (e) {
                is UnknownHostException -> {
                    ErrorResult(e.localizedMessage ?: "Error", true, 0, null, null)
                }

                is ConnectException -> {
                    ErrorResult(e.localizedMessage ?: "Error", true, 0, null, null)
                }

                is IOException -> {
                    // Other IOExceptions, such as a read timeout during the call, get false as the
                    // second argument and code 0.
                    ErrorResult(e.localizedMessage ?: "Error", false, 0, null, null)
                }

                else -> {
                    // Non-network failures also get code 0, so callers cannot tell them apart from
                    // network errors by the code.
                    ErrorResult(
                        errorMessage,
                        false, 0, null, null
                    )
                }
            }
        }
    }

    /**
     * Sends updateProfileNameRequest to api.updateUserProfile and returns an
     * UpdateProfileNameResponse Result. The connectivity check, status mapping and exception
     * mapping are copied from loginWithCredentials, so a change to one method must be repeated in
     * the other to keep them consistent.
     */
    suspend fun loginWithRequest(
        updateProfileNameRequest: UpdateProfileNameRequest,
    ): Result<UpdateProfileNameResponse> {
        return try {


            val context = AppPackageHelper.getInstance().context
            val connectivityManager = context.getSystemService (Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // As in the first method, a null network or missing internet capability returns early
            // without calling the API.
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true){
                val response =
                    api.updateUserProfile(updateProfileNameRequest)

                // Same success rule as above: only 200 with isSuccessful, or 201, reaches the
                // success branch.
                if (!(response.isSuccessful && response.code() == 200) && response.code() != 201) {
                    when (response.code()) {
                        400 -> {
                            // A null or unreadable body is reported with a generic message and
                            // keeps code 400.
                            try {
                                val jsonParse = n_2()
                                val renewResponse = jsonParse.c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                ErrorResult(renewResponse?.message ?: "Bad Request", false, response.code(), null, null)
                            } catch (e: Exception) {
                                ErrorResult("Bad Request", false, response.code(), null, null)
                            }
                        }

                        401 -> {
                            // A 401 here also logs the user out globally. A failed profile update
                            // can therefore end the whole session.
                            ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                            ErrorResult("Unauthorized", false, response.code(), null, null)
                        }

                        403 -> {
                            try {
                                val jsonParse = n_2()
                                val renewResponse = jsonParse.c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                if (renewResponse != null) {
                                    ErrorResult(renewResponse.message, false, response.code(), null, null)
                                } else {
                                    ErrorResult("Something went wrong", false, response.code(), null, null)
                                }
                            } catch (e: Exception) {
                                ErrorResult("Something went wrong", false, response.code(), null, null)
                            }
                        }

                        404 -> {
                            try {
                                val jsonParse = n_2()
                                val renewResponse = jsonParse.c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                if (renewResponse != null) {
                                    // The active profile is not allowed here: send the user back to profile selection
                                    if (renewResponse.message == "Profile does not match conditions with client_id") {
                                        val profileContext = AppPackageHelper.getInstance().context
                                        val intent1 = Intent(profileContext, MultipleProfilesActivity::class.java)
                                        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        profileContext.startActivity(intent1)
                                    }
                                    ErrorResult(renewResponse.message, false, response.code(), null, null)
                                } else {
                                    ErrorResult("Not Found", false, response.code(), null, null)
                                }
                            } catch (e: Exception) {
                                ErrorResult("Not Found", false, response.code(), null, null)
                            }

                        }

                        429 -> {
                            try {

                                // The renewal URL check is kept here too, although it can only
                                // match if this endpoint's request URL contains that path.
                                if(response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")){
                                    val jsonParse = Gson()
                                    val renewResponse = jsonParse.fromJson(
                                        response.errorBody()?.string(),
                                        RenewIspResponse::class.java
                                    ) as RenewIspResponse?
                                    ErrorResult("Not Found", false, response.code(), null, renewResponse)
                                } else{
                                    val jsonParse = n_2()
                                    val renewResponse = jsonParse.c(
                                        response.errorBody()?.charStream()
                                    ) as GetErrorResponse?

                                    if (renewResponse != null) {
                                        // The data field from the parsed error body is forwarded
                                        // only in this non-renewal 429 branch.
                                        ErrorResult(renewResponse.message, false, response.code(), renewResponse.data, null)
                                    } else {
                                        ErrorResult("Not Found", false, response.code(), null, null)
                                    }
                                }

                            } catch (e: Exception) {
                                ErrorResult("Not Found", false, response.code(), null, null)
                            }
                        }

                        500 -> {
                            try {
                                val jsonParse = n_2()
                                val renewResponse = jsonParse.c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                if (renewResponse != null) {
                                    ErrorResult(renewResponse.message, false, response.code(), null, null)
                                } else {
                                    ErrorResult("Internal Server Error", false, response.code(), null, null)
                                }
                            } catch (e: Exception) {
                                ErrorResult("Internal Server Error", false, response.code(), null, null)
                            }
                        }

                        422 -> {
                            try {
                                val jsonParse = n_2()
                                val renewResponse = jsonParse.c(
                                    response.errorBody()?.charStream()
                                ) as GetErrorResponse?

                                if (renewResponse != null) {
                                    ErrorResult(renewResponse.message, false, response.code(), null, null)
                                } else {
                                    ErrorResult("Invalid Request", false, response.code(), null, null)
                                }
                            } catch (e: Exception) {
                                ErrorResult("Invalid Request", false, response.code(), null, null)
                            }
                        }

                        else -> {
                            // Unlisted statuses map to "API Error" with their real code, so
                            // callers can still tell them apart by code.
                            ErrorResult("API Error", false, response.code(), null, null)
                        }
                    }

                } else {
                    // The login endpoints return the session token in the authorization header
                    if (response.raw().request.url.toString() == "https://accounts.company.example/v3/email/login/viaOtp" || response.raw().request.url.toString() == "https://accounts.company.example/v3/email/login/viaPassword") {
                        val jwtToken = response.headers()["authorization"]
                        k0_2.A("token", jwtToken)
                    }
                    // The authorization header is handled only when the request URL equals one of
                    // the two login URLs exactly. Otherwise the body is simply wrapped.
                    SuccessResult(response.body())
                }
            }else{
                // No request is made in this case, so the ErrorResult code is 0 rather than an
                // HTTP status.
                ErrorResult("No Internet Connection", true, 0, null, null)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps structured concurrency intact. The parent scope sees the
            // cancellation instead of a normal return.
            throw e
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage ?: "Error"
            // The checks are tested top to bottom, so the first matching type decides the second
            // ErrorResult argument: true for UnknownHostException and ConnectException, false for
            // everything else.
            when (e) {
                is UnknownHostException -> {
                    ErrorResult(e.localizedMessage ?: "Error", true, 0, null, null)
                }

                is ConnectException -> {
                    ErrorResult(e.localizedMessage ?: "Error", true, 0, null, null)
                }

                is IOException -> {
                    // A plain IOException is not treated like a lost connection, unlike the two
                    // more specific types above.
                    ErrorResult(e.localizedMessage ?: "Error", false, 0, null, null)
                }

                else -> {
                    // errorMessage falls back to "Error" when localizedMessage is null. For
                    // example, an exception thrown without a message yields "Error" with code 0.
                    ErrorResult(
                        errorMessage,
                        false, 0, null, null
                    )
                }
            }
        }
    }

}
