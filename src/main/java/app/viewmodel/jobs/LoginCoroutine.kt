package app.viewmodel.jobs

import android.util.Log
import app.model.VerifyGenerateCodeResponse
import app.model2.DeviceInfoRequest
import com.selbeto.fenvivan.viewmodel.LoginViewModel

internal suspend fun LoginViewModel.loginCoroutine(request: DeviceInfoRequest) {
    when (val result = repository.fetchRequest(request)) {
        is network.SuccessResult<*> -> {
            // A null body leaves codeStatusState untouched, and a body of any other type throws
            // ClassCastException here.
            val response = result.value as VerifyGenerateCodeResponse?
            response?.let { codeStatusState.postValue(it) }
        }
        is network.ErrorResult -> {
            Log.e("value", "Response Error : ${result.message}")
        }
        else -> Unit
    }
}

/** The launch block that asks whether the code was entered on another device yet. */
class LoginCoroutine(
    private val viewModel: LoginViewModel,
    private val request: DeviceInfoRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = viewModel.loginCoroutine(request)
}
