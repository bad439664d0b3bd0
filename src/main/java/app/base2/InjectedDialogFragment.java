/*
 * Base dialog fragment that supplies a generated per-fragment component and a wrapped context, and
 * shows itself full screen in the CustomDialogTheme style. On attach it builds the wrapped context
 * once and then runs inject, which fetches the component once. getContext and the layout inflater
 * both hand out i_2 instances, so code inside the fragment sees those rather than the raw host
 * context.
 */
package app.base2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;

import dagger.hilt.internal.Preconditions;

import jm.i_2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public class InjectedDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {

    public final Object lock = new Object();
    /**
     * Volatile for the double-checked creation in generatedComponent; the manager is built on the
     * first request for the component.
     */
    public volatile FragmentComponentManager componentManager;
    public i_2 componentContext;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hasWrappedContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this.lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when detached with the flag false; otherwise the wrapper is built if
        // needed and returned in place of the base context.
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
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomDialogTheme);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto an i_2 built from it and this fragment, so views inflated
        // through it get that context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Either the dialog or its window can be null, so the full-screen size is set only when
        // both exist.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    public final void ensureComponentContext() {
        // Built once; later attaches reuse it, which is why onAttach(Activity) checks that it
        // still leads to the same activity.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new i_2(baseContext, this);
            // super.getContext gives the base context here, because the override would return the
            // wrapper just built.
            hasWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Runs once per instance; the cast and getClass throw if the component is of another type
        // or null.
        if (!injected) {
            injected = true;
            ((DialogComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when there is no wrapper yet, or when FragmentComponentManager.b on the wrapper
        // gives back this same activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach overloads run the same two steps; the null check and the flag keep a second
        // run from rebuilding the wrapper or injecting again.
        ensureComponentContext();
        inject();
    }
}
