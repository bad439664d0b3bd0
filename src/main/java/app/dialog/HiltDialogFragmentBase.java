/*
 * Sets up Hilt for dialog fragments. It builds one HiltContextWrapper around the fragment's
 * context, returns it from getContext and gives the layout inflater its own fresh wrapper. Both
 * onAttach overloads create the wrapper and then call inject. inject runs once and stores the
 * analytics tracker from the generated component, which requires this object to be an
 * ErrorDialogFragment3.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedDialogFragment;
import app.di2.SubComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

public abstract class HiltDialogFragmentBase extends InjectedDialogFragment {
    public HiltContextWrapper componentManager;
    public boolean contextReady;
    public boolean injected = false;

    private void initComponentManager() {
        // Only the first call creates the wrapper and later calls keep it, which is why
        // onAttach(Activity) checks that it still belongs to the attaching activity.
        if (this.componentManager == null) {
            Context fragmentContext = super.getContext();
            this.componentManager = new HiltContextWrapper(fragmentContext, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no context and contextReady is false. Otherwise
        // it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }

    @Override
    public final void inject() {
        // The flag stops a second injection when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponents2 components = (GeneratedComponents2) generatedComponent();
            ((ErrorDialogFragment3) this).listener = (AnalyticsTracker) ((SubComponent) components).fragmentCImpl.analyticsProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentManager;
        // If a wrapper already exists, its activity must be the one now attaching, or checkState
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
