package app.viewmodel.jobs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch as launchIn

/** Starts a view model's job in its viewModelScope, as the jobs of this package call it. */
fun ViewModel.launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launchIn(block = block)
