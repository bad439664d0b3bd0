/*
 * Fetches sport content for the first widget in the list and publishes it to templateData, or
 * publishes the error message to widgetData. Only list[0] is read, so an empty list makes the
 * launched coroutine throw IndexOutOfBoundsException.
 */
package app.viewmodel.jobs

import android.util.Log
import app.model.ActiveWidget
import app.model.WidgetDataResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.SportsTabViewModel
import kotlin.random.Random
import kotlin.random.nextInt
import network.ErrorResult
import network.SuccessResult

 fun SportsTabViewModel.sportsTabRank(list : List<ActiveWidget>)
{
    launch {

        // Null strings in the widget are passed as empty strings. The last argument is a random
        // integer in 500000..999999, drawn anew on each call.
        when (val response = sportsTabRepository.fetchSportContent(
            list[0].end_point.orEmpty(),
            list[0].section ?: "",
            15,
            list[0].is_pinned,
            list[0].title.orEmpty(),
            k0_2.o("client_id", ""),
            list[0].template_name ?: "",
            list[0].lang_pref,
            list[0].language,
            list[0].genre,
            list[0].provider,
            list[0].isShuffle,
            list[0].content_type.orEmpty(),
            Random.nextInt(IntRange(500000, 999999))
        )) {

            is SuccessResult -> {

                (response as SuccessResult<WidgetDataResponse?>).value?.let { response ->
                    response.rank?.forEach {
                        // Every rank item is tagged with the widget title, or an empty string when
                        // the title is null, before the response is published.
                        it.widgetCategoryTitle = list[0].title ?: ""
                    }

                    templateData.value = response

                }
            }

            is ErrorResult -> {

                Log.v("value", "Response Error : " + response.message)

                widgetData.value = response.message

            }

        }


    }

}
