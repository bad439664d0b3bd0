/*
 * Data-binding base that passes the root and component to ViewDataBinding and keeps the given
 * ViewGroup as final rootLayout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import t0.ViewDataBinding;

public abstract class ViewGroupBinding extends ViewDataBinding {
    public final ViewGroup rootLayout;

    public ViewGroupBinding(Object _bindingComponent, View _root, ViewGroup rootLayout) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
    }
}
