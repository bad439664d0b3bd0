/*
 * Sets up Hilt for a dialog fragment: it wraps the fragment's context in a jm.i_2 bound to this
 * fragment, and it fills dependencies once, on attach. getContext and both onAttach overloads
 * create the wrapper lazily through initComponentManager, and inject runs its body only on the
 * first call.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base2.InjectedDialogFragment;
import app.di2.SubComponent;
import app.analytics.AnalyticsHelper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment3 extends InjectedDialogFragment {

    /**
     * Created once in initComponentManager from super.getContext() and then reused; getContext and
     * the attach check both read it.
     */
    public jm.i_2 componentContext;
    public boolean contextReady;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextReady is false; otherwise it
        // returns the wrapper, so when the Hilt context fix is disabled the wrapper is still
        // returned after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initComponentManager();
            return componentContext;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        jm.i_2 contextWrapper = componentContext;
        // A wrapper left over from an earlier attach must belong to the same activity; attaching
        // to a different one fails this precondition.
        Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should"
              + " not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new jm.i_2(layoutInflater, this));
    }

    @Override
    public final void inject() {
        // The flag makes the second and later calls do nothing, so the field is set only on the
        // first attach.
        if (!injected) {
            injected = true;

            SignInContinuation continuation = (SignInContinuation) generatedComponent();
            // The cast requires the concrete subclass to be OtpVerificationFragment and the
            // component to be a SignInContinuation; otherwise it throws ClassCastException.
            OtpVerificationFragment fragment = (OtpVerificationFragment) this;

            fragment.otpCallback = (app.analytics2.AnalyticsTracker) ((SubComponent) continuation).app.analyticsHelper.get();
        }
    }

    private void initComponentManager() {
        if (componentContext == null) {
            componentContext = new jm.i_2(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
