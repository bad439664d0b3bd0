/*
 * Fetches similar items for itemSid, setting a non-null result on similarContentData or the error
 * message, wrapped in OneShot, on similarContentError; a null success value changes neither.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.SuccessResult

internal suspend fun tvDetailCoroutine(vm: TvNewDetailViewModel, itemSid: String) {
    vm.repository.getSimilarSongs(itemSid).let {
        if (it is SuccessResult) {
            it.value?.let { value ->
                vm.similarContentData.value = value
            }
        } else if (it is ErrorResult) {
            vm.similarContentError.value = OneShot(it.message)
        }
    }
}
