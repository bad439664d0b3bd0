/*
 * Loads one page of partner rows in parallel, advances the page window and publishes only rows
 * that have rank items, each item stamped with its row's title, template and widget type. Inputs
 * come from the view model's allRows and pageStart/pageEnd, and results leave through rowsChannel
 * and loadingState.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun partnerRowsJob(coroutine: CoroutineScope,
    vm: OttPartnerDetailRowsViewModel,
    profileTypeString: String,
    isPinningValue: Boolean,
    is_pinned: Boolean,
    sectionString: String
) {
    vm.loadingState.postValue(true)
    val allRows = vm.allRows
    if (allRows != null) {
        // pageEnd is exclusive: with pageStart 0 and pageEnd 5, rows 0 to 4 load and the window
        // then moves to 5 to 10; subList throws if pageEnd passes the list size.
        val rows = allRows.subList(vm.pageStart, vm.pageEnd)
        // Start loading every row of the current page and wait until all of them are done
        val jobs = rows.map {
            coroutine.async { vm.loadOttPartnerRows(it, profileTypeString, isPinningValue, is_pinned, sectionString) }
        }
        // If any load throws, awaitAll rethrows and the window stays unchanged.
        jobs.awaitAll()
        vm.isFetching = false
        vm.pageStart  = vm.pageEnd
        vm.pageEnd +=5
        val validRows = rows.filter {
            it.rank?.isNotEmpty() == true
        }
        if (validRows.isNotEmpty()) {
            validRows.map {
                it.rank?.forEach { rank ->
                    rank.widgetCategoryTitle = "${it.title}"
                    rank.templateName = it?.template_name
                    rank.widgetType = it?.widgetType
                }

            }
            vm.rowsChannel.postValue(validRows as ArrayList<ActiveWidget>)
        } else {
            // A page with no ranked rows still posts an empty list.
            vm.rowsChannel.postValue( ArrayList<ActiveWidget>())
        }

        vm.loadingState.postValue(false)
    }
}
