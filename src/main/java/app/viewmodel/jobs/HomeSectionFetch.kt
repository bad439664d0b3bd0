/*
 * Fetches one home widget row's section, copies the row's metadata onto each ranked item and
 * publishes the mutated row through toastLiveData. Errors are only logged, so the row is left
 * unchanged.
 */
package app.viewmodel.jobs

import android.util.Log
import app.model.ActiveWidget
import app.sqs.RandomUtils
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import kotlin.random.Random
import network.ErrorResult
import network.SuccessResult

suspend fun homeSectionFetch(
    viewModel: TvHomeViewModel,
    row: ActiveWidget,
) {
    // Null string fields are sent as "". The priority argument is drawn through RandomUtils from
    // 500000..999999 on every call.
    val response = viewModel.premiumRepository.fetchSection(
        viewModel.getProfileType(),
        (row.section ?: ""),
        (viewModel.getItemLimit(row)),
        (row.template_name ?: ""),
        (row.is_pinned),
        RandomUtils.nextInt(Random.Default, 500000..999999),
        (row.language),
        (row.language_id ?: ""),
        (row.genre),
        (row.genre_id ?: ""),
        (row.provider),
        (row.provider_id ?: ""),
        (row.end_point ?: ""),
        (row.content_type)
    )
    when (response) {
        is SuccessResult -> {
            // A null value returns without publishing anything.
            val data = response.value ?: return
            // The row's rank list is replaced in place, so holders of this row see the new items.
            row.rank = data.rank
            row.rank?.forEach {
                it.widgetCategoryTitle = row.title ?: ""
                it.templateName = row.template_name
                it.widgetType = row.widgetType
                // The page is the next page as an Int, or -1 when there is none.
                it.page = data.nextPage?.toInt() ?: -1
            }
            viewModel.toastLiveData.value = row
        }

        is ErrorResult -> {
            val errorMessage = response.message
            val errorLog = "Home AR Response Error : $errorMessage"
            Log.e("HomeSectionFetch", errorLog)
        }
    }
}
