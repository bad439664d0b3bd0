/*
 * Runnable that applies one of five UI steps to a PlayerControls owner, chosen by mode. Mode 0
 * hands the center panel's height to the thumbnail preview layer. Mode 1 switches to the error
 * panel and cancels the recommendation timer. Mode 2 fades the controls out, mode 3 clears
 * hideHandler and hides the loading spinner, and any other mode shows the spinner. Every branch
 * reads the owner's viewBindings; modes 1, 3 and the default skip any missing view, while mode 0
 * throws if the center panel is missing.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import com.htlabs.fenvivan.R;

import app.account.ContentHelper;
import app.binding.HomeSectionViews;
import app.binding.PlayerControlsViews;
import kotlin.jvm.internal.Intrinsics;
import app.ui.DisplayUtils;

/**
 * Runs one of the delayed UI steps of {@link PlayerControls}, picked by {@code mode}.
 */
public final class AutoHideTask implements Runnable {
    /**
     * Values 0 to 3 pick a specific step; any other value, negative included, falls to the default
     * branch, which shows the loading spinner.
     */
    public final int mode;
    /**
     * The PlayerControls whose bindings and fields each branch reads or writes.
     */
    public final PlayerControls owner;

    public AutoHideTask(PlayerControls playerControls, int i) {
        this.mode = i;
        this.owner = playerControls;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        PlayerControls playerControls = this.owner;
        ViewGroup.MarginLayoutParams marginLayoutParams;
        View view;
        View view2;
        View view3;
        View view4;
        View view5;
        View view6;
        View view7 = null;
        switch (i) {
            case 0:
                // Throws if the owner is null; each branch repeats this check before touching the
                // owner.
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                SubtitleLayer subtitleLayer = playerControls.thumbnailPreview;
                // With no thumbnail preview set, the step does nothing.
                if (subtitleLayer != null) {
                    PlayerControlsViews playerControlsViews = playerControls.viewBindings;
                    View centerPanel = playerControlsViews != null ? playerControlsViews.centerPanel : null;
                    // Throws when the bindings or the center panel are absent, so this mode needs
                    // the views to be bound.
                    Intrinsics.checkNotNull(centerPanel);
                    int height = centerPanel.getHeight();
                    // The measured height is kept only when the layer has a target; otherwise it
                    // is dropped and the layer is left as it was. heightKnown and availableHeight
                    // are set before refresh() so the refresh sees the new height.
                    if (subtitleLayer.target != null) {
                        subtitleLayer.heightKnown = true;
                        subtitleLayer.availableHeight = height;
                        subtitleLayer.refresh();
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                PlayerControlsViews playerControlsViews2 = playerControls.viewBindings;
                // Null when the bindings or the error panel are missing; params that are not
                // MarginLayoutParams also end up null below, which skips the margin change.
                ViewGroup.LayoutParams layoutParams = (playerControlsViews2 == null || (view6 = playerControlsViews2.errorPanel) == null) ? null : view6.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    marginLayoutParams = null;
                }
                // The left and right margins are kept. The top margin is zeroed, and the bottom
                // margin comes from the 10dp dimension resource, which is already resolved to
                // pixels.
                if (marginLayoutParams != null) {
                    int i2 = marginLayoutParams.leftMargin;
                    int i3 = marginLayoutParams.rightMargin;
                    int i4 = ContentHelper.keySizeBits;
                    Context context = playerControls.context;
                    marginLayoutParams.setMargins(i2, 0, i3, context.getResources().getDimensionPixelSize(R.dimen.dimen_10dp));
                }
                if (playerControlsViews2 != null) {
                    view = playerControlsViews2.errorPanel;
                } else {
                    view = null;
                }
                if (view != null) {
                    // Re-applying the params makes the view lay out again with the edited margins.
                    view.setLayoutParams(marginLayoutParams);
                }
                if (playerControlsViews2 != null) {
                    view2 = playerControlsViews2.errorPanel;
                } else {
                    view2 = null;
                }
                if (view2 != null) {
                    view2.setAlpha(1.0f);
                }
                if (playerControlsViews2 != null) {
                    view3 = playerControlsViews2.scrimView;
                } else {
                    view3 = null;
                }
                if (view3 != null) {
                    // 0 is View.VISIBLE, so the scrim is shown behind the error panel.
                    view3.setVisibility(0);
                }
                playerControls.setMenuArrow(true);
                if (playerControlsViews2 != null) {
                    view4 = playerControlsViews2.centerPanel;
                } else {
                    view4 = null;
                }
                if (view4 != null) {
                    // 4 is View.INVISIBLE: the center panel is hidden but still takes its space in
                    // the layout.
                    view4.setVisibility(4);
                }
                if (playerControlsViews2 != null) {
                    HomeSectionViews homeSectionViews = playerControlsViews2.sectionViews;
                    // The section card group is hidden only when the section bindings exist; 8
                    // below is View.GONE, which also frees its space.
                    view5 = homeSectionViews != null ? (Group) homeSectionViews.cardView : null;
                } else {
                    view5 = null;
                }
                if (view5 != null) {
                    view5.setVisibility(8);
                }
                Handler handler = playerControls.recommendationTimer;
                if (handler != null) {
                    // A null token removes every pending callback and message on this handler, so
                    // no queued recommendation step can run after the error panel is shown.
                    handler.removeCallbacksAndMessages(null);
                }
                // Clearing the field lets later code see that no recommendation timer is active.
                playerControls.recommendationTimer = null;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                // Passes 400 to the owner's fade-out.
                playerControls.fadeOutControls(400);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                // The owner's hideHandler reference is cleared before the spinner is hidden with
                // View.GONE.
                playerControls.hideHandler = null;
                PlayerControlsViews playerControlsViews3 = playerControls.viewBindings;
                if (playerControlsViews3 != null) {
                    view7 = playerControlsViews3.loadingSpinner;
                }
                if (view7 != null) {
                    view7.setVisibility(8);
                    return;
                }
                return;
            default:
                // Mirrors mode 3 but shows the spinner with View.VISIBLE and leaves hideHandler
                // untouched.
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                PlayerControlsViews playerControlsViews4 = playerControls.viewBindings;
                if (playerControlsViews4 != null) {
                    view7 = playerControlsViews4.loadingSpinner;
                }
                if (view7 != null) {
                    view7.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
