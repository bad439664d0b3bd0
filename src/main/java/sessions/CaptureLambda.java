package sessions;

import android.support.v4.media.d_2;

public final class CaptureLambda extends xn.i_2 implements wn.a_2 {
    public final int caseIndex;
    public final d_2 captured;

    @Override
    public final Object invoke() {
        // Both cases read one setting from the captured source and return the captured function
        // applied to it; only the key differs.
        switch (this.caseIndex) {
            case 0:
                wn.l_2 unaryFunction = (wn.l_2) this.captured.d;
                SettingsSource settingsSource = (SettingsSource) this.captured.f;
                n7.e_2 configKey = n7.e_2.s0;
                return unaryFunction.invoke(((e8.e_2) settingsSource).f(configKey));
            default:
                wn.l_2 unaryFunction2 = (wn.l_2) this.captured.d;
                SettingsSource settingsSource2 = (SettingsSource) this.captured.f;
                ConfigLambda configLambda = ConfigLambda.UNIT_RESULT;
                return unaryFunction2.invoke(((e8.e_2) settingsSource2).f(configLambda));
        }
    }

    public CaptureLambda(d_2 captured, int i) {
        // Arity zero: invoke takes no arguments.
        super(0);
        this.caseIndex = i;
        this.captured = captured;
    }
}
