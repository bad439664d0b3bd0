/*
 * Base for WatchNextFragment that wraps the fragment's context in a jm.i_2 object and injects its
 * AnalyticsTracker once. Both onAttach overloads first build the wrapper, then call inject; the
 * Activity overload also rejects a second attach to a different activity.
 */
package app.tv.detail2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.analytics2.AnalyticsTracker;
import app.base2.InjectedFragment;
import app.di2.SubComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment extends InjectedFragment {
   public jm.i_2 contextWrapper;
   /**
    * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
    * returning the wrapper after super.getContext() becomes null.
    */
   public boolean contextReady;
   /**
    * Set before the component is read, so a second onAttach call never fetches a second tracker.
    */
   public boolean injected = false;

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         jm.i_2 wrapper = new jm.i_2(context, this);
         this.contextWrapper = wrapper;
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Before the first attach, with no base context and contextReady false, this returns null
      // instead of creating a wrapper.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each inflater is cloned around a new jm.i_2 built from that inflater, so views inflated
      // for this fragment receive that object as their context.
      return inflater.cloneInContext(new jm.i_2(inflater, this));
   }

   @Override
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         Object component = this.generatedComponent();
         // Both casts throw ClassCastException unless this is a WatchNextFragment and the
         // component is a SubComponent.
         WatchNextFragment fragment = (WatchNextFragment)this;
         SubComponent subComponent = (SubComponent)component;
         AnalyticsTracker tracker = (AnalyticsTracker)subComponent.app.analyticsTrackerProvider.get();
         fragment.analyticsHelper = tracker;
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      jm.i_2 wrapper = this.contextWrapper;
      boolean sameActivity;
      // A null wrapper means this is the first attach. Any later attach must be to the activity
      // the wrapper already holds, or Preconditions.checkState receives false with this message.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
