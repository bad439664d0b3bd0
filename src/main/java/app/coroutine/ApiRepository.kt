/*
 * Wraps the splash screen's four ApiService calls so that each returns a Result instead of
 * throwing. Every public method passes its request to call. call first checks for an active
 * network that can reach the internet, then runs the request and turns the Response into a
 * SuccessResult, or into an ErrorResult through mapError. mapError also acts on some statuses: a
 * 401 logs the user out, and one specific 404 message restarts the app at the profile picker.
 */
package app.coroutine

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.account.ContentHelper
import app.di2.AppPackageHelper
import app.model.AppUpgradeDetailResponse
import app.model.AuthUserResponse
import app.model.ConfigResponseModel
import app.model.DeepLinkPartnerAuthRequest
import app.model.GetUserSubscriptionDetailsResponse
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import json.JsonParser
import network.ApiService
import network.ErrorResult
import network.Result
import network.SuccessResult
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The splash's calls: the app's config, the app version, the partner sign-in of a deep link and
 * the user's subscription. Each checks connectivity, makes one call and maps the status.
 */
class ApiRepository(private val service: ApiService) {

    /** The app's config for this platform and source. */
    suspend fun login(platform: String, source: String): Result<ConfigResponseModel> =
        call { service.getSettingConfig(platform, source) }

    /**
     * Passes a relative path, unlike the full URL that getUserSubscription builds.
     */
    suspend fun getAppVersion(): Result<AppUpgradeDetailResponse> =
        call { service.fetchUrlTrademark("api/v4.5/mobile/get-setting/app-version") }

    /** Signs in with a deep link's partner token. */
    suspend fun sendRequest(body: DeepLinkPartnerAuthRequest): Result<AuthUserResponse> =
        call { service.partnerLogin(body) }

    suspend fun getUserSubscription(): Result<GetUserSubscriptionDetailsResponse> {
        // A fresh number in 500000..999999 goes into the query, so two calls' URLs differ, for
        // example randomId=734512.
        val randomId = (500000..999999).random()
        return call {
            service.fetchUrlWithError("https://payments.example/api/payment-service/v4.1/mobile/plansubscribe/getusersubscription?randomId=$randomId", 2)
        }
    }

    private suspend fun <T> call(request: suspend () -> Response<T>): Result<T> {
        return try {
            val context = AppPackageHelper.getInstance().context
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // With no active network, getNetworkCapabilities gives null, the comparison with true
            // fails and the request is never made. The error carries true, as the connection
            // failures caught below do.
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
                return ErrorResult("No Internet Connection", true)
            }
            val response = request()
            // A 201 counts as success although the first test demands 200. So a 204 falls to
            // mapError and ends as "API Error". The success body may be null.
            if ((response.isSuccessful && response.code() == 200) || response.code() == 201) {
                SuccessResult(response.body())
            } else {
                mapError(response)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of receiving an
            // ErrorResult.
            if (e is CancellationException) throw e
            val message = e.localizedMessage ?: "Error"
            when (e) {
                is UnknownHostException, is ConnectException -> ErrorResult(message, true)
                else -> ErrorResult(message, false)
            }
        }
    }

    private fun <T> mapError(response: Response<T>): Result<T> {
        val code = response.code()
        return when (code) {
            401 -> {
                // The user is logged out before the ErrorResult returns, whatever the caller does
                // with it.
                ContentHelper.logoutUser(AppPackageHelper.getInstance().context)
                ErrorResult("Unauthorized", false, code)
            }
            400, 403, 404, 422, 429, 500 -> {
                // A body that can't be parsed leaves error null, so the generic message and null
                // data follow.
                val error = try { JsonParser().parseError(response.errorBody()?.charStream()) } catch (e: Exception) { null }
                // Only this exact message on a 404 starts MultipleProfilesActivity and clears the
                // back stack; the ErrorResult is still returned.
                if (code == 404 && error?.message == "Profile does not match conditions with client_id") {
                    val context = AppPackageHelper.getInstance().context
                    context.startActivity(
                        Intent(context, MultipleProfilesActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
                ErrorResult(error?.message ?: "Something went wrong", false, code, error?.data)
            }
            else -> ErrorResult("API Error", false, code)
        }
    }
}
