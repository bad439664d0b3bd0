package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import app.model.VerifyOTPRequest
import app.model.VerifyOtpResponse
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import network.ErrorResult
import network.SuccessResult

 fun LoginViewModel.loginRequest(request:VerifyOTPRequest,mobile_number:String ,otpVerificationFrom:Boolean  )
{

        launch {

            // Both result branches set loadingState back to false.
            loadingState.value = true

            when (val response = repository.postData_FORCATCHSYNC(request,mobile_number,otpVerificationFrom)) {

                is SuccessResult -> {

                    (response as SuccessResult<VerifyOtpResponse?>).value?.let {

                        // A null body still clears loading but leaves successState unchanged.
                        successState.value = it

                    }

                    loadingState.value = false



                }

                is ErrorResult -> {
                    loadingState.value = false
                    Log.v("value", "Response Error : " + response.message)

                    // Network errors go to networkErrorState and any other error to errorState,
                    // each wrapped in OneShot.
                    if (response.isNetworkError) {
                        networkErrorState.value = OneShot(response.message)

                    } else {
                        errorState.value = OneShot(response.message)
                    }


                }

            }


        }


}
