/*
 * Hilt injection base for SupportFaqFragment, built on InjectedDialogFragment. Attaching creates
 * the i_2 once, and inject() then fills analyticsHelper from the app component's analytics tracker
 * provider. getContext() and onGetLayoutInflater() return i_2-based values rather than the host
 * context.
 */
package app.help;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;

import app.base2.InjectedDialogFragment;

import app.di2.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.i_2;

public abstract class HiltBaseFragment extends InjectedDialogFragment {
    public i_2 componentManager;
    public boolean disableGetContextFix;
    public boolean injected=false;

    private void initComponentManager() {
        if(this.componentManager==null){
            Context context = super.getContext();
            this.componentManager=new i_2(context,this);
            this.disableGetContextFix= FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless the fix is disabled. disableGetContextFix is only set
        // by initComponentManager, so it is false before the first attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final void inject() {
        // The flag makes the tracker get assigned only once, even though both onAttach overloads
        // call inject(). The casts throw ClassCastException unless this is a SupportFaqFragment
        // and the component is both a SupportFaqFragmentInjector and a SubComponent.
        if (!this.injected) {
            this.injected = true;
            SupportFaqFragmentInjector injector = (SupportFaqFragmentInjector) this.generatedComponent();
            ((SupportFaqFragment)this).analyticsHelper = (AnalyticsTracker) ((SubComponent) injector).app.analyticsTrackerProvider.get();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = this.componentManager;
        boolean flag = true;
        // On the first attach componentManager is null, so the check passes; attaching to an
        // activity other than the one found from the existing manager makes checkState throw.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            flag = false;
        }

        Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }
}
