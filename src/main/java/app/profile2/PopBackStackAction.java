/*
 * A no-argument function that pops the back stack of the activity hosting an
 * AddMobileNumberFragment. invoke runs popBackStack and returns Unit, and both kind values take
 * the same path.
 */
package app.profile2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import app.functions.a_2;
import kotlin.jvm.internal.Lambda;

public final class PopBackStackAction extends Lambda implements a_2 {
    public final int kind;
    public final AddMobileNumberFragment fragment;

    public PopBackStackAction(AddMobileNumberFragment addMobileNumberFragment, int i) {
        // The 0 given to Lambda is the arity, matching the parameterless invoke.
        super(0);
        this.kind = i;
        this.fragment = addMobileNumberFragment;
    }

    public final void popBackStack() {
        FragmentManager supportFragmentManager;
        switch (this.kind) {
            case 0:
                FragmentActivity activity = this.fragment.getActivity();
                // getActivity() is null when the fragment is not attached. Then nothing is popped
                // and no error is raised. popBackStack only enqueues the pop, which runs later on
                // the main thread.
                if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                    supportFragmentManager.popBackStack();
                }
                return;
            default:
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null && (supportFragmentManager = activity2.getSupportFragmentManager()) != null) {
                    supportFragmentManager.popBackStack();
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Unit.INSTANCE is the value returned after every pop, whatever the kind.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                popBackStack();
                return unit;
            default:
                popBackStack();
                return unit;
        }
    }
}
