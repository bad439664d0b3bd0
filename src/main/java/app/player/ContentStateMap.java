/*
 * Builds a table from each Status ordinal to a case number, active to 1 and inactive to 2, so
 * switches can branch over Status.
 */
package app.player;

import app.model.Status;

// Switch lookup table for Status constants.
public abstract class ContentStateMap {
    public static final int[] $SwitchMap$model$ActiveStatus;

    static {
        int[] ordinals = new int[Status.values().length];
        // A constant missing from Status leaves its slot 0 instead of failing the static
        // initializer.
        try {
            ordinals[Status.active.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Status.inactive.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$model$ActiveStatus = ordinals;
    }
}
