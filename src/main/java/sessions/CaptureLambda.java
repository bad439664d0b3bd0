/*
 * A no-argument function built from two values read off captured: it casts field d to a
 * one-argument function and field f to SettingsSource, then applies that function to what the
 * source's f returns for a key chosen by caseIndex.
 */
package sessions;

import android.support.v4.media.d_2;

public final class CaptureLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final d_2 captured;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                kotlin.jvm.functions.Function1 unaryFunction = (kotlin.jvm.functions.Function1) this.captured.d;
                SettingsSource settingsSource = (SettingsSource) this.captured.f;
                n7.e_2 configKey = n7.e_2.s0;
                return unaryFunction.invoke(((e8.e_2) settingsSource).f(configKey));
            // Every index other than 0 lands here and passes UNIT_RESULT as the key; the source
            // must be an e8.e_2 or the cast throws.
            default:
                kotlin.jvm.functions.Function1 unaryFunction2 = (kotlin.jvm.functions.Function1) this.captured.d;
                SettingsSource settingsSource2 = (SettingsSource) this.captured.f;
                ConfigLambda configLambda = ConfigLambda.UNIT_RESULT;
                return unaryFunction2.invoke(((e8.e_2) settingsSource2).f(configLambda));
        }
    }

    public CaptureLambda(d_2 captured, int i) {
        super(0);
        this.caseIndex = i;
        this.captured = captured;
    }
}
