/*
 * Runs one of several reactions of a SportsTabFragment to observed values, chosen by the
 * callbackId fixed at construction. invoke casts the incoming value to the type that id expects: a
 * widget response fills the preview banner, its adapters and page dots or collapses the preview;
 * an error string collapses it; a tab list only hides the rows shimmer; one-shot events may show
 * an error; and a Boolean toggles the loader. Each branch reads and writes the fragment's fields
 * directly, so the fragment's binding and adapters must be set before a value arrives.
 */
package app.sports;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.leanback.widget.BrowseFrameLayout;

import app.account.ContentHelper;
import app.base2.TimeoutActivity;
import app.binding.AddProfileBinding;
import app.metadata.CryptoConstants;
import app.metadata.OneShot;
import app.model.Rank;
import app.model.WidgetDataResponse;
import app.tv.cards.ContentAdapter;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.widget.Loader;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.functions.UnaryFunction;

import kotlin.jvm.internal.Lambda;

/**
 * Observer callback of {@link SportsTabFragment}; {@code callbackId} selects
 * which observed value this instance handles.
 */
public final class TvDetailCallback extends Lambda implements UnaryFunction {

    /**
     * 0 means widget data, 1 error text, 2 tab list, 3 and 4 one-shot error events, and any other
     * value a loading flag; a wrong id for the observed type fails on the cast in invoke.
     */
    public final int callbackId;

    public final SportsTabFragment fragment;

    public TvDetailCallback(SportsTabFragment receiver, int callbackId) {
        super(1);
        this.callbackId = callbackId;
        this.fragment = receiver;
    }

