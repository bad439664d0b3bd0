package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.SupportViewModel
import kotlin.coroutines.Continuation
import network.ErrorResult
import network.Result
import network.SuccessResult
import androidx.lifecycle.MutableLiveData

/** Loads the help screen's FAQ. */
class SupportLoadJob(private val model: SupportViewModel, completion: Continuation<*>?) : SplashJob() {
    override suspend fun load() = post(model, model.supportRepository.fetchContactUs(), model.contentState)
}

/** Loads the help screen's troubleshooting topics. */
class SupportLoader(private val model: SupportViewModel, completion: Continuation<*>?) : SplashJob() {
    override suspend fun load() = post(model, model.supportRepository.fetchTroubleshooting(), model.sendState)
}

/** A success goes to its state; a network failure to loadingState, any other to errorState. */
private fun post(model: SupportViewModel, result: Result<*>, state: MutableLiveData<Any?>) {
    when (result) {
        is SuccessResult -> result.value?.let { state.postValue(it) }
        is ErrorResult ->
            if (result.isNetworkError) model.loadingState.postValue(OneShot(result.message))
            else model.errorState.postValue(OneShot(result.message))
    }
}
