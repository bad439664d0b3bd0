/*
 * Adds a like through the repository. Any success posts true to likeAddedState, and a 409 failure
 * posts true to alreadyLikedState.
 */
package app.viewmodel.jobs

import app.model.AddLikes
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun TvNewDetailViewModel.addLike(request: AddLikes) {
    when (val result = repository.addLike(request)) {
        is SuccessResult<*> -> likeAddedState.postValue(true)
        is ErrorResult -> {
            // Other failures post no state; they only reach the appendMessage call.
            if (result.statusCode == 409) {
                alreadyLikedState.postValue(true)
            }
            ToStringHelper.appendMessage(
                StringBuilder("error add-like api "),
                result.message,
                "value"
            )
        }
    }
}
