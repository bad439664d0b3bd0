// Stands in for the marketing SDK's registry of log adapters (the SDK is not served): one adapter
// that writes every line to the Android log.
package app.logging;

import android.util.Log;

import java.util.Collections;
import java.util.Set;

public final class LoggerRegistry {
    public static final LoggerRegistry adapterHost = new LoggerRegistry();

    public final Set<LogAdapter> adapters = Collections.singleton(new LogAdapter() {
        @Override
        public boolean isLoggable(int level) {
            return true;
        }

        @Override
        public void log(int level, String tag, String subTag, String message, Throwable throwable) {
            int priority = level == 1 ? Log.ERROR : level == 2 ? Log.WARN : level == 3 ? Log.INFO : level == 4 ? Log.DEBUG : Log.VERBOSE;
            Log.println(priority, tag, subTag + message + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
        }
    });
}
