package extensions

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A short toast of message. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** The view model's own coroutine scope, cancelled when it is cleared. */
fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
