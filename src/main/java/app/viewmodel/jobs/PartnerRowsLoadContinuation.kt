/*
 * Loads an OTT partner's widget list through the content repository. When that list holds widgets
 * of content type mix_search, it starts loading the partner's rows from them in the view model
 * scope. When no widget matches, it sends an error event, and a failed request goes to
 * networkErrorState or errorState depending on isNetworkError.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.metadata.OneShot
import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

suspend fun partnerRowsLoadContinuation(
    model: OttPartnerDetailRowsViewModel,
    providerSlug: String,
    forceRefresh: Boolean,
    tag: String,
) {
        // The partner's own widget list (its seo url as the menu).
        when (val response = model.contentRepository.fetchProviderWidget(providerSlug, tag, false, false, tag)) {
            is SuccessResult -> {
                // Only the first result's active list is used; a null body, an empty result or a
                // null active list ends the call with nothing posted.
                val active = response.value?.result?.firstOrNull()?.active ?: return

                // Matching ignores case, so MIX_SEARCH and Mix_Search also qualify.
                val mixSearchList: List<ActiveWidget> =
                    active.filter { item ->

                        "mix_search".equals(
                            item.content_type,
                            ignoreCase = true
                        )
                    }

                if (mixSearchList.isNotEmpty()) {
                    // The row fetch runs in a new coroutine, so this function returns before the
                    // rows arrive.
                    model.viewModelScope.launch {
                        model.fetchOttPartnerRows(providerSlug, mixSearchList)
                    }
                } else {
                    model.errorState.postValue(OneShot(""))
                }
            }

            is ErrorResult -> {
                "Response Error : ${response.message}".value
                if (response.isNetworkError)
                    model.networkErrorState.postValue(OneShot(response.message))
                else
                    model.errorState.postValue(OneShot(response.message))
            }
        }
    }
