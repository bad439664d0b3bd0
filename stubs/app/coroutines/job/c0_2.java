// Stands in for go.c0_2's helpers under this package's name: lifecycle's viewModelScope (D) and a
// short toast (T).
package app.coroutines.job;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class c0_2 {
    private c0_2() {
    }

    public static CoroutineScope D(ViewModel viewModel) {
        return go.c0_2.D(viewModel);
    }

    public static void T(Context context, String message) {
        go.c0_2.T(context, message);
    }
}
