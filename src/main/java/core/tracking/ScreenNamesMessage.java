/*
 * Supplies one of three screen-name messages, each prefixed with the ScreenConfig's tag; kind
 * picks which one, and invoke returns buildMessage.
 */
package core.tracking;

import app.functions.NullaryFunction;

import unnamed.WindowUtils;

import kotlin.jvm.internal.Lambda;

public final class ScreenNamesMessage extends Lambda implements NullaryFunction {
    /**
     * 0 reports filtering, 1 reports that no screen names will be tracked, and any other number
     * reports tracking.
     */
    public final int kind;
    public final ScreenConfig screenConfig;

    public ScreenNamesMessage(ScreenConfig screenConfig, int i) {
        super(0);
        this.kind = i;
        this.screenConfig = screenConfig;
    }

    @Override // app.functions.NullaryFunction
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return buildMessage();
            case 1:
                return buildMessage();
            default:
                return buildMessage();
        }
    }

    public final String buildMessage() {
        int i = this.kind;
        ScreenConfig screenConfig = this.screenConfig;
        switch (i) {
            case 0:
                // screenConfig.tag is read each time the message is built rather than stored at
                // construction.
                return WindowUtils.buildString(new StringBuilder(), screenConfig.tag, " getWhiteListedScreenNames(): Filtering Screen Names");
            case 1:
                return WindowUtils.buildString(new StringBuilder(), screenConfig.tag, " getWhiteListedScreenNames(): No Screen names will be tracked.");
            default:
                return WindowUtils.buildString(new StringBuilder(), screenConfig.tag, " trackScreenNames() : Tracking Screen Names ");
        }
    }
}
