/*
 * Gives a leanback vertical grid fragment Hilt-style dependency wiring. It wraps the fragment's
 * context and layout inflater in a HiltContextWrapper, builds a single FragmentComponentManager on
 * demand, and runs its one-time injection step on the first onAttach call. Both onAttach overloads
 * share the injected flag, so whichever overload runs first performs the step and the other skips
 * it.
 */
package app.contenttype;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableLeanbackFragment extends androidx.leanback.app.VerticalGridSupportFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper contextWrapper;

    public boolean disableContextWrapper;

    /**
     * volatile together with the lock in generatedComponent ensures only one FragmentComponentManager is
     * ever built, even with concurrent callers.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Builds the wrapper only once; later calls keep both the first wrapper and the
     * disableContextWrapper value read at that time.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context originalContext = super.getContext();
            this.contextWrapper = new HiltContextWrapper(originalContext, this);
            this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The check outside the lock lets every call after the first skip locking.
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = new FragmentComponentManager(this);
            }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null and disableContextWrapper is still false, so
        // this returns null; once attached, callers get the wrapper rather than the base context.
        if (super.getContext() == null && !this.disableContextWrapper)
            return null;
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            GridFragmentInjector injector = (GridFragmentInjector) generatedComponent();
            // This cast fails with ClassCastException for any subclass other than
            // OttPartnerDetailVerticalGridFragment.
            OttPartnerDetailVerticalGridFragment fragment = (OttPartnerDetailVerticalGridFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Each inflater is a clone bound to a new wrapper around the inflater, so views inflated
        // for this fragment see the wrapped context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails with IllegalStateException; a fragment
        // with no wrapper yet always passes this check.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            GridFragmentInjector injector = (GridFragmentInjector) generatedComponent();
            OttPartnerDetailVerticalGridFragment fragment = (OttPartnerDetailVerticalGridFragment) this;
            injector.getClass();
        }
    }
}
