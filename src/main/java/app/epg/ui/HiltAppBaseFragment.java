/*
 * Abstract fragment base that ties a fragment to a Dagger Hilt component. It builds one
 * FragmentComponentManager lazily, wraps the host context once in a HiltContextWrapper, and
 * injects once on attach. Both onAttach overloads run the same sequence: call super, create the
 * wrapper if it is absent, then call injectIfNeeded. getContext and onGetLayoutInflater hand out
 * the wrapped context. The injected flag and componentContext are state shared across calls, so a
 * repeated attach does not redo either step.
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

import app.analytics2.AnalyticsTracker;
import app.di2.SubComponent;
import app.ui.clicks.GuideFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

public abstract class HiltAppBaseFragment<T> extends GuideFragment<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads; it is null until a component is first requested.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection body runs, so the second onAttach overload, if it also fires, skips
     * injection.
     */
    public boolean injected = false;

    public HiltContextWrapper componentContext;
    /**
     * Read once, when the wrapper is created; when true, getContext keeps returning the wrapper
     * after the host context has become null.
     */
    public boolean contextRetained;

    public HiltAppBaseFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // The check outside the lock skips locking once the manager exists; the check inside the
        // lock stops two threads that race on the first call from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Built from the context current at the first call and reused afterwards, which is why
            // onAttach(Activity) checks that the wrapper belongs to the same activity.
            componentContext = new HiltContextWrapper(super.getContext(), this);
            contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with contextRetained false the caller
        // gets null, and with it true the caller gets the old wrapper.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.k(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater =
                getLayoutInflater(savedInstanceState);

        // Views inflated through this fragment get a context that resolves through the Hilt
        // component.
        return layoutInflater.cloneInContext(
                new HiltContextWrapper(layoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The first attach passes because componentContext is still null; a later attach to a
        // different activity fails with the message below.
        Preconditions.checkState(
                componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );

        initComponentContext();
        injectIfNeeded();
    }

    // Injection trigger
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;

            // These casts require that the component implements LiveTvProgramFragmentInjector and
            // that this object is a LiveTvProgramFragment; anything else throws ClassCastException
            // on the first attach.
            LiveTvProgramFragmentInjector injector =
                    (LiveTvProgramFragmentInjector) generatedComponent();
            LiveTvProgramFragment fragment = (LiveTvProgramFragment) this;
            AnalyticsTracker tracker =
                    (AnalyticsTracker) ((SubComponent) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }
}
