// Stands in for kotlinx.coroutines.Dispatchers.IO under the name (DispatcherProvider.io) that the
// view models' loads pass to launch.
package app.coroutines.job;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherProvider {
    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherProvider() {
    }
}
