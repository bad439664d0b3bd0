/*
 * Fetches one live channel by id and posts its details, or routes a failure to one of three error
 * streams.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel

suspend fun liveTvDetailLoader(model: LiveTvViewModel, id: String?) {
        val mc = model.repository.getChannel(id)
        if (mc is network.SuccessResult<*>) {
            mc.value?.let { response ->
                model.channelDetails.postValue(response)
            }
        }
        if (mc is network.ErrorResult<*>) {
            // The exact not-found text is checked first, so it wins even when the failure is also
            // a network error.
            if(mc.message=="Live TV details not found")
                model.channelNotFound.postValue(OneShot(mc.message))
            else if (mc.isNetworkError)
                model.networkError.postValue(OneShot(mc.message))
            else
                model.errorMessage.postValue(OneShot(mc.message))
        }

}
