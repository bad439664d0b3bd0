/*
 * Gives RateUsAlreadyDoneDialog a wrapped context and its analytics tracker. A cached jm.i_2 backs
 * getContext, and each layout inflater is cloned around a new jm.i_2. Both onAttach overloads
 * create the wrapper and then run inject, which the injected flag stops after its first run.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base2.InjectedDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.SubComponent;
import app.analytics2.AnalyticsTracker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseDialogFragmentWithAnalytics extends InjectedDialogFragment {
    public jm.i_2 componentContext;
    /**
     * Read from the Hilt flag when the wrapper is created. A true value keeps getContext returning
     * the wrapper once the base context is null.
     */
    public boolean contextReady;
    public boolean injected = false;

    private void ensureContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new jm.i_2(parentContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new jm.i_2(inflater, this));
    }

    // Injects the dialog's dependencies from the application component only once.
    @Override
    public final void inject() {
        if (!injected) {
            // Set first, so injection is not retried if the provider throws.
            injected = true;
            // Only the tracker is injected, and only a RateUsAlreadyDoneDialog passes the cast
            // that follows.
            UpgradeCardAdapter injector = (UpgradeCardAdapter) generatedComponent();
            ((RateUsAlreadyDoneDialog) this).analyticsHelper = (AnalyticsTracker) ((SubComponent) injector).appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 wrapper = componentContext;
        // A repeat attach must resolve the cached wrapper to the same activity, or checkState
        // fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
