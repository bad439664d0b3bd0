/*
 * Abstract binding base that keeps a card's ConstraintLayout container and TvCustomTextView title.
 * It passes 0, the root view and the component to its superclass, and presenter stays null until
 * assigned.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.model.OptionItem;
import t0.n_2;

public abstract class CardBinding2 extends n_2 {
   public final ConstraintLayout container;
   public OptionItem presenter;
   public final TvCustomTextView title;

   public CardBinding2(Object component, View root, ConstraintLayout container, TvCustomTextView title) {
      super(0, root, component);
      this.container = container;
      this.title = title;
   }
}
