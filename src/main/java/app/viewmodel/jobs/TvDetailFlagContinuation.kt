/*
 * Posts watch progress through the detail view model's repository and reports the outcome on
 * liveDataB as a OneShot flag.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.AddProgress
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun tvDetailFlagContinuation(
    model: TvNewDetailViewModel,
    progressModel: AddProgress,
) {
            when (val resultContent = model.repository.postProgress(progressModel)) {
                is SuccessResult -> {
                    "Response Success : $resultContent".value
                    resultContent.value?.let {
                        // A true event is posted only when the body reports success; a null body
                        // or success false posts nothing, so observers get no event in that case.
                        if (it.success) {
                            model.liveDataB.postValue(OneShot(true))
                        }
                    }


                }

                is ErrorResult -> {
                    "Response Error : ${resultContent.message}".value
                    model.liveDataB.postValue(OneShot(false))
                }
            }
        }
