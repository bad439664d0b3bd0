/*
 * Fetches the content of one home widget, tags its rank items and publishes the changed
 * ActiveWidget to watchlistLiveData. The widget passed in is changed in place: its rank list is
 * replaced by the response's list, which later steps edit and extend. Errors are only logged, and
 * the widget is left untouched.
 */
package app.viewmodel.jobs

import android.util.Log
import app.account.ContentHelper
import app.model.ActiveWidget
import app.model.RankItem
import app.model.WidgetDataResponse
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import kotlin.random.Random
import kotlin.random.nextInt
import network.ErrorResult
import network.SuccessResult

 fun TvHomeViewModel.tvHomeWidget(list: ActiveWidget)
{
    launch {

        // model comes from getProfileType and max_limit_rank comes from getItemLimit.
        // anonymous_device is a random integer in 500000..999999, drawn on each call.
        when (val response = premiumRepository.fetch_widget_content(
            model = getProfileType(),
            section = list.section ?: "",
            max_limit_rank = getItemLimit(list),
            template_name =list.template_name ?: "",
            is_pinned =    list.is_pinned,
            anonymous_device = Random.nextInt(IntRange(500000, 999999)),
            language = list.language ,
            language_id = list.language_id ,
            genre = list.genre,
            genre_id = list.genre_id ,
            partner = list.provider,
            partner_id = list.provider_id,
            category_id = list.end_point)) {

            is SuccessResult -> {

                (response as SuccessResult<WidgetDataResponse?>).value?.let { response ->




                    if (ContentHelper.shouldHideLiveTv()) {
                        // Called on the response before list.rank is taken from it.
                        removeLiveTvItems(response)
                    }


                    list.rank = response.rank

                    list.rank?.forEach {
                        it.widgetCategoryTitle = list.title ?: ""
                        it.templateName = list.template_name
                        it.widgetType = list.widgetType
                        // page holds the response's nextPage, or -1 when nextPage is null. For
                        // example, nextPage 3 tags every item with page 3.
                        it.page = response.nextPage?.toInt() ?:-1
                    }

                    // A trailing placeholder item marks that more pages can be loaded
                    if (((response.nextPage?.toInt() ?:-1)>0)) {

                        // If rank is null, no placeholder is added even when more pages exist.
                        list.rank?.add(
                            RankItem(
                                widgetType = list.widgetType,
                                dummy = true,
                                templateName = list.template_name,
                                widgetCategoryTitle = list.title ?: ""
                            )
                        )
                    }


                    watchlistLiveData.value = list
                }
            }

            is ErrorResult -> {

                Log.v("value", "CW Response Error : " + response.message)

            }

        }


    }

}
