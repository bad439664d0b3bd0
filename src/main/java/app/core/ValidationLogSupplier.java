/*
 * Produces ConfigManager log text lazily as a zero-argument Kotlin function. invoke always
 * delegates to buildMessage, which passes the manager's tag and a method suffix chosen by caseId
 * to WindowUtils.concat.
 */
package app.core;

import config.ConfigManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.WindowUtils;

public final class ValidationLogSupplier extends Lambda implements Function0 {

    public final int caseId;

    public final ConfigManager target;

    public ValidationLogSupplier(ConfigManager configManager, int caseId) {
        // Arity 0 passed to Kotlin's Lambda base, matching Function0.
        super(0);
        this.caseId = caseId;
        this.target = configManager;
    }

    @Override
    public final Object invoke() {

        switch (caseId) {
            case 0:
                return buildMessage();
            default:
                return buildMessage();
        }
    }

    public final String buildMessage() {
        int caseId = this.caseId;
        ConfigManager configManager = this.target;

        // Id 0 gives the isInteractiveEvent() prefix. Every other id, negative or large, gives the
        // isValidUniqueId() prefix.
        switch (caseId) {
            case 0:
                return WindowUtils.concat(new StringBuilder(), configManager.tag, " isInteractiveEvent() : ");
            default:
                return WindowUtils.concat(new StringBuilder(), configManager.tag, " isValidUniqueId() : ");
        }
    }
}
