/*
 * Fetches the subscription-expiry notification and stores the success value uncast in
 * languageLiveData; an error is only logged, leaving languageLiveData as it was.
 */
package app.viewmodel.jobs

import android.util.Log
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel

suspend fun TvHomeViewModel.fetchTvHome() {
    when (val result = tvMainRepository.fetchSubscriptionExpiryNotification()) {
        is network.SuccessResult<*> -> {
            languageLiveData.value = result.value
            Log.e("value", "Response Error : ${result.value}")
        }
        is network.ErrorResult -> {
            Log.e("value", "Response Error : ${result.message}")
        }
        else -> Unit
    }
}
