/*
 * Wraps the fragment's context in a HiltContextWrapper and injects the analytics tracker into the
 * SportsTabFragment subclass when the fragment attaches. Both onAttach overloads and getContext
 * lazily create the shared wrapper through ensureComponentManager. inject runs its body once per
 * instance, guarded by injectionDone. The Activity overload also checks that a reattach comes from
 * the same activity as the existing wrapper.
 */
package app.sports;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

/**
 * Hilt base for {@link InjectedFragment} subclasses: wraps the fragment
 * context and injects the analytics tracker on attach.
 */
public abstract class HiltBaseGridFragment extends InjectedFragment {

    public HiltContextWrapper componentManager;
    public boolean isContextAvailable;
    public boolean injectionDone = false;

    /**
     * Builds the wrapper on first use only, so later calls reuse it; the context-fix flag is
     * sampled from the same base context at that moment.
     */
    private void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            isContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the context-fix flag was recorded as disabled;
        // otherwise hands out the wrapper, never the raw base context.
        if (super.getContext() == null && !isContextAvailable) {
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
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation gets a fresh wrapper around the platform inflater, so views inflated here
        // see the Hilt-wrapped context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    /**
     * Injects the analytics tracker from the fragment component, once.
     */
    @Override
    public final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // The casts assume this fragment's component is a GridFragmentComponent that is also a
            // SubComponent, and that the concrete subclass is SportsTabFragment; any other pairing
            // throws ClassCastException.
            GridFragmentComponent grid = (GridFragmentComponent) generatedComponent();
            SportsTabFragment self = (SportsTabFragment) this;
            self.analyticsHelper = (AnalyticsTracker) ((SubComponent) grid).app.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to a different activity, for example a fragment
        // kept alive and reattached to a new activity.
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