    /**
     * Id 3 shows error kind 0 and every other id routed here (4 from invoke) shows kind 1; both
     * hide the rows shimmer first, and nothing is shown when take yields null.
     */
    public final void handleResult(OneShot event) {
        switch (callbackId) {
            case 3:
                SportsTabFragment.hideSportsRowsShimmer(fragment);
                if (event.take() != null) {
                    fragment.showError(0);
                    break;
                }
                break;
            default:
                SportsTabFragment.hideSportsRowsShimmer(fragment);
                if (event.take() != null) {
                    fragment.showError(1);
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Kotlin function contract: every branch returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.callbackId) {
            case 0:
                WidgetDataResponse data = (WidgetDataResponse) value;
                int initialIndex = SportsTabFragment.initialIndex;
                SportsTabFragment sportsTabFragment = fragment;
                sportsTabFragment.hideBannerShimmer();
                ArrayList<Rank> rank = data.getRank();
                // A non-null list replaces previewItems even when empty; a null list and an empty
                // one both end with the preview collapsed and focus on the browse frame.
                if (rank != null) {
                    sportsTabFragment.previewItems = rank;
                    if (!rank.isEmpty()) {
                        AddProfileBinding addProfileBinding = sportsTabFragment.binding;
                        // A null binding means the property was never initialised; the helper
                        // throws, and the throw null after it is never reached.
                        if (addProfileBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        addProfileBinding.previewLayout.setVisibility(0);
                        TimeoutActivity timeoutActivity = sportsTabFragment.hostCallback;
                        TvNewHomeActivity tvNewHomeActivity = timeoutActivity instanceof TvNewHomeActivity ? (TvNewHomeActivity) timeoutActivity : null;
                        // Focus goes to the preview only when the host is a TvNewHomeActivity that
                        // is not suppressing content focus; other hosts leave focus where it is.
                        if (tvNewHomeActivity != null && !tvNewHomeActivity.suppressContentFocus) {
                            AddProfileBinding addProfileBinding2 = sportsTabFragment.binding;
                            if (addProfileBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            addProfileBinding2.previewLayout.requestFocus();
                        }
                        ContentAdapter contentAdapter = sportsTabFragment.recyclerViewPagerAdapter;
                        if (contentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerViewPagerAdapter");
                            throw null;
                        }
                        // Both adapters must already be built; the pager gets the new items and
                        // the tag adapter gets the fragment's current tagItems.
                        contentAdapter.updateData(sportsTabFragment.previewItems);
                        ContentAdapter contentAdapter2 = sportsTabFragment.previewTagsAdapter;
                        if (contentAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPreviewTagsAdapter");
                            throw null;
                        }
                        contentAdapter2.setSpotlightTags(sportsTabFragment.tagItems);
                        // Old dots are dropped from both the list and the layout so repeated
                        // emissions rebuild rather than append; with three items the layout ends
                        // with exactly three dots.
                        ArrayList dots = sportsTabFragment.dotViews;
                        dots.clear();
                        AddProfileBinding addProfileBinding3 = sportsTabFragment.binding;
                        if (addProfileBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        addProfileBinding3.dotsLayout.removeAllViews();
                        int size = sportsTabFragment.previewItems.size();
                        // One page indicator dot per preview item.
                        for (int i2 = 0; i2 < size; i2++) {
                            ImageView imageView = new ImageView(sportsTabFragment.hostCallback);
                            int keySizeBits = CryptoConstants.keySizeBits;
                            Context requireContext = sportsTabFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            // Sizes are given in dp and converted for the device: 16 dp elevation
                            // and an 8 by 8 dp dot.
                            imageView.setElevation(ContentHelper.dpToPx(16.0f, requireContext));
                            Context requireContext2 = sportsTabFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            int dpToPx = (int) ContentHelper.dpToPx(8.0f, requireContext2);
                            Context requireContext3 = sportsTabFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx, (int) ContentHelper.dpToPx(8.0f, requireContext3));
                            // These margins are raw pixels, not converted from dp.
                            layoutParams.setMargins(3, 0, 3, 0);
                            imageView.setLayoutParams(layoutParams);
                            imageView.setImageResource(R.drawable.shape_pager_dot_unselected);
                            dots.add(imageView);
                            AddProfileBinding addProfileBinding4 = sportsTabFragment.binding;
                            if (addProfileBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            addProfileBinding4.dotsLayout.addView(imageView);
                            AddProfileBinding addProfileBinding5 = sportsTabFragment.binding;
                            if (addProfileBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            addProfileBinding5.dotsLayout.bringToFront();
                        }
                        // currentPosition must be below the new item count or get throws
                        // IndexOutOfBoundsException; with 3 items and position 1, the second item
                        // is previewed and the second dot gets the selected drawable.
                        Object item = sportsTabFragment.previewItems.get(sportsTabFragment.currentPosition);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        sportsTabFragment.updatePreview((Rank) item);
                        ((ImageView) dots.get(sportsTabFragment.currentPosition)).setImageResource(R.drawable.shape_pager_dot_selected);
                        // Restarts automatic paging with the fragment's configured delay.
                        sportsTabFragment.scheduleAutoScroll(sportsTabFragment.autoScrollDelayMs);
                    } else {
                        sportsTabFragment.collapsePreview();
                        AddProfileBinding addProfileBinding6 = sportsTabFragment.binding;
                        if (addProfileBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((BrowseFrameLayout) addProfileBinding6.browseFrame).requestFocus();
                    }
                } else {
                    sportsTabFragment.collapsePreview();
                    AddProfileBinding addProfileBinding7 = sportsTabFragment.binding;
                    if (addProfileBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((BrowseFrameLayout) addProfileBinding7.browseFrame).requestFocus();
                }
                return unit;
            case 1:
                // The error text is not shown; an error only hides the banner shimmer and falls
                // back to the collapsed preview with focus on the browse frame.
                String error = (String) value;
                int index = SportsTabFragment.initialIndex;
                SportsTabFragment sportsTabFragment2 = fragment;
                sportsTabFragment2.hideBannerShimmer();
                sportsTabFragment2.collapsePreview();
                AddProfileBinding addProfileBinding8 = sportsTabFragment2.binding;
                if (addProfileBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((BrowseFrameLayout) addProfileBinding8.browseFrame).requestFocus();
                return unit;
            case 2:
                // The tab list itself is not used here; its arrival only ends the rows shimmer.
                List tabs = (List) value;
                SportsTabFragment.hideSportsRowsShimmer(fragment);
                return unit;
            // Both one-shot cases share handleResult, which picks the error kind from callbackId.
            case 3:
            case 4:
                handleResult((OneShot) value);
                return unit;
            default:
                Boolean isLoading = (Boolean) value;
                // A null flag throws before any view changes.
                Intrinsics.checkNotNull(isLoading);
                AddProfileBinding b = fragment.binding;
                // 0 and 8 are View.VISIBLE and View.GONE: true shows the loader, false removes it
                // from layout.
                if (isLoading) {
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Loader) b.loader).setVisibility(0);
                    return unit;
                }
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Loader) b.loader).setVisibility(8);
                return unit;
        }
    }
}
