/*
 * Gives NewFeaturesAnimationDialog its analytics tracker and repository, plus a wrapped context.
 * getContext hands out a cached jm.i_2 built around the base context, and onGetLayoutInflater
 * clones each inflater around a new jm.i_2. Both onAttach overloads create the wrapper before
 * injecting, and the injected flag makes sure the assignments happen once.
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

public abstract class BaseAnalyticsDialogFragmentTwo extends InjectedDialogFragment {
    public jm.i_2 componentContext;
    /**
     * Taken from the Hilt flag when the wrapper is created. When it is false, getContext returns
     * null whenever the base context is null.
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
        // Uses a fresh jm.i_2 on each call, not the cached componentContext.
        return inflater.cloneInContext(new jm.i_2(inflater, this));
    }

    // Injects the dialog's dependencies from the application component only once.
    @Override
    public final void inject() {
        if (!injected) {
            // Raised before the provider lookups, so a failed lookup is not attempted again.
            injected = true;
            ChannelNumberBinding injector = (ChannelNumberBinding) generatedComponent();
            // This cast ties the base class to NewFeaturesAnimationDialog; other subclasses get
            // ClassCastException.
            NewFeaturesAnimationDialog dialog = (NewFeaturesAnimationDialog) this;
            AppComponent appComponent = ((SubComponent) injector).appComponent;
            dialog.analyticsHelper = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            dialog.mongodbRepository = (AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 wrapper = componentContext;
        // Rejects a second attach whose cached wrapper resolves to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
