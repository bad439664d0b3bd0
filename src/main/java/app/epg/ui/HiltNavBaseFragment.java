/*
 * Abstract fragment base that attaches a fragment to a Dagger Hilt component for the live TV
 * detail screen. generatedComponent creates a FragmentComponentManager on first use under
 * double-checked locking. Each onAttach overload then wraps the host context once in a
 * HiltContextWrapper and performs injection a single time. getContext and onGetLayoutInflater
 * return that wrapped context, so lookups and inflated views go through the component. Subclasses
 * must be LiveTvDetailFragment instances, because the injection step casts this to that type.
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

public abstract class HiltNavBaseFragment<T> extends GuideFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager created under componentLock is seen fully built by threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltNavBaseFragment() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock keeps racing first callers from creating
                // two managers.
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
            // Captured at the same moment as the wrapper and never updated; getContext uses it
            // once the host context is gone.
            this.contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: when detached, super.getContext() is null, so this returns null when
        // contextRetained is false and the retained wrapper when it is true.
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
            // Marked before injecting so that a second attach callback cannot inject again.
            injected = true;
            // Hilt injection entry point
            LiveTvDetailFragmentInjector injector = (LiveTvDetailFragmentInjector) generatedComponent();
            LiveTvDetailFragment fragment = (LiveTvDetailFragment) this;
            // The cast above throws ClassCastException for any subclass other than
            // LiveTvDetailFragment; getClass() throws NullPointerException on a null component and
            // otherwise does nothing.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper so views inflated for this fragment resolve
        // through the component.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        boolean z = true;
        // The check fails only when a wrapper already exists and belongs to a different activity,
        // for example when the same instance is attached to a second activity.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // Hilt injection entry point
            LiveTvDetailFragmentInjector injector = (LiveTvDetailFragmentInjector) generatedComponent();
            LiveTvDetailFragment fragment = (LiveTvDetailFragment) this;
            injector.getClass();
        }
    }
}
