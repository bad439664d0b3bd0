package app.ipc;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcelable;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import app.contract.EventHandler;

import app.result.LoginContinuation;
import app.result.ResultRegistry;

import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.dispatch2.MoviesBinding;

import app.model.MediaTitle;

import app.player.PlayerControls;

import app.recommendation.RecommendationAdapter;

import app.listener.FocusListener2;

/**
 * Runs one of several unrelated jobs chosen by kind; what target, argument and index hold depends
 * on that kind.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object argument;
    public final int index;
    public final Object target;

    /**
     * The constructors differ only in parameter order and all fill the same four fields.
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
            // Any kind not listed, such as 0 or 3, runs the countdown. selectedPosition serves as
            // the seconds left.
            default:
                // Counts down once per second, then plays the next title
                RecommendationAdapter recommendationAdapter = (RecommendationAdapter) argument;
                int remaining = recommendationAdapter.selectedPosition;
                if (remaining > 0) {
                    PlayerControls playerControls = recommendationAdapter.itemClickListener;
                    if (playerControls != null) {
                        playerControls.setPlayNextCountdownText(index, remaining);
                    }
                    // The count shows before it drops. Starting at 3, runs show 3, 2 and 1 one
                    // second apart, and the fourth run plays the title.
                    recommendationAdapter.selectedPosition--;
                    recommendationAdapter.handler.postDelayed(this, 1000L);
                    return;
                }
                DispatchRunnable dispatchRunnable = recommendationAdapter.tracker;
                if (dispatchRunnable != null) {
                    // Clears every pending callback on the handler, including a queued repeat,
                    // before the next title plays.
                    recommendationAdapter.handler.removeCallbacks(dispatchRunnable);
                    recommendationAdapter.handler.removeCallbacksAndMessages(null);
                }
                PlayerControls playerControls2 = recommendationAdapter.itemClickListener;
                if (playerControls2 != null) {
                    playerControls2.playNextContent((MediaTitle) target, true);
                    return;
                }
                return;
            case 1:
                // Delivers the result for request code index. With no key for that code, the
                // result is dropped.
                ResultRegistry registry = (androidx.activity.h_2) target;
                Object result = ((EventHandler) argument).value;
                String key = (String) registry.requestCodeToKey.get(index);
                if (key == null) {
                    return;
                }
                LoginContinuation loginContinuation = (LoginContinuation) registry.keyToCallback.get(key);
                // With no live callback, the result is kept as pending so a later registration can
                // receive it.
                if (loginContinuation == null || loginContinuation.callback == null) {
                    registry.parsedPendingResults.remove(key);
                    registry.pendingResults.put(key, result);
                    return;
                } else if (registry.launchedKeys.remove(key)) {
                    loginContinuation.callback.onResult((Object) result);
                    return;
                } else {
                    return;
                }
            case 2:
                ((androidx.activity.h_2) target).a(index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) argument));
                return;
            case 4:
                y4_2 measurement = (y4_2) ((MoviesBinding) argument).delegate;
                // With no delegate set, nothing happens.
                if (measurement != null) {
                    measurement.n(index);
                    return;
                }
                return;
            case 5:
                ((FocusListener2) argument).onResult(index, (Intent) target);
                return;
            case 6:
                ((SystemForegroundService) target).mNotificationManager.notify(index, (Notification) argument);
                return;
            case 7:
                ((BottomSheetBehavior) target).E(index, (View) argument, false);
                return;
        }
    }
}
