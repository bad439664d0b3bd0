/*
 * Handles results of the activity's carousel request as a one-argument Kotlin lambda. Mode 0
 * receives a WidgetDataResponse and builds the carousel; mode 1 and any other mode receive a
 * ResponseState on failure. Success stores the ranks on the activity, feeds both adapters,
 * rebuilds one pager dot per rank and shows the item at currentPosition. When the carousel is
 * enabled and at its expanded height, it is also revealed and auto-scroll starts. Every path first
 * hides the carousel shimmer, so the loading placeholder does not outlast a response.
 */
package app.contenttype;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.tv.cards.ContentAdapter;
import app.data.ResponseState;
import app.model.Rank;
import app.model.WidgetDataResponse;
import app.utils.AppUtils;
import app.view.ViewExtensions;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.ottPartnerDetail.OttPartnerDetailActivity;

import java.util.ArrayList;

public final class OttPartnerDetailCarouselCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final OttPartnerDetailActivity activity;

    public OttPartnerDetailCarouselCallback(OttPartnerDetailActivity ottPartnerDetailActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = ottPartnerDetailActivity;
    }

    /**
     * Both failure modes hide the shimmer. Mode 1 also hides the carousel outright, while the
     * default mode keeps the layout and shows a network toast only when the state carries an
     * error.
     */
    public final void onFailure(ResponseState responseState) {
        int i = this.mode;
        OttPartnerDetailActivity ottPartnerDetailActivity = this.activity;
        switch (i) {
            case 1:
                {
                    ShimmerFrameLayout shimmerViewContainer = ottPartnerDetailActivity.mBinding.shimmerProviderCarousel;
                    ViewExtensions.hide(shimmerViewContainer);
                    ottPartnerDetailActivity.hideCarousel();
                    return;
                }
            default:
                {
                    ShimmerFrameLayout shimmerViewContainer = ottPartnerDetailActivity.mBinding.shimmerProviderCarousel;
                    ViewExtensions.hide(shimmerViewContainer);
                    // A state without an error object ends silently, leaving the carousel views as
                    // they are.
                    if (responseState.getError() != null) {
                        ViewExtensions.showToast(ottPartnerDetailActivity,
                                ottPartnerDetailActivity.getString(R.string.something_went_wrong_network_connection));
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    WidgetDataResponse widgetDataResponse = (WidgetDataResponse) obj;
                    OttPartnerDetailActivity ottPartnerDetailActivity = this.activity;
                    ShimmerFrameLayout shimmerViewContainer = ottPartnerDetailActivity.mBinding.shimmerProviderCarousel;
                    ViewExtensions.hide(shimmerViewContainer);
                    ArrayList<Rank> rank = widgetDataResponse.getRank();
                    // A null rank list leaves rankList and the carousel untouched. An empty list
                    // is stored, moves focus to the rows and hides the carousel.
                    if (rank != null) {
                        // The list is stored before the empty check, so OttPartnerDetailAction's
                        // default mode sees an empty list and can finish the activity.
                        ottPartnerDetailActivity.rankList = rank;
                        if (!rank.isEmpty()) {
                            ContentAdapter tagsAdapter = ottPartnerDetailActivity.mPreviewTagsAdapter;
                            tagsAdapter.setTags(ottPartnerDetailActivity.previewTags);
                            ContentAdapter providerDetailViewPagerAdapter = ottPartnerDetailActivity.mRecyclerViewPagerAdapter;
                            providerDetailViewPagerAdapter.setItems(ottPartnerDetailActivity.rankList);
                            ArrayList arrayList = ottPartnerDetailActivity.pagerDots;
                            // Old dots are dropped from both the list and the layout first, so a
                            // repeated response does not stack a second row of dots.
                            arrayList.clear();
                            ottPartnerDetailActivity.mBinding.pagerDotsLayout.removeAllViews();
                            int size = ottPartnerDetailActivity.rankList.size();
                            int index = 0;
                            // One pager dot per carousel item
                            while (index < size) {
                                ImageView dot = new ImageView(ottPartnerDetailActivity);
                                dot.setElevation(AppUtils.dpToPx(16.0F, ottPartnerDetailActivity));
                                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                                        (int) AppUtils.dpToPx(8.0F, ottPartnerDetailActivity),
                                        (int) AppUtils.dpToPx(8.0F, ottPartnerDetailActivity));
                                params.setMargins(3, 0, 3, 0);
                                dot.setLayoutParams(params);
                                dot.setImageResource(R.drawable.shape_pager_dot_unselected);
                                arrayList.add(dot);
                                ottPartnerDetailActivity.mBinding.pagerDotsLayout.addView(dot);
                                ottPartnerDetailActivity.mBinding.pagerDotsLayout.bringToFront();
                                index++;
                            }
                            // currentPosition must be below the new list size, or both get calls
                            // throw IndexOutOfBoundsException.
                            ottPartnerDetailActivity.showCarouselItem(
                                    (Rank) ottPartnerDetailActivity.rankList.get(ottPartnerDetailActivity.currentPosition));
                            ((ImageView) arrayList.get(ottPartnerDetailActivity.currentPosition))
                                    .setImageResource(R.drawable.shape_pager_dot_selected);
                            // The float height is compared exactly with the expanded dimension, so
                            // the reveal and auto-scroll happen only at exactly that height.
                            // Otherwise items and dots are set but their visibility is left
                            // untouched.
                            if (ottPartnerDetailActivity.carouselEnabled
                                    && ottPartnerDetailActivity.carouselHeight == ottPartnerDetailActivity.getResources()
                                            .getDimension(R.dimen.partner_page_carousel_height_expand)) {
                                ottPartnerDetailActivity.mBinding.carouselFocusHelper.setVisibility(0);
                                ottPartnerDetailActivity.mBinding.carouselFocusHelper.requestFocus();
                                LinearLayout carouselFocusHelper = ottPartnerDetailActivity.mBinding.carouselFocusHelper;
                                ViewExtensions.fadeIn(carouselFocusHelper, 500L, null);
                                ottPartnerDetailActivity.mBinding.pagerDotsLayout.setVisibility(0);
                                RecyclerView recyclerView = ottPartnerDetailActivity.mBinding.rvCarouselViewPager;
                                ViewExtensions.fadeIn(recyclerView, 500L, null);
                                // Auto-scroll starts only in this branch, using the activity's
                                // configured delay.
                                ottPartnerDetailActivity.startCarouselAutoScroll(ottPartnerDetailActivity.carouselScrollDelay);
                            }
                        } else {
                            // Focus moves to the rows container before the carousel is hidden, so
                            // it does not stay on a view being hidden.
                            ottPartnerDetailActivity.mBinding.fragmentContainer.requestFocus();
                            ottPartnerDetailActivity.hideCarousel();
                        }
                    }
                    return unit;
                }
            case 1:
                onFailure((ResponseState) obj);
                return unit;
            // Mode 1 and any other value both go to onFailure, whose own switch tells them apart.
            default:
                onFailure((ResponseState) obj);
                return unit;
        }
    }
}
