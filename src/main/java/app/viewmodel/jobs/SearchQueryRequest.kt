/*
 * Sends a search query with locale, session, device and source values through the search
 * repository. The result list of the suggestion response is posted to errorState, and failures are
 * only logged.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.util.v
import com.selbeto.fenvivan.viewmodel.SearchViewModel
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

fun SearchViewModel.SearchQueryRequest(
    query: String,
    localeKey: String,
    sessionId: String,
    deviceType: String,
    searchSource: String
) {
    viewModelScope.launch {
        // The body is cast to SuggestionResponse; a null body or null result posts nothing, so
        // observers keep the previous suggestions.
        when (val value = searchRepository.fetchAuthToken(query, localeKey, sessionId, deviceType, searchSource)) {
            is SuccessResult -> {
                (value.value as app.model.SuggestionResponse?)?.result?.let { errorState.postValue(it) }
            }
            is ErrorResult -> "Response Error : ${value.message}".v("value")
        }
    }
}
