/*
 * Hilt base for the dialog fragment EditProfileFragment. On attach it wraps the host context in a
 * HiltContextWrapper and runs injection once. getContext and onGetLayoutInflater return wrapped
 * contexts, so views inflated through this fragment see the Hilt context.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base2.InjectedDialogFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import jm.HiltContextWrapper;

public abstract class Hilt_EditProfileFragment extends InjectedDialogFragment {
   public HiltContextWrapper componentContext10;
   public boolean contextWrapped;
   public boolean injected21 = false;

   @Override
   public final void inject() {
      if (!this.injected21) {
         // The flag is set before the component is resolved, so a second call, such as from the
         // other onAttach overload, skips this block.
         this.injected21 = true;
         EditProfileFragment_GeneratedInjector injector = (EditProfileFragment_GeneratedInjector) this.generatedComponent();
         EditProfileFragment fragment = (EditProfileFragment) this;
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectContext();
      this.inject();
   }

   private void injectContext() {
      if (this.componentContext10 == null) {
         this.componentContext10 = new HiltContextWrapper(super.getContext(), this);
         this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no host context and the flag saved in contextWrapped is
      // false. Otherwise it creates the wrapper if needed and returns componentContext10.
      if (super.getContext() == null && !this.contextWrapped) {
         return null;
      } else {
         this.injectContext();
         return this.componentContext10;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call makes a fresh wrapper around the inflater, separate from componentContext10.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrapper contextWrapper = this.componentContext10;
      // Attaching again fails the check unless the existing wrapper resolves to the same activity.
      // The first attach passes because componentContext10 is still null.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContext();
      this.inject();
   }
}
