/*
 * Gives the subscription fragment Hilt injection. It wraps the attach context in a
 * FragmentContextWrapper, serves that wrapper from getContext and from layout inflation, and fills
 * MySubscriptionFragment's analytics fields from the generated component on first attach.
 * initContext creates the wrapper only once, and inject guards itself with a flag. As a result,
 * the framework calling both onAttach variants still injects only once.
 */
package app.fenvivan.callback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base2.InjectedFragment;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import app.di2.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.FragmentContextWrapper;

public abstract class InjectableFragment extends InjectedFragment {
    public FragmentContextWrapper injectedContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
     * getContext keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean usesAppContext;
    public boolean injected32 = false;

    private void initContext() {
        if (injectedContext == null) {
            Context context = super.getContext();

            injectedContext = new FragmentContextWrapper(context, this);
            usesAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports a null context, just as a plain
        // fragment does.
        if (super.getContext() == null && !usesAppContext) {
            return null;
        }
        initContext();
        return injectedContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity, because the cached wrapper
        // would still point at the old one.
        Preconditions.checkState(
                injectedContext == null
                        || FragmentComponentManager.findActivity(injectedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call, so inflated views get the fragment-scoped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected32) {
            injected32 = true;
            // The casts assume this is a MySubscriptionFragment and the component is its generated
            // injector; any other subclass fails with ClassCastException.
            MySubscriptionFragment_GeneratedInjector injector =
                    (MySubscriptionFragment_GeneratedInjector) generatedComponent();
            MySubscriptionFragment fragment = (MySubscriptionFragment) this;
            fragment.analyticsHelper = (AnalyticsTracker) ((SubComponent) injector).app.analyticsTrackerProvider.get();
            fragment.mMongodbRepository = (AnalyticsRepository) ((SubComponent) injector).app.contentRepository.get();
        }
    }

}
