/*
 * Abstract fragment base that connects a fragment to a Dagger Hilt component for the live TV
 * search screen. The component manager is created lazily under a lock. The host context is wrapped
 * once in a HiltContextWrapper. Both onAttach overloads call super, create that wrapper, and then
 * run injection a single time, guarded by the injected flag. getContext and onGetLayoutInflater
 * expose the wrapped context to callers and to inflated views. Subclasses must be
 * LiveTvSearchFragment instances, because the injection step casts this to that type.
 */
package app.epg.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;

import app.ui.clicks.GuideFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

public abstract class HiltLiveTvBaseFragment<T> extends GuideFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile for the double-checked locking in generatedComponent; it stays null until a
     * component is first requested.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltLiveTvBaseFragment() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked inside the lock so that concurrent first calls create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public HiltContextWrapper componentContext;

    public boolean contextRetained;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; it decides whether getContext keeps returning
            // the wrapper after the host context becomes null.
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once the fragment is detached, super.getContext() is null, so this returns null
        // when contextRetained is false and returns the earlier wrapper when it is true.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            // Set first so that the other onAttach overload, if it also runs, skips this block.
            injected = true;
            // Hilt injection entry point
            LiveTvSearchFragmentInjector injector = (LiveTvSearchFragmentInjector) generatedComponent();
            LiveTvSearchFragment fragment = (LiveTvSearchFragment) this;
            // getClass() throws NullPointerException if the component is null and otherwise has no
            // effect; the cast above throws for any subclass other than LiveTvSearchFragment.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so inflated views see the component-aware
        // context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        boolean z = true;
        // The check passes when no wrapper exists yet or when the wrapper's activity is this one;
        // attaching later to a different activity fails it.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // Hilt injection entry point
            LiveTvSearchFragmentInjector injector = (LiveTvSearchFragmentInjector) generatedComponent();
            LiveTvSearchFragment fragment = (LiveTvSearchFragment) this;
            injector.getClass();
        }
    }
}
