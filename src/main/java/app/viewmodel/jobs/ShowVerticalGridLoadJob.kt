package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.MoviesTabResponse
import com.selbeto.fenvivan.viewmodel.ShowVerticalGridViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

private suspend fun ShowVerticalGridViewModel.loadShowVerticalGrid(
    pageType: Int,
    contentId: String,
    page: Int,
) {
    // pageType 1 raises the filter flag and clears the date flag. Any other value raises only the
    // date flag.
    if (pageType == 1) {
        filterState.value = true
        selectedDateState.value = false
    } else {
        selectedDateState.value = true
    }
    when (val result = showsTabRepository.performRequest(contentId, page, pageType)) {
        is SuccessResult -> {
            (result.value as MoviesTabResponse?)?.let {
                // A null response leaves the previous view state in place.
                viewStateLiveData.value = it
            }
            // Both flags are cleared on success and on error, so the indicator raised before the
            // request never stays on.
            filterState.value = false
            selectedDateState.value = false
        }
        is ErrorResult -> {
            filterState.value = false
            selectedDateState.value = false
            if (result.isNetworkError) {
                networkErrorState.value = OneShot(result.message)
            } else {
                errorState.value = OneShot(result.message)
            }
            ToStringHelper.appendValue(StringBuilder("Response Error : "), result.message, "value")
        }
    }
}
