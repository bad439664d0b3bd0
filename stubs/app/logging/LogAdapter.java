// Stands in for the marketing SDK's log adapter (the SDK is not served): one destination of its log lines.
package app.logging;

public interface LogAdapter {
    boolean isLoggable(int level);

    void log(int level, String tag, String subTag, String message, Throwable throwable);
}
