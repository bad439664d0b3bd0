/*
 * Loads one widget's sports content with a limit of 50 and a random number from 500000 to 999999
 * inclusive. The returned items replace the widget's rank list. A null endpoint, section, title,
 * template or content type is sent as an empty string, and an error only builds a message, leaving
 * the widget unchanged.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.SportsTabViewModel
import util.ToStringHelper
import network.ErrorResult
import network.SuccessResult

internal suspend fun sportsWidgetCoroutine(vm: SportsTabViewModel, widget: ActiveWidget) {
    vm.sportsTabRepository.fetchSportContent(
        widget.end_point.orEmpty(), widget.section ?: "", 50,
        widget.is_pinned, widget.title.orEmpty(),
        k0_2.o("client_id", ""), widget.template_name ?: "",
        widget.lang_pref, widget.language, widget.genre, widget.provider, widget.isShuffle,
        widget.content_type.orEmpty(), (500000..999999).random()
    ).let { 
        if (it is SuccessResult) {
            it.value?.let { rentals ->
                widget.rank = rentals.rank
                // Each item is tagged with its widget's title (empty when null), template and type
                // before the whole widget is posted to messageData.
                widget.rank?.forEach {
                    it.widgetCategoryTitle = widget.title ?: ""
                    it.templateName = widget.template_name
                    it.widgetType = widget.widgetType
                }
                vm.messageData.postValue(widget)
            }
        } else if (it is ErrorResult) {
            ToStringHelper.appendMessage(StringBuilder("sports RF Error : "), it.message, "value")
        }
    }
}
