/*
 * Fetches the widget list once, keeps only the first result's active widgets whose content_type is
 * one of four accepted values, stores them as the view model's channels and hands them to
 * loadChannelsPage. Failures post the message as a OneShot to errorState for network errors and to
 * notifyState otherwise.
 */
package app.viewmodel.jobs

import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import app.metadata.OneShot
import app.model.ActiveWidget

class LiveTvLoadContinuation2(private val model: LiveTvViewModel) {

    suspend operator fun invoke() {
        // startIndex is reset to 0 before the request, so it is reset even when the request fails.
        model.startIndex = 0
        when (val f = model.liveTvRepository.getWidgetList(1, 100)) {
            is network.SuccessResult -> {
                (f.value as app.model.WidgetListResponse?)?.result?.let { resultList ->
                    resultList.firstOrNull()?.let { item1 ->
                        item1.active?.let { listx ->
                            val list = ArrayList<ActiveWidget>()
                            for (d in listx) {
                                // Matching ignores case, so "LIVE_TV" and "Movie" are kept. Any
                                // other type, or a null content_type, is dropped.
                                if (d.content_type.equals("live_tv", true) || d.content_type.equals("movie_show", true) || d.content_type.equals("movie", true) || d.content_type.equals("show", true)) {
                                    list.add(d)
                                }
                            }

                            model.channels = list
                            // endIndex is clamped to the list length: with endIndex 20 and 12 kept
                            // widgets it becomes 12, and a smaller endIndex is left unchanged.
                            if (model.endIndex > list.size) {
                                model.endIndex = list.size
                            }

                            LiveTvViewModel.loadChannelsPage(model, list)
                        }
                    }
                }
            }
            is network.ErrorResult -> {
                if (f.isNetworkError) {
                    model.errorState.postValue(OneShot(f.message))
                } else {
                    model.notifyState.postValue(OneShot(f.message))
                }
            }
        }
    }
}
