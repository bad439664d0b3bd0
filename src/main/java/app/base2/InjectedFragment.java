/*
 * Base fragment that builds its generated component lazily, wraps its context once and injects on
 * attach, and also records its host activity in several callback fields. onAttach(Context) first
 * wraps and injects. It then sets hostCallback when the context is a TimeoutActivity and
 * homeCallback when it is also a TvNewHomeActivity. The remaining host fields are derived from
 * those two, so screens can read the host under whichever type they need.
 */
package app.base2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import dagger.hilt.internal.Preconditions;

import jm.i_2;

import home.HomeActivityHost;
import home.TvHomeHost;

import callbacks.HostActivityCallbacks;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.internal.Intrinsics;

public class InjectedFragment extends Fragment implements GeneratedComponentManager<Object> {

    public final Object lock = new Object();
    public volatile FragmentComponentManager componentManager;
    public i_2 componentContext;
    public boolean hasWrappedContext;
    public boolean injected = false;

    /**
     * Stays null unless the attaching context is a TimeoutActivity, and keeps its earlier value
     * when a later attach context is not one.
     */
    public TimeoutActivity hostCallback;
    /**
     * Taken from getActivity rather than from the context, and only for a TvNewHomeActivity; that
     * activity must implement TvHomeHost or the cast throws ClassCastException.
     */
    public TvHomeHost homeCallback;
    /** The same host, set on attach, under the names the screens read it by. */
    public TimeoutActivity hostActivity, baseActivity;
    /**
     * Null unless homeCallback also implements HomeActivityHost.
     */
    public HomeActivityHost homeHost;
    /**
     * Worked out again on every attach, so it becomes null when the new context does not implement
     * HostActivityCallbacks.
     */
    public HostActivityCallbacks hostCallbacks;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when detached with the flag false; otherwise the wrapper is built if needed
        // and returned.
        if (super.getContext() == null && !hasWrappedContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // Fails on a null context before super.onAttach or any other attach work runs.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        ensureComponentContext();
        inject();

        if (context instanceof TimeoutActivity) {
            hostCallback = (TimeoutActivity) context;

            if (context instanceof TvNewHomeActivity) {
                homeCallback = (TvHomeHost) getActivity();
            }
        }
        // Both names take hostCallback's current value, so they stay null until a TimeoutActivity
        // has attached.
        hostActivity = baseActivity = hostCallback;
        homeHost = homeCallback instanceof HomeActivityHost ? (HomeActivityHost) homeCallback : null;
        hostCallbacks = context instanceof HostActivityCallbacks ? (HostActivityCallbacks) context : null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = getLayoutInflater(bundle);
        // Inflated views get an i_2 built from the host inflater and this fragment as their
        // context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = new i_2(base, this);
            // super.getContext gives the base context; the override would return the wrapper just
            // created.
            hasWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Injects once; a component that is null or of another type makes it throw.
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, or when FragmentComponentManager.b on the existing wrapper gives back this
        // activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Same steps as the Context overload; the null check and the flag stop a second attach
        // from rebuilding the wrapper or injecting again.
        ensureComponentContext();
        inject();
    }
}
