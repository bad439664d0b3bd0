/*
 * Loads the products listed before account deletion and posts them to statusState.
 * SettingFetchContinuation is the SplashJob whose load triggers this fetch for a given
 * SettingViewModal.
 */
package app.viewmodel.jobs

import kotlin.coroutines.Continuation
import app.metadata.OneShot
import app.model.DeleteAccountProductResponse
import com.selbeto.fenvivan.viewmodel.SettingViewModal
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun SettingViewModal.fetchDeleteProducts() {
    when (val result = settingRepository.getDeleteUserProducts()) {
        is SuccessResult<*> -> {
            val response =
                result.value as DeleteAccountProductResponse?
            response?.let {
                // A null response posts nothing.
                statusState.postValue(response)
            }
        }
        is ErrorResult -> {
            // The error state is posted before appendMessage is called, whereas the device loader
            // calls appendMessage first. Network failures go to errorState and all others to
            // notifyState.
            when {
                result.isNetworkError -> errorState.postValue(OneShot(result.message))
                else -> notifyState.postValue(OneShot(result.message))
            }
            ToStringHelper.appendMessage(
                StringBuilder(""),
                result.message,
                "value"
            )
        }
    }
}

/** Loads the products shown before an account is deleted. */
class SettingFetchContinuation(private val model: SettingViewModal, completion: Continuation<*>?) : SplashJob() {
    override suspend fun load() = model.fetchDeleteProducts()
}
