package app.sports;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.htlabs.fenvivan.R;

import java.util.ArrayList;

import app.account.ContentHelper;
import app.binding.AddProfileBinding;
import app.coroutines.job.CommonUtils;
import app.metadata.OneShot;
import app.model.Rank;
import app.model.WidgetDataResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The sports tab's observers, one class for all, the kind saying what the value is: 0 the
 * carousel's page (a WidgetDataResponse), 1 the rows (which the rows fragment draws; the tab drops
 * their placeholder), 2 whether the rows load, 3 an API error and 4 no connection (one-shot
 * messages), and any other kind the carousel's failure (its message).
 */
public final class SportsTabObserverCallback extends Lambda implements Function1 {
    public final SportsTabFragment fragment;
    public final int kind;

    public SportsTabObserverCallback(SportsTabFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                showCarousel((WidgetDataResponse) value);
                break;
            case 1:
                SportsTabFragment.hideSportsRowsShimmer(fragment);
                break;
            case 2:
                if (Boolean.TRUE.equals(value)) {
                    CommonUtils.showShimmer(fragment.binding.shimmerSportsRows);
                } else {
                    SportsTabFragment.hideSportsRowsShimmer(fragment);
                }
                break;
            case 3:
                if (((OneShot) value).take() != null) {
                    fragment.showError(0);
                }
                break;
            case 4:
                if (((OneShot) value).take() != null) {
                    fragment.showError(1);
                }
                break;
            default:
                fragment.hideBannerShimmer();
                fragment.collapsePreview();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the carousel with the page's items, one pager dot each, shows the current one and
     * starts the auto-scroll; a page without items collapses the carousel.
     */
    private void showCarousel(WidgetDataResponse response) {
        fragment.hideBannerShimmer();
        ArrayList<Rank> items = response != null ? response.getRank() : null;
        if (items == null || items.isEmpty()) {
            fragment.collapsePreview();
            return;
        }
        fragment.previewItems = items;
        fragment.recyclerViewPagerAdapter.updateData(items);
        AddProfileBinding binding = fragment.binding;
        // The carousel's button shows and takes the focus, unless home keeps the focus where it is.
        binding.carouselButton.setVisibility(android.view.View.VISIBLE);
        if (fragment.hostCallback instanceof com.selbeto.fenvivan.view.home.TvNewHomeActivity
                && !((com.selbeto.fenvivan.view.home.TvNewHomeActivity) fragment.hostCallback).suppressContentFocus) {
            binding.carouselButton.requestFocus();
        }
        Context context = fragment.requireContext();
        fragment.dotViews.clear();
        if (binding.dotsLayout != null) {
            binding.dotsLayout.removeAllViews();
            int size = (int) ContentHelper.dpToPx(8.0f, context);
            for (int i = 0; i < items.size(); i++) {
                ImageView dot = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(3, 0, 3, 0);
                dot.setLayoutParams(params);
                dot.setImageResource(R.drawable.shape_pager_dot_unselected);
                fragment.dotViews.add(dot);
                binding.dotsLayout.addView(dot);
            }
        }
        if (fragment.currentPosition >= items.size()) {
            fragment.currentPosition = 0;
        }
        fragment.updatePreview(items.get(fragment.currentPosition));
        fragment.updatePagerDots();
        fragment.scheduleAutoScroll(fragment.autoScrollDelayMs);
    }
}
