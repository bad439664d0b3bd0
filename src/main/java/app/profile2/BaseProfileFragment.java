/*
 * Wraps the fragment's context for Hilt. ensureContext builds one HiltContextWrapper around the
 * host context the first time it is needed, getContext hands that wrapper out, and
 * onGetLayoutInflater clones the inflater over a fresh wrapper. Both onAttach overloads make sure
 * the wrapper exists and then call inject, whose body runs once per instance.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base2.InjectedDialogFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

public abstract class BaseProfileFragment extends InjectedDialogFragment {
    /**
     * Built by ensureContext on first need and then reused; onAttach(Activity) compares its
     * activity with the new one on a repeat attach.
     */
    public HiltContextWrapper componentContext;
    /**
     * Read from the Hilt flag when the wrapper is first built; when true, getContext keeps
     * returning the cached wrapper even after super.getContext() becomes null.
     */
    public boolean hasBaseContext;
    public boolean componentInjected = false;

    private void ensureContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first wrap this flag is still false, so an unattached fragment gets null
        // rather than a wrapper around a null context.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and the framework's onAttach(Context) also calls
        // onAttach(Activity) when there is a host activity, so this flag keeps the body to a
        // single run.
        if (!componentInjected) {
            componentInjected = true;
            // The component has nothing to inject here; only the types are checked.
            app.base2.DialogComponent injector = (app.base2.DialogComponent) generatedComponent();
            // Any subclass other than DeleteProfileFragment fails here with ClassCastException on
            // attach.
            DeleteProfileFragment fragment = (DeleteProfileFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = componentContext;
        // A second attach passes only when the cached wrapper resolves to the same activity;
        // otherwise checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
