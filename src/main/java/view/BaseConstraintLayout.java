package view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseConstraintLayout extends ConstraintLayout implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Passes the context and attributes a subclass is built with to ConstraintLayout.
     */
    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
