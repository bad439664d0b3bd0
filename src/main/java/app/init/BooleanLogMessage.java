/*
 * Supplies one of three fixed log texts, picked by logType, each ending with the held boolean
 * written as true or false.
 */
package app.init;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class BooleanLogMessage extends Lambda implements NullaryFunction {
    public final boolean flag;

    public final int logType;

    public BooleanLogMessage(boolean flag, int logType) {
        super(0);
        this.logType = logType;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        return describe();
    }

    public final String describe() {
        int type$app = logType;
        boolean flag$app = flag;
        // Types 0 and 1 each have their own text; every other value, such as 2 or -1, falls to the
        // storage-encryption text. With flag false that gives "...check passed? false".
        switch (type$app) {
            case 0:
                return "Core_ReportsManager backgroundSync() : Did report add succeed for all instances? " + flag$app;
            case 1:
                return "Core_PermissionTracker trackNotificationPermissionState() : isNotificationEnabled: " + flag$app;
            default:
                return "Core_Utils hasStorageEncryptionRequirementsMet(): check passed? " + flag$app;
        }
    }
}
