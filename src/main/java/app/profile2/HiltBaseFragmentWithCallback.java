/*
 * Wraps a Hilt fragment's context in one cached jm.i_2 built from the host context and this
 * fragment. It sets AddProfileFragment's analyticsHelper once, from the first onAttach overload
 * that runs. getContext and the layout inflater both hand out jm.i_2 wrappers, and the inflater
 * gets a fresh one each time.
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

public abstract class HiltBaseFragmentWithCallback extends InjectedFragment {

    public jm.i_2 componentContext7;

    /**
     * Result of isFragmentGetContextFixDisabled, read once; when it is false, getContext on a
     * detached fragment returns null.
     */
    public boolean contextInitialized;

    /**
     * Limits injection to one run per instance, even when both onAttach overloads fire for the
     * same attach.
     */
    public boolean injected18 = false;

    private void initComponentContext() {
        if (componentContext7 == null) {
            Context context = super.getContext();
            componentContext7 = new jm.i_2(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentContext();
        return componentContext7;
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
        return inflater.cloneInContext(new jm.i_2(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected18) {
            injected18 = true;
            SearchFragment hiltFragment10 = (SearchFragment) generatedComponent();
            // Only an AddProfileFragment can use this base; any other runtime class throws
            // ClassCastException here.
            AddProfileFragment context = (AddProfileFragment) this;
            // Assigned during attach, so analyticsHelper is set before the fragment's views are
            // created.
            context.analyticsHelper = (AnalyticsTracker) ((SubComponent) hiltFragment10).app.trackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 wrapper = componentContext7;
        // Re-attaching to a different activity while a wrapper is cached fails this check rather
        // than keeping the old context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
