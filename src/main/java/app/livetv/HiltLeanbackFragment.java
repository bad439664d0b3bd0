/*
 * Base for a leanback rows fragment whose members come from a Hilt FragmentComponentManager.
 * Attaching builds a jm.i_2 around the parent context, and inject then pulls the component and
 * sets the LiveTvHomeFragment's analyticsHelper. The component holder is created lazily under
 * componentLock. getContext, onGetLayoutInflater and the default view-model factory all go through
 * wrapped objects that refer to this fragment. inject casts this to LiveTvHomeFragment, so any
 * other subclass fails with a ClassCastException on attach.
 */
package app.livetv;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.di2.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** A leanback fragment that wraps its context and layout inflater for injection. */
public abstract class HiltLeanbackFragment extends androidx.leanback.app.RowsSupportFragment implements GeneratedComponentManager<Object> {
  public jm.i_2 componentManager;
  public boolean contextFromParent;
  /**
   * volatile so that the unlocked read in generatedComponent() sees a fully built holder.
   */
  public volatile FragmentComponentManager componentHolder;
  public boolean injected = false;

  public final Object componentLock = new Object();

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Runs only on the first call; contextFromParent is read from the same parent context at
      // that moment and is not changed afterward.
      componentManager = new jm.i_2(super.getContext(), this);
      contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Does nothing if already injected. */
  public final void inject() {
    if (!injected) {
      injected = true;
      // generatedComponent creates the holder on first use, so attach is normally where the
      // component first comes into being.
      PinCreateFragment component = (PinCreateFragment) generatedComponent();
      ((LiveTvHomeFragment) this).analyticsHelper =
              (AnalyticsTracker) ((SubComponent) component).app.analyticsTrackerProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lazily created once, guarded by double-checked locking.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new FragmentComponentManager(this);
        }
      }
    }

    // The holder is created once per fragment, but its generatedComponent is asked again on every
    // call.
    return componentHolder.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no parent context this returns null unless the context fix is disabled, in which case
    // the wrapper built earlier is returned.
    if (super.getContext() == null && !contextFromParent) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is fetched first and handed to k0_2.k, whose result replaces
    // it.
    return k0_2.k(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new jm.i_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A retained fragment would be re-attached to a different activity.
    Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    // Reached only after the check passes, so a second attach to the same activity keeps the
    // existing componentManager and injected state.
    ensureComponentManager();
    inject();
  }
}
