// Stands in for a merged class of helpers under its obfuscated name: lifecycle's viewModelScope (D),
// a short toast (T), Kotlin's isNullOrBlank (F) and copyTo for streams (j). Each hands on to the library.
package go;

import android.content.Context;
import android.widget.Toast;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class c0_2 {
    private c0_2() {
    }

    public static CoroutineScope D(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void T(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean F(String text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static long j(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
