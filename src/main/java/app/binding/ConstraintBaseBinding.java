package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for bindings whose root is a ConstraintLayout, kept as rootLayout.
 */
public abstract class ConstraintBaseBinding extends t0.n_2 {
    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(Object dataBindingComponent, View root, ConstraintLayout rootLayout) {
        super(0, root, dataBindingComponent);
        this.rootLayout = rootLayout;
    }
}
