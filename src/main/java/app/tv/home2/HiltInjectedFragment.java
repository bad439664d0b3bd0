/*
 * Gives the fragment a Hilt-wrapped context and injects its analytics tracker once.
 * ensureComponentContext builds the wrapper lazily, and getContext and both onAttach overloads
 * share it. onGetLayoutInflater clones the inflater around a new wrapper, so views it inflates see
 * the same component. The injected flag means inject does its work once, even when attachment
 * reaches it through both onAttach methods.
 */
package app.tv.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.flags.FragmentGetContextFix;

import org.jetbrains.annotations.NotNull;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

/**
 * Base of the channels and categories fragment: wraps its context for Dagger Hilt
 * and injects its dependencies on attach.
 */
public abstract class HiltInjectedFragment extends InjectedFragment {
    public boolean contextReady;
    public HiltContextWrapper componentContext;
    public boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper; when the get-context fix is disabled, getContext
            // keeps returning the wrapper even after super.getContext() becomes null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with contextReady false, which also holds before the
        // wrapper is first built.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(@NotNull Context context) {
        // The androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so the injected flag stops a second injection.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    /**
     * To support Dagger Hilt injection: Inject this subclass instance if not already injected
     */
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Requires this instance to be a ChannelsAndCategoriesFragment; the tracker comes from
            // the singleton component's provider.
            ChannelsAndCategoriesFragmentInjector injector = (ChannelsAndCategoriesFragmentInjector) generatedComponent();
            ((ChannelsAndCategoriesFragment) this).analyticsHelper =
                    (AnalyticsTracker) ((SubComponent) injector).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final void onAttach(@NotNull Activity activity) {
        super.onAttach(activity);

        // The wrapped context must belong to the activity the fragment is attached to.
        HiltContextWrapper wrapper = componentContext;
        // A wrapper built for an earlier activity fails this check when the fragment is attached
        // to a different one.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureComponentContext();
        inject();
    }
}
