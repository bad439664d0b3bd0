/*
 * Hilt base for a fragment. On attach it wraps the host context in a HiltContextWrapper, then
 * injects an AnalyticsTracker from the component's singleton provider into the subclass's
 * analyticsHelper field. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * inflated here see the Hilt context. Wrapping happens once per instance, guarded by the null
 * check on componentContext5, and injection happens once, guarded by injected16.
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

public abstract class Hilt_EditProfileChildBottomSheetFragment extends InjectedFragment {
   public HiltContextWrapper componentContext5;
   public boolean contextWrapped;
   public boolean injected16 = false;

   @Override
   public final void inject() {
      if (!this.injected16) {
         this.injected16 = true;
         // The cast below requires the runtime object to be a ProfileSelectionFragment; any other
         // subclass gets a ClassCastException here.
         EditProfileChildBottomSheetFragment_GeneratedInjector injector = (EditProfileChildBottomSheetFragment_GeneratedInjector) this.generatedComponent();
         ((ProfileSelectionFragment) this).analyticsHelper =
                 (AnalyticsTracker) ((SubComponent) injector).singletonComponent.analyticsTrackerProvider.get();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectContext();
      this.inject();
   }

   private void injectContext() {
      if (this.componentContext5 == null) {
         this.componentContext5 = new HiltContextWrapper(super.getContext(), this);
         // contextWrapped stores the flag read from the base context. When it is true, getContext
         // keeps returning the wrapper even after super.getContext() becomes null.
         this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextWrapped) {
         return null;
      } else {
         this.injectContext();
         return this.componentContext5;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper contextWrapper = this.componentContext5;
      // The first attach passes because the wrapper is still null. A later attach passes only if
      // the existing wrapper resolves to the same activity it is being attached to.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContext();
      this.inject();
   }
}
