/*
 * Reacts to focus on one recommendation card. Gaining focus shows an extra view and schedules a
 * delayed task for this row on the adapter's shared handler. Losing focus cancels pending handler
 * work, shrinks the card with an animation if its expanded panel is showing, and hides both extra
 * views. Because removeCallbacksAndMessages(null) clears every pending item on that shared
 * handler, only the most recently focused row's delayed task can still run.
 */
package app.recommendation;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.CardAnimationUtils;

import app.binding.MultiLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.MediaTitle;

import app.ipc.DispatchRunnable;

import app.tasks.LoginContinuation;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final MultiLayoutBinding binding;
    public final RecommendationAdapter owner;
    public final int position;
    public final MediaTitle callback;

    /**
     * The row position comes first in the constructor, although it is stored third.
     */
    public SearchFocusListener(int i, MultiLayoutBinding multiLayoutBinding, MediaTitle channelDetails, RecommendationAdapter recommendationAdapter) {
        this.binding = multiLayoutBinding;
        this.owner = recommendationAdapter;
        this.position = i;
        this.callback = channelDetails;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.position;
        MediaTitle channelDetails = this.callback;
        MultiLayoutBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        RecommendationAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        View searchError = (View) binding.geofenceConfig;
        if (hasFocus) {
            searchError.setVisibility(View.VISIBLE);
            Handler handler = owner.handler;
            // Clears any task already queued by another row, so rapid focus moves never stack
            // delayed tasks.
            handler.removeCallbacksAndMessages(null);
            // The task for this row, its binding and its item runs 500 ms after focus arrives, and
            // only if focus stays long enough that no other change clears it first.
            handler.postDelayed(new LoginContinuation(owner, binding, i, channelDetails, 1), 500L);
            return;
        }
        Handler handler2 = owner.handler;
        handler2.removeCallbacksAndMessages(null);
        RelativeLayout relativeLayout = (RelativeLayout) binding.integrationPartner;
        // The resize animation runs only when the expanded panel is visible (0 is View.VISIBLE),
        // so a card that never expanded is not animated.
        if (relativeLayout.getVisibility() == 0) {
            ConstraintLayout contentCardParent = (ConstraintLayout) binding.dataRegion;
            Intrinsics.checkNotNullExpressionValue(contentCardParent, "contentCardParent");
            CardAnimationUtils.animateResize(contentCardParent, 550, 150, 50L, null);
        }
        DispatchRunnable dispatchRunnable = owner.tracker;
        // The tracker runnable is removed only when the adapter has one; the handler is cleared as
        // well.
        if (dispatchRunnable != null) {
            handler2.removeCallbacks(dispatchRunnable);
            handler2.removeCallbacksAndMessages(null);
        }
        // 8 is View.GONE, so both the expanded panel and the extra view give up their layout
        // space.
        relativeLayout.setVisibility(8);
        searchError.setVisibility(8);
    }
}
