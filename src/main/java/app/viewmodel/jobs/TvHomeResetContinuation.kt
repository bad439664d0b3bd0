/*
 * Restarts widget paging from index 0 over the filtered widgets; model.widgets must be non-null on
 * entry.
 */
package app.viewmodel.jobs

import com.selbeto.fenvivan.viewmodel.TvHomeViewModel

suspend fun tvHomeResetContinuation(model: TvHomeViewModel) {
            model.pageStart = 0

            model.widgets = model.filterByContentType(model.widgets!!)

            // For example, a pageEnd of 10 with 6 filtered widgets becomes 6.
            if (model.pageEnd > model.widgets!!.size) model.pageEnd = model.widgets!!.size

            model.fetchPage(model.widgets!!)
        }
