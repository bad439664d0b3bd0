// Stands in for kotlinx.coroutines.Dispatchers.IO under the names the settings and home loads pass
// to launch (launchDispatcher, background, IO).
package app.coroutines.job;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher launchDispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher background = launchDispatcher;
    public static final CoroutineDispatcher IO = launchDispatcher;

    private CoroutineDispatchers() {
    }
}
