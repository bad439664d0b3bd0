/*
 * Base for a Hilt-injected dialog fragment whose concrete class must be ManageDevicesDialog,
 * because inject casts this to that class. Both onAttach overloads build the component context
 * wrapper once and then call inject, which assigns analyticsHelper on its first call only.
 * getContext returns the wrapper instead of the host context. onGetLayoutInflater clones the
 * inflater around a fresh wrapper. The Activity overload also checks that a re-attach targets the
 * same activity the existing wrapper resolves to.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base2.InjectedDialogFragment;
import app.analytics2.AnalyticsTracker;
import app.di2.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.FragmentContextWrapper;

public abstract class BaseDialogFragment extends InjectedDialogFragment {
    /**
     * Holds the FragmentGetContextFix result from the first wrapper build; while it is false,
     * getContext returns null whenever the host context is gone.
     */
    public boolean contextReady;
    public boolean injected = false;
    public FragmentContextWrapper componentContext;

    // Wraps the host context so Hilt can serve this fragment's component
    private void initComponent() {
        // The wrapper is built only once. Later calls reuse it, and contextReady keeps the FragmentGetContextFix
        // result from that first call.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the wrapper and contextReady are both unset, so with no host
        // context this returns null instead of wrapping a null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponent();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ManageDevicesDialogInjector component = (ManageDevicesDialogInjector) generatedComponent();

            ManageDevicesDialog manageDevicesDialog = (ManageDevicesDialog) this;

            manageDevicesDialog.analyticsHelper = (AnalyticsTracker) ((SubComponent) component).app.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A null wrapper means no earlier attach, so only a later attach whose wrapper resolves to
        // a different activity fails the check below.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        inject();
    }
}
