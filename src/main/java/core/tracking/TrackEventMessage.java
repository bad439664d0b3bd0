/*
 * Supplies a trackEvent log text prefixed with the DataManager's registry value.
 */
package core.tracking;

import app.functions.NullaryFunction;
import app.util.DataManager;

import unnamed.WindowUtils;

import kotlin.jvm.internal.Lambda;

public final class TrackEventMessage extends Lambda implements NullaryFunction {
    /**
     * Every kind yields the same text, so the value only selects between two identical branches.
     */
    public final int kind;
    public final DataManager owner;

    public TrackEventMessage(DataManager dataManager, int i) {
        super(0);
        this.kind = i;
        this.owner = dataManager;
    }

    @Override // app.functions.NullaryFunction
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return buildMessage();
            default:
                return buildMessage();
        }
    }

    public final String buildMessage() {
        int i = this.kind;
        DataManager dataManager = this.owner;
        switch (i) {
            case 0:
                // registry is cast to String, so a value of another type throws ClassCastException
                // when the text is built.
                return WindowUtils.buildString(new StringBuilder(), (String) dataManager.registry, " trackEvent() : ");
            default:
                return WindowUtils.buildString(new StringBuilder(), (String) dataManager.registry, " trackEvent() : ");
        }
    }
}
