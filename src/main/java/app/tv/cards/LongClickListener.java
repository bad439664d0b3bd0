/*
 * Handles long presses on content cards by opening the row's carousel overlay anchored at the
 * card's image. classId picks how this$0 is cast: 0 as ContinueWatchingPresenter, 1 as
 * MediaCardPresenter and any other value as ShowCardPresenter. A presenter of another class than
 * the one matching classId throws ClassCastException on the first long press.
 */
package app.tv.cards;

import android.view.View;

import androidx.leanback.widget.Presenter;

import app.smithy.engine.CarouselView;
import com.htlabs.fenvivan.R;
import app.model.Rank;

public final class LongClickListener implements View.OnLongClickListener {
    // Selects which presenter type this$0 holds
    public final int classId;
    public final Presenter this$0;
    public final Rank $item;

    public LongClickListener(Presenter presenter, Rank rankItem, int i) {
        this.classId = i;
        this.this$0 = presenter;
        this.$item = rankItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Every branch returns true, so the long press is always consumed and the view does not
        // also treat it as an ordinary click.
        switch (this.classId) {
            case 0:
                ContinueWatchingPresenter this$0 = (ContinueWatchingPresenter) this.this$0;
                Rank item = this.$item;
                CarouselView carouselView = this$0.rowView;
                // With no carousel set on the presenter, the press is still consumed but nothing
                // is shown.
                if (carouselView == null) {
                    return true;
                }
                // The overlay is anchored at the view under content_image_view inside the pressed
                // card. All three branches look up this same id.
                View findViewById = view.findViewById(R.id.content_image_view);
                CarouselView.showOverlay$default(carouselView, findViewById, item, null, null, 60);
                return true;
            case 1:
                MediaCardPresenter this$02 = (MediaCardPresenter) this.this$0;
                Rank item2 = this.$item;
                CarouselView carouselView2 = this$02.carouselView;
                if (carouselView2 == null) {
                    return true;
                }
                View findViewById2 = view.findViewById(R.id.content_image_view);
                CarouselView.showOverlay$default(carouselView2, findViewById2, item2, null, null, 60);
                return true;
            default:
                ShowCardPresenter this$03 = (ShowCardPresenter) this.this$0;
                Rank item3 = this.$item;
                CarouselView carouselView3 = this$03.cardImageLoader;
                if (carouselView3 == null) {
                    return true;
                }
                View findViewById3 = view.findViewById(R.id.content_image_view);
                // Unlike the other two branches, this one passes Boolean.TRUE for both optional
                // arguments instead of null.
                CarouselView.showOverlay$default(carouselView3, findViewById3, item3, Boolean.TRUE, Boolean.TRUE, 20);
                return true;
        }
    }
}
