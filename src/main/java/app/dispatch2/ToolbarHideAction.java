/*
 * Finishing step for container animations on a ManageProfilesCallback. Kind 0 completes a hide: it
 * resets translations when content animations are on, hides the container, clears the current
 * animation, runs any deferred mode-destroy callback and asks the overlay layout for insets. Any
 * other kind only clears the current animation and requests a new layout of the container.
 */
package app.dispatch2;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import views.InsetsRequester;
import views.ViewRegistry;

import java.util.WeakHashMap;

public final class ToolbarHideAction extends com.bumptech.glide.c_2 {
   public final int kind;
   public final ManageProfilesCallback owner;

   public ToolbarHideAction(ManageProfilesCallback owner, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
   }

   public final void b() {
      int kind = this.kind;
      ManageProfilesCallback actionBar = this.owner;
      switch (kind) {
         case 0:
            if (actionBar.contentAnimationsEnabled) {
               View contentView = actionBar.contentView;
               if (contentView != null) {
                  contentView.setTranslationY(0.0F);
                  actionBar.containerView.setTranslationY(0.0F);
               }
            }

            // 8 is View.GONE, so the hidden container takes no layout space.
            actionBar.containerView.setVisibility(8);
            actionBar.containerView.setTransitioning(false);
            actionBar.currentShowAnimation = null;
            modes.ModeCallback callback = actionBar.deferredDestroyCallback;
            if (callback != null) {
               // The deferred callback runs once, and both deferred fields are cleared so it
               // cannot fire again.
               callback.onDestroyMode(actionBar.deferredDestroyMode);
               actionBar.deferredDestroyMode = null;
               actionBar.deferredDestroyCallback = null;
            }

            ActionBarOverlayLayout overlayLayout = actionBar.overlayLayout;
            if (overlayLayout != null) {
               WeakHashMap animatorMap = ViewRegistry.animatorMap;
               // Asks the overlay layout, when one exists, to have window insets applied again now
               // that the container is gone.
               InsetsRequester.requestApplyInsets(overlayLayout);
            }
            break;
         default:
            actionBar.currentShowAnimation = null;
            actionBar.containerView.requestLayout();
      }

   }
}
