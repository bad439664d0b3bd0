/*
 * Loads one favourite-channels row. It requests the widget's live TV section, copies the returned
 * rank list onto the widget, stamps each item with the widget's title, template, type and page,
 * then posts that same widget object to favouriteChannelsLiveData.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import kotlin.random.Random
import kotlin.random.nextInt
import network.ErrorResult
import network.SuccessResult

suspend fun loadFavTvChannels(viewModel: LiveTvViewModel, widget: ActiveWidget) {
    // Asks for 50 items, and a null section or template becomes an empty string. The last argument
    // is a new random number from 500000 to 999999 inclusive.
    val result = viewModel.liveTvRepository.getLiveTvSection(
        widget.end_point, widget.section ?: "", 50, widget.is_pinned, widget.title,
        k0_2.o("client_id", ""), widget.template_name ?: "", widget.lang_pref, widget.language,
        widget.genre, widget.provider, widget.isShuffle, Random.Default.nextInt(500000..999999)
    )
    when (result) {
        is SuccessResult -> {
            widget.rank = (result.value as app.model.WidgetDataResponse?)?.rank
            widget.rank?.forEach {
                it.widgetCategoryTitle = widget.title ?: ""
                it.templateName = widget.template_name
                it.widgetType = widget.widgetType
                it.page = (result.value as app.model.WidgetDataResponse?)?.nextPage ?: -1
            }
            viewModel.favouriteChannelsLiveData.postValue(widget)
        }
        is ErrorResult -> {
            // Errors are only logged, so observers get no update.
            AppLogger.e("Fav TV Channels Response Error : ${result.message}")
        }
    }
}
