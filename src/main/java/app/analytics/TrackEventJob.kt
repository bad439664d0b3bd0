/*
 * Runs one analytics post and publishes its outcome into a MongoDBViewModel. A non-null
 * MongoResponse body goes to responseLiveData, and an error message goes to networkErrorLiveData
 * or errorLiveData depending on isNetworkError.
 */
package app.analytics

import app.metadata.OneShot
import app.model.MongoRequest
import app.model.MongoResponse
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel
import network.ErrorResult
import network.SuccessResult

class TrackEventJob(
    private val viewModel: MongoDBViewModel,
    private val event: MongoRequest
) {

    /**
     * Suspends until postAnalytics finishes. A null success body leaves all three fields
     * unchanged.
     */
    suspend fun execute() {
        when (val result = viewModel.repository.postAnalytics(event)) {
            is SuccessResult<*> -> {
                val resp = result.data as MongoResponse?
                if (resp != null) {
                    viewModel.responseLiveData.value = resp
                }
            }

            is ErrorResult<*> -> {
                if (result.isNetworkError) {
                    viewModel.networkErrorLiveData.value = OneShot(result.message)
                } else {
                    viewModel.errorLiveData.value = OneShot(result.message)
                }
            }
        }
    }
}
