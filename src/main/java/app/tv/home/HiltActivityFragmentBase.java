/*
 * Injects dependencies into TvHomeFragment2 on attach. Each attach overload first builds a
 * HiltContextWrapper around the host context, then runs inject, which takes analyticsHelper from
 * the app component's tracker provider. The wrapper is built once and reused by getContext, and
 * the injected10 flag limits injection to a single run.
 */
package app.tv.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;
import dagger.hilt.internal.Preconditions;
import inject.ComponentManager;
import inject.HiltContextWrapper;

public abstract class HiltActivityFragmentBase extends InjectedFragment {
    /**
     * Set by the first inject call and never reset, so the other attach overload, or a later
     * re-attach, skips injection.
     */
    public boolean injected10 = false;
    public HiltContextWrapper injectedContext;

    public boolean useInjectedContext;

    /**
     * Runs its body only once: later calls find a non-null wrapper and keep both the wrapper and
     * the flag as first computed.
     */
    private void initContext() {
        if (injectedContext == null) {
            injectedContext = new HiltContextWrapper(super.getContext(), this);
            useInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before initContext has run, the flag is false, so a missing host context yields null.
        // Once the flag is true, the wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !useInjectedContext) {
            return null;
        }
        initContext();
        return injectedContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, /* fragment= */ this));
    }

    @Override
    public final void inject() {
        if (!injected10) {
            injected10 = true;
            // These casts need the component to implement both TvHomeFragment2Injector and
            // SubComponent, and this object to be a TvHomeFragment2; otherwise a
            // ClassCastException is thrown.
            TvHomeFragment2Injector injector = ((TvHomeFragment2Injector) (generatedComponent()));
            SubComponent subComponent = ((SubComponent) (injector));
            TvHomeFragment2 fragment = ((TvHomeFragment2) (this));
            fragment.analyticsHelper = (AnalyticsTracker) subComponent.appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an earlier attach already wrapped a different activity.
        // The first attach passes because the wrapper is still null.
        Preconditions.checkState(
                injectedContext == null
                        || ComponentManager.unwrapActivity(injectedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContext();

        inject();
    }
}
