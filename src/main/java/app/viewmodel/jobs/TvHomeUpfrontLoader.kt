package app.viewmodel.jobs

import app.model.WidgetDataResponse
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import network.ErrorResult
import network.SuccessResult
import kotlinx.coroutines.CoroutineScope

class TvHomeUpfrontLoader(
    private val viewModel: TvHomeViewModel,
    private val providerId: String,
    private val languageCode: String
) : suspend (CoroutineScope) -> Unit {
    /** Run as a coroutine's block: loads. */
    override suspend fun invoke(p1: CoroutineScope) = load()

    /**
     * Posts provider upfront widget data to settingsLiveData on success (from any thread). A null
     * body or any failure leaves it unchanged.
     */
    suspend fun load() {
        when (val result = viewModel.premiumRepository.fetchSearch(providerId, languageCode)) {
            is SuccessResult -> (result.value as WidgetDataResponse?)?.let { viewModel.settingsLiveData.postValue(it) }
            is ErrorResult -> {
                StringBuilder("Provider Upfront data Error : ").also { it.append(result.message) }
            }
        }
    }
}
