package app.tv.detail2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.leanback.app.RowsSupportFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.play_billing.k0_2;

import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Although named an activity, the callbacks here are fragment ones, and injection casts this to
 * TvNewDetailFragment, the detail page's rows fragment.
 */
public abstract class HiltActivity extends RowsSupportFragment implements GeneratedComponentManager<Object> {
   public jm.i_2 contextWrapper;
   public boolean contextReady;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         jm.i_2 wrapper = new jm.i_2(context, this);
         this.contextWrapper = wrapper;
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   // The component manager is created lazily, double-checked under componentLock.
   @Override
   public final Object generatedComponent() {
      // The field is volatile, so this unlocked check never sees a half-built manager. The second
      // check under the lock keeps two racing threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               FragmentComponentManager manager = new FragmentComponentManager(this);
               this.componentManager = manager;
            }
         }
      }

      // Every caller shares the one manager once it exists.
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Null only while no context is attached and contextReady is false; otherwise the wrapper is
      // built on first use and returned.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return k0_2.k(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // Injection runs at most once across both onAttach overloads. The injector is only cast and
      // dereferenced, so a null from generatedComponent() throws here, and no field is assigned.
      if (!this.injected) {
         this.injected = true;
         Object injector = this.generatedComponent();
         app.tv.detail.TvNewDetailFragment fragment = (app.tv.detail.TvNewDetailFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater layoutInflater = this.getLayoutInflater(bundle);
      return layoutInflater.cloneInContext(new jm.i_2(layoutInflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      jm.i_2 wrapper = this.contextWrapper;
      boolean sameActivity;
      // A null wrapper means this is the first attach. A later attach to a different activity
      // passes false to Preconditions.checkState.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         Object injector = this.generatedComponent();
         app.tv.detail.TvNewDetailFragment fragment = (app.tv.detail.TvNewDetailFragment)this;
         injector.getClass();
      }
   }
}
