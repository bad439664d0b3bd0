package view;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseConstraintLayout extends ConstraintLayout implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Passes null context and attributes to ConstraintLayout; subclasses supply no View arguments.
     */
    protected BaseConstraintLayout() {
        super(null, null);
    }
}
