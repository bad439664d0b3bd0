/*
 * Wraps a Hilt fragment's context in one cached jm.i_2 made from the host context and this
 * fragment, and returns it from getContext. The layout inflater is cloned onto a new jm.i_2, and
 * injection runs once per instance, with the fragment cast to AddMobileNumberFragment.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends InjectedFragment {

    public jm.i_2 componentContext4;

    public boolean contextInitialized;

    /**
     * Guards inject, which both onAttach overloads call; androidx can run both during one attach,
     * and only the first one injects.
     */
    public boolean injected14 = false;

    private void initComponentContext() {
        if (componentContext4 == null) {
            Context context = super.getContext();
            componentContext4 = new jm.i_2(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the context-fix flag read at
        // first attach was false; otherwise it returns the cached wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentContext();
        return componentContext4;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new jm.i_2 is made for every inflater request, wrapping the parent inflater rather
        // than reusing the cached context.
        return inflater.cloneInContext(new jm.i_2(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected14) {
            injected14 = true;
            AccountFragment hiltFragment6 = (AccountFragment) generatedComponent();
            // A runtime class other than AddMobileNumberFragment fails this cast.
            AddMobileNumberFragment context = (AddMobileNumberFragment) this;
            // The tracker is resolved from the component but not kept
            AnalyticsTracker tracker = (AnalyticsTracker) ((SubComponent) hiltFragment6).app.trackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 wrapper = componentContext4;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
