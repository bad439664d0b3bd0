/*
 * Adds the Hilt context wrapper and one-time injection to InjectedFragment. On attach the host
 * context is wrapped, and inject pulls the analytics tracker from the singleton component into
 * MoviesFragment.analyticsHelper. Because inject casts this to MoviesFragment, that is the
 * subclass this base serves.
 */
package app.movies;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltFragment extends InjectedFragment {
    public HiltContextWrapper hiltContext;
    public boolean hiltContextReady;
    public boolean injected = false;

    /**
     * Creates the wrapper once and records the FragmentGetContextFix flag that getContext consults
     * when the base context is null.
     */
    private void ensureHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new HiltContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, the method returns null unless the recorded flag allows handing
        // back the wrapper kept from an earlier attach.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Starts from super.onGetLayoutInflater, unlike the grid base, and clones the result with
        // a Hilt wrapper so inflated views see the injected context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // The flag is set first so injection happens once, even though both onAttach overloads
        // call this method.
        if (!this.injected) {
            this.injected = true;
            MoviesFragmentInjector injector = (MoviesFragmentInjector) generatedComponent();
            ((MoviesFragment) this).analyticsHelper = (AnalyticsTracker) ((SubComponent) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.hiltContext;
        // Re-attaching to a different activity than the one the existing wrapper belongs to fails
        // this precondition.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        inject();
    }
}
