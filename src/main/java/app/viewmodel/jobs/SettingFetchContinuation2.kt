/*
 * Loads parental details from the settings repository and posts the returned data to
 * subtitleState. On failure it posts the message as a OneShot to errorState for network errors and
 * to notifyState otherwise.
 */
package app.viewmodel.jobs

import com.selbeto.fenvivan.viewmodel.SettingViewModal
import kotlin.coroutines.Continuation

class SettingFetchContinuation2(private val modal: SettingViewModal, completion: Continuation<*>?) : SplashJob() {
    /**
     * load() only runs invoke(), so both entry points perform the same fetch.
     */
    override suspend fun load() = invoke()


    suspend operator fun invoke() {
        when (val f = modal.settingRepository.getParentalDetails()) {
            is network.SuccessResult -> {
                val data = f.value
                data?.data?.let { parentalData ->
                    modal.subtitleState.postValue(parentalData)
                }
            }
            is network.ErrorResult -> {
                if (f.isNetworkError) {
                    modal.errorState.postValue(app.metadata.OneShot(f.message))
                } else {
                    modal.notifyState.postValue(app.metadata.OneShot(f.message))
                }
            }
        }
    }
}
