/*
 * Abstract base that passes 0, the root view and the binding component to t0.n_2 and keeps the
 * mapped ConstraintLayout as root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class KeyboardBaseBinding extends t0.n_2 {
    public final ConstraintLayout root;

    public KeyboardBaseBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout) {
        super(0, root, bindingComponent);
        this.root = constraintLayout;
    }
}
