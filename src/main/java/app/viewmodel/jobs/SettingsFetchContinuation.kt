/*
 * Requests user info for a tag through the settings repository. It posts a non-null body on
 * updateState, or the failure message on errorState for network errors and on notifyState
 * otherwise. The SettingsFetchContinuation job runs either this request or device registration.
 */
package app.viewmodel.jobs

import kotlin.coroutines.Continuation
import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.SettingViewModal
import network.ErrorResult
import network.SuccessResult

suspend fun settingsFetchContinuation(
    model: SettingViewModal,
    tag: String,
) {
        when (val response = model.settingRepository.requestUserInfo(tag)) {
            is SuccessResult -> {
                response.value?.let { model.updateState.postValue(it) }
            }

            is ErrorResult -> {
                "Response Error : ${response.message}".value
                if (response.isNetworkError) model.errorState.postValue(
                    OneShot(response.message)
                )
                else model.notifyState.postValue(
                    OneShot(response.message)
                )
            }
        }
    }

/** The same job as SettingDeviceLoader, under the name other callers launch it by. */
class SettingsFetchContinuation(
    private val model: SettingViewModal,
    private val sessionId: String?,
    completion: Continuation<*>?,
) : SplashJob() {
    /**
     * Building through this overload leaves sessionId null, so load() registers the device instead
     * of fetching settings.
     */
    constructor(model: SettingViewModal, completion: Continuation<*>?) : this(model, null, completion)

    override suspend fun load() {
        // The session id doubles as the request tag: built with "abc", load() calls
        // settingsFetchContinuation(model, "abc").
        if (sessionId == null) registerDevice(model) else settingsFetchContinuation(model, sessionId)
    }
}
