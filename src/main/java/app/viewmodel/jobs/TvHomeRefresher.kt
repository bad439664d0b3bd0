/*
 * Posts a loading flag, then fetches the page for the given TV widgets.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel

suspend fun TvHomeViewModel.refreshTvHome(tvRanks: List<ActiveWidget>) {
    loadingLiveData.postValue(true)
    fetchPage(tvRanks)
}
