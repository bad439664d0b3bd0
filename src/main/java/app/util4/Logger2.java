/*
 * Formats messages and writes them to Android's Log at debug, info, warn or error level. Each
 * write holds the shared LOCK, so concurrent callers log one call at a time. When a Throwable is
 * given, its stack trace is appended below the message with each line indented. An
 * UnknownHostException anywhere in the cause chain is reduced to a one-line note.
 */
package app.util4;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public abstract class Logger2 {
    public static final Object LOCK;

    static {
        LOCK = new Object();
    }

    /**
     * A null throwable, or empty details, returns message unchanged. Java monitors are reentrant,
     * so taking LOCK here while a caller already holds it does not block.
     */
    public static String formatMessage(String message, Throwable throwable) {
        String details;
        if(throwable == null) {
            details = null;
        }
        else {
            synchronized(Logger2.LOCK) {
                boolean unknownHost = false;
                Throwable cause = throwable;
                // Walks getCause() starting from the throwable itself, so an UnknownHostException
                // wrapped at any depth is found.
                while(cause != null) {
                    if(cause instanceof UnknownHostException) {
                        unknownHost = true;
                        break;
                    }
                    cause = cause.getCause();
                }

                if(unknownHost) {
                    details = "UnknownHostException (no network)";
                }
                else {
                    details = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                }
            }
        }

        if(TextUtils.isEmpty(details)) {
            return message;
        }

        // Each newline inside details gains two spaces of indentation, and one newline is appended
        // at the end.
        return qp.b0_2.o(message, "\n  ").append(details.replace("\n", "\n  ")).append('\n').toString();
    }

    public static void debug(String tag, String message) {
        synchronized(Logger2.LOCK) {
            Log.d(tag, Logger2.formatMessage(message, null));
        }
    }

    public static void error(String tag, String message) {
        synchronized(Logger2.LOCK) {
            Log.e(tag, Logger2.formatMessage(message, null));
        }
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        synchronized(Logger2.LOCK) {
            Log.e(tag, Logger2.formatMessage(message, throwable));
        }
    }

    public static void info(String tag, String message) {
        synchronized(Logger2.LOCK) {
            Log.i(tag, Logger2.formatMessage(message, null));
        }
    }

    public static void warn(String tag, String message) {
        synchronized(Logger2.LOCK) {
            Log.w(tag, Logger2.formatMessage(message, null));
        }
    }

    public static void warnWithThrowable(String tag, String message, Throwable throwable) {
        synchronized(Logger2.LOCK) {
            Log.w(tag, Logger2.formatMessage(message, throwable));
        }
    }
}
