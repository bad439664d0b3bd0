package app.viewmodel.jobs

import app.model.WidgetDataResponse
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import network.ErrorResult
import network.SuccessResult

class TvHomeUpfrontLoader(
    private val viewModel: TvHomeViewModel,
    private val providerId: String,
    private val languageCode: String
) {
    /**
     * Posts provider upfront widget data to settingsLiveData on success. A null body or any
     * failure leaves it unchanged.
     */
    suspend fun load() {
        when (val result = viewModel.premiumRepository.fetchSearch(providerId, languageCode)) {
            is SuccessResult -> (result.value as WidgetDataResponse?)?.let { viewModel.settingsLiveData.value = it }
            is ErrorResult -> {
                StringBuilder("Provider Upfront data Error : ").also { it.append(result.message) }
            }
        }
    }
}
