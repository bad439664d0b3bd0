// Stands in for the marketing and push SDK's lifecycle log texts (the SDK is not served).
package lifecycle;

import kotlin.jvm.functions.Function0;

public final class LifecycleLogMessage {
    public static final Function0<String> pushLog = () -> "Core_ApplicationLifecycleHandler onAppOpen() : ";

    private LifecycleLogMessage() {
    }
}
