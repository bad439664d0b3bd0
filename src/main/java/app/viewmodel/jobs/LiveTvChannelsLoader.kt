/*
 * Loads one live TV row the same way as the favourite-channels loader, but hands the filled widget
 * to channelSection by setting it on the main thread. This function suspends until that set has
 * run.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ErrorResult
import network.SuccessResult

suspend fun fetchLiveTvChannels(viewModel: LiveTvViewModel, widget: ActiveWidget) {
    val result = viewModel.liveTvRepository.getLiveTvSection(
        widget.end_point, widget.section ?: "", 50, widget.is_pinned, widget.title,
        k0_2.o("client_id", ""), widget.template_name ?: "", widget.lang_pref, widget.language,
        widget.genre, widget.provider, widget.isShuffle, Random.Default.nextInt(500000..999999)
    )
    when (result) {
        is SuccessResult -> {
            // If the body or its rank is null, widget.rank becomes null, the loop is skipped and
            // the widget is still delivered.
            widget.rank = (result.value as app.model.WidgetDataResponse?)?.rank
            widget.rank?.forEach {
                it.widgetCategoryTitle = widget.title ?: ""
                it.templateName = widget.template_name
                it.widgetType = widget.widgetType
                // Every item gets the same page value: the response's nextPage, or -1 when there
                // is none or the body is null.
                it.page = (result.value as app.model.WidgetDataResponse?)?.nextPage ?: -1
            }
            // Set on the main thread, not posted: two rows posted before one delivery would reach only the last.
            withContext(Dispatchers.Main) { viewModel.channelSection.setValue(widget) }
        }
        is ErrorResult -> {
            AppLogger.e("LiveTV AR Response Error : ${result.message}")
        }
    }
}
