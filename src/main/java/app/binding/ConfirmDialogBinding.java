package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbeto.fenvivan.widget.AppCustomButton;

/**
 * Plain holder of five dialog views, with no lookup or validation.
 */
public final class ConfirmDialogBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView illustrationView;

    public final AppCompatImageView iconView;

    public final AppCustomButton positiveButton;

    public final AppCustomButton negativeButton;

    /**
     * The argument order differs from the field order: both buttons come before iconView. Swapping
     * two same-typed arguments still compiles and silently misassigns the views.
     */
    public ConfirmDialogBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView illustrationView,
            AppCustomButton positiveButton,
            AppCustomButton negativeButton,
            AppCompatImageView iconView,
            int i
    ) {
        this.rootLayout = rootLayout;
        this.illustrationView = illustrationView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
    }

    public ConfirmDialogBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView illustrationView,
            AppCustomButton positiveButton,
            AppCustomButton negativeButton,
            AppCompatImageView iconView
    ) {
        this.rootLayout = rootLayout;
        this.illustrationView = illustrationView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
    }
}
