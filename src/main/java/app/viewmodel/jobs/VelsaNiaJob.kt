/*
 * Sends a content preferences request and posts true to the view model's errorState when it
 * succeeds, while failures post nothing. VelsaNiaJob implements a suspend function taking a
 * CoroutineScope, runs the same call with the view model and request it was built with, and
 * ignores the scope it receives.
 */
package app.viewmodel.jobs

import app.model2.ContentPreferencesRequest
import com.selbeto.fenvivan.viewmodel.VelsaNiaViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun velsaNiaJob(
    viewModel: VelsaNiaViewModel,
    req: ContentPreferencesRequest
) {
    val result = viewModel.repository.sendOtpLoginRequest(req)
    when (result) {
        is SuccessResult -> {
            viewModel.errorState.postValue(true)
        }
        is ErrorResult -> {
            val errorMessage = "not added ${result.message}"

        }
    }
}

/** velsaNiaJob as the release calendar launches it to set a reminder. */
class VelsaNiaJob(
    private val viewModel: VelsaNiaViewModel, private val req: ContentPreferencesRequest,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = velsaNiaJob(viewModel, req)
}
