/*
 * Gives a dialog fragment a component context and a one-time injection step. The first getContext
 * or onAttach call wraps the base context in a jm.i_2 built with this fragment and keeps it. Both
 * onAttach overloads then call inject, which casts the generated component to ComponentMarker and
 * this instance to ParentalControlDialog and does nothing more.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.base2.InjectedDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/** Base class for {@link Fragment}s that are injected with Hilt. */
public abstract class BaseHiltFragmentA extends InjectedDialogFragment {
  public jm.i_2 componentContext;
  public boolean injected = false;
  public boolean hasContext;

  @Override
  public final Context getContext() {
    // Returns null only while the base context is absent and hasContext was never set. Once the
    // stored flag is true, the kept wrapper is returned even after detach.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public final void inject() {
    // The flag limits the casts to one run, since both onAttach overloads reach this method.
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component and this instance's type are checked.
      ComponentMarker component = (ComponentMarker) generatedComponent();
      ParentalControlDialog dialog = (ParentalControlDialog) this;
      component.getClass();
    }
  }

  private void initComponentContext() {
    // The wrapper and hasContext are set only on the first call, so a later base context is never
    // rewrapped.
    if (componentContext == null) {
      componentContext = new jm.i_2(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    jm.i_2 wrapper = componentContext;
    // Fails when an earlier attach stored a wrapper whose activity differs from the one now given.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate with a context that wraps this fragment.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new jm.i_2(layoutInflater, this));
  }
}
