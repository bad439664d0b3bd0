/*
 * Wraps the fragment's context in a jm.i_2 built once from the base context and returns that
 * wrapper from getContext. A fresh jm.i_2 around the inflater is used for layout inflation. On
 * attach it fills analyticsHelper from the generated component exactly once, which requires the
 * subclass to be an EditAvatarFragment or the cast throws.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment extends InjectedFragment {
    public jm.i_2 componentContext;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while the base context is absent and contextReady is false; otherwise
        // the wrapper is created if needed and then returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    public boolean contextReady;


    private void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = new jm.i_2(super.getContext(), this);
            // Computed only on the call that creates the wrapper, from the base context at that
            // moment.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new jm.i_2(inflater, this));
    }

    @Override
    public final void inject() {
        // The injected flag makes injection run once even though both onAttach overloads call it.
        if (!injected) {
            injected = true;
            EditAvatarFragmentInjector injector = (EditAvatarFragmentInjector) generatedComponent();
            ((EditAvatarFragment) this).analyticsHelper =
                    (AnalyticsTracker) ((SubComponent) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

}
