/*
 * Fetches the whats-new entries and posts the first one whose appVersion is exactly 3.0.25 to both
 * sportLiveData and pinLiveData, using model.isRefreshing as the found flag. Without a match both
 * are cleared to null. Failures go to detailLiveData when they are network errors and to
 * historyLiveData otherwise.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.WhatsNewResponse
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel

suspend fun whatsNewLoader(model: TvHomeViewModel) {
        val mc = model.homeRepository.fetchWhatsNew()
        if (mc is network.SuccessResult<*>) {
            (mc.value as WhatsNewResponse?)?.let { whatsNewResponse ->
                if (whatsNewResponse.whatsNewData.isNullOrEmpty().not()) {

                    // isRefreshing is set only in this non-empty branch; a null or empty list
                    // clears just pinLiveData and leaves sportLiveData and isRefreshing as they
                    // were.
                    model.isRefreshing = false
                    for (criteria in whatsNewResponse.whatsNewData!!) {
                        if (criteria.appVersion == "3.0.25") {
                            model.isRefreshing = true
                            model.sportLiveData.postValue(criteria)
                            model.pinLiveData.postValue(criteria)
                            // The break keeps the first match when several entries carry that
                            // version.
                            break
                        }
                    }
                    // isRefreshing is reset before the search, so only a match in this call
                    // skips this clearing.
                    if (!model.isRefreshing) {
                        model.sportLiveData.postValue(null)
                        model.pinLiveData.postValue(null)
                    }
                } else
                    model.pinLiveData.postValue(null)

            }
        }
        if (mc is network.ErrorResult<*>) {
            val message = mc.message
            if (mc.isNetworkError)
                model.detailLiveData.postValue(OneShot(message))
            else
                model.historyLiveData.postValue(OneShot(message))
        }
}
