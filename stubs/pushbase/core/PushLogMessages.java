// Stands in for the push SDK's log texts of the push opt-in update (the SDK is not served).
package pushbase.core;

import kotlin.jvm.functions.Function0;

public final class PushLogMessages {
    public static final Function0<String> optInChangedMessage = () -> "PushBase_PushHelper updatePushOptIn() : opt-in state changed, syncing it";
    public static final Function0<String> optInUpdateFailedMessage = () -> "PushBase_PushHelper updatePushOptIn() : ";
    public static final Function0<String> trackStateStartMessage = () -> "PushBase_PushHelper trackPermissionState() : tracking the permission state";
    public static final Function0<String> trackStateAttributesMessage = () -> "PushBase_PushHelper trackPermissionState() : adding the attributes";
    public static final Function0<String> trackStateFailedMessage = () -> "PushBase_PushHelper trackPermissionState() : ";

    private PushLogMessages() {
    }
}
