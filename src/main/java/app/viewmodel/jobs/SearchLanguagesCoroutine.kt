/*
 * Requests a LanguageListResponse through searchRepository.fetchUserProfile. On success with a
 * non-null body, it publishes the whole response to historyState. Errors are only logged, so
 * historyState keeps its previous value. SearchLanguagesCoroutine is a suspend function object
 * whose invoke ignores its scope and calls searchLanguages, which launches a separate coroutine of
 * its own.
 */
package app.viewmodel.jobs

import android.util.Log
import app.model.LanguageListResponse
import com.selbeto.fenvivan.viewmodel.SearchViewModel
import network.ErrorResult
import network.SuccessResult

 fun SearchViewModel.searchLanguages()
{
    launch {
        when (val response = searchRepository.fetchUserProfile()) {

            is SuccessResult -> {
                val languageListResponse = (response as SuccessResult<LanguageListResponse?>).value
                val languagesInfo = languageListResponse?.languagesInfo
                Log.v("value", "Response Success : " + languagesInfo?.size)
                (response as SuccessResult<LanguageListResponse?>).value?.let {
                    historyState.value = it
                }
            }

            is ErrorResult -> {
                Log.v("value", "Response Error : " + response.message)
            }
        }
    }

}

/** searchLanguages as the trending section launches it. */
class SearchLanguagesCoroutine(private val viewModel: SearchViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { viewModel.searchLanguages() }
}
