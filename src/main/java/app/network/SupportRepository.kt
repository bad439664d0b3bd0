/*
 * Fetches two static JSON documents, contact-us content and troubleshooting content, through the
 * injected ApiService and wraps each outcome in the Result type as a SuccessResult or an
 * ErrorResult. Both suspend methods take the same path: check that the active network reports
 * internet capability, make the call, return the body on an accepted status, and otherwise pick an
 * error message by status code, usually parsed from the error body with a fixed fallback text. A
 * 401 logs the user out and one specific 404 message restarts the app at MultipleProfilesActivity,
 * so these calls have side effects beyond their return value. The class keeps no state between
 * calls and reads the context from the AppPackageHelper singleton each time.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.model.GetErrorResponse
import app.model.RenewIspResponse
import com.google.android.gms.internal.play_billing.k0_2
import app.model.FaqResponse
import app.model.TroubleShootingResponse
import com.google.gson.Gson
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import json.JsonParser
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds only the ApiService it is constructed with; both fetch methods send their request through
 * it and nothing else is kept between calls.
 */
class SupportRepository(private val apiService: ApiService) {

    /**
     * Checks connectivity, fetches the contact-us JSON and maps the HTTP status to a Result.
     * Exceptions other than cancellation are not rethrown: the outer catch turns each one into an ErrorResult, including
     * one thrown inside a status branch.
     */
    suspend fun fetchContactUs(): Result<FaqResponse> {
        // The try also wraps the connectivity check, so a failure while reading the system service
        // lands in the outer catch instead of escaping the method.
        return try {
            val context = AppPackageHelper.getInstance().context
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network the capabilities lookup gives null, the elvis turns it into
            // false, and the method returns before any request with the offline flag set to true.
            // Only the INTERNET capability is tested here.
            if (!(cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false)) return ErrorResult("No Internet Connection", true)

            // The response body must be a FaqResponse, because it is wrapped as is into the
            // Result<FaqResponse> that the success branch returns.
            val response = apiService.fetchUrlEpisodes("https://static-content.example/prod/contactus.json")

            // A 200 is accepted only when isSuccessful also holds, while a 201 is accepted on its
            // own. Any other 2xx, for example 204, skips this branch and ends in the API Error
            // default below.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                // The URL comes from the request behind the final raw response, so after a
                // redirect it can differ from the address passed to the service.
                val url = response.raw().request.url.toString()

                // Login responses carry the session token in the authorization header
                if (url == "https://accounts.publisher.example/v3/email/login/viaOtp" || url == "https://accounts.publisher.example/v3/email/login/viaPassword") {
                    // When the response has no authorization header, the lookup gives null and
                    // that null is what gets passed on.
                    k0_2.A("token", response.headers().get("authorization"))
                }


                // A null body is not rejected here; it is wrapped in the SuccessResult unchanged.
                SuccessResult(response.body())
            } else {
                // Every branch builds the ErrorResult that becomes the value of the outer try. The
                // second argument stays false for all statuses, so only the offline check and the
                // connection exceptions report true.
                when (response.code()) {
                    400 -> {
                        // If the parse fails or yields null, a fixed text is returned with the 400.
                        try {
                            // The parser's result is cast to GetErrorResponse?, so a non-null
                            // value of another type makes the cast throw and the catch returns the
                            // fixed text.
                            val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorMessage!!.message, false, response.code())
                        } catch (e: Exception) {
                            ErrorResult("Bad Request", false, response.code())
                        }
                    }

                    401 -> {
                        // Logout runs on every 401 without reading the error body, and the message
                        // returned is always Unauthorized.
                        val sharedPropertyRepo = ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        ErrorResult("Unauthorized", false, response.code())
                    }

                    403 -> {
                        try {
                            // Unlike the 400 branch, null is checked here rather than forced, so
                            // an empty parse gives the generic message without passing through the
                            // catch.
                            val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorMessage != null) {
                                ErrorResult(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult("Something went wrong", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", false, response.code())
                        }
                    }

                    404 -> {
                        try {
                            val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorMessage != null) {
                                // Only this exact text triggers the restart; any other 404 message
                                // is just returned. NEW_TASK allows starting the activity from a
                                // non-Activity context, and CLEAR_TASK clears the task's existing
                                // activities before it opens.
                                if (errorMessage.message == "Profile does not match conditions with client_id") {
                                    val context = AppPackageHelper.getInstance().context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    context.startActivity(intent)
                                }
                                // The error is still returned after the activity is started, so
                                // the caller receives the 404 message as well.
                                ErrorResult(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult("Not Found", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", false, response.code())
                        }
                    }

                    422 -> {
                        try {
                            // Same pattern as 403, with Invalid Request as the fallback for a null
                            // parse or any parse exception.
                            val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorMessage != null) {
                                ErrorResult(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult("Invalid Request", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", false, response.code())
                        }
                    }

                    429 -> {
                        try {
                            // The check uses the final request URL. For a renewal_request path the
                            // whole error body goes through Gson into RenewIspResponse, passed as
                            // the fifth argument with null as the fourth; for any other 429 the
                            // fourth argument carries errorMessage.data and nothing is passed as a
                            // fifth.
                            val isIspRequest = response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")
                            if (isIspRequest) {
                                val jsonParser = Gson()
                                // string() reads the whole body at once; if the body is null the
                                // data is null too, and Gson's fromJson returns null for a null
                                // string.
                                val data = response.errorBody()?.string()
                                ErrorResult("Not Found", false, response.code(), null, jsonParser.fromJson(data, RenewIspResponse::class.java))
                            } else {
                                val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorMessage != null) {
                                    ErrorResult(errorMessage.message, false, response.code(), errorMessage.data)
                                } else {
                                    ErrorResult("Not Found", false, response.code())
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception in either 429 path, including malformed JSON seen by
                            // Gson, gives the plain Not Found result without the extra data.
                            ErrorResult("Not Found", false, response.code())
                        }
                    }

                    500 -> {
                        try {
                            // Same pattern again, with Internal Server Error as the fallback text.
                            val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorMessage != null) {
                                ErrorResult(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult("Internal Server Error", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", false, response.code())
                        }
                    }

                    else -> {
                        // Covers every status not listed above, such as 402, 405 or 502, without
                        // reading the error body.
                        ErrorResult("API Error", false, response.code())
                    }
                }
            }

        } catch (e: Exception) {
            // UnknownHostException and ConnectException report true, the same flag the offline
            // check uses. Cancellation is rethrown. Other failures report false. A null
            // localizedMessage becomes "Error".
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is ConnectException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is IOException -> ErrorResult(e.localizedMessage ?: "Error", false)
                else -> ErrorResult(e.localizedMessage ?: "Error", false)
            }
        }
    }

    /**
     * Repeats fetchContactUs step for step with the troubleshooting URL and fetchUrlCategory,
     * returning Result<TroubleShootingResponse>. The two methods share no helper, so a change to
     * status handling in one has to be copied into the other to keep them matching.
     */
    suspend fun fetchTroubleshooting(): Result<TroubleShootingResponse> {
        return try {
            val context = AppPackageHelper.getInstance().context
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // As in fetchContactUs, no request is made when the active network lacks internet
            // capability, and the result carries true as its second argument.
            if (!(cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false)) return ErrorResult("No Internet Connection", true)

            // The body type returned by this call must be TroubleShootingResponse for the
            // SuccessResult below to fit the declared Result type.
            val response = apiService.fetchUrlCategory("https://static-content.example/prod/Troubleshooting.json")

            // The accepted statuses are the same here: 200 together with isSuccessful, or 201
            // alone.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                val url = response.raw().request.url.toString()

                // Login responses carry the session token in the authorization header
                if (url == "https://accounts.publisher.example/v3/email/login/viaOtp" || url == "https://accounts.publisher.example/v3/email/login/viaPassword") {
                    k0_2.A("token", response.headers().get("authorization"))
                }


                // The body is wrapped as received, null included.
                SuccessResult(response.body())
            } else {
                when (response.code()) {
                    400 -> {
                        // A failed or null parse returns a fixed text with the 400.
                        try {
                            val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            ErrorResult(errorMessage!!.message, false, response.code())
                        } catch (e: Exception) {
                            ErrorResult("Bad Request", false, response.code())
                        }
                    }

                    401 -> {
                        // Each 401 ends the session before returning, whatever the error body
                        // holds.
                        val sharedPropertyRepo = ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                        ErrorResult("Unauthorized", false, response.code())
                    }

                    403 -> {
                        try {
                            val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorMessage != null) {
                                ErrorResult(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult("Something went wrong", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult("Something went wrong", false, response.code())
                        }
                    }

                    404 -> {
                        try {
                            val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorMessage != null) {
                                // The same exact-match rule for the profile message applies here,
                                // so this call can restart the app at MultipleProfilesActivity
                                // too.
                                if (errorMessage.message == "Profile does not match conditions with client_id") {
                                    val context = AppPackageHelper.getInstance().context
                                    val intent = Intent(context, MultipleProfilesActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    context.startActivity(intent)
                                }
                                ErrorResult(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult("Not Found", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", false, response.code())
                        }
                    }

                    422 -> {
                        try {
                            val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorMessage != null) {
                                ErrorResult(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult("Invalid Request", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult("Invalid Request", false, response.code())
                        }
                    }

                    429 -> {
                        try {
                            // The renewal_request check runs on every 429 here as well, and only a
                            // URL containing that path receives the RenewIspResponse data.
                            val isIspRequest = response.raw().request.url.toString().contains("api/payment-service/v4.1/web/isp/renewal_request")
                            if (isIspRequest) {
                                val jsonParser = Gson()
                                val data = response.errorBody()?.string()
                                ErrorResult("Not Found", false, response.code(), null, jsonParser.fromJson(data, RenewIspResponse::class.java))
                            } else {
                                val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                                if (errorMessage != null) {
                                    ErrorResult(errorMessage.message, false, response.code(), errorMessage.data)
                                } else {
                                    ErrorResult("Not Found", false, response.code())
                                }
                            }
                        } catch (e: Exception) {
                            ErrorResult("Not Found", false, response.code())
                        }
                    }

                    500 -> {
                        try {
                            val errorMessage = JsonParser().parseReader(response.errorBody()?.charStream()) as GetErrorResponse?
                            if (errorMessage != null) {
                                ErrorResult(errorMessage.message, false, response.code())
                            } else {
                                ErrorResult("Internal Server Error", false, response.code())
                            }
                        } catch (e: Exception) {
                            ErrorResult("Internal Server Error", false, response.code())
                        }
                    }

                    else -> {
                        // Unlisted statuses get the same API Error text with their code and no
                        // body read.
                        ErrorResult("API Error", false, response.code())
                    }
                }
            }

        } catch (e: Exception) {
            // UnknownHostException and ConnectException report true like the offline check,
            // cancellation is rethrown, and other failures report false. A null message becomes
            // "Error".
            when (e) {
                is CancellationException -> throw e
                is UnknownHostException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is ConnectException -> ErrorResult(e.localizedMessage ?: "Error", true)
                is IOException -> ErrorResult(e.localizedMessage ?: "Error", false)
                else -> ErrorResult(e.localizedMessage ?: "Error", false)
            }
        }
    }



}
