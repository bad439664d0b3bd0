/*
 * Base class for SearchTrendingFragment, a leanback vertical grid. It builds its own
 * FragmentComponentManager on demand, exposes a HiltContextWrapper in place of the plain context
 * and inflater context, and injects analyticsHelper when first attached. Each onAttach overload
 * runs ensureComponentContext and then injectFragment, which pulls the component from
 * generatedComponent; that method creates the manager only once. The injected flag limits
 * injection to one run per instance.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.VerticalGridSupportFragment;

import app.analytics.AnalyticsHelper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;
import app.di2.SubComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

public abstract class HiltLeanbackRowFragment extends VerticalGridSupportFragment implements GeneratedComponentManager<Object>  {

  /**
   * Null until generatedComponent first runs, then reused for every later call.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  public final Object componentLock = new Object();

  /**
   * Checked and set by injectFragment, which both onAttach overloads call, so only the first call
   * injects.
   */
  public boolean injected = false;


  public HiltContextWrapper componentContext;
  /**
   * Captured from FragmentGetContextFix along with the wrapper. Later attaches do not refresh it,
   * because the wrapper already exists.
   */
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
    // With no host context this returns null unless the flag is true. In that case it returns the
    // wrapper built during an earlier attach.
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
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The clone carries a HiltContextWrapper around this inflater and this fragment, so inflated
    // views get the wrapped context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  public final void injectFragment() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component is a SearchTrendingFragmentInjector and
      // this fragment is a SearchTrendingFragment. analyticsHelper is taken from the singleton
      // component's provider.
      SearchTrendingFragmentInjector injector = (SearchTrendingFragmentInjector) generatedComponent();
      ((SearchTrendingFragment) this).analyticsHelper = (AnalyticsHelper) ((SubComponent) injector).singletonComponent.analyticsHelperProvider.get();
    }
  }

  /**
   * Rejects a host activity that differs from the one behind the already wrapped context.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach always passes, because componentContext is still null.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock together guarantee a single FragmentComponentManager even when
        // several threads call this at once.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }
}
