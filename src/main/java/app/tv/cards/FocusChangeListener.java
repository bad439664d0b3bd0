/*
 * Focus listener for one card that highlights and enlarges the card when it gains focus and undoes
 * this when focus leaves. Both changes are reported to callbacks on CardRowAdapter and to tracking
 * calls on the ContentViewModel held by PreviewRowPresenter. The binding, adapter, item and
 * presenter are fixed at construction. The callbacks and view model are read again on every focus
 * change, so replacing them later takes effect on the next change.
 */
package app.tv.cards;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.htlabs.fenvivan.R;

import app.model.Rank;
import app.viewmodel.ContentViewModel;
import v4.ActivitySeeAllBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final ActivitySeeAllBinding binding;

    public final Rank item;

    public final CardRowAdapter owner;

    public final PreviewRowPresenter holder;

    public FocusChangeListener(final ActivitySeeAllBinding binding, final CardRowAdapter owner, final Rank item, final PreviewRowPresenter holder) {
        this.binding = binding;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        final ActivitySeeAllBinding binding = this.binding;
        // These checks throw if binding, owner or holder is null. item may be null.
        Intrinsics.checkNotNullParameter(binding, "$binding");
        final CardRowAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final PreviewRowPresenter holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");
        final Rank rankItem = item;
        final kotlin.jvm.functions.Function1 onSeeAllClick = owner.onSeeAllClick;
        final ContentViewModel viewModel = holder.viewModel;
        // Gaining focus draws a white border and animates the root to 108% scale over 100 ms.
        if (hasFocus) {
            ((View) binding.focusBorder).setBackgroundResource(R.drawable.shape_rect_white_border);
            ((LinearLayout) binding.root).animate().scaleX(1.08f).scaleY(1.08f).setDuration(100L);
            final kotlin.jvm.functions.Function1 onItemFocus = owner.onItemFocus;
            if (onItemFocus != null) {
                // When an onItemFocus callback is set, the item must be non-null, or this check
                // throws before the callback runs.
                Intrinsics.checkNotNull(rankItem);
                final kotlin.Unit invoke = (kotlin.Unit) onItemFocus.invoke(rankItem);
            }
            if (onSeeAllClick != null) {
                final kotlin.Unit invoke2 = (kotlin.Unit) onSeeAllClick.invoke(Boolean.TRUE);
            }
            // Events 33 and 76 are sent on focus, and event 34 on blur, each only when both the
            // item and the view model exist.
            if (rankItem != null) {
                if (viewModel != null) {
                    viewModel.trackEvent(33, rankItem);
                }
                if (viewModel != null) {
                    viewModel.trackEvent(76, rankItem);
                }
            }
        } else {
            ((View) binding.focusBorder).setBackgroundResource(R.color.colorTransparent);
            ((LinearLayout) binding.root).animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
            ((ShapeableImageView) binding.posterImage).setVisibility(View.VISIBLE);
            // onSeeAllClick gets true on focus and false on blur. On blur it runs after the border
            // is cleared, the scale is reset to 1.0 and the poster is made visible.
            if (onSeeAllClick != null) {
                final kotlin.Unit invoke3 = (kotlin.Unit) onSeeAllClick.invoke(Boolean.FALSE);
            }
            if (rankItem != null && viewModel != null) {
                viewModel.trackEvent(34, rankItem);
            }
        }
    }
}
