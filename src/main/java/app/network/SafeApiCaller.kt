/*
 * Wraps ApiService calls so that each outcome comes back as a Result instead of an exception. Each
 * public suspend method first checks that the active network reports internet capability. It then
 * passes the Retrofit Response to handleResponse, which maps 200 or 201 to SuccessResult and each
 * other status to an ErrorResult with a parsed or default message. Exceptions thrown along the way
 * go through toErrorResult, which returns code 0, except for cancellation, which is rethrown. Some
 * error codes also act on the app: 401 logs the user out, and one 404 message opens
 * MultipleProfilesActivity.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import app.di2.AppPackageHelper
import app.model.GetErrorResponse
import app.model.PlanMetaData
import app.model.PlansResponse
import app.model.UpgradePlanResponse
import app.model.RenewIspResponse
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import json.JsonParser
import app.account.ContentHelper.Companion.logoutUser
import com.google.gson.Gson
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Random
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no mutable state; api is the only field, and the context is fetched from AppPackageHelper
 * on every call.
 */
class SafeApiCaller(private val api: ApiService) {

    /**
     * Requests a fixed constants URL through fetchUrlSummary and returns its body as PlanMetaData.
     */
    suspend fun fetchConstants(): Result<PlanMetaData> {
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // With no active network, getNetworkCapabilities receives null and this check fails as
            // well, so the method returns an ErrorResult with flag true and code 0 without making
            // a request.
            if (!(networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))) {
                return ErrorResult("No Internet Connection",true,0)
            }
            return handleResponse(api.fetchUrlSummary("https://webapp.storage.example/prod/prod_constants.json"))

        } catch (e: Exception) {
            // Exceptions from the system service lookup and from the Retrofit call both end up
            // here.
            return toErrorResult(e)
        }
    }

    suspend fun requestOtp(): Result<PlansResponse> {
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (!(networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))) {
                return ErrorResult("No Internet Connection",true,0)
            }
            // random three-digit value sent with the request
            val ran = Random().nextInt(900) + 100
            // nextInt(900) yields 0 to 899, so adding 100 gives 100 to 999, and a new value is
            // drawn on every call.
            return handleResponse(api.getSubscriptionPlans(ran.toString()))

        } catch (e: Exception) {
            return toErrorResult(e)
        }
    }

    /**
     * Passes the three strings unchanged to getUpgradePlan, using the same connectivity check and
     * error mapping as the two calls above.
     */
    suspend fun login(email: String, devicename: String, devicetype: String): Result<UpgradePlanResponse> {
        try {
            val context = AppPackageHelper.getInstance().provideContext()
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (!(networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))) {
                return ErrorResult("No Internet Connection",true,0)
            }
            return handleResponse(api.getUpgradePlan(email, devicename, devicetype))

        } catch (e: Exception) {
            return toErrorResult(e)
        }
    }

    /**
     * Not suspending, because it only inspects a completed Response; it may still read the error
     * body, log the user out or start an activity.
     */
    private fun <T> handleResponse(response: Response<T>): Result<T> {
        try {
            // && binds tighter than ||, so this reads as (200 and isSuccessful) or 201; for
            // example, 201 passes on its own, while 204 falls through to the else branch of the
            // when and becomes "API Error".
            if (response.code() == 200 && response.isSuccessful || response.code() == 201) {
                // The exact request URL, not the calling method, decides whether the header is
                // kept, so any change of scheme, host, path or query skips this branch.
                if (response.raw().request.url.toString() == "https://accounts.publisher.example/v3/email/login/viaOtp" || response.raw().request.url.toString() == "https://accounts.publisher.example/v3/email/login/viaPassword") {
                    val headers = response.headers()
                    // Passes the authorization header value, which is null when the header is
                    // absent, to k0_2.A under the key "token".
                    k0_2.A("token", headers["authorization"])
                }

                // body() can be null, for example when a 201 response has an empty body, and it is
                // wrapped without a check.
                return SuccessResult(response.body())
            } else {

                when (response.code()) {
                    400 -> {
                        // A parse or cast failure is caught here and keeps the 400 status.
                        try {
                            val responseHandler = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse
                            return ErrorResult(responseHandler.message, false,response.code())
                        } catch (ex: Exception) {
                            return ErrorResult("Bad Request",false,response.code())
                        }
                    }

                    // The logout runs before the result is returned, so it has already happened by
                    // the time the caller sees this 401.
                    401 -> {
                        logoutUser(AppPackageHelper.getInstance().provideContext())

                        return ErrorResult("Unauthorized",false,response.code())
                    }

                    403 -> {
                        try {
                            val responseHandler = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse
                            return ErrorResult(responseHandler.message,false,response.code())
                        } catch (ex: Exception) {
                            return ErrorResult("Something went wrong",false,response.code())
                        }
                    }

                    404 -> {
                        try {
                            // The cast is to the nullable type, so a null parse result reaches the
                            // check below and yields "Not Found" instead of throwing.
                            val responseHandler = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                            if (responseHandler != null) {
                                // Only this exact server message starts navigation; afterwards the
                                // same message is still returned as an ErrorResult.
                                if (responseHandler.message == "Profile does not match conditions with client_id") {
                                    val startIntent = Intent(AppPackageHelper.getInstance().provideContext(), MultipleProfilesActivity::class.java)
                                    // NEW_TASK is required when an activity is started from a
                                    // non-activity context, and CLEAR_TASK removes the existing
                                    // task, so the profiles screen becomes its root.
                                    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    AppPackageHelper.getInstance().provideContext().startActivity(startIntent)
                                }

                                return ErrorResult(responseHandler.message,false,response.code())
                            }

                            return ErrorResult("Not Found",false,response.code())
                        } catch (ex: Exception) {
                            return ErrorResult("Not Found",false,response.code())
                        }
                    }

                    422 -> {
                        try {
                            val responseHandler = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse
                            return ErrorResult(responseHandler.message,false,response.code())
                        } catch (ex: Exception) {
                            return ErrorResult("Invalid Request",false,response.code())
                        }
                    }

                    429 -> {
                        try {
                            // The renewal endpoint is matched as a case-sensitive substring, so
                            // any URL containing this path takes this branch, including one with a
                            // query string.
                            if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request", false)) {
                                // string() consumes the error body, and this branch returns before
                                // the JsonParser read below, so each path reads the body only
                                // once.
                                val responseHandler = Gson().fromJson(response.errorBody()?.string(), RenewIspResponse::class.java)
                                return ErrorResult("Not Found",false,response.code(),null,responseHandler)
                            }

                            val responseHandler = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                            if (responseHandler != null) {
                                // Only this code forwards the parsed data field, as the fourth
                                // argument; the renewal branch above instead passes null there and
                                // the RenewIspResponse as the fifth argument.
                                return ErrorResult(responseHandler.message,false,response.code(),responseHandler.data)
                            }

                            return ErrorResult("Not Found",false,response.code())
                        } catch (ex: Exception) {
                            return ErrorResult("Not Found",false,response.code())
                        }
                    }

                    500 -> {
                        try {
                            val responseHandler = JsonParser().parseError(response.errorBody()?.charStream()) as GetErrorResponse?

                            if (responseHandler != null) {
                                return ErrorResult(responseHandler.message,false,response.code())
                            }

                            return ErrorResult("Internal Server Error",false,response.code())
                        } catch (ex: Exception) {
                            return ErrorResult("Internal Server Error",false,response.code())
                        }
                    }


                    else -> {
                        // Any status not listed ends here without body parsing, including other
                        // 2xx and 3xx codes and 5xx codes other than 500.
                        return ErrorResult("API Error",false,response.code())
                    }
                }
            }

        } catch (e: Exception) {
            // Catches exceptions raised outside the per-code catches, such as those from reading
            // the request URL or headers or from starting the activity.
            return toErrorResult(e)
        }
    }

    private fun <T> toErrorResult(e: Exception): Result<T> {
        // Rethrowing lets coroutine cancellation propagate; wrapping it would let a cancelled
        // caller carry on as if the call had simply failed.
        if (e is CancellationException) throw e
        val message = e.localizedMessage ?: "Error"
        // UnknownHostException and ConnectException are both IOException subclasses, so they must
        // be tested first to get flag true; every other exception gets false, and every case gets
        // code 0.
        return when (e) {
            is UnknownHostException -> ErrorResult(message,true,0)
            is ConnectException -> ErrorResult(message,true,0)
            is IOException -> ErrorResult(message,false,0)
            else -> ErrorResult(message,false,0)
        }
    }
}
