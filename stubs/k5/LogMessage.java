// Stands in for the push SDK's log text of the push permission state that its tracking reports
// (the SDK is not served); kind 20 is the only one the app makes.
package k5;

import kotlin.jvm.functions.Function0;

public final class LogMessage implements Function0<String> {
    public final Object detail;
    public final int kind;

    public LogMessage(Object detail, int kind) {
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "PushBase_PushHelper trackPermissionState() : permission state: " + detail;
    }
}
