/*
 * Leanback rows fragment that wraps its context for Hilt, builds its own component manager and
 * injects an analytics tracker once it is attached. Both onAttach overloads let the superclass
 * attach first, then create the FragmentContextWrapper lazily and call injectOnce. injectOnce
 * pulls the tracker from the component that generatedComponent builds on first use under
 * componentLock. getContext and onGetLayoutInflater hand out wrappers instead of the raw context,
 * and the view-model factory is routed through k0_2.k.
 */
package app.sydatix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.RowsSupportFragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics2.AnalyticsTracker;
import app.di2.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.newAndHot.HotAndNewRowFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltLeanbackFragment extends RowsSupportFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentManager;
    /**
     * Copied from the FragmentGetContextFix flag when the wrapper is built; while false,
     * getContext yields null once the superclass has lost its context.
     */
    public boolean contextReady;
    /**
     * Volatile so the double-checked read in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Guards only the creation of the FragmentComponentManager; later reads skip the lock because
     * that field is volatile.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The superclass onAttach(Context) can itself call onAttach(Activity), so both overloads
        // may reach this during one attach; the flag makes the second call do nothing.
        if (!this.injected) {
            this.injected = true;
            // The cast of this means only a HotAndNewRowFragment can be injected; any other
            // subclass throws ClassCastException.
            HotAndNewRowFragmentEntryPoint entryPoint = (HotAndNewRowFragmentEntryPoint) generatedComponent();
            ((HotAndNewRowFragment) this).analyticsHelper = (AnalyticsTracker) ((SubComponent) entryPoint).app.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists, and the second stops two threads
        // that both saw null from building two managers.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Every call delegates to the single manager, so callers share one component.
        return this.generatedComponent.generatedComponent();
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Must come first: ensureComponentManager wraps super.getContext(), which is only set once
        // the superclass has attached.
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // On the first attach componentManager is null and the check passes; a later attach to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }
}
