/*
 * Sends a content-preferences request and posts true to releaseState when it succeeds; a failure
 * posts nothing. The invoke override lets the task run directly as a coroutine block, delegating
 * to remove.
 */
package app.viewmodel.jobs

import app.model2.ContentPreferencesRequest
import com.selbeto.fenvivan.viewmodel.VelsaNiaViewModel
import network.ErrorResult
import network.SuccessResult

class VelsaNiaRemoveTask(
    private val viewModel: VelsaNiaViewModel,
    private val request: ContentPreferencesRequest,
    continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = remove()

    suspend fun remove() {
        when (val result = viewModel.repository.sendRequest(request)) {
            is SuccessResult -> viewModel.releaseState.postValue(true)
            is ErrorResult -> {
                val sb = StringBuilder()
                sb.append("not removed")
                sb.append(result.message)
            }
        }
    }
}
