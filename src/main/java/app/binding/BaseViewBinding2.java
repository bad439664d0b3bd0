/*
 * Abstract base for bindings that keep one extra root view in a final field. Both constructors
 * pass zero, the root and the component to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class BaseViewBinding2 extends t0.n_2 {
    public final View rootView;

    public BaseViewBinding2(Object dataBindingComponent, View root, View rootView) {
        super(0, root, dataBindingComponent);
        this.rootView = rootView;
    }

    public BaseViewBinding2(Object dataBindingComponent, View root, RelativeLayout rootView) {
        super(0, root, dataBindingComponent);
        this.rootView = rootView;
    }
}
