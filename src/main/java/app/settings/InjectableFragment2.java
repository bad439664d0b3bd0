/*
 * Ties a dialog fragment to its dependency component. The first attach builds an i_2 from the base
 * context and this fragment and keeps it, and getContext returns it while a base context exists or
 * the Hilt context fix is disabled. Each inflater is cloned onto a new i_2. Both onAttach
 * overloads call inject, and the injected flag makes only the first call count.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base2.InjectedDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.i_2;

public abstract class InjectableFragment2 extends InjectedDialogFragment {
  public i_2 componentContext;

  public boolean contextReady;
  public boolean injected = false;

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = new i_2(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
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
    return inflater.cloneInContext(new i_2(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // Nothing is injected here; the component is only checked for null.
      FocusListener2 component = (FocusListener2) generatedComponent();
      // The casts throw ClassCastException unless the component is a FocusListener2 and this
      // instance an OtpFragment2.
      OtpFragment2 fragment = (OtpFragment2) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    i_2 attachedContext = componentContext;
    // Throws IllegalStateException when a context was already built and it leads to an activity
    // other than this one, which happens when an instance is kept and attached again to a new
    // activity.
    Preconditions.checkState(attachedContext == null || FragmentComponentManager.findActivity(attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
