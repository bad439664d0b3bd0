/*
 * Gives the leanback rows fragment used as NewSportsRowFragment a Hilt-wrapped context, a lazily
 * built fragment component and an analytics tracker injected on attach. onAttach and getContext
 * share one HiltContextWrapper made by ensureComponentManager. inject pulls the tracker from
 * generatedComponent, which creates a FragmentComponentManager on first call under a lock. The
 * Activity overload of onAttach refuses a reattach to a different activity than the one the
 * wrapper already holds.
 */
package app.sports;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.RowsSupportFragment;

import app.analytics2.AnalyticsTracker;
import app.di2.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.sportsTab.newUI.NewSportsRowFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for the sports rows fragment: wraps the fragment context and
 * injects the analytics tracker on attach.
 */
public abstract class HiltBaseRowFragment extends RowsSupportFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentHolder;
    /**
     * Lock object used only while creating generatedComponentHolder.
     */
    public final Object componentLock = new Object();

    public HiltContextWrapper componentManager;
    public boolean isContextAvailable;
    /**
     * Set before the component lookup in inject, so a second attach never injects again, even if
     * the first attempt threw.
     */
    public boolean injectionDone = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            isContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isContextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater comes from the superclass's getLayoutInflater and is cloned around a fresh
        // wrapper, so inflated views see the Hilt context.
        LayoutInflater layoutInflater = super.getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    /**
     * Injects the analytics tracker from the fragment component, once.
     */
    public final void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // The casts assume the component is a RowFragmentComponent that is also a SubComponent
            // and that this instance is a NewSportsRowFragment; otherwise ClassCastException.
            RowFragmentComponent row = (RowFragmentComponent) generatedComponent();
            NewSportsRowFragment self = (NewSportsRowFragment) this;
            self.analyticsHelper = (AnalyticsTracker) ((SubComponent) row).app.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so two threads racing here still
        // create only one manager.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.k(
                this, super.getDefaultViewModelProviderFactory());
    }
}
