package app.viewmodel.jobs

import android.util.Log
import app.model.GetUserSubscriptionDetailsResponse
import com.selbeto.fenvivan.viewmodel.LoginViewModel

internal suspend fun LoginViewModel.loadLoginState() {
    when (val result = repository.getUserSubscription()) {
        is network.SuccessResult<*> -> {
            // Loading is cleared on both outcomes before the null check, so a null body still ends
            // the loading state.
            loadingState.value = false
            val response = result.value as GetUserSubscriptionDetailsResponse?
            response?.let { profileState.value = it }
        }
        is network.ErrorResult -> {
            loadingState.value = false
            Log.e("value", "Response Error : ${result.message}")
        }
        else -> Unit
    }
}
