/*
 * Wraps a Hilt dialog fragment's context in one cached jm.i_2 built from the host context and this
 * fragment. onGetLayoutInflater gives inflated views a jm.i_2 of their own, and injection runs
 * once per instance on attach.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedDialogFragment;
import app.di2.SubComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseDialogFragment extends InjectedDialogFragment {

    public jm.i_2 componentContext6;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the cached wrapper even after the host context is gone.
     */
    public boolean contextInitialized;

    public boolean injected17 = false;

    private void initComponentContext() {
        // Its body runs once per instance, so after the first attach the wrapper and the flag stay
        // fixed, even across a later re-attach to the same activity.
        if (componentContext6 == null) {
            Context context = super.getContext();
            componentContext6 = new jm.i_2(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentContext();
        return componentContext6;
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
        if (!injected17) {
            injected17 = true;
            ClickListener2 hiltDialog = (ClickListener2 ) generatedComponent();
            // Requires the runtime class to be SmsFragment; any other class throws
            // ClassCastException.
            SmsFragment context = (SmsFragment) this;
            // The tracker is resolved from the component but not kept
            AnalyticsTracker tracker = (AnalyticsTracker) ((SubComponent) hiltDialog).app.trackerProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 wrapper = componentContext6;
        // Fails with this message when a cached wrapper belongs to a different activity from the
        // one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
