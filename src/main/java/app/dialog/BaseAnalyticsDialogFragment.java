/*
 * Gives JuspayQrPackInfoDialog a wrapped context and its two analytics dependencies. A jm.i_2
 * built around the base context is cached for getContext, and each layout inflater is cloned
 * around a fresh jm.i_2. Both onAttach overloads build the wrapper and then inject, and the
 * injected flag limits injection to one run.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsRepository;
import app.base2.InjectedDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.AppComponent;
import app.di2.SubComponent;
import app.analytics2.AnalyticsTracker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseAnalyticsDialogFragment extends InjectedDialogFragment {
    public jm.i_2 componentContext;
    /**
     * Set from the Hilt flag read when the wrapper is built. When it is true, getContext keeps
     * returning the wrapper after the base context goes null.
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
        // The flag is set before the providers are read, so a provider that throws is not retried.
        if (!injected) {
            injected = true;
            Logger2 injector = (Logger2) generatedComponent();
            // Only a JuspayQrPackInfoDialog can pass this cast; any other subclass throws
            // ClassCastException here.
            JuspayQrPackInfoDialog dialog = (JuspayQrPackInfoDialog) this;
            AppComponent appComponent = ((SubComponent) injector).appComponent;
            dialog.analyticsHelper = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            dialog.mongodbRepository = (AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 wrapper = componentContext;
        // The first attach passes because no wrapper exists yet. A later attach must map the
        // cached wrapper to the same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
