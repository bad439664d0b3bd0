/*
 * Asks the repository to remove a like and posts the success value to deleteLikeResponse; a
 * failure posts nothing.
 */
package app.viewmodel.jobs

import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel

suspend fun deleteItemRequest(model: TvNewDetailViewModel, id: String, streamingType: String) {
        val modelResult = model.repository.removeLike(id, streamingType)
        if (modelResult is network.SuccessResult<*>) {
            model.deleteLikeResponse.postValue(modelResult.value)
        }
}
