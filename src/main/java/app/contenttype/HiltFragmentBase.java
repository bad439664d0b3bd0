/*
 * Adds lazy dependency injection to a leanback rows fragment. A FragmentComponentManager is
 * created once on demand. Each attach builds a shared context wrapper, then copies an
 * AnalyticsTracker from the generated component into the concrete OttPartnerDetailFragment.
 * initContextWrapper builds that wrapper once, and both attach and getContext reuse it, while the
 * layout inflater gets a fresh wrapper on each call. Injection runs at most once per instance.
 */
package app.contenttype;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.di2.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends androidx.leanback.app.RowsSupportFragment implements GeneratedComponentManager<Object> {
    public jm.i_2 contextWrapper;
    /**
     * Set from Hilt's getContext-fix flag for the host context. When true, getContext keeps
     * returning the wrapper even after the superclass context has become null.
     */
    public boolean contextAvailable;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new jm.i_2(context, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        jm.i_2 contextWrapper = new jm.i_2(layoutInflater, this);
        return layoutInflater.cloneInContext(contextWrapper);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the existing one still leads to this
        // activity. The wrapper is never rebuilt, so attaching to a different activity fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    // Injects the fragment's dependencies only once.
    public final void injectFragment() {
        if (!componentInjected) {
            // The flag is set before the component lookup, so a second attach never injects again.
            componentInjected = true;
            // The casts require this instance to be an OttPartnerDetailFragment and the component
            // to be a SubComponent; anything else throws ClassCastException.
            OttPartnerDetailFragmentInjector injector = (OttPartnerDetailFragmentInjector) generatedComponent();
            ((OttPartnerDetailFragment) this).analyticsHelper =
                    (AnalyticsTracker) ((SubComponent) injector).appComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only while the manager is still null, and the inner check stops
            // two racing threads from each creating one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }
}
