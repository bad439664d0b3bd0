// Stands in for kotlinx.coroutines.Dispatchers under its obfuscated name (b: Dispatchers.IO).
package go;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class k0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private k0_2() {
    }
}
