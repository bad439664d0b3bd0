// Stands in for kotlinx.coroutines.Dispatchers.IO under the names the view models' loads pass to
// launch (b, IO, background): every one of them is a network or storage call.
package app.coroutines.job;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher IO = b;
    public static final CoroutineDispatcher background = b;

    private Dispatchers() {
    }
}
