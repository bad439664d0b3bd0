/*
 * Abstract base binding for the search widget card, holding only its root LinearLayout, which is
 * stored from the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class SearchWidgetCardBinding extends t0.n_2 {
   public final LinearLayout rootLayout;

   public SearchWidgetCardBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
      super(0, root, bindingComponent);
      this.rootLayout = rootLayout;
   }
}
