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
     * ErrorDialogFragment2's layout (layout_error_dialog_new): its full-size background, the two
     * buttons and rl_top, the icon over the title that the dialog types set (illustrationView, also
     * iconView). The argument order differs from the field order.
     */
    public ConfirmDialogBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView background,
            AppCustomButton positiveButton,
            AppCustomButton negativeButton,
            AppCompatImageView iconView,
            int i
    ) {
        this.rootLayout = rootLayout;
        this.illustrationView = iconView;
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
