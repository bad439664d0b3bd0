/*
 * Highlights a view of the see-all screen when it gains focus, with a white border and a 1.08
 * scale animated over 100 ms, and undoes both when focus leaves. The mode chosen at construction
 * decides the extra element. Mode 0 makes the image visible when focus leaves; any other mode
 * shows the label on focus and removes it (GONE) on blur.
 */
package app.tv.cards;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import kotlin.jvm.internal.Intrinsics;
import v4.ActivitySeeAllBinding;

public final class FocusHighlightListener2 implements View.OnFocusChangeListener {
    public final int mode;
    public final ActivitySeeAllBinding binding;

    public FocusHighlightListener2(ActivitySeeAllBinding binding, int i) {
        this.mode = i;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivitySeeAllBinding binding = this.binding;
        switch (this.mode) {
            case 0:
                // Throws a NullPointerException when the listener was built with a null binding.
                Intrinsics.checkNotNullParameter(binding, "$binding");
                if (hasFocus) {
                    ((View) binding.borderView).setBackgroundResource(R.drawable.shape_rect_white_border);
                    ((LinearLayout) binding.containerLayout).animate().scaleX(1.08f).scaleY(1.08f).setDuration(100L);
                } else {
                    ((View) binding.borderView).setBackgroundResource(R.color.colorTransparent);
                    ((LinearLayout) binding.containerLayout).animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
                    ((ShapeableImageView) binding.imageView).setVisibility(0);
                }
                return;
            default:
                // Same border and scale handling as mode 0. Here the label only occupies space
                // while the view is focused.
                Intrinsics.checkNotNullParameter(binding, "$binding");
                if (hasFocus) {
                    ((View) binding.borderView).setBackgroundResource(R.drawable.shape_rect_white_border);
                    ((LinearLayout) binding.containerLayout).animate().scaleX(1.08f).scaleY(1.08f).setDuration(100L);
                    ((TvCustomTextView) binding.labelView).setVisibility(0);
                } else {
                    ((View) binding.borderView).setBackgroundResource(R.color.colorTransparent);
                    ((LinearLayout) binding.containerLayout).animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
                    ((TvCustomTextView) binding.labelView).setVisibility(8);
                }
                return;
        }
    }
}
