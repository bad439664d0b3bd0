/*
 * One-argument callback for SeeAllActivity's data states, with an id picked at construction. Id 0
 * handles a WidgetDataResponse by hiding the shimmer, showing the content layouts, hiding
 * linearLayout and storing the next page in pageIndex. Any other id handles a OneShot by hiding
 * the shimmer and, only when pageIndex is 1, swapping the grid for linearLayout. Each read of
 * activitySeeAllBinding is checked again and throws an uninitialized-property error if the binding
 * is null.
 */
package app.seeall;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selbeto.fenvivan.view.seeAll.SeeAllActivity;

import app.coroutines.job.CommonUtils;
import app.functions.UnaryFunction;
import app.metadata.OneShot;
import app.model.WidgetDataResponse;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import v4.ActivitySeeAllBinding;

public final class SeeAllStateHandler extends Lambda implements UnaryFunction {
    public final int id;

    public final SeeAllActivity activity;

    public SeeAllStateHandler(SeeAllActivity seeAllActivity, int i) {
        // Arity 1 matches the single-argument invoke below.
        super(1);
        this.id = i;
        this.activity = seeAllActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                WidgetDataResponse widgetDataResponse = (WidgetDataResponse) obj;
                // A null response changes nothing, so the shimmer keeps showing.
                if (widgetDataResponse != null) {
                    SeeAllActivity seeAllActivity = this.activity;
                    // The binding is re-read from the activity before each use instead of being
                    // held in one local.
                    ActivitySeeAllBinding activitySeeAllBinding4 = seeAllActivity.activitySeeAllBinding;
                    if (activitySeeAllBinding4 != null) {
                        ShimmerFrameLayout shimmerSeeAll = (ShimmerFrameLayout) activitySeeAllBinding4.shimmerSeeAll;
                        Intrinsics.checkNotNullExpressionValue(shimmerSeeAll, "shimmerSeeAll");
                        // The shimmer is hidden before the content is shown.
                        CommonUtils.hide(shimmerSeeAll);
                        ActivitySeeAllBinding activitySeeAllBinding5 = seeAllActivity.activitySeeAllBinding;
                        if (activitySeeAllBinding5 != null) {
                            ((ConstraintLayout) activitySeeAllBinding5.constraintLayout).setVisibility(0);
                            ActivitySeeAllBinding activitySeeAllBinding6 = seeAllActivity.activitySeeAllBinding;
                            if (activitySeeAllBinding6 != null) {
                                ((BrowseFrameLayout) activitySeeAllBinding6.browseFrameLayout).setVisibility(0);
                                ActivitySeeAllBinding activitySeeAllBinding7 = seeAllActivity.activitySeeAllBinding;
                                if (activitySeeAllBinding7 != null) {
                                    ((LinearLayout) activitySeeAllBinding7.linearLayout).setVisibility(8);
                                    widgetDataResponse.getNextPage();
                                    Integer nextPage = widgetDataResponse.getNextPage();
                                    // A missing next page stores -1; for example, nextPage 2
                                    // stores 2, and nextPage null stores -1.
                                    seeAllActivity.pageIndex = nextPage != null ? nextPage.intValue() : -1;
                                } else {
                                    // A null binding here means the activity has not set
                                    // activitySeeAllBinding, and the error names that property.
                                    Intrinsics.throwUninitializedPropertyAccessException("activitySeeAllBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activitySeeAllBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activitySeeAllBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activitySeeAllBinding");
                        throw null;
                    }
                }
                return unit;
            default:
                // Only the arrival of the OneShot matters; its contents are never read.
                OneShot oneShot = (OneShot) obj;
                ActivitySeeAllBinding activitySeeAllBinding8 = this.activity.activitySeeAllBinding;
                if (activitySeeAllBinding8 != null) {
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) activitySeeAllBinding8.shimmerSeeAll;
                    Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerSeeAll");
                    // The shimmer is hidden on every emission, whatever pageIndex holds.
                    CommonUtils.hide(shimmerLayout);
                    // Only pageIndex 1 swaps in linearLayout; with 2 after a loaded first page, or
                    // -1 after the last page, items already shown stay visible and only the
                    // shimmer goes.
                    if (this.activity.pageIndex == 1) {
                        ActivitySeeAllBinding activitySeeAllBinding3 = this.activity.activitySeeAllBinding;
                        if (activitySeeAllBinding3 != null) {
                            ((ConstraintLayout) activitySeeAllBinding3.constraintLayout).setVisibility(0);
                            ActivitySeeAllBinding activitySeeAllBinding9 = this.activity.activitySeeAllBinding;
                            if (activitySeeAllBinding9 != null) {
                                ((BrowseFrameLayout) activitySeeAllBinding9.browseFrameLayout).setVisibility(8);
                                ActivitySeeAllBinding activitySeeAllBinding10 = this.activity.activitySeeAllBinding;
                                if (activitySeeAllBinding10 != null) {
                                    ((LinearLayout) activitySeeAllBinding10.linearLayout).setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("activitySeeAllBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activitySeeAllBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activitySeeAllBinding");
                            throw null;
                        }
                    }
                } else {
                    // The binding is checked before the shimmer is touched, so a null binding
                    // throws even when pageIndex is not 1.
                    Intrinsics.throwUninitializedPropertyAccessException("activitySeeAllBinding");
                    throw null;
                }
                return unit;
        }
    }
}
