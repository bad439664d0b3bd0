/*
 * Loads the next page of a horizontal rail widget. It first posts five loading placeholders. It
 * then fetches either a language module or a regular section from the offset. The returned ranks
 * are stamped with the widget's details, appended to the widget and posted. On failure it posts
 * one-shot signals instead.
 */
package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import app.model.ActiveWidget
import app.model.Rank
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import kotlin.random.Random
import kotlin.random.nextInt
import network.ErrorResult
import network.SuccessResult

suspend fun TvHomeViewModel.loadRailPagination(widget: ActiveWidget, offset: Int) {
    progressLiveData.postValue(
        arrayOf(
            Rank(template_name = widget.widgetType, isLoading = true, widgetTemplate = widget.template_name),
            Rank(template_name = widget.widgetType, isLoading = true, widgetTemplate = widget.template_name),
            Rank(template_name = widget.widgetType, isLoading = true, widgetTemplate = widget.template_name),
            Rank(template_name = widget.widgetType, isLoading = true, widgetTemplate = widget.template_name),
            Rank(template_name = widget.widgetType, isLoading = true, widgetTemplate = widget.template_name)
        ).toList()
    )
    // Language widgets use the module endpoint with the fixed name "Languages". Every other
    // content type uses the section endpoint with the given offset and a fresh random number from
    // 500000 to 999999 inclusive.
    when (val result =
        if (widget.content_type != "language")
            premiumRepository.fetchSection(
                profileType,
                widget.section ?: "",
                getItemLimit(widget),
                widget.template_name ?: "",
                widget.is_pinned,
                Random.nextInt(500000..999999),
                widget.language,
                widget.language_id ?: "",
                widget.genre,
                widget.genre_id ?: "",
                widget.provider,
                widget.provider_id ?: "",
                widget.end_point ?: "",
                widget.content_type,
                offset
            )
        else premiumRepository.fetchModule(
            "Languages",
            getItemLimit(widget),
            widget.end_point ?: ""
        )) {
        is SuccessResult -> {
            // The template name is posted on success and on failure, so observers receive it
            // whatever the outcome.
            channelLiveData.postValue(OneShot(widget.template_name))
            result.value?.rank?.forEach {
                it.widgetCategoryTitle = widget.title ?: ""
                it.templateName = widget.template_name
                it.widgetType = widget.widgetType
                // If the response has no nextPage, each rank is stamped with -1.
                it.page = result.value?.nextPage ?: -1
            }
            result.value?.rank?.let { ranks ->
                widget.rank?.addAll(ranks)
                // Only language rails are also posted to trailerLiveData; every rail is posted to
                // subscriptionLiveData.
                if (widget.content_type == "language") {
                    trailerLiveData.postValue(ranks)
                }
                subscriptionLiveData.postValue(ranks)
            }
        }

        is ErrorResult -> {
            Log.v("value", "Horizontal Rail Pagination Error : ${result.message}")
            channelLiveData.postValue(OneShot(widget.template_name))
            paymentLiveData.postValue(OneShot(true))
        }
    }
}
