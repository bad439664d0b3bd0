/*
 * Supplies Hilt-style context and field injection for UpgradePlanDetailFragment. Either onAttach
 * overload builds a jm.i_2 from the base context and this fragment once, getContext returns it,
 * and inject then fills the fragment's analyticsHelper and mongodbRepository from the generated
 * component. inject casts this to UpgradePlanDetailFragment, so any other subclass fails with
 * ClassCastException on attach.
 */
package app.dispatch3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base2.InjectedFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.SubComponent;
import app.analytics.AnalyticsRepository;
import app.analytics2.AnalyticsTracker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltActivityFragmentBase extends InjectedFragment {
  /**
   * Taken from the Hilt flag when the jm.i_2 is built; when true, getContext keeps returning that
   * object after the base context becomes null.
   */
  public boolean contextReady;
  public jm.i_2 hiltContext;
  /**
   * Makes inject run its body once, although both onAttach overloads call it on every attach.
   */
  public boolean injected8 = false;

  private void ensureHiltContext() {
    if (hiltContext == null) {
      hiltContext = new jm.i_2(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // No context ready yet.
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureHiltContext();
    return hiltContext;
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach passes only if it is to the same activity that the existing jm.i_2 resolves
    // to; otherwise checkState throws IllegalStateException.
    Preconditions.checkState(
        hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureHiltContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflation builds a fresh jm.i_2 from the parent inflater instead of reusing
    // hiltContext, and clones the inflater onto it.
    return (LayoutInflater) superLayoutInflater.cloneInContext(new jm.i_2(superLayoutInflater, this));
  }

  @Override
  public final void inject() {
    if (!injected8) {
      injected8 = true;
      PlanDetailListener planDetailListener = (PlanDetailListener) generatedComponent();
      UpgradePlanDetailFragment upgradePlanDetailFragment = (UpgradePlanDetailFragment) this;
      upgradePlanDetailFragment.analyticsHelper = (AnalyticsTracker) ((SubComponent)planDetailListener).app.analyticsHelper.get();
      ((SubComponent)planDetailListener).app.analyticsTracker.get();
      upgradePlanDetailFragment.mongodbRepository = (AnalyticsRepository) ((SubComponent)planDetailListener).app.contentRepository.get();
    }
  }
}
