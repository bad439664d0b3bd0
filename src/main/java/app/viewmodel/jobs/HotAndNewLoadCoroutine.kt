/*
 * Launches a coroutine that sets loadingLiveData to true, then runs loadItemsPage on the list.
 */
package app.viewmodel.jobs

import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel

 fun HotAndNewViewModel.hotAndNewLoad(list : List<*>)
{
    launch {
        loadingLiveData.value = true
        loadItemsPage(list)
    }

}
