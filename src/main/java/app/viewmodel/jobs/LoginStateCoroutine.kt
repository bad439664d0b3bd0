/*
 * Loads the user's subscription through the repository and publishes it, clearing loadingState on
 * both success and error; LoginStateCoroutine wraps this as a SplashJob so its load() runs the
 * same call.
 */
package app.viewmodel.jobs

import android.util.Log
import app.model.GetUserSubscriptionDetailsResponse
import com.selbeto.fenvivan.viewmodel.LoginViewModel

internal suspend fun LoginViewModel.loadLoginState() {
    when (val result = repository.getUserSubscription()) {
        is network.SuccessResult<*> -> {
            // Cleared before the cast, so loading is already off even if a body of the wrong type
            // throws on the next line.
            loadingState.postValue(false)
            val response = result.value as GetUserSubscriptionDetailsResponse?
            response?.let { subscriptionState.postValue(it) }
        }
        is network.ErrorResult -> {
            loadingState.postValue(false)
            Log.e("value", "Response Error : ${result.message}")
        }
        else -> Unit
    }
}

/** The launch block of checkLoginState: loads the signed-in user's subscription. */
class LoginStateCoroutine(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = viewModel.loadLoginState()
}
