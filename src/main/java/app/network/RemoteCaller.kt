/*
 * Turns seven ApiService calls for purchases, restores, coupons, plan changes and order status
 * into Result values, so failures come back as an ErrorResult instead of an exception. Each method
 * follows the same path: check the active network through the AppPackageHelper singleton context,
 * call one endpoint, return SuccessResult for a 200 or 201, and otherwise map the status code to
 * an ErrorResult by parsing the error body with JsonParser or Gson. Some codes act outside the
 * class: a 401 calls ContentHelper.logoutUser, and one exact 404 message starts
 * MultipleProfilesActivity. Exceptions from any step are mapped by type in a final catch.
 */
package app.network

import android.content.Context
import app.model.RenewCouponResponse
import app.model.PurchaseResponse
import app.model.CreatePurchaseResponse
import app.model.CheckOrderStatusResponse
import app.model.ApplyCouponResponse
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.model.ApplyCouponRequest
import app.model.ChangePlanRequest
import app.model.CheckOrderStatusRequest
import app.model.CreatePurchaseRequest
import app.model.GetErrorResponse
import app.model.GetRenewCouponRequest
import app.model.PurchaseRequest
import app.model.RenewIspResponse
import app.model.RestorePurchaseRequest
import com.google.android.gms.internal.play_billing.k0_2
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import json.JsonParser
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import java.io.IOException
import java.net.UnknownHostException

/**
 * Keeps no state besides the injected service, and the methods never call each other; what they
 * share is the AppPackageHelper singleton context, read on every call. The status mapping is
 * written out separately in each method, so a change to one branch in one method leaves the other
 * six as they were unless they are edited too.
 */
