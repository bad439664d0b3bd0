/*
 * Base fragment that swaps its context for a FragmentContextWrapper and injects an analytics
 * tracker once it is attached. Both onAttach overloads let the superclass attach first, then build
 * the wrapper lazily and run inject. getContext and onGetLayoutInflater then hand out wrappers
 * instead of the raw context. The Activity overload also rejects a second attach to a different
 * activity.
 */
package app.sydatix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends InjectedFragment {
    public FragmentContextWrapper componentManager;
    /**
     * Copied from the FragmentGetContextFix flag when the wrapper is built; while it is false,
     * getContext returns null whenever the superclass has no context.
     */
    public boolean contextReady;
    public boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            // Reads super.getContext(), which is why both onAttach overloads call this only after
            // super.onAttach.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // The flag keeps injection to one run even when both onAttach overloads reach it.
        if (!this.injected) {
            this.injected = true;
            // The cast of this means only a HotAndNewFragment can be injected here; any other
            // subclass fails with ClassCastException.
            HotAndNewFragmentEntryPoint entryPoint = (HotAndNewFragmentEntryPoint) generatedComponent();
            ((HotAndNewFragment) this).analyticsHelper = (AnalyticsTracker) ((SubComponent) entryPoint).app.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // On the first attach componentManager is null and the check passes; later, a wrapper tied
        // to a different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
