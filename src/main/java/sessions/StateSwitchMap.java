/*
 * Table indexed by InitState ordinal: slot 0 holds 1, slot 3 holds 2, and any other slot holds 0,
 * as does a slot whose assignment raised NoSuchFieldError.
 */
package sessions;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$sessions$InitState;

    static {
        int[] ordinals = new int[InitState.values().length];
        try {
            InitState state = InitState.NOT_INITIALIZED;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            InitState state = InitState.NOT_INITIALIZED;
            ordinals[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sessions$InitState = ordinals;
    }
}
