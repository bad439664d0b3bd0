/*
 * A one-argument Kotlin lambda, with super(1) fixing that arity, whose behaviour is chosen by
 * $arity and that acts on the owner WatchNextFragment's loader, binding and messages. invoke
 * handles types 0, 3 and 4 directly and passes every other type to onEvent with the value cast to
 * OneShot.
 */
package app.tv.detail2;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.CollectionUtils;
import app.metadata.OneShot;

import kotlin.Unit;

import app.functions.l_2;

public final class DetailLambda extends kotlin.jvm.internal.Lambda implements l_2 {
   public final int $arity;
   public final WatchNextFragment owner;

   public DetailLambda(WatchNextFragment owner, int arity) {
      super(1);
      this.$arity = arity;
      this.owner = owner;
   }

   /**
    * Types 1 and 2 run the same body, and so do 5 and any unlisted type.
    */
   public final void onEvent(OneShot event) {
      int type = this.$arity;
      WatchNextFragment fragment = this.owner;
      switch(type) {
      case 1: {
         // Hiding the loader is shared with type 0 in invoke, which skips the focus step that
         // follows here.
         fragment.showLoader(false);
         // Keep the focus on the play button when moving down.
         View layout = (RelativeLayout)fragment.binding.playLayout;
         layout.setNextFocusDownId(layout.getId());
         return;
      }
      case 2: {
         fragment.showLoader(false);
         View layout = (RelativeLayout)fragment.binding.playLayout;
         layout.setNextFocusDownId(layout.getId());
         return;
      }
      case 5: {
         Context context = fragment.requireContext();
         // The shown text is event.toString(), so a null event throws NullPointerException here.
         CollectionUtils.showMessage(context, event.toString());
         return;
      }
      default: {
         Context context = fragment.requireContext();
         CollectionUtils.showMessage(context, event.toString());
         return;
      }
      }

   }

   @Override
   public final Object invoke(Object value) {
      // Types 0, 3 and 4 ignore the value. Types 1, 2, 5 and any other number cast it to OneShot,
      // so a value of another type throws ClassCastException. Every path returns Unit.INSTANCE.
      Unit unit = Unit.INSTANCE;
      int type = this.$arity;
      WatchNextFragment fragment = this.owner;
      switch(type) {
      case 0:
         fragment.showLoader(false);
         return unit;
      // Types 3 and 4 below only mark the like or remove layout as selected; nothing in this class
      // ever deselects them.
      case 1:
         onEvent((OneShot)value);
         return unit;
      case 2:
         onEvent((OneShot)value);
         return unit;
      case 3:
         ((RelativeLayout)fragment.binding.likeLayout).setSelected(true);
         return unit;
      case 4:
         ((RelativeLayout)fragment.binding.removeLayout).setSelected(true);
         return unit;
      case 5:
         onEvent((OneShot)value);
         return unit;
      default:
         onEvent((OneShot)value);
         return unit;
      }
   }
}
