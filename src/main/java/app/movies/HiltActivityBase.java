/*
 * Gives a leanback vertical-grid fragment Hilt injection. onAttach wraps the host context, then
 * injects once through a component built lazily on first use. getContext and onGetLayoutInflater
 * hand out the Hilt wrapper instead of the raw context, so anything created from them resolves
 * through this fragment's component. The casts in inject tie this base to
 * MoviesVerticalGridFragment and MoviesVerticalGridFragmentInjector, so any other subclass would
 * fail the cast.
 */
package app.movies;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.VerticalGridSupportFragment;

import app.analytics2.AnalyticsTracker;
import app.di2.SubComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import jm.HiltContextWrapper;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

public abstract class HiltActivityBase extends VerticalGridSupportFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper hiltContext;
    public boolean hiltContextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once. hiltContextReady records the FragmentGetContextFix setting
     * read from the base context at that moment, and getContext relies on it.
     */
    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new HiltContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag is set before the component lookup, so the two onAttach overloads together
     * inject at most once per instance.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            MoviesVerticalGridFragmentInjector injector = (MoviesVerticalGridFragmentInjector) generatedComponent();
            MoviesVerticalGridFragment fragment = (MoviesVerticalGridFragment) this;
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((SubComponent) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets the unlocked check see a manager built
        // on another thread, and the second check under componentLock stops two managers from
        // being created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, the wrapper is returned only when the recorded flag is true, which
        // means the wrapper built during an earlier attach; otherwise the method returns null.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper so that views inflated for this fragment see the
        // injected context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.hiltContext;
        // A second attach is allowed only to the same activity the existing wrapper belongs to; a
        // different activity fails the precondition with the message shown.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        inject();
    }
}
