// Stands in for kotlinx.coroutines.Dispatchers.IO under the name (DispatcherHolder.background) that
// the view models' loads pass to launch.
package app.coroutines.job;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherHolder {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
