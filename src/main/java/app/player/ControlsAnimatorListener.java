/*
 * Resets the player overlay when a controls animation ends, returning panel visibility, the
 * recommendation hand-off, pending timers and subtitle placement on the shared PlayerControls to
 * their idle state. Only the end callback acts. Under Android's Animator contract a cancel also
 * reaches onAnimationEnd, so a cancelled fade resets the same way.
 */
package app.player;

import android.animation.Animator;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.PlayerControlsViews;

public final class ControlsAnimatorListener implements Animator.AnimatorListener {
    public final PlayerControls controls;

    public ControlsAnimatorListener(PlayerControls playerControls) {
        this.controls = playerControls;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        LinearLayout linearLayout;
        PlayerControls playerControls = this.controls;
        // The fade flag is cleared first, so the controls no longer see a fade in progress.
        playerControls.isFadingOut = false;
        PlayerControlsViews overlayViews = playerControls.viewBindings;
        View panel = null;
        if (overlayViews != null) {
            panel = overlayViews.skipPanel;
        } else {
            panel = null;
        }
        if (panel != null) {
            // 4 is View.INVISIBLE, so the skip panel keeps its layout space. With no bindings,
            // every panel step is skipped.
            panel.setVisibility(4);
        }
        // The next panel is shown only if a recommendation was pending, and the flag is cleared
        // either way.
        if (playerControls.recommendationShown) {
            playerControls.showNextPanel();
        }
        playerControls.recommendationShown = false;
        if (overlayViews == null) {
            panel = null;
        } else {
            panel = overlayViews.centerPanel;
        }
        if (panel != null) {
            panel.setVisibility(0);
        }
        if (overlayViews == null) {
            panel = null;
        } else {
            panel = overlayViews.errorPanel;
        }
        if (panel != null) {
            panel.setVisibility(8);
        }
        // Pending recommendation callbacks are dropped and the timer is released. The hide task is
        // also removed, so it cannot fire after the reset.
        Handler handler = playerControls.recommendationTimer;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            playerControls.recommendationTimer = null;
        }
        playerControls.mainHandler.removeCallbacks(playerControls.hideControlsTask);
        playerControls.controlsVisible = false;
        SubtitleLayer subtitleLayer = playerControls.thumbnailPreview;
        if (subtitleLayer != null) {
            if (overlayViews == null) {
                linearLayout = null;
            } else {
                linearLayout = overlayViews.centerPanel;
            }
            // Subtitles go back to normal weight and a zero base margin only when the center panel
            // exists, auto-play is on and the layer has a parent.
            if (linearLayout != null && playerControls.autoPlayEnabled && subtitleLayer.subtitlesParent != null) {
                subtitleLayer.isBold = false;
                subtitleLayer.baseBottomMargin = 0;
                subtitleLayer.updateLayout();
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }
}
