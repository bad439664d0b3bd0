/*
 * Loads the provider row for the subscription screen in two requests: it fetches the Subscription
 * menu widgets and keeps the active widgets whose content_type is provider. It then fetches module
 * data for the first of those widgets and posts that widget, with its rank list filled in, to
 * providerWidget. isLoading is set true at the start and cleared on each finished path, and errors
 * from the first request go to networkError or errorMessage wrapped in OneShot. The class lets a
 * coroutine launcher run the function as a scope lambda and ignores the scope it is given.
 */
package app.viewmodel.jobs

import app.account.ContentHelper
import app.metadata.OneShot
import app.model.ActiveWidget
import app.model.RankItem
import app.model.WidgetDataResponse
import app.model.WidgetListResponse
import com.selbeto.fenvivan.viewmodel.ChannelsAndCategoriesViewModel

suspend fun channelsAndCategoriesLoader2(model: ChannelsAndCategoriesViewModel) {
        model.isLoading.postValue(true)
        val mc = model.repository.fetchMenuWidgets("Subscription")
        if (mc is network.SuccessResult<*>) {
            val widgets = mc.value as WidgetListResponse?
            val listResult = widgets?.result?.firstOrNull()
            if (listResult?.active != null) {
                val activeWidgetList = ArrayList<ActiveWidget>()
                for (activeWidget in listResult.active) {
                    // The match ignores case, so Provider and PROVIDER are kept too.
                    if (activeWidget.content_type.equals("provider", ignoreCase = true)) {
                        activeWidgetList.add(activeWidget)
                    }
                }
                if (activeWidgetList.isNotEmpty()) {
                    // Only the first provider widget is used, and its section and template_name
                    // must be non-null or !! throws; the random argument is a fresh value from
                    // 500000 to 999999 on each call.
                    val mc2 = model.repository.fetchModuleWidgets(
                        "Subscription",
                        activeWidgetList[0].section!!,
                        50,
                        "",
                        activeWidgetList[0].template_name!!,
                        activeWidgetList[0].is_pinned,
                        (500000..999999).random(),
                        activeWidgetList[0].end_point.orEmpty()
                    )
                    if (mc2 is network.SuccessResult<*>) {
                        run {
                            model.isLoading.postValue(false)
                            (mc2.value as WidgetDataResponse?)?.let { response: WidgetDataResponse ->
                                if (ContentHelper.isJioTv()) {
                                    // Under the ContentHelper check, rank items whose provider
                                    // name is either of two fixed names are dropped, while a null
                                    // rank stays null.
                                    val filteredList = response.rank?.filterTo(ArrayList<RankItem>()) {
                                        it.provider?.name != "DistroTV" && it.provider?.name != "Runn TV"
                                    }
                                    response.rank = filteredList
                                }

                                if (!response.rank.isNullOrEmpty()) {
                                    // The rank is set on the widget object taken from the menu
                                    // response, and nothing is posted when the list is null or
                                    // empty.
                                    activeWidgetList[0].rank = response.rank
                                    model.providerWidget.postValue(activeWidgetList[0])

                                }
                            }
                        }
                    }
                    if (mc2 is network.ErrorResult<*>) {
                        model.isLoading.postValue(false)
                    }
                    // Returning here skips the isLoading reset below, which serves only the cases
                    // with no active list or no provider widget.
                    return
                }
            }
            model.isLoading.postValue(false)
        }
        if (mc is network.ErrorResult<*>) {
            val error: String? = mc.message
            model.isLoading.postValue(false)
            if ((mc as network.ErrorResult<*>).isNetworkError)
                model.networkError.postValue(OneShot(error))
            else
                model.errorMessage.postValue(OneShot(error))
        }

}

/** channelsAndCategoriesLoader2 as the channels and categories screen launches it. */
class ChannelsAndCategoriesLoader2(private val viewModel: ChannelsAndCategoriesViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = channelsAndCategoriesLoader2(viewModel)
}
