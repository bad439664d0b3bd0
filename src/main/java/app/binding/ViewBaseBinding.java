/*
 * Abstract base that passes 0, the root view and the binding component to t0.n_2 and adds nothing
 * else.
 */
package app.binding;

import android.view.View;

public abstract class ViewBaseBinding extends t0.n_2 {

    public ViewBaseBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
