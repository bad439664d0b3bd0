/*
 * Gives LoginNewPasswordFragment a component-backed context and its analytics tracker. On attach
 * it creates the wrapper from the host context if none exists, then injects. The injected flag
 * keeps later attach calls from asking the provider again. The tracker comes from the app-level
 * provider, reached by casting generatedComponent() to LoginFragmentComponent and then to
 * SubComponent.
 */
package login;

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

public abstract class BaseLoginFragment extends InjectedFragment {
    public boolean injected = false;
    public HiltContextWrapper componentContext;
    public boolean useCompatContext;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // Evaluated against the host context when the wrapper is created; when true,
            // getContext keeps returning the wrapper even after the host context turns null.
            this.useCompatContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.useCompatContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built around the inflater itself on every call, so inflated views
        // resolve through the component rather than the plain activity.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            LoginFragmentComponent loginFragmentComponent = (LoginFragmentComponent) generatedComponent();
            ((LoginNewPasswordFragment) this).analyticsHelper = (AnalyticsTracker) ((SubComponent) loginFragmentComponent).app.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // Runs before ensureComponentContext, so a wrapper left from a previous activity is caught
        // here instead of being reused.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
