// Stands in for kotlinx.coroutines.Dispatchers.IO under the name (AppDispatchers.background) that
// the view models' loads pass to launch.
package app.coroutines.job;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppDispatchers {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private AppDispatchers() {
    }
}
