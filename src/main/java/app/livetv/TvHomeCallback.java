/*
 * Single-argument Kotlin callback bound to a LiveTvFragment, with variant choosing what is done
 * with the value it receives. Variant 0 fills the live TV carousel from a widget response:
 * adapters, one page dot per item, the current item's details, focus and the auto-scroll timer.
 * Variant 4 opens the first channel in a response unless its first provider is on a redirect-only
 * list. Variant 1 collapses the carousel, variants 2 and 3 hide the banner shimmer and show error
 * dialog 0 or 1, and any other variant shows an invalid-channel toast. All views are reached
 * through the fragment's binding, which must already be set or the binding check throws.
 */
package app.livetv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.tv.cards.ContentAdapter;
import app.base2.TimeoutActivity;
import app.binding.CarouselBinding;
import app.account.ContentHelper;
import app.metadata.CryptoConstants;
import app.metadata.OneShot;
import app.model.MediaTitle;
import app.model.Provider;
import app.model.Rank;
import app.model.WhereToWatch;
import app.model.WidgetDataResponse;
import app.coroutines.job.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TvHomeCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; invoke switches on it to pick the argument's cast and the handler,
     * and onResult and onError switch on it again.
     */
    public final int variant;
    public final LiveTvFragment fragment;

    public TvHomeCallback(LiveTvFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Reached from invoke for variants 0 and 4; the switch sends 0 to the carousel branch and 4 to
     * the channel-opening default branch.
     */
    public final void onResult(WidgetDataResponse widgetDataResponse) {
        // Set to Unit only when the response has a rank list; if it stays null, the check after
        // the branch collapses the carousel.
        Object unit = null;
        switch (variant) {
            case 0: {
                CarouselBinding carouselBinding = this.fragment.binding;
                if (carouselBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerLiveTvBanner = carouselBinding.shimmerLiveTvBanner;
                Intrinsics.checkNotNullExpressionValue(shimmerLiveTvBanner, "shimmerLiveTvBanner");
                // The banner shimmer is hidden first, so it goes away whether the carousel is then
                // filled or collapsed.
                CommonUtils.hideShimmer(shimmerLiveTvBanner);
                this.fragment.hideFilterButtons();
                CarouselBinding carouselBinding2 = this.fragment.binding;
                if (carouselBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // As openFilterFragment does, search shows again: up from the carousel's button goes to it.
                carouselBinding2.tvLiveTvSearch.setVisibility(0);
                carouselBinding2.bannerLayout.setVisibility(0);
                // Variant 0 reads the response without a null check, so it needs a non-null
                // response; only the rank list inside may be null.
                ArrayList<Rank> rank = widgetDataResponse.getRank();
                if (rank != null) {
                    LiveTvFragment liveTvFragment = this.fragment;
                    // The list is stored even when empty, so FilterClickListener's carousel click
                    // sees an empty list and does nothing.
                    liveTvFragment.liveTvItems = rank;
                    if (!rank.isEmpty()) {
                        ContentAdapter contentAdapter3 = liveTvFragment.previewTagsAdapter;
                        if (contentAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPreviewTagsAdapter");
                            throw null;
                        }
                        contentAdapter3.setSpotlightTags(liveTvFragment.previewTags);
                        ContentAdapter contentAdapter4 = liveTvFragment.pagerAdapter;
                        if (contentAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerViewPagerAdapter");
                            throw null;
                        }
                        // The pager adapter gets the fragment's stored list, which is the rank
                        // list just assigned.
                        contentAdapter4.updateData(liveTvFragment.liveTvItems);
                        ArrayList pagerDots = liveTvFragment.pagerDots;
                        // Old dots are removed from both the list and the layout so a second
                        // response leaves no extra dots; pagerDots must match liveTvItems in
                        // length for the index lookups below.
                        pagerDots.clear();
                        CarouselBinding carouselBinding3 = liveTvFragment.binding;
                        if (carouselBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        carouselBinding3.dotsLayout.removeAllViews();
                        // One page indicator dot per carousel item.
                        int size = liveTvFragment.liveTvItems.size();
                        // Example: three items give three dots, each 8 dp by 8 dp with a 3 px
                        // margin on each side because setMargins takes pixels, and all start
                        // unselected.
                        for (int index = 0; index < size; index++) {
                            TimeoutActivity baseContext = liveTvFragment.hostActivity;
                            ImageView imageView2 = new ImageView(baseContext);
                            int keySizeBits = CryptoConstants.keySizeBits;
                            Context requireContext = liveTvFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            imageView2.setElevation(ContentHelper.dpToPx(16.0f, requireContext));
                            Context requireContext2 = liveTvFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            int dpToPx = (int) ContentHelper.dpToPx(8.0f, requireContext2);
                            Context requireContext3 = liveTvFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                            ViewGroup.MarginLayoutParams layoutParamsDot = new LinearLayout.LayoutParams(dpToPx, (int) ContentHelper.dpToPx(8.0f, requireContext3));
                            layoutParamsDot.setMargins(3, 0, 3, 0);
                            imageView2.setLayoutParams(layoutParamsDot);
                            imageView2.setImageResource(R.drawable.shape_pager_dot_unselected);
                            pagerDots.add(imageView2);
                            CarouselBinding carouselBinding4 = liveTvFragment.binding;
                            if (carouselBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            carouselBinding4.dotsLayout.addView(imageView2);
                            CarouselBinding carouselBinding5 = liveTvFragment.binding;
                            if (carouselBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Raises the dots layout to the top of its parent's drawing order
                            // after each add.
                            carouselBinding5.dotsLayout.bringToFront();
                        }
                        // currentIndex is not reset here, so it must still be below the new list's
                        // size: with three items it must be 0, 1 or 2, or get throws.
                        Object obj = liveTvFragment.liveTvItems.get(liveTvFragment.currentIndex);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        liveTvFragment.bindCarouselItem((Rank) obj);
                        CarouselBinding carouselBinding6 = liveTvFragment.binding;
                        if (carouselBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The pager is made visible only on this non-empty path; the empty path
                        // collapses the carousel instead.
                        carouselBinding6.carouselPager.setVisibility(0);
                        TimeoutActivity hostActivity = liveTvFragment.hostActivity;
                        TvNewHomeActivity tvNewHomeActivity2;
                        if (hostActivity instanceof TvNewHomeActivity) {
                            tvNewHomeActivity2 = (TvNewHomeActivity) hostActivity;
                        } else {
                            tvNewHomeActivity2 = null;
                        }
                        // Focus moves to the pager only when the host is the home activity and its
                        // isMenuFocused is false; in any other host, focus is left alone.
                        if (tvNewHomeActivity2 != null && !tvNewHomeActivity2.isMenuFocused) {
                            CarouselBinding carouselBinding7 = liveTvFragment.binding;
                            if (carouselBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            carouselBinding7.carouselPager.requestFocus();
                        }
                        ((ImageView) pagerDots.get(liveTvFragment.currentIndex)).setImageResource(R.drawable.shape_pager_dot_selected);
                        // Auto-scroll is rescheduled with the fragment's own delay each time a
                        // non-empty list arrives.
                        liveTvFragment.scheduleAutoScroll(liveTvFragment.autoScrollDelay);
                    } else {
                        // An empty list collapses here, and unit is still set below, so the later
                        // check does not collapse a second time.
                        liveTvFragment.collapseCarousel();
                    }
                    unit = kotlin.Unit.INSTANCE;
                }
                // Still null only when getRank returned null.
                if (unit == null) {
                    this.fragment.collapseCarousel();
                }
                return;
            }
            default:
                // A null response or an empty result list does nothing, leaving channelProgress as
                // it was.
                if (widgetDataResponse != null) {
                    Collection result = widgetDataResponse.getResult();
                    if (result != null && !result.isEmpty()) {
                        // Only the first result is used, and channelProgress is hidden before the
                        // provider check, whichever way that check goes.
                        MediaTitle mediaTitle = (MediaTitle) widgetDataResponse.getResult().get(0);
                        CarouselBinding carouselBinding8 = this.fragment.binding;
                        if (carouselBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        carouselBinding8.channelProgress.setVisibility(8);
                        ArrayList<WhereToWatch> whereToWatch = mediaTitle.getWhereToWatch();
                        // These providers only redirect to their own apps.
                        boolean isRedirection = false;
                        // Only the first where-to-watch entry's provider is checked. The first two
                        // names compare case-sensitively through areEqual and the third ignores
                        // case, so the third name written all in lower case still matches while
                        // the first in lower case does not. A null provider or name matches none
                        // of them.
                        if (whereToWatch != null && !whereToWatch.isEmpty()) {
                            Provider provider1 = whereToWatch.get(0).getProvider();
                            if (!Intrinsics.areEqual(provider1 != null ? provider1.getName() : null, "ZEE5")) {
                                Provider provider2 = whereToWatch.get(0).getProvider();
                                if (!Intrinsics.areEqual(provider2 != null ? provider2.getName() : null, "Sun NXT")) {
                                    Provider provider = whereToWatch.get(0).getProvider();
                                    String name = null;
                                    if (provider != null) {
                                        name = provider.getName();
                                    }
                                    isRedirection = StringsKt.equals(name, "JioCinema", true);
                                } else {
                                    isRedirection = true;
                                }
                            } else {
                                isRedirection = true;
                            }
                        }
                        if (isRedirection) {
                            // getContext can be null, in which case the message is dropped and
                            // nothing else happens.
                            Context context = this.fragment.getContext();
                            if (context != null) {
                                CommonUtils.showToast(context, "Please pick any channel except Zee5, JioCinema, and Sunnxt as these are redirection OTTs.");
                            }
                        } else {
                            FragmentActivity fragmentActivity = this.fragment.requireActivity();
                            if (fragmentActivity != null) {
                                int keySizeBits = CryptoConstants.keySizeBits;
                                String contentName = "Live Tv";
                                // Apart from the activity, the title and the "Live Tv" label,
                                // every argument is null or false, and the trailing number is
                                // passed through unchanged.
                                ContentHelper.handleContentClick(fragmentActivity, null, null, null, mediaTitle, null, contentName, null, false, 261982);
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Reached from invoke for variants 2 and 3 and for any variant above 4; 2 and 3 differ only in
     * the dialog argument.
     */
    public final void onError(OneShot oneShot) {
        switch (variant) {
            case 2: {
                CarouselBinding carouselBinding = this.fragment.binding;
                if (carouselBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerLiveTvBanner = carouselBinding.shimmerLiveTvBanner;
                Intrinsics.checkNotNullExpressionValue(shimmerLiveTvBanner, "shimmerLiveTvBanner");
                CommonUtils.hideShimmer(shimmerLiveTvBanner);
                // take() decides only whether a dialog appears; the shimmer is already hidden, so
                // a null result still clears the loading view.
                if (oneShot.take() != null) {
                    this.fragment.showErrorDialog(0);
                }
                return;
            }
            case 3: {
                CarouselBinding carouselBinding = this.fragment.binding;
                if (carouselBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerLiveTvBanner = carouselBinding.shimmerLiveTvBanner;
                Intrinsics.checkNotNullExpressionValue(shimmerLiveTvBanner, "shimmerLiveTvBanner");
                CommonUtils.hideShimmer(shimmerLiveTvBanner);
                if (oneShot.take() != null) {
                    this.fragment.showErrorDialog(1);
                }
                return;
            }
            default: {
                // Any other variant treats the error as a bad channel number: it shows a toast if
                // a context exists, then hides channelProgress, the same view variant 4 hides on
                // success.
                Context context = this.fragment.getContext();
                if (context != null) {
                    CommonUtils.showToast(context, this.fragment.getString(R.string.invalid_channel_no));
                }
                CarouselBinding carouselBinding = this.fragment.binding;
                if (carouselBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                carouselBinding.channelProgress.setVisibility(8);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The argument's type depends on variant: WidgetDataResponse for 0 and 4, String for 1,
        // OneShot for the rest; a mismatched argument fails the cast.
        switch (variant) {
            case 0:
                onResult((WidgetDataResponse) p1);
                return unit;
            case 1: {
                String str = (String) p1;
                int position = LiveTvFragment.INITIAL_POSITION;
                // Variant 1 ignores the string and only collapses the carousel.
                this.fragment.collapseCarousel();
                return unit;
            }
            case 2:
                onError((OneShot) p1);
                return unit;
            case 3:
                onError((OneShot) p1);
                return unit;
            case 4:
                onResult((WidgetDataResponse) p1);
                return unit;
            default:
                onError((OneShot) p1);
                return unit;
        }
    }
}
