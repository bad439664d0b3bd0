package app.reminders;

import android.view.View;
import android.view.ViewGroup;

/** app.util.ReminderUtils under the name that the live TV carousel's key listener uses. */
public final class ReminderUtils extends app.util.ReminderUtils {

    private ReminderUtils() {
    }

    /** The view that takes focus when the browse frame below the carousel is entered. */
    public static View findFocusableChild(ViewGroup frame) {
        return findFirstFocusable(frame);
    }
}
