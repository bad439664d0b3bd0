// Stands in for Flogger's LoggingApi (the fluent logging call) as ContentHelper implements it: only
// the members that it overrides.
package app.logapi;

import app.logsite.LogSite;

public interface LoggingApi {
    LoggingApi withCause(Throwable cause);

    LoggingApi withLogSite(LogSite site);

    LoggingApi withValue(Object value, String key);

    void log();
}
