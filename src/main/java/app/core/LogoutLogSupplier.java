/*
 * Supplies logout-related log text for an AttributeSaver as a zero-argument Kotlin function. Each
 * message is the saver's tag followed by a fixed suffix chosen by caseId. The suffixes cover the
 * start, completion and failure of handleLogout, notification of the logout-complete listener, and
 * logout event tracking. The text is built only when invoke runs.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.WindowUtils;

public final class LogoutLogSupplier extends Lambda implements Function0 {

    public final int caseId;

    public final AttributeSaver instance;

    public LogoutLogSupplier(AttributeSaver attributeSaver, int caseId) {
        // Arity 0 passed to Kotlin's Lambda base, matching Function0.
        super(0);
        this.caseId = caseId;
        this.instance = attributeSaver;
    }

    @Override
    public final Object invoke() {
        // All branches delegate to buildMessage, so invoke always returns a String here.
        switch (caseId) {
            case 0:
                return buildMessage();
            case 1:
                return buildMessage();
            case 2:
                return buildMessage();
            case 3:
                return buildMessage();
            case 4:
                return buildMessage();
            default:
                return buildMessage();
        }
    }

    public final String buildMessage() {
        int caseId = this.caseId;
        AttributeSaver attributeSaver = this.instance;

        // Ids 0 and 1 bracket handleLogout with start and completion messages. Ids 2, 3 and 5 give
        // only a method prefix ending in " : ".
        switch (caseId) {
            case 0:
                return WindowUtils.concat(new StringBuilder(), attributeSaver.tag, " handleLogout() : Logout process started.");
            case 1:
                return WindowUtils.concat(new StringBuilder(), attributeSaver.tag, " handleLogout() : Logout process completed.");
            case 2:
                return WindowUtils.concat(new StringBuilder(), attributeSaver.tag, " handleLogout() : ");
            case 3:
                return WindowUtils.concat(new StringBuilder(), attributeSaver.tag, " notifyLogoutCompleteListener() : ");
            case 4:
                return WindowUtils.concat(new StringBuilder(), attributeSaver.tag, " trackLogoutEvent() : SDK disabled.");
            // Reached by id 5 and by any id not listed above, including negative ids.
            default:
                return WindowUtils.concat(new StringBuilder(), attributeSaver.tag, " trackLogoutEvent() : ");
        }

    }
}
