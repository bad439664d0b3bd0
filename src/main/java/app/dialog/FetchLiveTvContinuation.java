package app.dialog;

import android.view.View;

import app.functions.NullaryFunction;

/**
 * The buttons of PlanSuccessFragment: mode 0 (start watching) runs its subscription action, the one
 * the countdown runs when it ends (home: PurchaseActivity hands it PurchaseCallbackLambda kind 0);
 * any other mode (my subscription) runs its start-watching action (home on the subscribe page,
 * kind 1). An action not yet set does nothing.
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
        NullaryFunction action = mode == 0 ? fragment.subscriptionAction : fragment.startWatchingAction;
        if (action != null) {
            action.invoke();
        }
    }
}
