/*
 * Base for a Leanback vertical grid fragment that takes part in Hilt injection. generatedComponent
 * lazily creates one FragmentComponentManager, getContext and onGetLayoutInflater hand out i_2
 * objects built with this fragment, and the default ViewModel factory is passed through k0_2.k.
 * Both onAttach overloads create the context object before the one-time injection step, and a
 * shared flag keeps that step from running twice.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.VerticalGridSupportFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.i_2;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends VerticalGridSupportFragment implements GeneratedComponentManager<Object> {
    public i_2 componentManager;
    /**
     * Set once, together with componentManager, from FragmentGetContextFix; getContext reads it to
     * decide what to return once the host context is gone.
     */
    public boolean contextChecked;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds componentManager only on the first call; later calls, including the one from the
     * second onAttach overload, keep the existing object.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new i_2(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock on the volatile field, so concurrent callers create only one FragmentComponentManager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached and the fix flag is false it returns null rather than building an i_2
        // around a null context; otherwise it returns the cached object, creating it if needed.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k0_2.k(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        // The flag is shared by both onAttach overloads, so whichever runs first performs the step
        // and the other skips it.
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject into this fragment; only the casts remain
            AccountFragmentInjector injector = (AccountFragmentInjector) generatedComponent();
            GenreLanguageDetailFragment fragment = (GenreLanguageDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = this.componentManager;
        // Passes when nothing is cached yet or when the cached object resolves to the same
        // activity; attaching again to a different activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject into this fragment; only the casts remain
            AccountFragmentInjector injector = (AccountFragmentInjector) generatedComponent();
            GenreLanguageDetailFragment fragment = (GenreLanguageDetailFragment) this;
            injector.getClass();
        }
    }
}
