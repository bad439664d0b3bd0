/*
 * Acts as a one-argument Kotlin function bound to a ScreenSaverActivity, and the mode chosen at
 * construction decides what that argument is. In mode 0 it receives a WidgetDataResponse, stores
 * its rank list on the activity, and then either closes the activity or fills its two adapters and
 * starts the slide show. In every other mode it receives a OneShot and closes the activity when
 * that yields a value. Each call returns Unit.
 */
package ui.screensaver;

import com.selbeto.fenvivan.view.screensaver.ScreenSaverActivity;

import app.tv.cards.ContentAdapter;

import java.util.ArrayList;

import app.model.WidgetDataResponse;
import app.model.Rank;

import kotlin.Unit;

import app.metadata.OneShot;

import app.functions.UnaryFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 consumes the rank response; the other modes close the screen saver once an event arrives.
public final class ScreenSaverCallback extends Lambda implements UnaryFunction {
    public final ScreenSaverActivity activity;
    public final int mode;

    public ScreenSaverCallback(ScreenSaverActivity screenSaverActivity, int i) {
        // An arity of 1 matches the single argument that invoke expects.
        super(1);
        this.mode = i;
        this.activity = screenSaverActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                WidgetDataResponse widgetDataResponse = (WidgetDataResponse) obj;
                ArrayList<Rank> rank = widgetDataResponse.getRank();
                // A null rank list leaves the activity untouched, including any rankItems it
                // already held.
                if (rank != null) {
                    ScreenSaverActivity screenSaverActivity = this.activity;
                    // Assigned before the empty check, so that updateData and the currentIndex
                    // lookup below both read the new list.
                    screenSaverActivity.rankItems = rank;
                    if (rank.isEmpty()) {
                        screenSaverActivity.finish();
                    } else {
                        ContentAdapter contentAdapter = screenSaverActivity.mPreviewTagsAdapter;
                        // If the preview adapter has not been created yet, this throws before any
                        // adapter changes; a missing pager adapter throws only after the preview
                        // adapter has already received the tags.
                        if (contentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPreviewTagsAdapter");
                            throw null;
                        }
                        contentAdapter.setSpotlightTags(screenSaverActivity.spotlightTags);
                        ContentAdapter contentAdapter2 = screenSaverActivity.mRecyclerViewPagerAdapter;
                        if (contentAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerViewPagerAdapter");
                            throw null;
                        }
                        contentAdapter2.updateData(screenSaverActivity.rankItems);
                        // currentIndex must lie inside the new list, or ArrayList.get throws. For
                        // example, with three ranks and currentIndex 0, the first rank is shown
                        // and the next slide is scheduled after slideDelay.
                        Rank rankItem = screenSaverActivity.rankItems.get(screenSaverActivity.currentIndex);
                        Intrinsics.checkNotNullExpressionValue(rankItem, "get(...)");
                        screenSaverActivity.showRankItem(rankItem);
                        screenSaverActivity.scheduleNextSlide(screenSaverActivity.slideDelay);
                    }
                }
                return unit;
            case 1:
                finishOnResult((OneShot) obj);
                return unit;
            default:
                finishOnResult((OneShot) obj);
                return unit;
        }
    }

    /**
     * Closes the activity only when take() returns a non-null value; a null result leaves the
     * screen saver running.
     */
    public final void finishOnResult(OneShot oneShot) {
        switch (this.mode) {
            case 1:
                if (oneShot.take() != null) {
                    this.activity.finish();
                    break;
                }
                break;
            default:
                if (oneShot.take() != null) {
                    this.activity.finish();
                    break;
                }
                break;
        }
    }
}
