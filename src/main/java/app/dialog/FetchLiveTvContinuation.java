package app.dialog;

import android.view.View;

import app.functions.NullaryFunction;

/**
 * The buttons of PlanSuccessFragment: mode 0 runs its start-watching action, any other mode its
 * subscription action (the one the countdown runs when it ends). An action not yet set does
 * nothing.
 */
public final class FetchLiveTvContinuation implements View.OnClickListener {
    public final PlanSuccessFragment fragment;
    public final int mode;

    public FetchLiveTvContinuation(PlanSuccessFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        NullaryFunction action = mode == 0 ? fragment.startWatchingAction : fragment.subscriptionAction;
        if (action != null) {
            action.invoke();
        }
    }
}
