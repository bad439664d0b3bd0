// Stands in for the push SDK's log text of a push opt-in update (the SDK is not served): kind 1
// tells the state the caller reports, kind 2 the state stored before it.
package pushbase.core;

import kotlin.jvm.functions.Function0;

public final class PushStateMessage implements Function0<String> {
    public final boolean state;
    public final Object detail;
    public final int kind;

    public PushStateMessage(boolean state, Object detail, int kind) {
        this.state = state;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        if (kind == 1) {
            return "PushBase_PushHelper updatePushOptIn() : notifications enabled: " + state + ", source: " + detail;
        }
        return "PushBase_PushHelper updatePushOptIn() : opted in: " + state + ", stored: " + detail;
    }
}
