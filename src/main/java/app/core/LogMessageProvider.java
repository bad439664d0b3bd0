/*
 * Builds a log message lazily: invoke hands off to buildMessage, which joins the manager's tag
 * with an operation label picked by kind. Both kind and manager are fixed at construction, so the
 * label an instance produces never changes.
 */
package app.core;

import app.functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class LogMessageProvider extends Lambda implements NullaryFunction {
    public final int kind;
    public final InstanceManager manager;

    public LogMessageProvider(InstanceManager manager, int kind) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Every branch calls buildMessage, so kind only takes effect inside that method.
        switch (kind) {
            case 0:
                return buildMessage();
            case 1:
                return buildMessage();
            default:
                return buildMessage();
        }
    }

    // The kind selects which operation the log message names.
    public final String buildMessage() {
        int currentKind = kind;
        InstanceManager instanceManager = manager;
        // Kinds 0 and 1 give the same clearData label; any other value, for example 2 or -1, falls
        // to the updateInstanceConfig label.
        switch (currentKind) {
            case 0:
                return unnamed.TextJoiner.join(new StringBuilder(), instanceManager.tag, " clearData() : ");
            case 1:
                return unnamed.TextJoiner.join(new StringBuilder(), instanceManager.tag, " clearData() : ");
            default:
                return unnamed.TextJoiner.join(new StringBuilder(), instanceManager.tag, " updateInstanceConfig() : ");
        }
    }
}
