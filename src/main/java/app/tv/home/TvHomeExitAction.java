/*
 * Holds a no-argument action that ends a TvNewHomeActivity session. It clears the session
 * manager's session, runs the activity's static cleanUp, then finishes the activity and those
 * below it with the same affinity. Every index takes the same steps, and invoke returns Unit.
 */
package app.tv.home;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TvHomeExitAction extends Lambda implements NullaryFunction {
    public final int index;
    public final TvNewHomeActivity activity;

    public TvHomeExitAction(TvNewHomeActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    public final void dispatch() {
        switch (this.index) {
            case 0: {
                TvNewHomeActivity tvNewHomeActivity = this.activity;
                // finishAffinity runs last, after the session is cleared and cleanUp has run on
                // the still-running activity.
                tvNewHomeActivity.getSessionManager().clearSession();
                TvNewHomeActivity.cleanUp(tvNewHomeActivity);
                tvNewHomeActivity.finishAffinity();
                return;
            }

            default: {
                TvNewHomeActivity tvNewHomeActivity2 = this.activity;
                tvNewHomeActivity2.getSessionManager().clearSession();
                TvNewHomeActivity.cleanUp(tvNewHomeActivity2);
                tvNewHomeActivity2.finishAffinity();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                dispatch();
                return result;
            }

            default: {
                dispatch();
                return result;
            }
        }
    }
}
