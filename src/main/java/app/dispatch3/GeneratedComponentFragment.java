/*
 * Gives PaymentProcessFragment Hilt injection. It wraps the fragment's Context and layout inflater
 * and fills its analytics fields once. Both onAttach overloads create the wrapper on first attach
 * and then call inject(). getContext() and onGetLayoutInflater() hand out wrapped objects instead
 * of the raw ones.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsRepository;
import app.base2.InjectedFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.AppComponent;
import app.di2.SubComponent;
import app.analytics2.AnalyticsTracker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/** Injection base of {@link PaymentProcessFragment}. */
public abstract class GeneratedComponentFragment extends InjectedFragment {
    public jm.i_2 componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
     * getContext() keeps returning the wrapper even after the host Context is gone.
     */
    public boolean contextInjected;
    public boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new jm.i_2(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If there is no host Context and the flag is false, this returns null. Otherwise it
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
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
        // Every call clones the inflater around a new wrapper built from the original inflater and
        // this fragment, so views inflated through it use that wrapper as their Context.
        return onGetLayoutInflater.cloneInContext(new jm.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            PaymentProcessComponent paymentProcessComponent = (PaymentProcessComponent) generatedComponent();
            PaymentProcessFragment paymentProcessFragment = (PaymentProcessFragment) this;
            AppComponent appComponent = ((SubComponent) paymentProcessComponent).app;
            paymentProcessFragment.analyticsHelper = (AnalyticsTracker) appComponent.analyticsHelper.get();
            paymentProcessFragment.mongodbRepository = (AnalyticsRepository) appComponent.contentRepository.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 contextWrapper = this.componentContext;
        // Attaching again to a different activity than the one behind the existing wrapper throws
        // IllegalStateException. A first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