class RemoteCaller(
    val service: ApiService
) {

    @JvmName("submit")
    suspend fun postForPlatform(body: CreatePurchaseRequest): Result<CreatePurchaseResponse> {
        // One try covers the whole body, so exceptions from the network check, the call itself and
        // the error-body parsing all end in the catch below and still produce an ErrorResult.
        try {
            val app = AppPackageHelper.getInstance()
            // Reading activeNetwork requires the ACCESS_NETWORK_STATE permission; without it the
            // SecurityException is caught below and, since it is not an IOException, returned with
            // false as the second argument.
            val connectivityManager = app.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, activeNetwork is null and getNetworkCapabilities returns
            // null, which the elvis on the next line turns into false.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only the INTERNET capability is tested, not whether the network was validated, so a
            // connected network that cannot reach the server passes here and fails later as an
            // exception.
            val hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!hasInternet) {
                // Returns without calling the service, with true as the second argument, the same
                // value given below to UnknownHostException, so a missing network found before the
                // call and a failed host lookup during it look alike to the caller.
                return ErrorResult("No Internet Connection", true)
            }

            // A suspend Retrofit call that returns Response does not throw on HTTP error codes, so
            // 4xx and 5xx arrive here as a Response and only transport or conversion failures
            // reach the catch.
            val response = service.createPurchase(
                "android", body
            )

            // && binds tighter than ||, so this reads (isSuccessful && code == 200) || code ==
            // 201. Example: 200 and 201 both return SuccessResult, while a 204, though
            // isSuccessful, matches neither side and falls through to the when, ending as "API
            // Error" with code 204.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                // The request URL is compared as a whole string, so only an exact match with one
                // of the two email login addresses, with no extra query or trailing slash, takes
                // the header branch.
                if (response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaOtp" ||
                        response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // OkHttp header lookup ignores case and gives null for a missing header; that
                    // value, null or not, is handed to k0_2.A under the key "token".
                    k0_2.A("token", headers["authorization"])
                }
                // response.body() is nullable, so a 200 or 201 with no body still returns
                // SuccessResult, wrapping null.
                return SuccessResult(response.body())
            }
            // In every branch below the ErrorResult gets false as its second argument and the HTTP
            // code as its third; the fourth argument is filled only for a parsed non-renewal 429,
            // and the fifth only for the renewal 429.
            return when (response.code()) {
                400 -> {
                    // This branch has no local try and casts to a non-null GetErrorResponse, so an
                    // empty or unparsable 400 body throws out to the outer catch, and the result
                    // then carries the exception's message instead of the server's.
                    val data = JsonParser().parseError(
                        response.errorBody()?.charStream()
                    ) as GetErrorResponse
                    ErrorResult(data.message, false, response.code(), null, null)
                }

                401 -> {
                    // The logout runs here, inside the network call and before the ErrorResult is
                    // returned, so it takes effect whatever the caller then does with the result.
                    ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                    ErrorResult("Unauthorized", false, response.code(), null, null)
                }

                403 -> {
                    // The cast in this method is non-null, so a body that parses to null also
                    // throws and lands in the local catch; either way the fallback text is
                    // "Something went wrong".
                    try {
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse
                        ErrorResult(data.message, false, response.code(), null, null)
                    } catch (e: Exception) {
                        ErrorResult("Something went wrong", false, response.code(), null, null)
                    }
                }

                404 -> {
                    try {
                        // The nullable cast lets a null parse reach the else branch with "Not
                        // Found", while a parse exception reaches the catch with the same text, so
                        // both failures look identical to the caller.
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) {
                            // Exact, case-sensitive match: only this message opens
                            // MultipleProfilesActivity, and every other 404 message is just
                            // returned.
                            if (data.message == "Profile does not match conditions with client_id") {
                                val intent = Intent(
                                    AppPackageHelper.getInstance()
                                        .context, MultipleProfilesActivity::class.java
                                )
                                // Starting an activity from a non-Activity context needs
                                // FLAG_ACTIVITY_NEW_TASK; adding FLAG_ACTIVITY_CLEAR_TASK clears
                                // that task first, so the profile screen becomes its root and Back
                                // does not lead to the screen that made this call.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                // The activity is started before this method returns, so the
                                // caller receives the ErrorResult after the navigation has already
                                // been requested.
                                AppPackageHelper.getInstance().context.startActivity(intent)
                            }
                            ErrorResult(data.message, false, response.code(), null, null)

                        } else {
                            ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                422 -> {
                    try {
                        // 422 keeps the server's message when the body parses; a null parse and a
                        // thrown parse error both fall back to "Invalid Request".
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if(data != null) ErrorResult(data.message, false, response.code(), null, null) else ErrorResult("Invalid Request", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Invalid Request", false, response.code(), null, null)
                    }
                }
                // Follows the same pattern as 422, with "Internal Server Error" as the fallback
                // text.
                500 -> {
                    try {
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if(data != null)ErrorResult(data.message, false, response.code(), null, null) else ErrorResult("Internal Server Error", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Internal Server Error", false, response.code(), null, null)
                    }
                }

                429 -> {
                    try {
                        // contains matches the renewal path anywhere in the URL, whatever the host
                        // or query. That case returns the fixed text "Not Found" whatever the body
                        // says; the detail travels only in the RenewIspResponse passed as the
                        // fifth argument.
                        if (response.raw().request.url.toString().contains(
                                "api/payment-service/v4.1/web/isp/renewal_request"
                            )
                        ) {
                            // An OkHttp error body can be read only once, so each 429 route reads
                            // it exactly once, here as a String for Gson; Gson returns null for a
                            // null or empty string, which leaves the fifth argument null.
                            val data = Gson().fromJson(
                                response.errorBody()?.string(),
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?
                            ErrorResult("Not Found", false, response.code(), null, data)
                        } else {
                            // Any other 429 is parsed like the other codes, and it is the only
                            // branch that forwards data.data, as the fourth argument.
                            val data = JsonParser().parseError(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse?
                            if(data != null) ErrorResult(
                                data.message,
                                false,
                                response.code(),
                                data.data,
                                null
                            ) else ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        // Reached when either 429 parse throws; both routes then give "Not Found"
                        // with no payload.
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                else -> ErrorResult("API Error", false, response.code(), null, null)
            }

        } catch (e: Exception) {
            // when takes the first matching type. UnknownHostException extends IOException, so it
            // is listed first to get true. Example: a failed DNS lookup yields its message with
            // true, while a SocketTimeoutException, also an IOException, yields false. A null
            // localizedMessage becomes "Error".
            return when (e) {
                is UnknownHostException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is IOException -> ErrorResult(e.localizedMessage ?: "Error", false)
                is java.net.ConnectException -> ErrorResult(e.localizedMessage ?: "Error", true)
                else -> ErrorResult(e.localizedMessage ?: "Error", false)
            }

        }
    }

    /**
     * Same flow as postForPlatform, but it calls service.purchasePlan with plan_id as the
     * first argument. plan_id is passed through unchecked, so an empty string reaches the service
     * as is.
     */
    @JvmName("requestWith")
    suspend fun postWithQuery(plan_id: String, body: PurchaseRequest): Result<PurchaseResponse> {
        // Apart from the endpoint and the nullable 403 cast, this body matches postForPlatform
        // step for step, including the single outer try that turns every failure into an
        // ErrorResult.
        try {
            val app = AppPackageHelper.getInstance()
            val connectivityManager = app.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Example: with no network connected, activeNetwork is null, so capabilities is null,
            // hasInternet is false, and the method returns at once without calling purchasePlan.
            val hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!hasInternet) {
                // The early return skips the service entirely, so no request is made and no 401
                // logout can be triggered while offline.
                return ErrorResult("No Internet Connection", true)
            }

            val response = service.purchasePlan(
                plan_id, body
            )


            // Example: a 201 makes the right-hand side true by itself, while a 202 is isSuccessful
            // but fails both sides and reaches the else branch as "API Error" with code 202.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                if (response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaOtp" ||
                        response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // The token is taken only when the request URL is one of the two login
                    // addresses; for any other URL the response headers are not read.
                    k0_2.A("token", headers["authorization"])
                }
                // SuccessResult is built from response.body() directly, with no check of its
                // fields.
                return SuccessResult(response.body())

            }
            return when (response.code()) {
                400 -> {
                    // No local try: an empty or malformed 400 body throws to the outer catch,
                    // which then uses the exception's message and type instead of the server text.
                    val data = JsonParser().parseError(
                        response.errorBody()?.charStream()
                    ) as GetErrorResponse
                    ErrorResult(data.message, false, response.code(), null, null)
                }

                401 -> {
                    // Logout happens for any 401 from purchasePlan, and the returned text is the
                    // fixed "Unauthorized" whatever the body says.
                    ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                    ErrorResult("Unauthorized", false, response.code(), null, null)
                }

                403 -> {
                    try {
                        // The cast is nullable here, so a null parse reaches "Something went
                        // wrong" through the if, while a thrown parse error reaches the same text
                        // through the catch.
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if(data != null) ErrorResult(data.message, false, response.code(), null, null) else ErrorResult("Something went wrong", false, response.code(), null, null)
                    } catch (e: Exception) {
                        ErrorResult("Something went wrong", false, response.code(), null, null)
                    }
                }

                404 -> {
                    try {
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) {
                            // Only an exact match of this server message reroutes; text with a
                            // different case or extra spaces is returned as an ordinary 404
                            // message.
                            if (data.message == "Profile does not match conditions with client_id") {
                                val intent = Intent(
                                    AppPackageHelper.getInstance()
                                        .context, MultipleProfilesActivity::class.java
                                )
                                // FLAG_ACTIVITY_NEW_TASK is required when the context is not an
                                // Activity; FLAG_ACTIVITY_CLEAR_TASK removes the existing
                                // activities of that task before MultipleProfilesActivity starts.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                AppPackageHelper.getInstance().context.startActivity(intent)
                            }
                            ErrorResult(data.message, false, response.code(), null, null)
                        } else {
                            ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                422 -> {
                    try {
                        // 422 uses the body's message when it parses, otherwise "Invalid Request",
                        // whether the parse gives null or throws.
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) ErrorResult(
                            data.message,
                            false,
                            response.code(),
                            null,
                            null
                        ) else ErrorResult("Invalid Request", false, response.code(), null, null)
                    } catch (e: Exception) {
                        ErrorResult("Invalid Request", false, response.code(), null, null)
                    }
                }
                500 -> {
                    try {
                        // 500 takes the body's message when available; otherwise, or on a parse
                        // exception, the text is "Internal Server Error".
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null)ErrorResult(data.message, false, response.code(), null, null) else ErrorResult("Internal Server Error", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Internal Server Error", false, response.code(), null, null)
                    }
                }

                429 -> {
                    try {
                        // The renewal path is matched with contains, so this branch applies to
                        // that endpoint's 429 whatever the host or query; other 429s go to the
                        // JsonParser branch.
                        if (response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")
                        ) {
                            // Reads the error body once as a String for Gson; a null or empty body
                            // gives a null RenewIspResponse, which is still passed as the fifth
                            // argument with the fixed "Not Found" text.
                            val data = Gson().fromJson(
                                response.errorBody()?.string(),
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?
                            ErrorResult("Not Found", false, response.code(), null, data)
                        } else {
                            // Non-renewal 429s forward data.data as the fourth argument, so the
                            // ErrorResult carries it alongside the message.
                            val data = JsonParser().parseError(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse?
                            if(data != null) ErrorResult(
                                data.message,
                                false,
                                response.code(),
                                data.data,
                                null
                            ) else ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                else -> ErrorResult("API Error", false, response.code(), null, null)
            }

        } catch (e: Exception) {
            // The result keeps only the exception's message and a flag; the exception object and
            // its stack trace are not passed on to the caller.
            return when (e) {
                is UnknownHostException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is IOException -> ErrorResult(e.localizedMessage ?: "Error", false)
                is java.net.ConnectException -> ErrorResult(e.localizedMessage ?: "Error", true)
                else -> ErrorResult(e.localizedMessage ?: "Error", false)
            }

        }
    }

    /**
     * Sends a RestorePurchaseRequest through service.createMobilePurchase, with "android" as
     * the first argument. Its error mapping is the same as postWithQuery's.
     */
    suspend fun postRestoreForPlatform(body: RestorePurchaseRequest): Result<CreatePurchaseResponse> {
        // Same try scope as the other methods: any exception, including one from the unguarded 400
        // parse, is turned into an ErrorResult by the catch at the end.
        try {
            val app = AppPackageHelper.getInstance()
            val connectivityManager = app.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // hasInternet is false both when no network is active and when the active one lacks
            // the INTERNET capability.
            val hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!hasInternet) {
                // Offline returns carry only the message and true; the status code and payload
                // arguments are left out.
                return ErrorResult("No Internet Connection", true)
            }

            // The Result type is the same CreatePurchaseResponse that postForPlatform returns,
            // even though the endpoint differs.
            val response = service.createMobilePurchase("android", body
            )


            // Example: a 304 has isSuccessful false and is not 201, so it reaches the else branch
            // as "API Error" with code 304.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                if (response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaOtp" ||
                    response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // The authorization header value is passed to k0_2.A only for the two login
                    // URLs; any other request URL skips this step.
                    k0_2.A("token", headers["authorization"])
                }


                return SuccessResult(response.body())

            }
            return when (response.code()) {
                400 -> {

                    // A 400 here needs a body JsonParser can turn into a GetErrorResponse;
                    // otherwise the exception leaves this branch and the outer catch supplies the
                    // message.
                    val data = JsonParser().parseError(
                        response.errorBody()?.charStream()
                    ) as GetErrorResponse
                    ErrorResult(data.message, false, response.code(), null, null)


                }
                401 -> {
                    // Like every method in this class, a 401 logs out through
                    // ContentHelper.logoutUser before the ErrorResult is returned.
                    ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                    ErrorResult("Unauthorized", false, response.code(), null, null)
                }

                403 -> {
                    try {
                        // 403 falls back to "Something went wrong" whether parsing returns null or
                        // throws.
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) ErrorResult(
                            data.message,
                            false,
                            response.code(),
                            null,
                            null
                        ) else ErrorResult("Something went wrong", false, response.code(), null, null)
                    } catch (e: Exception) {
                        ErrorResult("Something went wrong", false, response.code(), null, null)
                    }
                }

                404 -> {
                    try {
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) {
                            // This exact string is the only 404 body that changes screens; the
                            // ErrorResult below still carries the same message either way.
                            if (data.message == "Profile does not match conditions with client_id") {
                                val intent = Intent(
                                    AppPackageHelper.getInstance()
                                        .context, MultipleProfilesActivity::class.java
                                )
                                // NEW_TASK allows the start from a non-Activity context, and
                                // CLEAR_TASK empties the task so MultipleProfilesActivity is its
                                // only activity.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                AppPackageHelper.getInstance().context.startActivity(intent)
                            }
                            ErrorResult(data.message, false, response.code(), null, null)

                        } else {
                            ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                422 -> {
                    try {
                        // Server message when the 422 body parses, "Invalid Request" otherwise.
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) ErrorResult(
                            data.message,
                            false,
                            response.code(),
                            null,
                            null
                        ) else ErrorResult("Invalid Request", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Invalid Request", false, response.code(), null, null)
                    }
                }
                500 -> {
                    try {
                        // Server message when the 500 body parses, "Internal Server Error" if the
                        // parse gives null or throws.
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null)ErrorResult(data.message, false, response.code(), null, null) else ErrorResult("Internal Server Error", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Internal Server Error", false, response.code(), null, null)
                    }
                }
                429 -> {
                    try {
                        // Only the renewal endpoint's 429 is decoded as RenewIspResponse; every
                        // other 429 from this call uses JsonParser.
                        if (response.raw().request.url.toString().contains(
                                "api/payment-service/v4.1/web/isp/renewal_request"
                            )
                        ) {
                            // The error body is consumed here as a String; the other branch reads
                            // it as a charStream, and neither could read it a second time.
                            val data = Gson().fromJson(
                                response.errorBody()?.string(),
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?
                            ErrorResult("Not Found", false, response.code(), null, data)
                        } else {
                            // data.data goes into the fourth argument, the only place any method
                            // forwards it.
                            val data = JsonParser().parseError(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse?
                            if (data != null) ErrorResult(
                                data.message,
                                false,
                                response.code(),
                                data.data,
                                null
                            ) else ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        // Either 429 parse throwing gives "Not Found" with no payload.
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                else -> ErrorResult("API Error", false, response.code(), null, null)
            }

        } catch (e: Exception) {
            // The order of the when matters: UnknownHostException is an IOException, so placing it
            // first is what gives host-lookup failures true instead of false.
            return when (e) {
                is UnknownHostException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is IOException -> ErrorResult(e.localizedMessage ?: "Error", false)
                is java.net.ConnectException -> ErrorResult(e.localizedMessage ?: "Error", true)
                else -> ErrorResult(e.localizedMessage ?: "Error", false)
            }

        }
    }

    @JvmName("request")
    suspend fun postRequest(body: ApplyCouponRequest): Result<ApplyCouponResponse> {
        // The outer try also covers the logout and activity start below, so an exception from
        // either becomes an ErrorResult.
        try {
            val app = AppPackageHelper.getInstance()
            val connectivityManager = app.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Example: a network with the INTERNET capability gives true even if the server is
            // unreachable; that failure then surfaces from applyCoupon as an exception.
            val hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!hasInternet) {
                // Returns before any request, with true as the second argument.
                return ErrorResult("No Internet Connection", true)
            }

            // No platform string or id is sent; the body alone goes to applyCoupon.
            val response = service.applyCoupon(
                body
            )

            // Example: a 201 with a body returns SuccessResult; a 400 fails both sides and goes to
            // the 400 branch below.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                if (response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaOtp" ||
                        response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // A null authorization header is still passed on as null under the key
                    // "token".
                    k0_2.A("token", headers["authorization"])
                }
                // The body is returned as is, and may be null.
                return SuccessResult(response.body())
            }
            return when (response.code()) {
                400 -> {
                    // Unguarded parse and non-null cast: a body that cannot become a
                    // GetErrorResponse throws to the outer catch.
                    val data = JsonParser().parseError(
                        response.errorBody()?.charStream()
                    ) as GetErrorResponse
                    ErrorResult(data.message, false, response.code(), null, null)
                }

                401 -> {
                    // The logout call receives the AppPackageHelper singleton context, not a
                    // caller-supplied one.
                    ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                    ErrorResult("Unauthorized", false, response.code(), null, null)
                }

                403 -> {
                    try {
                        // 403 keeps the body's message, else "Something went wrong".
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) ErrorResult(
                            data.message,
                            false,
                            response.code(),
                            null,
                            null
                        ) else ErrorResult("Something went wrong", false, response.code(), null, null)
                    } catch (e: Exception) {
                        ErrorResult("Something went wrong", false, response.code(), null, null)
                    }
                }

                404 -> {
                    try {
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) {
                            // Exact string match on the server message decides whether
                            // MultipleProfilesActivity is opened.
                            if (data.message == "Profile does not match conditions with client_id") {
                                val intent = Intent(
                                    AppPackageHelper.getInstance()
                                        .context, MultipleProfilesActivity::class.java
                                )
                                // NEW_TASK is needed for a non-Activity context; CLEAR_TASK leaves
                                // the profile screen as the task's root.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                // Navigation is requested before the 404 ErrorResult is returned
                                // to the caller.
                                AppPackageHelper.getInstance().context.startActivity(intent)
                            }
                            ErrorResult(data.message, false, response.code(), null, null)

                        } else {
                            ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                422 -> {
                    try {
                        // 422 falls back to "Invalid Request" on a null parse or a parse
                        // exception.
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) ErrorResult(
                            data.message,
                            false,
                            response.code(),
                            null,
                            null
                        ) else ErrorResult("Invalid Request", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Invalid Request", false, response.code(), null, null)
                    }
                }
                500 -> {
                    try {
                        // 500 falls back to "Internal Server Error" on a null parse or a parse
                        // exception.
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null)ErrorResult(data.message, false, response.code(), null, null) else ErrorResult("Internal Server Error", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Internal Server Error", false, response.code(), null, null)
                    }
                }

                429 -> {
                    try {
                        // The renewal check is a substring test on the full request URL.
                        if (response.raw().request.url.toString().contains(
                                "api/payment-service/v4.1/web/isp/renewal_request"
                            )
                        ) {
                            // Gson yields null for a missing body, leaving a null RenewIspResponse
                            // in the fifth argument.
                            val data = Gson().fromJson(
                                response.errorBody()?.string(),
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?
                            ErrorResult("Not Found", false, response.code(), null, data)
                        } else {
                            // The non-renewal 429 route passes data.data as the fourth argument.
                            val data = JsonParser().parseError(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse?
                            if (data != null) ErrorResult(
                                data.message,
                                false,
                                response.code(),
                                data.data,
                                null
                            ) else ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        // A thrown 429 parse gives "Not Found" with both payload arguments null.
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                else -> ErrorResult("API Error", false, response.code(), null, null)
            }

        } catch (e: Exception) {
            // Example: a DNS failure gives true; a socket timeout, matched as IOException, gives
            // false; an exception without a message gives the text "Error".
            return when (e) {
                is UnknownHostException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is IOException -> ErrorResult(e.localizedMessage ?: "Error", false)
                is java.net.ConnectException -> ErrorResult(e.localizedMessage ?: "Error", true)
                else -> ErrorResult(e.localizedMessage ?: "Error", false)
            }

        }
    }

    /**
     * Requests a coupon renewal through service.renewCoupon with only the body, using the same
     * network check, success test and status mapping as the other methods.
     */
    suspend fun postForRequest(body: GetRenewCouponRequest): Result<RenewCouponResponse> {
        // Any exception thrown between here and the return, including from error-body parsing, is
        // mapped in the final catch.
        try {
            val app = AppPackageHelper.getInstance()
            val connectivityManager = app.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // A null capabilities object, as with no active network, counts as no internet.
            val hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!hasInternet) {
                // No request is sent and true is returned as the second argument.
                return ErrorResult("No Internet Connection", true)
            }

            // renewCoupon takes only the request body.
            val response = service.renewCoupon(
                body
            )


            // Example: 200 or 201 returns SuccessResult; 204 reaches the else branch as "API
            // Error".
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                if (response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaOtp" ||
                        response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // The header is handed to k0_2.A only for the two login URLs.
                    k0_2.A("token", headers["authorization"])
                }
                // SuccessResult wraps the possibly null body.
                return SuccessResult(response.body())

            }
            return when (response.code()) {
                400 -> {
                    // A malformed 400 body throws here and is handled by the outer catch.
                    val data = JsonParser().parseError(
                        response.errorBody()?.charStream()
                    ) as GetErrorResponse
                    ErrorResult(data.message, false, response.code(), null, null)
                }

                401 -> {
                    // The logout runs before the "Unauthorized" ErrorResult is returned.
                    ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                    ErrorResult("Unauthorized", false, response.code(), null, null)
                }

                403 -> {
                    try {
                        // 403 falls back to "Something went wrong" for a null or failed parse.
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) ErrorResult(
                            data.message,
                            false,
                            response.code(),
                            null,
                            null
                        ) else ErrorResult("Something went wrong", false, response.code(), null, null)
                    } catch (e: Exception) {
                        ErrorResult("Something went wrong", false, response.code(), null, null)
                    }
                }

                404 -> {
                    try {
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) {
                            // Only this exact message opens MultipleProfilesActivity.
                            if (data.message == "Profile does not match conditions with client_id") {
                                val intent = Intent(
                                    AppPackageHelper.getInstance()
                                        .context, MultipleProfilesActivity::class.java
                                )
                                // NEW_TASK for a non-Activity context, CLEAR_TASK to make the
                                // profile screen the task root.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                AppPackageHelper.getInstance().context.startActivity(intent)
                            }
                            ErrorResult(data.message, false, response.code(), null, null)

                        } else {
                            ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                422 -> {
                    try {
                        // 422 falls back to "Invalid Request".
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) ErrorResult(
                            data.message,
                            false,
                            response.code(),
                            null,
                            null
                        ) else ErrorResult("Invalid Request", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Invalid Request", false, response.code(), null, null)
                    }
                }
                500 -> {
                    try {
                        // 500 falls back to "Internal Server Error".
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null)ErrorResult(data.message, false, response.code(), null, null) else ErrorResult("Internal Server Error", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Internal Server Error", false, response.code(), null, null)
                    }
                }

                429 -> {
                    try {
                        // A substring test on the URL selects the renewal decoding.
                        if (response.raw().request.url.toString().contains(
                                "api/payment-service/v4.1/web/isp/renewal_request"
                            )
                        ) {
                            // The body is read once as a String; a null or empty one gives a null
                            // RenewIspResponse.
                            val data = Gson().fromJson(
                                response.errorBody()?.string(),
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?
                            ErrorResult("Not Found", false, response.code(), null, data)
                        } else {
                            // Other 429s pass data.data as the fourth argument.
                            val data = JsonParser().parseError(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse?
                            if (data != null) ErrorResult(
                                data.message,
                                false,
                                response.code(),
                                data.data,
                                null
                            ) else ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        // A thrown 429 parse gives "Not Found" with no payload.
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                else -> ErrorResult("API Error", false, response.code(), null, null)
            }

        } catch (e: Exception) {
            // UnknownHostException is tested before IOException, so host-lookup failures get true.
            return when (e) {
                is UnknownHostException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is IOException -> ErrorResult(e.localizedMessage ?: "Error", false)
                is java.net.ConnectException -> ErrorResult(e.localizedMessage ?: "Error", true)
                else -> ErrorResult(e.localizedMessage ?: "Error", false)
            }

        }
    }


    /**
     * Changes a plan through service.changePurchase, passing key first and the body second; key is
     * forwarded without checks, and the mapping matches the other methods'.
     */
    suspend fun postByKey(key: String, body: ChangePlanRequest): Result<PurchaseResponse> {
        // The single outer try routes every exception, including parse failures, to the final
        // catch.
        try {
            val app = AppPackageHelper.getInstance()
            val connectivityManager = app.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // hasInternet is false when no network is active or when it lacks the INTERNET
            // capability.
            val hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!hasInternet) {
                // Returns offline with true as the second argument, before changePurchase is
                // called.
                return ErrorResult("No Internet Connection", true)
            }


            // The order is key first, then body.
            val response = service.changePurchase(
                key, body
            )

            // Example: a 201 returns SuccessResult; a 409 is not mapped below and ends as "API
            // Error" with code 409.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                if (response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaOtp" ||
                        response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaPassword"
                ) {
                    val headers = response.headers()
                    // The header is taken only when the URL exactly equals a login address.
                    k0_2.A("token", headers["authorization"])
                }
                // The possibly null body is wrapped without checks.
                return SuccessResult(response.body())

            }
            return when (response.code()) {
                400 -> {
                    // With no local try, a bad 400 body throws to the outer catch.
                    val data = JsonParser().parseError(
                        response.errorBody()?.charStream()
                    ) as GetErrorResponse
                    ErrorResult(data.message, false, response.code(), null, null)
                }

                401 -> {
                    // Any 401 here triggers ContentHelper.logoutUser.
                    ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                    ErrorResult("Unauthorized", false, response.code(), null, null)
                }

                403 -> {
                    try {
                        // 403 uses the server message or "Something went wrong".
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) ErrorResult(
                            data.message,
                            false,
                            response.code(),
                            null,
                            null
                        ) else ErrorResult("Something went wrong", false, response.code(), null, null)
                    } catch (e: Exception) {
                        ErrorResult("Something went wrong", false, response.code(), null, null)
                    }
                }

                404 -> {
                    try {
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) {
                            // The exact message check decides whether the profile screen opens.
                            if (data.message == "Profile does not match conditions with client_id") {
                                val intent = Intent(
                                    AppPackageHelper.getInstance()
                                        .context, MultipleProfilesActivity::class.java
                                )
                                // NEW_TASK and CLEAR_TASK start MultipleProfilesActivity as the
                                // root of a fresh task from a non-Activity context.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                AppPackageHelper.getInstance().context.startActivity(intent)
                            }
                            ErrorResult(data.message, false, response.code(), null, null)

                        } else {
                            ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                422 -> {
                    try {
                        // 422 uses the server message or "Invalid Request".
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) ErrorResult(
                            data.message,
                            false,
                            response.code(),
                            null,
                            null
                        ) else ErrorResult("Invalid Request", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Invalid Request", false, response.code(), null, null)
                    }
                }
                500 -> {
                    try {
                        // 500 uses the server message or "Internal Server Error".
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null)ErrorResult(data.message, false, response.code(), null, null) else ErrorResult("Internal Server Error", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Internal Server Error", false, response.code(), null, null)
                    }
                }

                429 -> {
                    try {
                        // The renewal test is a substring match on the request URL.
                        if (response.raw().request.url.toString().contains(
                                "api/payment-service/v4.1/web/isp/renewal_request"
                            )
                        ) {
                            // Gson gives null for a missing body, so the fifth argument may be
                            // null.
                            val data = Gson().fromJson(
                                response.errorBody()?.string(),
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?
                            ErrorResult("Not Found", false, response.code(), null, data)
                        } else {
                            // The non-renewal 429 forwards data.data.
                            val data = JsonParser().parseError(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse?
                            if (data != null) ErrorResult(
                                data.message,
                                false,
                                response.code(),
                                data.data,
                                null
                            ) else ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        // A thrown 429 parse gives "Not Found".
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                else -> ErrorResult("API Error", false, response.code(), null, null)
            }

        } catch (e: Exception) {
            // Exceptions are turned into an ErrorResult holding the message, or "Error" when there
            // is none, plus the connectivity flag.
            return when (e) {
                is UnknownHostException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is IOException -> ErrorResult(e.localizedMessage ?: "Error", false)
                is java.net.ConnectException -> ErrorResult(e.localizedMessage ?: "Error", true)
                else -> ErrorResult(e.localizedMessage ?: "Error", false)
            }

        }
    }

    /**
     * Fetches order status through service.getOrderStatus with record_id first, and still runs the
     * full mapping, including the 401 logout and the 404 reroute.
     */
    suspend fun postByRecord(record_id: String, body: CheckOrderStatusRequest): Result<CheckOrderStatusResponse> {
        // All exceptions from this point, including parse failures, end in the catch at the
        // bottom.
        try {
            val app = AppPackageHelper.getInstance()
            val connectivityManager = app.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // No active network, or one without the INTERNET capability, gives false here.
            val hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!hasInternet) {
                // No request is sent while offline; the result carries true as the second
                // argument.
                return ErrorResult("No Internet Connection", true)
            }


            // record_id is passed first, unchecked, followed by the body.
            val response = service.getOrderStatus(
                record_id, body
            )
            // Example: a 200 returns SuccessResult; a 500 fails both sides and goes to the 500
            // branch below.
            if (response.isSuccessful && response.code() == 200 || response.code() == 201) {
                if (response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaOtp" ||
                        response.raw().request.url.toString() == "https://accounts.newsgroup.example/v3/email/login/viaPassword"
                ) {

                    val headers = response.headers()
                    // The header is handed to k0_2.A under "token" only for the two login URLs.
                    k0_2.A("token", headers["authorization"])
                }
                // The order status body is returned as is, possibly null.
                return SuccessResult(response.body())
            }
            return when (response.code()) {
                400 -> {
                    // A 400 body that cannot be parsed into a GetErrorResponse throws to the outer
                    // catch.
                    val data = JsonParser().parseError(
                        response.errorBody()?.charStream()
                    ) as GetErrorResponse
                    ErrorResult(data.message, false, response.code(), null, null)
                }

                401 -> {

                    // A 401 from the status lookup logs the user out before returning.
                    ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                    ErrorResult("Unauthorized", false, response.code(), null, null)
                }

                403 -> {
                    try {
                        // 403 uses the server message or "Something went wrong".
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) ErrorResult(
                            data.message,
                            false,
                            response.code(),
                            null,
                            null
                        ) else ErrorResult("Something went wrong", false, response.code(), null, null)
                    } catch (e: Exception) {
                        ErrorResult("Something went wrong", false, response.code(), null, null)
                    }
                }

                404 -> {
                    try {
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) {
                            // Only this exact message reroutes to MultipleProfilesActivity.
                            if (data.message == "Profile does not match conditions with client_id") {
                                val intent = Intent(
                                    AppPackageHelper.getInstance()
                                        .context, MultipleProfilesActivity::class.java
                                )
                                // NEW_TASK is needed for a non-Activity context; CLEAR_TASK clears
                                // the task before the profile screen starts.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                // Navigation is requested before the ErrorResult is returned.
                                AppPackageHelper.getInstance().context.startActivity(intent)
                            }
                            ErrorResult(data.message, false, response.code(), null, null)

                        } else {
                            ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                422 -> {
                    try {
                        // 422 uses the server message or "Invalid Request".
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null) ErrorResult(
                            data.message,
                            false,
                            response.code(),
                            null,
                            null
                        ) else ErrorResult("Invalid Request", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Invalid Request", false, response.code(), null, null)
                    }
                }
                500 -> {
                    try {
                        // 500 uses the server message or "Internal Server Error".
                        val data = JsonParser().parseError(
                            response.errorBody()?.charStream()
                        ) as GetErrorResponse?
                        if (data != null)ErrorResult(data.message, false, response.code(), null, null) else ErrorResult("Internal Server Error", false, response.code(), null, null)

                    } catch (e: Exception) {
                        ErrorResult("Internal Server Error", false, response.code(), null, null)
                    }
                }

                429 -> {
                    try {
                        // The renewal 429 is recognised by a substring of the request URL.
                        if (response.raw().request.url.toString().contains(
                                "api/payment-service/v4.1/web/isp/renewal_request"
                            )
                        ) {
                            // The error body is read once as a String; a null or empty body leaves
                            // the RenewIspResponse null.
                            val data = Gson().fromJson(
                                response.errorBody()?.string(),
                                RenewIspResponse::class.java
                            ) as RenewIspResponse?
                            ErrorResult("Not Found", false, response.code(), null, data)
                        } else {
                            // Other 429s keep the server message and forward data.data.
                            val data = JsonParser().parseError(
                                response.errorBody()?.charStream()
                            ) as GetErrorResponse?
                            if (data != null) ErrorResult(
                                data.message,
                                false,
                                response.code(),
                                data.data,
                                null
                            ) else ErrorResult("Not Found", false, response.code(), null, null)
                        }
                    } catch (e: Exception) {
                        // A thrown 429 parse gives "Not Found" with no payload.
                        ErrorResult("Not Found", false, response.code(), null, null)
                    }
                }

                else -> ErrorResult("API Error", false, response.code(), null, null)
            }

        } catch (e: Exception) {
            // The first matching type wins: UnknownHostException gives true, other IOExceptions
            // false, and anything else false, each with the message or "Error".
            return when (e) {
                is UnknownHostException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is IOException -> ErrorResult(e.localizedMessage ?: "Error", false)
                is java.net.ConnectException -> ErrorResult(e.localizedMessage ?: "Error", true)
                else -> ErrorResult(e.localizedMessage ?: "Error", false)
            }
        }
    }
}
