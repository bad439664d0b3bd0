/*
 * Fetches the items for one rank widget and writes them back into the same ActiveWidget, tagging
 * each item with the widget's title, template, type and next page. When the server reports a
 * positive next page, a trailing RankItem marked nextPage is appended as a load-more entry. The
 * changed widget is then posted to navigationLiveData, while errors are only logged.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.model.ActiveWidget
import app.model.RankItem
import app.util.v
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

fun TvHomeViewModel.TvHomeRankUpdate(rankModuleRequest: ActiveWidget) {
    viewModelScope.launch {
        val userType = getProfileType()
        val sectionType = rankModuleRequest.section ?: ""
        val itemCount = getItemLimit(rankModuleRequest)
        val template = rankModuleRequest.template_name ?: ""
        val pinned = rankModuleRequest.is_pinned

        // A fresh six-digit random number in 500000..999999 is sent with every request.
        val randomValue = Random.nextInt(500000..999999)
        val partnerValue = rankModuleRequest.language
        val licIdValue = rankModuleRequest.language_id
        val genreValue = rankModuleRequest.genre
        val genreIdValue = rankModuleRequest.genre_id
        val formatValue = rankModuleRequest.provider
        val formatIdValue = rankModuleRequest.provider_id
        val typeValue = rankModuleRequest.end_point

        when (val result = premiumRepository.fetchSection(
            userType, sectionType, itemCount, template, pinned, randomValue,
            partnerValue, licIdValue, genreValue, genreIdValue, formatValue, formatIdValue, typeValue
        )) {
            is SuccessResult -> {
                // Replaces any earlier rank list. A null body or null rank sets it to null, and
                // the tagging and the extra item are then skipped through the null-safe calls.
                rankModuleRequest.rank = result.value?.rank
                rankModuleRequest.rank?.forEach {
                    it.widgetCategoryTitle = rankModuleRequest.title ?: ""
                    it.templateName = rankModuleRequest.template_name
                    it.widgetType = rankModuleRequest.widgetType
                    // -1 stands for no further page when nextPage is missing.
                    it.page = result.value?.nextPage ?: -1
                }
                // nextPage 2, for example, appends the load-more item, while 0, -1 or a missing
                // value do not.
                if ((result.value?.nextPage ?: -1) > 0) {
                    rankModuleRequest.rank?.add(
                        RankItem(
                            nextPage = true,
                            widgetType = rankModuleRequest.widgetType,
                            widgetCategoryTitle = rankModuleRequest.title ?: "",
                            templateName = rankModuleRequest.template_name
                        )
                    )
                }

                // The same widget instance that was passed in is posted, so observers receive the
                // request object as changed in place.
                navigationLiveData.postValue(rankModuleRequest)
            }
            is ErrorResult -> {
                "Fav TV Channels Response Error : ${result.message}".v("value")
            }
        }
    }
}
