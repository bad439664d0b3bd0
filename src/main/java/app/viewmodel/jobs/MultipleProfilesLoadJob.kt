/*
 * listMaturityRatings fetches a profile category's maturity ratings and posts either the list or
 * the failure to the profiles view model. MultipleProfilesLoadJob wraps that call as a SplashJob
 * so Java callers can launch it.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import network.ErrorResult
import network.SuccessResult

/** Loads the maturity ratings of a profile category (list-profile-maturity-ratings). */
suspend fun listMaturityRatings(viewModel: MultipleProfilesViewModel, profileCategory: Int?) {
    // A success whose value is null posts nothing, so observers keep their last ratings.
    when (val result = viewModel.repository.listProfileMaturityRatings(profileCategory)) {
        is SuccessResult -> result.value?.let { viewModel.maturityRatingsState.postValue(it) }
        is ErrorResult -> {
            // Network failures and other failures go to separate states, each wrapped in a
            // OneShot.
            if (result.isNetworkError) viewModel.networkErrorState.postValue(OneShot(result.message))
            else viewModel.errorState.postValue(OneShot(result.message))
        }
    }
}

/** The launch block of loadProfileJob. */
class MultipleProfilesLoadJob(
    private val viewModel: MultipleProfilesViewModel,
    private val profileCategory: Int?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : SplashJob() {
    override suspend fun load() = listMaturityRatings(viewModel, profileCategory)
}
