/*
 * Wraps the fragment's context in a HiltContextWrapper and injects the analytics tracker once, on
 * the first attach. Both onAttach overloads call initContext and then inject, and the injected15
 * flag keeps a second attach from injecting again. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so code that reads the context or inflates views sees the wrapper rather than
 * the raw host context.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import dagger.hilt.internal.Preconditions;
import app.di2.AppComponent;
import app.di2.SubComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment extends InjectedFragment {
    public HiltContextWrapper hiltContext;
    /**
     * Holds the FragmentGetContextFix flag read during initContext; once it is true, getContext
     * returns the wrapper even after super.getContext() becomes null.
     */
    public boolean contextReady;
    public boolean injected15 = false;

    /**
     * Builds the wrapper only on the first call; later calls keep it, even if the host context has
     * changed.
     */
    private void initContext() {
        if (hiltContext == null) {
            Context context01 = super.getContext();
            hiltContext = new HiltContextWrapper(context01, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextReady can only be true after initContext has run, so this path never wraps a null
        // context.
        if (super.getContext() != null || contextReady) {
            initContext();
            return hiltContext;
        }
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle12) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle12);
        // Clones the inflater with a fresh wrapper around it, so views inflated from it get the
        // Hilt-aware context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The flag is set before the component lookup, so inject runs its body at most once per
        // instance.
        if (!injected15) {
            injected15 = true;
            Logger2 component15 = (Logger2)
              this.generatedComponent();
            EditProfileFragment profileDialog = (EditProfileFragment)
              this;
            AppComponent component71 = ((SubComponent)
              component15).app;
            // Resolves the tracker from the app component's provider and stores it on the
            // EditProfileFragment field.
            profileDialog.analyticsHelper = ((AnalyticsTracker)
              component71.analyticsHelper.get());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists and its activity differs from
        // the one being attached.
        Preconditions.checkState(
          this.hiltContext == null
            || FragmentComponentManager.findActivity(
            this.hiltContext)
            == activity, "onAttach called multiple times with different Context! Hilt Fragments" +
                " should not be retained.");
        InjectableFragment.this.initContext();
        InjectableFragment.this.inject();
    }
}
