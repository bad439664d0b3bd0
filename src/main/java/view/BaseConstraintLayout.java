package view;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ViewHost;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewHost {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Passes null context and attributes to ConstraintLayout; subclasses supply no View arguments.
     */
    protected BaseConstraintLayout() {
        super(null, null);
    }
}
