/*
 * Draws a focus highlight on a card from a MultiLayoutBinding2. Gaining focus puts a white-border
 * drawable behind the container and shows the grid view, cast to TvCustomTextView. Losing focus
 * makes the background transparent and hides that text. The listener acts on the bound views
 * rather than on the view passed in, so it can be set on any view whose focus should drive this
 * card.
 */
package app.tv.cards;

import android.view.View;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.binding.MultiLayoutBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class FocusBorderListener implements View.OnFocusChangeListener {
    public final int variant;
    public final MultiLayoutBinding2 layoutBinding;

    public FocusBorderListener(MultiLayoutBinding2 multiLayoutBinding2, int variant) {
        this.variant = variant;
        this.layoutBinding = multiLayoutBinding2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.variant) {
            case 0:
                MultiLayoutBinding2 binding = this.layoutBinding;
                // Throws if the binding is null, and gridView must really be a TvCustomTextView or
                // the cast fails.
                Intrinsics.checkNotNullParameter(binding, "$binding");
                View tvCustomTextView = binding.gridView;
                View container = binding.container;
                if (hasFocus) {
                    // Visibility 0 is VISIBLE and 4 is INVISIBLE, so hiding the text keeps its
                    // layout space and the card does not shift when focus changes.
                    container.setBackgroundResource(R.drawable.shape_rect_white_border);
                    ((TvCustomTextView) tvCustomTextView).setVisibility(0);
                    return;
                } else {
                    container.setBackgroundResource(R.color.colorTransparent);
                    ((TvCustomTextView) tvCustomTextView).setVisibility(4);
                    return;
                }
            default:
                MultiLayoutBinding2 binding2 = this.layoutBinding;
                Intrinsics.checkNotNullParameter(binding2, "$binding");
                View tvCustomTextView2 = binding2.gridView;
                View container2 = binding2.container;
                if (hasFocus) {
                    container2.setBackgroundResource(R.drawable.shape_rect_white_border);
                    ((TvCustomTextView) tvCustomTextView2).setVisibility(0);
                    return;
                } else {
                    container2.setBackgroundResource(R.color.colorTransparent);
                    ((TvCustomTextView) tvCustomTextView2).setVisibility(4);
                    return;
                }
        }
    }
}
