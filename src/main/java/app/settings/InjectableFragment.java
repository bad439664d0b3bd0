/*
 * Supplies Dagger Hilt support for a fragment: it wraps the base Context in a HiltContextWrapper,
 * returns that wrapper from getContext, hands it to the layout inflater and runs member injection
 * on attach. Both onAttach overloads build the wrapper before calling inject, and the Activity
 * overload also checks that any existing wrapper belongs to the same activity.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.base2.InjectedFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends InjectedFragment {
    public HiltContextWrapper componentContext;
    public boolean useFallbackContext;
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            // This flag, read from the base context, decides whether getContext keeps returning
            // the wrapper after the base context is gone.
            this.useFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach the base context is null and the flag is false, so null is
        // returned; after attach the lazily built wrapper is returned.
        if (super.getContext() == null && !this.useFallbackContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new HiltContextWrapper, so inflated views see this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // The flag keeps injection to a single run even though both onAttach overloads call
        // inject.
        if (!this.injected) {
            this.injected = true;
            ((LoginContinuation) ((DeleteAccountFragment) this).generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // checkState throws IllegalStateException with this message when an existing wrapper
        // resolves to a different activity.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
