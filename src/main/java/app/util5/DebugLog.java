/*
 * Writes a tag and message to the Android log, but only when the enabled flag is true and
 * BackdropsCreator.instance is non-null. The Android log priority is looked up from
 * ClickListener2.priorityMapping: info reads entry 2 and debug reads entry 3. A mapped value of 1
 * to 5 selects error, warn, info, debug or verbose, and any other value falls back to verbose. No
 * throwable is ever passed to the log.
 */
package app.util5;

import android.util.Log;

import core.BackdropsCreator;
import core.ClickListener2;

public abstract class DebugLog
{
    /**
     * Starts false, so nothing is logged until a caller sets it to true.
     */
    public static Boolean enabled = false;

    /**
     * Logs with the info priority when logging is enabled and set up.
     */
    public static void info(String tag, String message)
    {
        // Both checks must pass; while BackdropsCreator.instance is null, calls return without
        // logging even when enabled is true.
        if (enabled != false && BackdropsCreator.instance != null)
        {
            switch (ClickListener2.priorityMapping[2])
            {
                case 1:
                    Log.e(tag, message, null);
                    break;
                case 2:
                    Log.w(tag, message, null);
                    break;
                case 3:
                    Log.i(tag, message, null);
                    break;
                case 4:
                    Log.d(tag, message, null);
                    break;
                case 5:
                    Log.v(tag, message, null);
                    break;
                default:
                    Log.v(tag, message, null);
                    break;
            }
        }
    }

    /**
     * Logs with the debug priority when logging is enabled and set up.
     */
    public static void debug(String tag, String message)
    {
        if (enabled != false && BackdropsCreator.instance != null)
        {
            // Reads entry 3 of the mapping, where info reads entry 2, so the two methods can log
            // at different Android priorities.
            switch (ClickListener2.priorityMapping[3])
            {
                case 1:
                    Log.e(tag, message, null);
                    break;
                case 2:
                    Log.w(tag, message, null);
                    break;
                case 3:
                    Log.i(tag, message, null);
                    break;
                case 4:
                    Log.d(tag, message, null);
                    break;
                case 5:
                    Log.v(tag, message, null);
                    break;
                default:
                    Log.v(tag, message, null);
                    break;
            }
        }
    }
}
