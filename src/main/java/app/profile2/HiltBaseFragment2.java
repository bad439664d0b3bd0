/*
 * Base fragment that routes Hilt injection through a wrapped context. Both onAttach overloads
 * create the wrapper first and then inject. getContext and onGetLayoutInflater hand the wrapper
 * out, so views inflated here see the component context.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

public abstract class HiltBaseFragment2 extends InjectedFragment {

  /**
   * A lazily initialized context wrapper, returned from {@link #getContext()}.
   */
  public HiltContextWrapper componentContext;
  public boolean useComponentContext;

  /**
   * Creates the wrapper only once, and reads the context-fix flag at that moment.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      this.componentContext =
              new HiltContextWrapper(context, this);
      useComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null; the fragment then returns null unless the fix flag
    // is set, in which case it builds and returns the wrapper.
    if (super.getContext() == null && !useComponentContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps a clone of the inflater so layouts inflated by this fragment resolve through the Hilt
    // wrapper.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  public boolean injected23 = false;

  @Override
  public void inject() {
    // The flag makes injection run once, even though both onAttach overloads call it.
    if (!injected23) {
      injected23 = true;
      EditAvatarListener injector = (EditAvatarListener) generatedComponent();
      ManageProfilesFragment fragment = (ManageProfilesFragment) this;
      AnalyticsTracker tracker =
              (AnalyticsTracker) ((SubComponent) injector).singletonComponent.analyticsTrackerProvider.get();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment was already attached to a different activity, which happens when an
    // instance is retained across activities.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initComponentContext();
    inject();
  }
}
