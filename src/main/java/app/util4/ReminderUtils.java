package app.util4;

/** app.util.ReminderUtils under the name that the subscription screen uses. */
public final class ReminderUtils extends app.util.ReminderUtils {

    private ReminderUtils() {
    }
}
