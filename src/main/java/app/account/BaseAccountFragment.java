/*
 * Base for AccountFragment that builds one jm.i_2 wrapper around the fragment's context, wraps
 * layout inflation the same way, and injects analytics dependencies on attach. inject() runs at
 * most once per instance because of the injected flag, and both onAttach overloads call it. The
 * Activity overload also fails when the existing wrapper resolves to a different activity than the
 * one now attaching.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.data.AccountDependency;
import app.di2.AppComponent;
import app.di2.SubComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseAccountFragment extends InjectedFragment {

    public jm.i_2 contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built; while false, getContext()
     * returns null for a detached fragment.
     */
    public boolean contextReady;
    public boolean injected = false;

    private void ensureComponentManager() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new jm.i_2(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null; null is returned unless the get-context fix
        // is disabled, in which case the wrapper is built or reused and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made on every call rather than reusing contextWrapper.
        return inflater.cloneInContext(new jm.i_2(inflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ComponentHolder componentHolder = (ComponentHolder) generatedComponent();
            // Because of this cast, AccountFragment is the only subclass this base can serve; any
            // other subclass fails here with ClassCastException.
            AccountFragment fragment = (AccountFragment) this;
            AppComponent appComponent = ((SubComponent) componentHolder).appComponent;
            fragment.analyticsHelper = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.analyticsRepository = (AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
            AccountDependency accountDependency = (AccountDependency) appComponent.accountDependencyProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 wrapper = this.contextWrapper;
        boolean attachedToSameActivity = true;
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            attachedToSameActivity = false;
        }
        // Throws IllegalStateException when the wrapper already belongs to another activity, e.g.
        // the same instance attached again to a recreated activity.
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
