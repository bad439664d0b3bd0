/*
 * Hooks a dialog fragment into Hilt. On attach it checks that any earlier context wrapper belongs
 * to the same activity, creates the wrapper on first need, and injects once. getContext and the
 * layout inflater hand out Hilt-wrapped contexts instead of the raw ones.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base2.InjectedDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

import dagger.hilt.internal.Preconditions;

/**
 * The PIN dialog's Hilt base: wraps its context for Hilt and injects once when attached.
 */
public abstract class HiltDialogFragment extends InjectedDialogFragment {

    /**
     * Created once by initComponentManager and reused; getContext returns it rather than the base
     * context.
     */
    public HiltContextWrapper contextWrapper;
    public boolean hasFragmentContext;

    /**
     * During one attach both onAttach overloads call inject, because the Context overload's super
     * call reaches the Activity one, so this flag limits injection to a single run.
     */
    public boolean injected;

    public HiltDialogFragment() {

        this.injected = false;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper currentWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity, or checkState
        // throws.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    private void initComponentManager() {
        if(this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Returns null before attachment unless the flag allows the wrapped context.
    @Override
    public final Context getContext() {
        if(super.getContext() == null && !this.hasFragmentContext) {
            return null;
        }
        this.initComponentManager();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflate through a clone whose context is a HiltContextWrapper built from the
        // inflater and this fragment.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void inject() {
        if(!this.injected) {
            this.injected = true;
            app.base2.DialogComponent injector = (app.base2.DialogComponent) this.generatedComponent();
            PinEntryDialogFragment dialog = (PinEntryDialogFragment) this;
            injector.getClass();
        }
    }
}
