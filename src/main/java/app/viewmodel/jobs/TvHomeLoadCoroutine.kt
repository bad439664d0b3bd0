/*
 * Requests the live TV provider list and puts the success value directly into providerLiveData,
 * including a null value. On error, network failures go to detailLiveData and other errors go to
 * playerLiveData, each as a OneShot message.
 */
package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import network.ErrorResult
import network.SuccessResult

fun TvHomeViewModel.tvHomeLoad()
{
    launch{
        when (val response = tvMainRepository.fetch_Live_Tvprovider()) {

            is SuccessResult -> {

                providerLiveData.value = response.value
                Log.v("value", "Response Error : " + response.value)

            }

            is ErrorResult -> {
                Log.v("value", "Response Error : " + response.message)

                if (response.isNetworkError) {
                    detailLiveData.value = OneShot(response.message)

                } else {
                    playerLiveData.value = OneShot(response.message)
                }
            }
        }
    }

}
