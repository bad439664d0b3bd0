/*
 * Gives a fragment a lazily built HiltContextWrapper as both its context and its layout-inflater
 * context, and injects its analyticsHelper once on attach. Both onAttach overloads build the
 * wrapper before injecting, and the injected flag makes the second call a no-op. Only
 * SearchFragment2 can extend it, because inject casts this to that type.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics.AnalyticsHelper;
import app.base2.InjectedFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;
import app.di2.SubComponent;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment extends InjectedFragment {

  public boolean injected = false;


  public HiltContextWrapper componentContext;
  public boolean hasComponentContext;


  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new HiltContextWrapper(super.getContext(), this);
      // Read once, when the wrapper is first built; getContext uses it after the fragment's own
      // context becomes null.
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once detached, this returns null when the flag is false and the saved wrapper when it is
    // true.
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // The casts throw ClassCastException unless the component is a SearchFragment2Injector and
      // this is a SearchFragment2; analyticsHelper comes from the singleton component's provider.
      SearchFragment2Injector injector = (SearchFragment2Injector) generatedComponent();
      SearchFragment2 fragment = (SearchFragment2) this;
      fragment.analyticsHelper = (AnalyticsHelper) ((SubComponent) injector).singletonComponent.analyticsHelperProvider.get();
    }
  }

  /**
   * Rejects a host activity that differs from the one behind the already wrapped context.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }



}
