// Stands in for the push SDK's holder of its push amplification module (the SDK is not served):
// the module is not in the app, so the handler stays null.
package pushamp;

import com.moengage.core.internal.push.pushamp.PushAmpHandler;

public final class PushAmpHolder {
    public static PushAmpHandler handler;

    private PushAmpHolder() {
    }
}
