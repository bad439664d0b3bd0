/*
 * updateSso sends the update-sso request and posts either the reply or the failure to the profiles
 * view model. ProfileDetailsLoader wraps that call as a SplashJob so Java callers can launch it.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model2.ValueTypeRequest
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

/** Adds a mobile number to the account: update-sso sends it an OTP. */
suspend fun updateSso(viewModel: MultipleProfilesViewModel, request: ValueTypeRequest) {
    // A success whose value is null leaves ssoState untouched.
    when (val result = viewModel.repository.updateSso(request)) {
        is SuccessResult -> result.value?.let { viewModel.ssoState.postValue(it) }
        is ErrorResult -> {
            // A non-network failure goes to ssoErrorState rather than to the errorState used by
            // the other profile calls.
            if (result.isNetworkError) viewModel.networkErrorState.postValue(OneShot(result.message))
            else viewModel.ssoErrorState.postValue(OneShot(result.message))
        }
    }
}

/** The launch block of submitValueType. */
class ProfileDetailsLoader(
    private val viewModel: MultipleProfilesViewModel,
    private val request: ValueTypeRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = updateSso(viewModel, request)
}
