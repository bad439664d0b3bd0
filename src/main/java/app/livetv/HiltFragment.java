/*
 * Base for a fragment whose members come from a Hilt component. Either onAttach overload builds a
 * jm.i_2 from the parent context once and then calls inject, which sets the LiveTvFragment's
 * analyticsHelper from the app component's provider. getContext returns that jm.i_2 instead of the
 * raw context, and onGetLayoutInflater clones the inflater around another jm.i_2. The
 * componentManager, contextFromParent and injected fields are each set at most once per instance.
 */
package app.livetv;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends InjectedFragment {
  public jm.i_2 componentManager;

  public boolean contextFromParent;
  public boolean injected = false;

  private void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new jm.i_2(super.getContext(), this);
      contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while there is no parent context and the Hilt context fix is on; with the
    // fix disabled, the existing wrapper is still returned.
    if (super.getContext() == null && !contextFromParent) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

    return layoutInflater.cloneInContext(new jm.i_2(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A retained fragment would be re-attached to a different activity.
    Preconditions.checkState(
        componentManager == null
            || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureComponentManager();
    inject();
  }

  @Override
  public final void inject() {
    // Both onAttach overloads can run on one attach, so this flag keeps the provider lookup to a
    // single run.
    if (!injected) {
      injected = true;
      LiveTvFragmentInjector entryPoint =
                      (LiveTvFragmentInjector) generatedComponent();
      ((LiveTvFragment) this).analyticsHelper =
              (AnalyticsTracker) ((SubComponent) entryPoint).app.analyticsTrackerProvider.get();
    }
  }
}
