/*
 * Gives PaymentViaFragment its Hilt context and injected fields. On attach, a jm.i_2 is built once
 * from the base context and this fragment and is what getContext returns; inject then sets
 * analyticsHelper and mongodbRepository from the generated component. Because inject casts this to
 * PaymentViaFragment, no other subclass can attach without a ClassCastException.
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

public abstract class HiltFragmentBase extends InjectedFragment {
  /**
   * Read from the Hilt flag when hiltContext is first built; while true, getContext returns
   * hiltContext even once the base context is null.
   */
  public boolean contextReady;
  public jm.i_2 hiltContext;
  /**
   * Keeps inject to a single pass, so later attaches skip the field assignments.
   */
  public boolean injected6 = false;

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
    // A second attach must target the same activity as the existing hiltContext, or checkState
    // throws IllegalStateException.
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
    // A new jm.i_2 is made for every inflation from the parent inflater, not taken from
    // hiltContext.
    return (LayoutInflater) superLayoutInflater.cloneInContext(new jm.i_2(superLayoutInflater, this));
  }

  @Override
  public final void inject() {
    if (!injected6) {
      injected6 = true;
      ClickListener clickReceiver = (ClickListener) generatedComponent();
      PaymentViaFragment paymentViaFragment = (PaymentViaFragment) this;
      paymentViaFragment.analyticsHelper=(AnalyticsTracker) ((SubComponent)clickReceiver).app.analyticsHelper.get();
      ((SubComponent)clickReceiver).app.analyticsTracker.get();
      paymentViaFragment.mongodbRepository = (AnalyticsRepository) ((SubComponent)clickReceiver).app.contentRepository.get();
    }
  }
}
