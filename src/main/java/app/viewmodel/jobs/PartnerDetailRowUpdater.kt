/*
 * Reloads one ActiveWidget row through the repository's fetchModule. On success it copies the
 * returned rank onto the row and publishes that same row object through rowState.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import network.ErrorResult
import network.SuccessResult

class PartnerDetailRowUpdater(

    private val viewModel: OttPartnerDetailRowsViewModel,

    private val row: ActiveWidget
) {

    suspend fun load() {

        // section and template_name must be non-null, or the !! throws before any request is made.
        // Null ids are sent as empty strings, and each call sends a fresh random value from 500000
        // to 999999 inclusive.
        when (val result =
            viewModel.repository.fetchModule(

                viewModel.userToken(),

                row.section!!,

                viewModel.pageSize(row),

                row.template_name!!,

                row.is_pinned,

                (500000..999999).random(),

                row.language,

                row.language_id ?: "",

                row.genre,

                row.genre_id ?: "",

                row.provider,

                row.provider_id ?: "",

                row.end_point
            )) {

            is SuccessResult -> {

                // A null response value sets rank to null.
                row.rank =
                    result.value?.rank

                viewModel.rowState.value =
                    row
            }

            is ErrorResult -> {

                // Failures leave the row unchanged
            }
        }
    }
}
