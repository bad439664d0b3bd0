/*
 * Abstract binding base that keeps a RelativeLayout toolbar for subclasses such as
 * SubsPlansBinding, which clears the toolbar's tag. Each constructor passes 0, the root view and
 * the component to its superclass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import t0.n_2;

public abstract class ToolbarBinding extends n_2 {
   public final RelativeLayout toolbar;

   public ToolbarBinding(Object component, View root, RelativeLayout toolbar, int mode) {
      super(0, root, component);
      this.toolbar = toolbar;
   }

   public ToolbarBinding(Object component, View root, RelativeLayout toolbar) {
      super(0, root, component);
      this.toolbar = toolbar;
   }
}
