// Stands in for kotlinx.coroutines.Dispatchers under this name (background = Dispatchers.IO, as
// go.k0_2.b where the same jobs are launched).
package common;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private AppDispatchers() {
    }
}
