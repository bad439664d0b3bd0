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

        // Only the first widget is used, so an empty list throws IndexOutOfBoundsException.
        // anonymous_device is a fresh random number from 500000 to 999999 inclusive.
        when (val response = sportsTabRepository.fetch_widget_content(
           endpoint = list[0].end_point,
            section = list[0].section ?: "",
            max_limit_rank = 15,
            is_pinned =    list[0].is_pinned,
            title = list[0].title,
            is_client_id = k0_2.o("client_id", ""),
            template_name =list[0].template_name ?: "",
            lang_pref = list[0].lang_pref,
            language = list[0].language,
            genre = list[0].genre,
            provider = list[0].provider,
            shuffle = list[0].shuffle,
            content_type = list[0].content_type,
            anonymous_device = Random.nextInt(IntRange(500000, 999999))


        )) {

            is SuccessResult -> {

                (response as SuccessResult<WidgetDataResponse?>).value?.let { response ->
                    response.rank?.forEach {
                        // Each rank item takes the widget title, or an empty string when it is
                        // null.
                        it.widgetCategoryTitle = list[0].title ?: ""
                    }

                    templateData.value = response

                }
            }

            is ErrorResult -> {

                Log.v("value", "Response Error : " + response.message)

                // The raw error message is published through widgetData.
                widgetData.value = response.message

            }

        }


    }

}
