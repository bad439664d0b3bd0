/*
 * Fetches the home widget list for the model's profile type, stores the first result's active
 * widgets on the view model and starts follow-up work on the IO dispatcher. Mix_search widgets get
 * their rows loaded separately, while the whole list is either paged from the start or, if empty,
 * loaded by tvHomeLoadJob. Failures go to detailLiveData for network errors and to playerLiveData
 * otherwise.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.metadata.OneShot
import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

suspend fun tvHomeLoadContinuation(model: TvHomeViewModel) {
            when (val response = model.tvMainRepository.fetchWidgetList(model.profileType)) {
                is SuccessResult -> {
                    // If the body or the active list is null, or the result is null or empty,
                    // this returns without publishing anything.
                    val activeWidgets =
                        response.value?.result?.firstOrNull()?.active ?: return
                    // This is stored before any follow-up job starts, because
                    // tvHomeResetContinuation reads and rewrites model.widgets.
                    model.widgets = activeWidgets

                    val mixSearchWidgets = activeWidgets.filter {
                        "mix_search".equals(it.content_type, ignoreCase = true)
                    }
                    if (mixSearchWidgets.isNotEmpty()) {
                        model.viewModelScope.launch(Dispatchers.IO) {
                            tvHomeRowsJob(model, mixSearchWidgets as java.util.ArrayList<ActiveWidget>)
                        }
                    }

                    // The list is read back from the model; an empty but non-null active list
                    // reaches the else branch and starts tvHomeLoadJob.
                    val currentWidgets = model.widgets
                    if (!currentWidgets.isNullOrEmpty()) {
                        // Jobs launched here run alongside the mix_search row job, in no fixed
                        // order.
                        model.viewModelScope.launch(Dispatchers.IO) {
                            tvHomeResetContinuation(model)
                        }
                    } else {
                        model.viewModelScope.launch(Dispatchers.IO) {
                            tvHomeLoadJob(model)
                        }
                    }
                }

                is ErrorResult -> {
                    "Response Error : ${response.message}".value
                    if (response.isNetworkError) model.detailLiveData.postValue(OneShot(response.message))
                    else model.playerLiveData.postValue(OneShot(response.message))
                }
            }
        }
