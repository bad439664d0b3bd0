/*
 * Launches a coroutine that runs loadDetail for the given title inside a nested coroutineScope.
 */
package app.viewmodel.jobs

import app.model.MediaTitle
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import kotlinx.coroutines.coroutineScope

 fun TvNewDetailViewModel.tvNewDetail(contentData:MediaTitle)
{

    launch {
        coroutineScope {
            loadDetail(contentData)
        }
    }
}
