/*
 * Base for the detail fragment that wires up dependency injection. On attach it builds a jm.i_2
 * from the fragment's context, at most once, and getContext hands that object out. It then fills
 * the fragment's fields from the generated component once. Both onAttach overloads follow the same
 * order, init first and then inject.
 */
package app.tv.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.AppComponent;
import app.di2.SubComponent;
import app.holder.FragmentHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends InjectedFragment {
    public jm.i_2 componentManager12;
    /**
     * Set from FragmentGetContextFix at the first init. When it is false, getContext returns null
     * while the underlying context is null.
     */
    public boolean contextAvailable;
    public boolean injected35 = false;

    private void initComponentManager() {
        if (componentManager12 == null) {
            Context context = super.getContext();
            componentManager12 = new jm.i_2(context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When super.getContext is null and contextAvailable is false, this returns null.
        // Otherwise the jm.i_2 is created if needed and returned, even over a null base context
        // when the flag is true.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager12;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new jm.i_2 and clones the inflater onto it.
        return superInflater.cloneInContext(new jm.i_2(superInflater, this));
    }

    @Override
    public final void inject() {
        // The flag is set before the work, so a second onAttach never injects twice.
        if (!injected35) {
            injected35 = true;
            Object parentalSettingsFragment = generatedComponent();
            // Because of this cast, inject throws ClassCastException for any subclass other than
            // TvDetailFragment.
            TvDetailFragment tvDetailFragment = (TvDetailFragment) this;
            SubComponent subComponent = ((SubComponent) parentalSettingsFragment);
            AppComponent appComponent = subComponent.app;
            tvDetailFragment.analytics = (AnalyticsTracker) appComponent.analyticsHelper.get();
            FragmentHolder fragmentHolder = (FragmentHolder) appComponent.remoteConfigRepository.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 contextWrapper = componentManager12;
        // Throws IllegalStateException when a later attach comes from a different activity than
        // the one the existing jm.i_2 was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }
}
