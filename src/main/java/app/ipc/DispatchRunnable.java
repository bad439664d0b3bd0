/*
 * Runnable that holds a kind code, an argument, an index and a target, and acts on them in run().
 * The switch has only a default branch, so every kind value takes the same path. That path treats
 * the argument as a RecommendationAdapter whose selectedPosition is a countdown. Each run shows
 * the remaining count, decrements it and reposts this same instance after 1000 ms. At zero it
 * clears the adapter handler's queue and plays the target as a MediaTitle.
 */
package app.ipc;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcelable;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.model.MediaTitle;

import app.player.PlayerControls;

import app.recommendation.RecommendationAdapter;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object argument;
    public final int index;
    public final Object target;

    /**
     * Takes the target as a Parcelable; the other two constructors take it as any Object and
     * differ only in parameter order.
     */
    public DispatchRunnable(Object argument, Parcelable target, int index, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
        this.index = index;
    }

    public DispatchRunnable(Object target, Object argument, int index, int kind)      {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    public DispatchRunnable(Object target, int index, Object argument, int kind)  {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override 
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        int index = this.index;
        Object argument = this.argument;
        switch (kind) {
            default:
                // Counts down once per second, then plays the next title
                RecommendationAdapter recommendationAdapter = (RecommendationAdapter) argument;
                // Example: starting at 3, runs show 3, 2 and 1 one second apart, and the fourth
                // run, finding 0, plays the title.
                int remaining = recommendationAdapter.selectedPosition;
                if (remaining > 0) {
                    PlayerControls playerControls = recommendationAdapter.itemClickListener;
                    if (playerControls != null) {
                        playerControls.updatePlayNextLabel(index, remaining);
                    }
                    recommendationAdapter.selectedPosition--;
                    // Reposting this instance keeps the same target and index for every tick.
                    recommendationAdapter.handler.postDelayed(this, 1000L);
                    return;
                }
                DispatchRunnable dispatchRunnable = recommendationAdapter.tracker;
                if (dispatchRunnable != null) {
                    recommendationAdapter.handler.removeCallbacks(dispatchRunnable);
                    // Passing null removes every pending callback and message on this handler, not
                    // only the tracker.
                    recommendationAdapter.handler.removeCallbacksAndMessages(null);
                }
                PlayerControls playerControls2 = recommendationAdapter.itemClickListener;
                if (playerControls2 != null) {
                    playerControls2.playNextContent((MediaTitle) target, true);
                    return;
                }
                return;
        }
    }
}
