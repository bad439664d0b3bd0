/*
 * SettingsLoader2 runs the settings repository's submitDeleteFeedback call as a SplashJob and
 * posts a non-null value to resultState.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.SettingViewModal
import kotlin.coroutines.Continuation
import network.ErrorResult
import network.SuccessResult

/** Loads the feedback reasons of the account deletion. */
class SettingsLoader2(private val model: SettingViewModal, completion: Continuation<*>?) : SplashJob() {
    override suspend fun load() {
        // Unlike the profile jobs, a network failure goes to errorState here and any other failure
        // goes to notifyState.
        when (val result = model.settingRepository.submitDeleteFeedback()) {
            is SuccessResult -> result.value?.let { model.resultState.postValue(it) }
            is ErrorResult ->
                if (result.isNetworkError) model.errorState.postValue(OneShot(result.message))
                else model.notifyState.postValue(OneShot(result.message))
        }
    }
}
