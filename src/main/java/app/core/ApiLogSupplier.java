/*
 * Supplies log text for InstanceHandler call sites as a zero-argument Kotlin function, and caseId
 * picks what invoke returns. Each message is the handler's tag followed by a fixed method-name
 * suffix, and it is built through WindowUtils.concat only when invoke runs. caseId 1 is the
 * exception: invoke returns a new ReportSyncTask bound to the handler's sdkInstance instead of a
 * String, so a caller using that id receives a task, not text.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import reports.ReportSyncTask;
import unnamed.WindowUtils;

public final class ApiLogSupplier extends Lambda implements Function0 {

    /**
     * Fixed at construction; it selects the branch in both invoke and buildMessage.
     */
    public final int caseId;

    /**
     * Provides the tag used as the message prefix and, for id 1, the sdkInstance handed to
     * ReportSyncTask.
     */
    public final InstanceHandler instance;

    public ApiLogSupplier(InstanceHandler handler, int caseId) {
        // Arity 0 passed to Kotlin's Lambda base, matching the Function0 contract.
        super(0);
        this.caseId = caseId;
        this.instance = handler;
    }

    @Override
    public final Object invoke() {

        // Every id other than 1 delegates to buildMessage, including ids outside 0 to 11, which
        // reach the default branch.
        switch (caseId) {
            case 0:
                return buildMessage();
            case 1:
                return new ReportSyncTask(instance.sdkInstance);
            case 2:
                return buildMessage();
            case 3:
                return buildMessage();
            case 4:
                return buildMessage();
            case 5:
                return buildMessage();
            case 6:
                return buildMessage();
            case 7:
                return buildMessage();
            case 8:
                return buildMessage();
            case 9:
                return buildMessage();
            case 10:
                return buildMessage();
            case 11:
                return buildMessage();
            default:
                return buildMessage();

        }
    }

    /**
     * Example: with caseId 9 the result comes from the tag plus " setUserAttribute() : ". Ids 4
     * and 7 yield the same suffix, as do 10 and 11, so the text alone does not show which of those
     * ids produced it.
     */
    public final String buildMessage() {
        int caseId = this.caseId;
        InstanceHandler instance = this.instance;

        switch (caseId) {
            case 0:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " addObserver() : ");
            case 2:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " logoutUser() : ");
            case 3:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " registerActivityLifecycle() : ");
            case 4:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " registerProcessLifecycleObserver() : ");
            case 5:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " registerProcessLifecycleObserver() : Observer already registered.");
            case 6:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " registerProcessLifecycleObserver() : SDK not initialised on main thread. Moving to main thread to register.");
            case 7:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " registerProcessLifecycleObserver() : ");
            case 8:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " setUniqueId() : ");
            case 9:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " setUserAttribute() : ");
            case 10:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " syncConfig() : ");
            case 11:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " syncConfig() : ");
            // Reached by id 1, by ids above 11 and by negative ids.
            default:
                return WindowUtils.concat(new StringBuilder(), instance.tag, " trackEvent() : ");
        }
    }
}
