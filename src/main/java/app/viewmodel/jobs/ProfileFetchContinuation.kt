/*
 * Sends a new profile name through profileRepository.loginWithRequest and routes the result into
 * ProfileViewModal states. ProfileFetchContinuation is a SplashJob whose load runs that call with
 * its stored request.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.UpdateProfileNameRequest
import app.model.UpdateProfileNameResponse
import com.selbeto.fenvivan.viewmodel.ProfileViewModal
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun ProfileViewModal.updateProfileName(request: UpdateProfileNameRequest) {
    val result = profileRepository.loginWithRequest(request)
    when(result){
        is SuccessResult<*> -> {
            val response = result.value as UpdateProfileNameResponse?
            response?.let {
                resultState.postValue(response)
            }
        }
        is ErrorResult -> {
            // saveState goes false on any failure, network or not, before the message is posted.
            saveState.postValue(false)
            if (result.isNetworkError)
                // Network failures carry their message on updateState and all others on
                // profileState; success never touches saveState.
                updateState.postValue(OneShot(result.message))
            else
                profileState.postValue(OneShot(result.message))
            ToStringHelper.appendMessage(StringBuilder(""), result.message, "value")
        }
    }
}

/** The launch block of the account-name dialog: sends the new name. */
class ProfileFetchContinuation(
    private val model: ProfileViewModal,
    private val request: UpdateProfileNameRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = model.updateProfileName(request)
}
