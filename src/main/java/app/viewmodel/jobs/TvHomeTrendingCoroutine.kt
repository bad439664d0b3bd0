/*
 * Loads one section for a widget, replaces the widget's rank list with the response items and
 * posts the widget to bannerLiveData. The request carries the view model's profile type and item
 * limit plus a random number from 500000 to 999999. An error only builds a message.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import app.model.RankItem
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import util.ToStringHelper
import network.ErrorResult
import network.SuccessResult

internal suspend fun tvHomeTrendingCoroutine(vm: TvHomeViewModel, widget: ActiveWidget) {
    vm.premiumRepository.fetchSection(
        vm.getProfileType(), widget.section ?: "", vm.getItemLimit(widget),
        widget.templateName ?: "", widget.isPinned, (500000..999999).random(),
        widget.language, widget.languageId, widget.genre, widget.genreId, widget.provider, widget.providerId, widget.endPoint
    ).let { 
        if (it is SuccessResult) {
            it.value?.let { rentals ->
                widget.rank = rentals.rank
                widget.rank?.forEach { rank ->
                    rank.widgetCategoryTitle = widget.title ?: ""
                    rank.templateName = widget.templateName
                    rank.widgetType = widget.widgetType
                    // Each item records nextPage, or -1 when it is absent; when nextPage is above
                    // zero, one extra item with next set to true is appended. So nextPage 2 gives
                    // items with page 2 plus that extra item, while null or 0 adds none.
                    rank.page = rentals.nextPage ?: -1
                }
                if ((rentals.nextPage ?: -1) > 0) {
                    val rank = RankItem(
                        widgetType = widget.widgetType, templateName = widget.templateName, widgetCategoryTitle = widget.title ?: "",
                        next = true
                    )
                    widget.rank?.add(rank)
                }
                vm.bannerLiveData.postValue(widget)
            }
        } else if (it is ErrorResult) {
            ToStringHelper.appendMessage(StringBuilder("trending Response Error : "), it.message, "value")
        }
    }
}
