/*
 * Gives a Hilt-managed fragment a wrapped context and one-time field injection.
 * ensureComponentManager builds the wrapper on the first attach or getContext call, and it is then
 * reused. getContext hands out that wrapper in place of the raw context. Both onAttach overloads
 * build the wrapper before inject fills the PlansFragment fields.
 */
package app.plans;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

import app.network.ContentRepository;

import app.analytics.AnalyticsRepository;

import app.di2.SubComponent;
import app.analytics2.AnalyticsTracker;

import app.base2.InjectedFragment;

public abstract class InjectableFragment extends InjectedFragment {

    public HiltContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the cached wrapper even after the base context has
     * gone null.
     */
    public boolean retainContext;

    public boolean injected = false;

    private void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when retainContext is false, the base context is null and
        // so is the result.
        if (super.getContext() == null && !retainContext) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = componentContext;
        // On the first attach the wrapper is still null and the check passes; a later attach fails
        // unless the existing wrapper leads to the same activity.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    // Injects the PlansFragment dependencies once, from the generated component.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Requires this instance to be a PlansFragment and the component to implement both
            // interfaces; otherwise a ClassCastException is thrown after injected is already true.
            PlansFragmentInjector injector = (PlansFragmentInjector) generatedComponent();
            SubComponent subComponent = (SubComponent) injector;
            ((PlansFragment) this).analyticsHelper = (AnalyticsTracker) subComponent.app.analyticsHelper.get();
            ((PlansFragment) this).offerHolder = (AnalyticsRepository) subComponent.app.contentRepository.get();
            ((PlansFragment) this).mMongodbRepository = ((PlansFragment) this).offerHolder;
        }
    }
}
