/*
 * Returns, when invoked, the fixed log text for one push-helper step chosen by kind. Kinds 2, 4
 * and 5 are full sentences about an uninitialised SDK, a permission already granted and an Android
 * version below 13. The others end with a colon and a space.
 */
package pushbase.core;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class PushHelperLog extends Lambda implements NullaryFunction {

    public final int kind;
    public final PushHelper pushHelper;

    public PushHelperLog(PushHelper pushHelper, int kind) {
        super(0);
        this.kind = kind;
        this.pushHelper = pushHelper;
    }

    @Override // app.functions.NullaryFunction
    public final String invoke() {
        // Dereferences the helper only so that a null reference throws a NullPointerException
        // here; none of the messages use it.
        this.pushHelper.getClass();
        // Kinds 0 and 1 give identical text, and 7 and 8 differ only by a space before the colon.
        switch (this.kind) {
            case 0:
                return "PushBase_7.0.2_PushHelper createMoEngageChannels() : ";
            case 1:
                return "PushBase_7.0.2_PushHelper createMoEngageChannels() : ";
            case 2:
                return "PushBase_7.0.2_PushHelper handlePushPayload() : MoEngage SDK is not initialised.";
            case 3:
                return "PushBase_7.0.2_PushHelper navigateToSettings() : ";
            case 4:
                return "PushBase_7.0.2_PushHelper requestNotificationPermission() : notification permission already granted.";
            case 5:
                return "PushBase_7.0.2_PushHelper requestPushPermission() : Cannot request permission on devices below Android 13";
            case 6:
                return "PushBase_7.0.2_PushHelper setUpNotificationChannels() : ";
            case 7:
                return "PushBase_7.0.2_PushHelper trackPushSelfHandledOptInAttempted(): ";
            case 8:
                return "PushBase_7.0.2_PushHelper trackPushSelfHandledOptInAttempted() : ";
            default:
                return "PushBase_7.0.2_PushHelper updatePushPermissionRequestCount() : ";
        }
    }
}
