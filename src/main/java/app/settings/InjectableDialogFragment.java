/*
 * Ties a fragment to its dependency component and fills the analytics tracker of the
 * NewSettingFragment subclass. The first attach builds an i_2 from the base context and this
 * fragment and keeps it, and getContext hands that object out. Every inflater is cloned onto a
 * fresh i_2. Injection runs from either onAttach overload, and the injected flag limits it to one
 * run per instance.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.i_2;

public abstract class InjectableDialogFragment extends InjectedFragment {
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
    // With the Hilt context fix enabled, contextReady is false, so a detached fragment answers
    // null instead of the kept i_2.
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
      // The component must be both a PlayerActivityHost and a SubComponent, and this instance a
      // NewSettingFragment; otherwise a ClassCastException is thrown.
      PlayerActivityHost component = (PlayerActivityHost) generatedComponent();
      ((NewSettingFragment) this).analyticsHelper = ((AnalyticsTracker) ((SubComponent) component).app.analyticsTrackerProvider.get());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    i_2 attachedContext = componentContext;
    Preconditions.checkState(attachedContext == null || FragmentComponentManager.findActivity(attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    inject();
  }
}
