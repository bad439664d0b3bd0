package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.VerticalGridSupportFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

/**
 * Base for SearchFragment. It wraps the framework context in a HiltContextWrapper tied to this
 * fragment and refuses to reattach to a different activity.
 */
public abstract class HiltLeanbackFragment extends VerticalGridSupportFragment implements GeneratedComponentManager<Object>  {

  public volatile FragmentComponentManager generatedComponentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one FragmentComponentManager is ever created per fragment.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public HiltContextWrapper componentContext;
  public boolean hasComponentContext;

  /**
   * Makes sure that the component context is set. This should be called in every place we
   * (a) get injected into a lifecycle callback and (b) might try to access the
   * context.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new HiltContextWrapper(super.getContext(), this);
      hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null, so this returns null rather than building a
    // wrapper around a null base. Once the wrapper exists, hasComponentContext decides whether it
    // is still returned after the base goes null.
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k0_2.k(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // The flag makes this block run once, because both onAttach overloads can run for the same
    // attach.
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; only the component and fragment types are checked.
      SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
      SearchFragment fragment = (SearchFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's own context in a new wrapper. The cached componentContext is
    // not reused here.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  /**
   * Rejects a host activity that differs from the one behind the already wrapped context.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This runs before ensureComponentContext. On a first attach componentContext is null and the
    // check passes; on any later attach the activity must be the same instance as before.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      // Nothing is injected into this fragment; only the component and fragment types are checked.
      SearchFragmentInjector injector = (SearchFragmentInjector) generatedComponent();
      SearchFragment fragment = (SearchFragment) this;
      injector.getClass();
    }
  }

}
