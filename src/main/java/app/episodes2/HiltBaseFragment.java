/*
 * Hilt-style base fragment that wraps its context in a component manager and injects dependencies
 * once on attach. Both onAttach overloads create the manager if needed and call inject, which
 * fills analyticsHelper from the app component's provider. getContext and onGetLayoutInflater hand
 * out wrapped objects built from jm.i_2.
 */
package app.episodes2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment extends InjectedFragment {
    public jm.i_2 componentManager;
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * Creates the manager only once, and disableGetContextFix is read at the same moment from the
     * base context.
     */
    private void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new jm.i_2(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, this returns null instead of a wrapper, so
        // callers must handle null before attach or after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new jm.i_2(inflater, this));
    }

    @Override
    public final void inject() {
        // The injected flag makes injection run once, even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            // Any subclass must be a SeasonEpisodeFragment, or this cast throws.
            SeasonEpisodeFragment fragment = (SeasonEpisodeFragment) this;
            fragment.analyticsHelper = (AnalyticsTracker) ((SubComponent) component).app.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, or when FragmentComponentManager.findActivity(componentManager) is this same activity.
        boolean componentManagerFromActivityIsSameAsContext =
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity;
        Preconditions.checkState(
                componentManagerFromActivityIsSameAsContext,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureComponentManager();
        inject();
    }
}
