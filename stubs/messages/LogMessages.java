// Stands in for the marketing and push SDK's instance-registration log texts (the SDK is not
// served).
package messages;

import kotlin.jvm.functions.Function0;

public final class LogMessages {
    public static final Function0<String> registrationStartLog = () -> "Core_SdkInstanceManager addInstanceIfPossible() : ";
    public static final Function0<String> registrationStateLog = () -> "Core_SdkInstanceManager addInstanceIfPossible() : Adding instance";
    public static final Function0<String> instanceLimitLog = () -> "Core_SdkInstanceManager addInstanceIfPossible() : Cannot initialise more than 5 instances";

    private LogMessages() {
    }
}
