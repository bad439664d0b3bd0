/*
 * Wraps a Hilt dialog fragment's context in a jm.i_2 built from the host context and this
 * fragment, and returns that wrapper from getContext and the layout inflater. It also runs member
 * injection once per instance, from whichever onAttach overload runs first.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base2.InjectedDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseDialog extends InjectedDialogFragment {

    public jm.i_2 componentContext8;

    public boolean contextInitialized;

    /**
     * Both onAttach overloads call inject, and androidx can run both during one attach, so this
     * flag limits injection to the first call.
     */
    public boolean injected19 = false;

    private void initComponentContext() {
        if (componentContext8 == null) {
            Context context = super.getContext();
            componentContext8 = new jm.i_2(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when contextInitialized is false, there is no host
        // context and null is returned instead of a wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentContext();
        return componentContext8;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new jm.i_2(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected19) {
            injected19 = true;
            GeneratedComponent hiltFragment = (GeneratedComponent) generatedComponent();
            // Requires this instance to be a ConfirmPinFragment; any other runtime class fails
            // here with ClassCastException.
            ConfirmPinFragment context = (ConfirmPinFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 wrapper = componentContext8;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
