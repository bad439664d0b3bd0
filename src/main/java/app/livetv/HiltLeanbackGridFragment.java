package app.livetv;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** A leanback grid fragment that wraps its context and layout inflater for injection. */
public abstract class HiltLeanbackGridFragment extends androidx.leanback.app.VerticalGridSupportFragment implements GeneratedComponentManager<Object> {
  public jm.i_2 componentManager;
  public boolean contextFromParent;
  /**
   * volatile so that the unlocked read in generatedComponent() sees a fully built holder.
   */
  public volatile FragmentComponentManager componentHolder;
  public boolean injected = false;

  public final Object componentLock = new Object();

  /**
   * Built only once, from the first host context. Later calls keep that first manager.
   */
  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new jm.i_2(super.getContext(), this);
      contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    // Every call after the first reuses the same holder, so all callers share one component.
    return componentHolder.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only before any manager has been built and while there is no host context.
    if (super.getContext() == null && !contextFromParent) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k0_2.k(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // There is no separate inject(). This guarded block is repeated in both onAttach overloads, so
    // a change to one must be copied to the other. generatedComponent() still runs, so the component is created on
    // attach.
    if (!injected) {
      injected = true;
      // The grid fragment has no injected members.
      BaseDialogFragment component = (BaseDialogFragment) generatedComponent();
      // Any subclass other than LiveTvGridFragment fails this cast on attach.
      LiveTvGridFragment fragment = (LiveTvGridFragment) this;
    }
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

    ensureComponentManager();
    // Must stay the same as the block in onAttach(Context). The flag allows only one of the two
    // blocks to run.
    if (!injected) {
      injected = true;
      // The grid fragment has no injected members.
      BaseDialogFragment component = (BaseDialogFragment) generatedComponent();
      LiveTvGridFragment fragment = (LiveTvGridFragment) this;
    }
  }
}
