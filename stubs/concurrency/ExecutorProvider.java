// Stands in for the marketing and push SDK's shared executor (the SDK is not served): one cached
// thread pool for the app-lifecycle jobs.
package concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private ExecutorProvider() {
    }

    public static ExecutorService executor() {
        return executor;
    }
}
