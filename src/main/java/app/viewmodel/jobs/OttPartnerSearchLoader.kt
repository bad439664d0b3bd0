/*
 * Fetches the widget list for a partner slug, keeps the active widgets whose content_type is
 * mix_search ignoring case, and hands them to partnerRowsFetch; a null slug is sent as an empty
 * string. Request failures go to networkError or errorMessage.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.WidgetListResponse
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun ottPartnerSearchLoader(model: OttPartnerDetailRowsViewModel, slug: String?) {
        val mc = model.repository.fetchWidgetList(slug.orEmpty())
        if (mc is network.SuccessResult<*>) {
            (mc.value as WidgetListResponse?)?.let { response ->
                response.result?.firstOrNull()?.let { listResult ->
                    listResult.active?.let { list ->
                        val searchWidgets = list.filter { widget ->
                            widget.content_type.equals("mix_search", ignoreCase = true)
                        }

                        if (searchWidgets.isNotEmpty())
                            // This runs in a new coroutine on viewModelScope, so the function
                            // returns without waiting for the rows; with no search widgets an
                            // empty-message error is posted instead.
                            model.viewModelScope.launch { partnerRowsFetch(model, slug.orEmpty(), searchWidgets) }
                        else
                            model.errorMessage.postValue(OneShot(""))

                    }
                }
            }
        }
        if (mc is network.ErrorResult<*>) {
            val message = mc.message
            if (mc.isNetworkError)
                model.networkError.postValue(OneShot(message))
            else
                model.errorMessage.postValue(OneShot(message))
        }

}
