package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small shared helpers that the callers reach under several names: a dialog window's background
 * colour, dates read from the backend's strings, and log and label texts glued together.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /**
     * Paints the window's background in one colour. Dialogs pass 0 (transparent) so that only
     * their layout shows; the names below are the ones the dialogs call it by.
     */
    public static void setBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void styleWindow(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void configureWindow(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void setFlags(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void applyBackground(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void setDialogAttributes(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void setWindowColor(int color, Window window) {
        setBackgroundColor(color, window);
    }

    /**
     * Reads value with pattern in the default zone and locale (a quoted 'Z' is a plain letter).
     * Text that does not match gives null, which callers turn into 0 ms or 0 days.
     */
    public static Date parseDate(String pattern, String value) {
        try {
            return new SimpleDateFormat(pattern).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Milliseconds since the epoch of a parsed date; the names are the callers' own. */
    public static long toMillis(Date date) {
        return date.getTime();
    }

    public static long getTimeMillis(Date date) {
        return date.getTime();
    }

    public static long dateMillis(Date date) {
        return date.getTime();
    }

    public static long getDateMillis(Date date) {
        return date.getTime();
    }

    public static long getTime(Date date) {
        return date.getTime();
    }

    /** Appends a tag and a message to builder, as the SDK's log lines are built: tag + text. */
    public static String concat(StringBuilder builder, String tag, String text) {
        builder.append(tag);
        builder.append(text);
        return builder.toString();
    }

    public static String buildString(StringBuilder builder, String tag, String text) {
        return concat(builder, tag, text);
    }

    public static String buildMessage(StringBuilder builder, String tag, String text) {
        return concat(builder, tag, text);
    }

    /** Appends a number and a closing character, e.g. "... (-₹" + 50 + ')'. */
    public static String concat(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** "E" + 1 + " to E" + 10 gives "E1 to E10". */
    public static String concatParts(String first, int from, String middle, int to) {
        return first + from + middle + to;
    }

    /** Three texts joined; a null middle reads "null", as string concatenation does. */
    public static String appendToString(String start, String middle, String end) {
        return start + middle + end;
    }

    /** The same appended to a builder, which is handed back. */
    public static StringBuilder appendToString(StringBuilder start, String middle, String end) {
        return start.append(middle).append(end);
    }

    /** Logs a warning under tag: message followed by the value. */
    public static void logValue(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    /** Throws NullPointerException for a null element, as the serializers expect non-null ones. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Adds a preview tag of the kind with the value to the tag list. */
    public static void addTag(String kind, String value, java.util.ArrayList list) {
        list.add(new app.options.QualityOption(kind, value));
    }

    /** Runs an app id's initialisation listeners (app.sdk.SdkStore's), if it has any. */
    public static void applyWindow(java.util.Set<Runnable> listeners) {
        if (listeners == null) {
            return;
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
