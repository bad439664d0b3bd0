/*
 * Gives TvHomeRowFragment, a Leanback rows fragment, its own Hilt component manager and its own
 * injection step. The component manager is created lazily under a lock, and the context wrapper is
 * created on first attach or on the first non-null getContext. inject copies analyticsHelper from
 * the app component, reached through the fragment's component. Both attach overloads build the
 * wrapper before injecting, and the one-shot injected flag keeps repeated attach calls from
 * injecting twice.
 */
package app.tv.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.home.TvHomeRowFragment;

import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.di2.AppComponent;
import app.di2.SubComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltLeanbackFragmentBase
        extends androidx.leanback.app.RowsSupportFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so under double-checked locking a thread that sees it non-null also sees the fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the first inject and never reset, so injection does not repeat.
     */
    public boolean injected = false;
    @Override
    public final Object generatedComponent() {
        // Checked once without the lock as a fast path and again inside it, so two threads racing
        // here create only one FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltContextWrapper injectedContext;

    public boolean useInjectedContext;

    /**
     * Initialize the {@link HiltContextWrapper} if not already, also set the value of
     * {@link #useInjectedContext}.
     */
    public final void initContext() {
        if (injectedContext == null) {
            injectedContext = new HiltContextWrapper(super.getContext(), this);
            useInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the {@link HiltContextWrapper} if {@link #getContext()} is not {@code null}, or is
     * under the necessary context checks for Hilt. Otherwise {@code null} is returned.
     */

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !useInjectedContext) {
            return null;
        }
        initContext();
        return injectedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever k0_2.k builds from this fragment and the framework's default factory,
        // in place of that default.
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Starts from getLayoutInflater(savedInstanceState) and returns a clone whose context is a
        // new HiltContextWrapper around that inflater and this fragment, so views inflated through
        // it get the wrapper as their context.
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, /* fragment= */ this));
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the component implements
            // TvHomeRowFragmentInjector and SubComponent and this object is a TvHomeRowFragment.
            TvHomeRowFragmentInjector injector = ((TvHomeRowFragmentInjector) (generatedComponent()));
            TvHomeRowFragment fragment = ((TvHomeRowFragment) (this));
            AppComponent appComponent = ((SubComponent) (injector)).appComponent;
            fragment.analyticsHelper = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            AnalyticsRepository analyticsRepository = (AnalyticsRepository) appComponent.analyticsRepositoryProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists. After that, the wrapper's activity
        // must be the one now attaching, or IllegalStateException is thrown.
        Preconditions.checkState(
                injectedContext == null
                        || FragmentComponentManager.findActivity(injectedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContext();

        inject();
    }
}
