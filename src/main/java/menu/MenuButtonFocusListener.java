package menu;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.selbeto.fenvivan.view.menu.TvMenuFragment;

/** Highlights the help button (mode 0) or the exit button (mode 1) of the side menu while focused. */
public final class MenuButtonFocusListener implements View.OnFocusChangeListener {
    public final TvMenuFragment fragment;
    public final int mode;

    public MenuButtonFocusListener(TvMenuFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        app.binding.PreviewLayoutViews binding = this.fragment.binding;
        if (binding == null) {
            return;
        }
        if (this.mode == 0) {
            // The help button: its icon, text and border.
            this.fragment.setFocusHighlight(hasFocus, (AppCompatImageView) binding.secondDivider, binding.subtitleText, binding.thirdDivider);
        } else {
            // The exit button.
            this.fragment.setFocusHighlight(hasFocus, binding.bannerImage, binding.titleText, binding.firstDivider);
        }
    }
}
