/*
 * Routes D-pad presses between the focusable controls of a player overlay and the home and section
 * views around it, with one listener object per rule set. The constructor fixes a mode number, and
 * onKey dispatches on it: modes 0 to 4 are handled inline, modes 5 to 22 go to the private handle
 * methods, and any other value goes to handleIconForwardKey. Most rule sets read host.viewBindings
 * afresh on each key-down and try candidate targets in a fixed order. The first candidate that
 * exists and is visible takes focus; if none qualifies, a fixed view of that rule set is focused
 * again. No key-up event and no key other than the four D-pad keys is consumed. The player-panel
 * rule sets also call host.postponeAutoHide() on each key-down, and on a down press they may call
 * host.startRecommendations() instead of moving focus.
 */
package app.player;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;

import com.selbeto.fenvivan.widget.CustomTimerButton;

import app.binding.HomeLayoutViews;
import app.binding.HomeSectionViews;
import app.binding.PlayerControlsViews;

/**
 * Moves D-pad focus between the player and home views. {@link #mode} selects the view whose
 * navigation rules this listener applies.
 * Key codes 19-22 are D-pad up, down, left and right; action 0 is a key press and
 * visibility 0 is {@link View#VISIBLE}.
 */
public final class FocusKeyListener implements View.OnKeyListener {
    /**
     * Set once at construction and switched on for every event in onKey. Values 0 to 22 each
     * select their own rule set. Any other value, including a negative one, reaches
     * handleIconForwardKey through the default branch, so a mistyped mode gives the icon-forward
     * routing rather than an error.
     */
    public final int mode;
    /**
     * Supplies viewBindings and the recommendationShown flag, and receives the postponeAutoHide
     * and startRecommendations calls. viewBindings is read from the host on each event instead of
     * being cached here, so bindings the host replaces or clears are seen by the next key press. A
     * null viewBindings makes every candidate test fail, so nothing is focused but the D-pad key
     * is still consumed.
     */
    public final PlayerControls host;

    /**
     * Stores both arguments without checks. host is dereferenced on each key-down D-pad press, so
     * it must be non-null by the time the listener can receive events.
     */
    public FocusKeyListener(PlayerControls host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * Rule set for mode 11, working only on the section views. Up and left both land on listView.
     * Down prefers a visible lockIcon and right prefers a visible secondaryButton, and both fall
     * back to listView. This rule set makes no postponeAutoHide call, unlike the player-panel rule
     * sets.
     */
    private final boolean handleListViewKey(KeyEvent event) {
        PlayerControls controls = host;
        // Any action other than down returns false, so key-up events go on to the framework
        // untouched. Auto-repeat events from a held key also arrive as down actions, so each
        // repeat runs the routing again.
        if (event.getAction() != 0) {
            return false;
        }
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        // sectionViews is null if viewBindings is null or if its sectionViews field is. Every
        // lookup below checks for that, so when bindings are missing focus stays where it is, yet
        // the handled D-pad keys still return true.
        HomeSectionViews sectionViews = viewBindings != null ? viewBindings.sectionViews : null;
        // Up and left share one body that focuses listView with no visibility test. When listView
        // already holds focus, these keys therefore leave it in place instead of letting focus
        // leave the list.
        switch (keyCode) {
            case 19:
            case 21: {
                View listView = sectionViews != null ? (LinearLayout) sectionViews.listView : null;
                if (listView != null) {
                    listView.requestFocus();
                }
                break;
            }
            case 20: {
                // Down goes to lockIcon only when it exists and is visible. Example: lockIcon set
                // to GONE (8) fails the visibility test, and the code below sends focus to
                // listView.
                if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                    viewBindings.lockIcon.requestFocus();
                    break;
                }
                View listView = sectionViews != null ? (LinearLayout) sectionViews.listView : null;
                if (listView != null) {
                    listView.requestFocus();
                }
                break;
            }
            case 22: {
                // Right prefers secondaryButton but requires it to be visible. A hidden or missing
                // button sends right back to listView, so the key never moves focus to an
                // invisible view.
                View secondaryButton = sectionViews != null ? (LinearLayout) sectionViews.secondaryButton : null;
                if (secondaryButton != null && secondaryButton.getVisibility() == 0) {
                    secondaryButton.requestFocus();
                    break;
                }
                View listView = sectionViews != null ? (LinearLayout) sectionViews.listView : null;
                if (listView != null) {
                    listView.requestFocus();
                }
                break;
            }
            // Keys outside the D-pad, such as enter or back, return false and are left to other
            // handlers.
            default:
                return false;
        }
        // Each handled D-pad case ends here with true, even when no target was found or
        // requestFocus declined. The event is consumed, so the framework's own directional focus
        // search does not run for it.
        return true;
    }

    /**
     * Rule set for mode 5, falling back to nextEpisodePanel. Up prefers a visible lockIcon, then
     * hands off to the home layout while progressPanel is visible. Down may start recommendations.
     * Left and right walk ordered candidate chains, one on each side. Any key whose candidates all
     * fail focuses nextEpisodePanel again.
     */
    private final boolean handleNextEpisodeKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        // Runs before the key code is examined. Every key-down reaching this method calls
        // postponeAutoHide, including keys the method then declines with false.
        controls.postponeAutoHide();
        int keyCode = event.getKeyCode();
        // Read once per event and shared by all four branches. Later checks therefore see the same
        // bindings object, even though the visibility of each view is read live.
        PlayerControlsViews viewBindings = controls.viewBindings;
        switch (keyCode) {
            case 19: {
                // lockIcon outranks every other target on up. While it is visible, the home
                // hand-off below is never reached from this origin.
                if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                    viewBindings.lockIcon.requestFocus();
                    break;
                }
                // When progressPanel is visible, up leaves the player panels for the home layout
                // in this order: avatarImage if bottomPanel is visible, else searchPanel if
                // topPanel is visible, else headerPanel. Example: bottomPanel GONE and topPanel
                // VISIBLE gives searchPanel. When progressPanel is hidden, the whole block is
                // skipped and nextEpisodePanel is focused again.
                if (viewBindings != null && viewBindings.progressPanel != null && viewBindings.progressPanel.getVisibility() == 0) {
                    HomeLayoutViews homeViews = viewBindings.homeViews;
                    View bottomPanel = homeViews != null ? (RelativeLayout) homeViews.bottomPanel : null;
                    if (bottomPanel != null && bottomPanel.getVisibility() == 0) {
                        // homeViews is non-null here because bottomPanel was just read from it.
                        // The child field itself may still be null, in which case nothing is
                        // focused, but the break still stops the search.
                        View avatarImage = homeViews.avatarImage;
                        if (avatarImage != null) {
                            avatarImage.requestFocus();
                        }
                        break;
                    }
                    // topPanel is tested only after bottomPanel fails, so if both are visible,
                    // avatarImage wins over searchPanel.
                    View topPanel = homeViews != null ? (RelativeLayout) homeViews.topPanel : null;
                    if (topPanel != null && topPanel.getVisibility() == 0) {
                        View searchPanel = (ImageView) homeViews.searchPanel;
                        if (searchPanel != null) {
                            searchPanel.requestFocus();
                        }
                        break;
                    }
                    // headerPanel is the last home target and is focused without a visibility
                    // test. If it is hidden, requestFocus declines and focus stays on the current
                    // view.
                    if (homeViews != null) {
                        View headerPanel = (LinearLayout) homeViews.headerPanel;
                        if (headerPanel != null) {
                            headerPanel.requestFocus();
                        }
                    }
                    break;
                }
                // Reached only when lockIcon is not visible and progressPanel is hidden. Up then
                // keeps focus on nextEpisodePanel.
                if (viewBindings != null && viewBindings.nextEpisodePanel != null) {
                    viewBindings.nextEpisodePanel.requestFocus();
                }
                break;
            }
            case 20: {
                // Down starts recommendations only while host.recommendationShown is false and
                // errorPanel is visible, and in that case no focus change is made. This method
                // only reads the flag, so whether a second down press repeats the call depends on
                // the host updating it.
                if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                        && viewBindings.errorPanel.getVisibility() == 0) {
                    controls.startRecommendations();
                    break;
                }
                // Otherwise down focuses nextEpisodePanel again, which keeps vertical movement
                // from leaving this control.
                if (viewBindings != null && viewBindings.nextEpisodePanel != null) {
                    viewBindings.nextEpisodePanel.requestFocus();
                }
                break;
            }
            case 21: {
                // Left tries candidates in a fixed order and stops at the first visible one.
                // Example: seekPanel GONE and leftPanel VISIBLE gives leftPanel, and
                // brightnessPanel and the later candidates are never examined, even if they are
                // visible too.
                if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                    viewBindings.seekPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                    viewBindings.leftPanel.requestFocus();
                    break;
                }
                // Here the container decides and a child takes focus. If brightnessPanel is
                // visible but brightnessButton is null, nothing is focused and the break still
                // skips the remaining candidates. The same applies to statusPanel with
                // iconPrevious and controlsPanel with iconForward below.
                if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                    if (viewBindings.brightnessButton != null) {
                        viewBindings.brightnessButton.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                    if (viewBindings.iconPrevious != null) {
                        viewBindings.iconPrevious.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.controlsPanel != null && viewBindings.controlsPanel.getVisibility() == 0) {
                    if (viewBindings.iconForward != null) {
                        viewBindings.iconForward.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                    viewBindings.footerPanel.requestFocus();
                    break;
                }
                // closeIcon is the last visible candidate on the left. It is only reached when
                // every player panel tested before it is hidden or missing.
                if (viewBindings != null && viewBindings.closeIcon != null && viewBindings.closeIcon.getVisibility() == 0) {
                    viewBindings.closeIcon.requestFocus();
                    break;
                }
                // Reached only when none of the seven left candidates is visible. nextEpisodePanel
                // is then focused without a visibility test.
                if (viewBindings != null && viewBindings.nextEpisodePanel != null) {
                    viewBindings.nextEpisodePanel.requestFocus();
                }
                break;
            }
            case 22: {
                // Right walks a separate chain: chaptersPanel to iconNext, infoPanel to iconPlay,
                // then volumePanel, ratingPanel and rightPanel. As on the left, the first visible
                // container ends the search.
                if (viewBindings != null && viewBindings.chaptersPanel != null && viewBindings.chaptersPanel.getVisibility() == 0) {
                    if (viewBindings.iconNext != null) {
                        viewBindings.iconNext.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                    if (viewBindings.iconPlay != null) {
                        viewBindings.iconPlay.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                    viewBindings.volumePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                    viewBindings.ratingPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.rightPanel != null && viewBindings.rightPanel.getVisibility() == 0) {
                    viewBindings.rightPanel.requestFocus();
                    break;
                }
                // No right-hand candidate is visible, so focus returns to nextEpisodePanel.
                if (viewBindings != null && viewBindings.nextEpisodePanel != null) {
                    viewBindings.nextEpisodePanel.requestFocus();
                }
                break;
            }
            // Non-D-pad keys are declined, but postponeAutoHide has already been called for them.
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 6, falling back to iconNext. Up and down work as in handleNextEpisodeKey,
     * differing only in the view they fall back to. The left chain begins with a visible
     * nextEpisodePanel before the seek, left, brightness, status, controls, footer and close
     * candidates. The right chain has only infoPanel, volumePanel and ratingPanel.
     */
    private final boolean handleIconNextKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        // Called on every key-down before routing, as in the other player-panel rule sets.
        controls.postponeAutoHide();
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        switch (keyCode) {
            case 19: {
                if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                    viewBindings.lockIcon.requestFocus();
                    break;
                }
                // Same home hand-off order as in handleNextEpisodeKey: avatarImage, then
                // searchPanel, then headerPanel without a visibility test.
                if (viewBindings != null && viewBindings.progressPanel != null && viewBindings.progressPanel.getVisibility() == 0) {
                    HomeLayoutViews homeViews = viewBindings.homeViews;
                    View bottomPanel = homeViews != null ? (RelativeLayout) homeViews.bottomPanel : null;
                    if (bottomPanel != null && bottomPanel.getVisibility() == 0) {
                        View avatarImage = homeViews.avatarImage;
                        if (avatarImage != null) {
                            avatarImage.requestFocus();
                        }
                        break;
                    }
                    View topPanel = homeViews != null ? (RelativeLayout) homeViews.topPanel : null;
                    if (topPanel != null && topPanel.getVisibility() == 0) {
                        View searchPanel = (ImageView) homeViews.searchPanel;
                        if (searchPanel != null) {
                            searchPanel.requestFocus();
                        }
                        break;
                    }
                    if (homeViews != null) {
                        View headerPanel = (LinearLayout) homeViews.headerPanel;
                        if (headerPanel != null) {
                            headerPanel.requestFocus();
                        }
                    }
                    break;
                }
                // When lockIcon is not visible and progressPanel is hidden, up keeps focus on
                // iconNext.
                if (viewBindings != null && viewBindings.iconNext != null) {
                    viewBindings.iconNext.requestFocus();
                }
                break;
            }
            case 20: {
                // Same recommendations rule as the other player rule sets. If it does not apply,
                // down focuses iconNext again.
                if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                        && viewBindings.errorPanel.getVisibility() == 0) {
                    controls.startRecommendations();
                    break;
                }
                if (viewBindings != null && viewBindings.iconNext != null) {
                    viewBindings.iconNext.requestFocus();
                }
                break;
            }
            case 21: {
                // nextEpisodePanel is tested first on the left here. When it is visible, left from
                // iconNext always lands there, whatever seekPanel or leftPanel show.
                if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                    viewBindings.nextEpisodePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                    viewBindings.seekPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                    viewBindings.leftPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                    if (viewBindings.brightnessButton != null) {
                        viewBindings.brightnessButton.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                    if (viewBindings.iconPrevious != null) {
                        viewBindings.iconPrevious.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.controlsPanel != null && viewBindings.controlsPanel.getVisibility() == 0) {
                    if (viewBindings.iconForward != null) {
                        viewBindings.iconForward.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                    viewBindings.footerPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.closeIcon != null && viewBindings.closeIcon.getVisibility() == 0) {
                    viewBindings.closeIcon.requestFocus();
                    break;
                }
                // All eight left candidates failed, so iconNext is focused again.
                if (viewBindings != null && viewBindings.iconNext != null) {
                    viewBindings.iconNext.requestFocus();
                }
                break;
            }
            case 22: {
                // The right chain here stops after ratingPanel, with no chaptersPanel or
                // rightPanel candidate. Example: infoPanel hidden, volumePanel VISIBLE gives
                // volumePanel. If all three are hidden, iconNext is focused again.
                if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                    if (viewBindings.iconPlay != null) {
                        viewBindings.iconPlay.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                    viewBindings.volumePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                    viewBindings.ratingPanel.requestFocus();
                    break;
                }
                // Fallback for right, with no visibility test on iconNext itself.
                if (viewBindings != null && viewBindings.iconNext != null) {
                    viewBindings.iconNext.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 7, falling back to ratingPanel. Up and down follow the shared player
     * pattern. Left walks a long chain back across the player panels, ending with lockIcon. Right
     * offers rightPanel and then iconSubtitles, which is reached through overlayPanel.
     */
    private final boolean handleRatingPanelKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        controls.postponeAutoHide();
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        switch (keyCode) {
            case 19: {
                if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                    viewBindings.lockIcon.requestFocus();
                    break;
                }
                // Same home hand-off as in handleNextEpisodeKey. It runs only when lockIcon is not
                // visible and progressPanel is.
                if (viewBindings != null && viewBindings.progressPanel != null && viewBindings.progressPanel.getVisibility() == 0) {
                    HomeLayoutViews homeViews = viewBindings.homeViews;
                    View bottomPanel = homeViews != null ? (RelativeLayout) homeViews.bottomPanel : null;
                    if (bottomPanel != null && bottomPanel.getVisibility() == 0) {
                        View avatarImage = homeViews.avatarImage;
                        if (avatarImage != null) {
                            avatarImage.requestFocus();
                        }
                        break;
                    }
                    View topPanel = homeViews != null ? (RelativeLayout) homeViews.topPanel : null;
                    if (topPanel != null && topPanel.getVisibility() == 0) {
                        View searchPanel = (ImageView) homeViews.searchPanel;
                        if (searchPanel != null) {
                            searchPanel.requestFocus();
                        }
                        break;
                    }
                    if (homeViews != null) {
                        View headerPanel = (LinearLayout) homeViews.headerPanel;
                        if (headerPanel != null) {
                            headerPanel.requestFocus();
                        }
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.ratingPanel != null) {
                    viewBindings.ratingPanel.requestFocus();
                }
                break;
            }
            case 20: {
                // Recommendations rule, falling back to ratingPanel.
                if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                        && viewBindings.errorPanel.getVisibility() == 0) {
                    controls.startRecommendations();
                    break;
                }
                if (viewBindings != null && viewBindings.ratingPanel != null) {
                    viewBindings.ratingPanel.requestFocus();
                }
                break;
            }
            case 21: {
                // Left tries, in order: volumePanel, infoPanel to iconPlay, chaptersPanel to
                // iconNext, nextEpisodePanel, leftPanel, seekPanel, brightnessPanel to
                // brightnessButton, statusPanel to iconPrevious, controlsPanel to iconForward,
                // footerPanel and lockIcon. Example: volumePanel GONE and infoPanel VISIBLE with
                // iconPlay bound gives iconPlay.
                if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                    viewBindings.volumePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                    if (viewBindings.iconPlay != null) {
                        viewBindings.iconPlay.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.chaptersPanel != null && viewBindings.chaptersPanel.getVisibility() == 0) {
                    if (viewBindings.iconNext != null) {
                        viewBindings.iconNext.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                    viewBindings.nextEpisodePanel.requestFocus();
                    break;
                }
                // leftPanel is tested before seekPanel here, the reverse of handleNextEpisodeKey.
                // When both are visible, left from this origin lands on leftPanel.
                if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                    viewBindings.leftPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                    viewBindings.seekPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                    if (viewBindings.brightnessButton != null) {
                        viewBindings.brightnessButton.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                    if (viewBindings.iconPrevious != null) {
                        viewBindings.iconPrevious.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.controlsPanel != null && viewBindings.controlsPanel.getVisibility() == 0) {
                    if (viewBindings.iconForward != null) {
                        viewBindings.iconForward.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                    viewBindings.footerPanel.requestFocus();
                    break;
                }
                // lockIcon is the last visible candidate on the left. It is reached only when
                // every panel before it is hidden.
                if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                    viewBindings.lockIcon.requestFocus();
                    break;
                }
                // With no visible left candidate, ratingPanel is focused again.
                if (viewBindings != null && viewBindings.ratingPanel != null) {
                    viewBindings.ratingPanel.requestFocus();
                }
                break;
            }
            case 22: {
                // Right prefers a visible rightPanel. Only if it is hidden is overlayPanel tested,
                // and then iconSubtitles takes focus.
                if (viewBindings != null && viewBindings.rightPanel != null && viewBindings.rightPanel.getVisibility() == 0) {
                    viewBindings.rightPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.overlayPanel != null && viewBindings.overlayPanel.getVisibility() == 0) {
                    if (viewBindings.iconSubtitles != null) {
                        viewBindings.iconSubtitles.requestFocus();
                    }
                    break;
                }
                // Neither right candidate is visible, so focus stays on ratingPanel.
                if (viewBindings != null && viewBindings.ratingPanel != null) {
                    viewBindings.ratingPanel.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 8, falling back to rightPanel. Up and down follow the shared player
     * pattern. Left walks back through ratingPanel, volumePanel, infoPanel and the rest of the
     * player panels, ending with lockIcon. Right has one candidate, iconSubtitles, reached through
     * a visible overlayPanel.
     */
    private final boolean handleRightPanelKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        // Called before the key code is checked, as in the other player-panel rule sets.
        controls.postponeAutoHide();
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        switch (keyCode) {
            case 19: {
                if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                    viewBindings.lockIcon.requestFocus();
                    break;
                }
                // Home hand-off, in the same order as in handleNextEpisodeKey.
                if (viewBindings != null && viewBindings.progressPanel != null && viewBindings.progressPanel.getVisibility() == 0) {
                    HomeLayoutViews homeViews = viewBindings.homeViews;
                    View bottomPanel = homeViews != null ? (RelativeLayout) homeViews.bottomPanel : null;
                    if (bottomPanel != null && bottomPanel.getVisibility() == 0) {
                        View avatarImage = homeViews.avatarImage;
                        if (avatarImage != null) {
                            avatarImage.requestFocus();
                        }
                        break;
                    }
                    View topPanel = homeViews != null ? (RelativeLayout) homeViews.topPanel : null;
                    if (topPanel != null && topPanel.getVisibility() == 0) {
                        View searchPanel = (ImageView) homeViews.searchPanel;
                        if (searchPanel != null) {
                            searchPanel.requestFocus();
                        }
                        break;
                    }
                    if (homeViews != null) {
                        View headerPanel = (LinearLayout) homeViews.headerPanel;
                        if (headerPanel != null) {
                            headerPanel.requestFocus();
                        }
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.rightPanel != null) {
                    viewBindings.rightPanel.requestFocus();
                }
                break;
            }
            case 20: {
                // Recommendations rule, falling back to rightPanel.
                if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                        && viewBindings.errorPanel.getVisibility() == 0) {
                    controls.startRecommendations();
                    break;
                }
                if (viewBindings != null && viewBindings.rightPanel != null) {
                    viewBindings.rightPanel.requestFocus();
                }
                break;
            }
            case 21: {
                // The left chain starts with the nearest panel, ratingPanel, then volumePanel and
                // infoPanel to iconPlay. Example: ratingPanel GONE and volumePanel VISIBLE gives
                // volumePanel. No chaptersPanel candidate appears in this chain.
                if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                    viewBindings.ratingPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                    viewBindings.volumePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                    if (viewBindings.iconPlay != null) {
                        viewBindings.iconPlay.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                    viewBindings.nextEpisodePanel.requestFocus();
                    break;
                }
                // As in handleRatingPanelKey, leftPanel comes before seekPanel.
                if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                    viewBindings.leftPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                    viewBindings.seekPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                    if (viewBindings.brightnessButton != null) {
                        viewBindings.brightnessButton.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                    if (viewBindings.iconPrevious != null) {
                        viewBindings.iconPrevious.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.controlsPanel != null && viewBindings.controlsPanel.getVisibility() == 0) {
                    if (viewBindings.iconForward != null) {
                        viewBindings.iconForward.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                    viewBindings.footerPanel.requestFocus();
                    break;
                }
                // lockIcon closes the left chain. Only when it too is hidden does focus return to
                // rightPanel.
                if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                    viewBindings.lockIcon.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.rightPanel != null) {
                    viewBindings.rightPanel.requestFocus();
                }
                break;
            }
            case 22: {
                // Right goes to iconSubtitles only when overlayPanel is visible. Otherwise
                // rightPanel is focused again.
                if (viewBindings != null && viewBindings.overlayPanel != null && viewBindings.overlayPanel.getVisibility() == 0) {
                    if (viewBindings.iconSubtitles != null) {
                        viewBindings.iconSubtitles.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.rightPanel != null) {
                    viewBindings.rightPanel.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 9, falling back to iconPlay. Up and down follow the shared player pattern.
     * Left walks chaptersPanel, nextEpisodePanel, seekPanel, leftPanel, brightness, status,
     * controls and footerPanel. There is no closeIcon or lockIcon on the left here. Right offers
     * volumePanel and then ratingPanel.
     */
    private final boolean handleIconPlayKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        controls.postponeAutoHide();
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        switch (keyCode) {
            case 19: {
                if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                    viewBindings.lockIcon.requestFocus();
                    break;
                }
                // Home hand-off, in the same order as in handleNextEpisodeKey.
                if (viewBindings != null && viewBindings.progressPanel != null && viewBindings.progressPanel.getVisibility() == 0) {
                    HomeLayoutViews homeViews = viewBindings.homeViews;
                    View bottomPanel = homeViews != null ? (RelativeLayout) homeViews.bottomPanel : null;
                    if (bottomPanel != null && bottomPanel.getVisibility() == 0) {
                        View avatarImage = homeViews.avatarImage;
                        if (avatarImage != null) {
                            avatarImage.requestFocus();
                        }
                        break;
                    }
                    View topPanel = homeViews != null ? (RelativeLayout) homeViews.topPanel : null;
                    if (topPanel != null && topPanel.getVisibility() == 0) {
                        View searchPanel = (ImageView) homeViews.searchPanel;
                        if (searchPanel != null) {
                            searchPanel.requestFocus();
                        }
                        break;
                    }
                    if (homeViews != null) {
                        View headerPanel = (LinearLayout) homeViews.headerPanel;
                        if (headerPanel != null) {
                            headerPanel.requestFocus();
                        }
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.iconPlay != null) {
                    viewBindings.iconPlay.requestFocus();
                }
                break;
            }
            case 20: {
                // Recommendations rule, falling back to iconPlay.
                if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                        && viewBindings.errorPanel.getVisibility() == 0) {
                    controls.startRecommendations();
                    break;
                }
                if (viewBindings != null && viewBindings.iconPlay != null) {
                    viewBindings.iconPlay.requestFocus();
                }
                break;
            }
            case 21: {
                // The left chain begins with iconNext, reached through a visible chaptersPanel.
                // Example: chaptersPanel GONE and nextEpisodePanel VISIBLE gives nextEpisodePanel.
                // seekPanel comes before leftPanel in this chain.
                if (viewBindings != null && viewBindings.chaptersPanel != null && viewBindings.chaptersPanel.getVisibility() == 0) {
                    if (viewBindings.iconNext != null) {
                        viewBindings.iconNext.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                    viewBindings.nextEpisodePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                    viewBindings.seekPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                    viewBindings.leftPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                    if (viewBindings.brightnessButton != null) {
                        viewBindings.brightnessButton.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                    if (viewBindings.iconPrevious != null) {
                        viewBindings.iconPrevious.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.controlsPanel != null && viewBindings.controlsPanel.getVisibility() == 0) {
                    if (viewBindings.iconForward != null) {
                        viewBindings.iconForward.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                    viewBindings.footerPanel.requestFocus();
                    break;
                }
                // footerPanel is the last visible candidate on the left. When it is hidden too,
                // focus returns to iconPlay, even if closeIcon is visible.
                if (viewBindings != null && viewBindings.iconPlay != null) {
                    viewBindings.iconPlay.requestFocus();
                }
                break;
            }
            case 22: {
                // Right tries volumePanel and then ratingPanel, each needing to be visible, before
                // falling back to iconPlay.
                if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                    viewBindings.volumePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                    viewBindings.ratingPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.iconPlay != null) {
                    viewBindings.iconPlay.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 10, falling back to volumePanel. Up and down follow the shared player
     * pattern. Left walks infoPanel, chaptersPanel, nextEpisodePanel, seekPanel, leftPanel,
     * brightness, status, controls and footerPanel. Right has a single target with no visibility
     * test.
     */
    private final boolean handleVolumePanelKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        controls.postponeAutoHide();
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        switch (keyCode) {
            case 19: {
                if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                    viewBindings.lockIcon.requestFocus();
                    break;
                }
                // Home hand-off, in the same order as in handleNextEpisodeKey.
                if (viewBindings != null && viewBindings.progressPanel != null && viewBindings.progressPanel.getVisibility() == 0) {
                    HomeLayoutViews homeViews = viewBindings.homeViews;
                    View bottomPanel = homeViews != null ? (RelativeLayout) homeViews.bottomPanel : null;
                    if (bottomPanel != null && bottomPanel.getVisibility() == 0) {
                        View avatarImage = homeViews.avatarImage;
                        if (avatarImage != null) {
                            avatarImage.requestFocus();
                        }
                        break;
                    }
                    View topPanel = homeViews != null ? (RelativeLayout) homeViews.topPanel : null;
                    if (topPanel != null && topPanel.getVisibility() == 0) {
                        View searchPanel = (ImageView) homeViews.searchPanel;
                        if (searchPanel != null) {
                            searchPanel.requestFocus();
                        }
                        break;
                    }
                    if (homeViews != null) {
                        View headerPanel = (LinearLayout) homeViews.headerPanel;
                        if (headerPanel != null) {
                            headerPanel.requestFocus();
                        }
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.volumePanel != null) {
                    viewBindings.volumePanel.requestFocus();
                }
                break;
            }
            case 20: {
                // Recommendations rule, falling back to volumePanel.
                if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                        && viewBindings.errorPanel.getVisibility() == 0) {
                    controls.startRecommendations();
                    break;
                }
                if (viewBindings != null && viewBindings.volumePanel != null) {
                    viewBindings.volumePanel.requestFocus();
                }
                break;
            }
            case 21: {
                // infoPanel to iconPlay is the first left candidate. Example: infoPanel GONE and
                // chaptersPanel VISIBLE gives iconNext. Like handleIconPlayKey, this chain has no
                // closeIcon or lockIcon.
                if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                    if (viewBindings.iconPlay != null) {
                        viewBindings.iconPlay.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.chaptersPanel != null && viewBindings.chaptersPanel.getVisibility() == 0) {
                    if (viewBindings.iconNext != null) {
                        viewBindings.iconNext.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                    viewBindings.nextEpisodePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                    viewBindings.seekPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                    viewBindings.leftPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                    if (viewBindings.brightnessButton != null) {
                        viewBindings.brightnessButton.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                    if (viewBindings.iconPrevious != null) {
                        viewBindings.iconPrevious.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.controlsPanel != null && viewBindings.controlsPanel.getVisibility() == 0) {
                    if (viewBindings.iconForward != null) {
                        viewBindings.iconForward.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                    viewBindings.footerPanel.requestFocus();
                    break;
                }
                // No left candidate is visible, so focus returns to volumePanel.
                if (viewBindings != null && viewBindings.volumePanel != null) {
                    viewBindings.volumePanel.requestFocus();
                }
                break;
            }
            case 22: {
                // Right focuses ratingPanel without checking that it is visible. If ratingPanel is
                // not visible, the platform's requestFocus declines and focus stays put, but the
                // key is still consumed.
                if (viewBindings != null && viewBindings.ratingPanel != null) {
                    viewBindings.ratingPanel.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 16, working on the section views and without postponeAutoHide. Up stays on
     * secondaryButton. Down prefers a visible lockIcon. Left moves to listView only when it is
     * visible. Right prefers a visible subtitleView. Each branch other than left falls back to
     * secondaryButton.
     */
    private final boolean handleSecondaryButtonKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        HomeSectionViews sectionViews = viewBindings != null ? viewBindings.sectionViews : null;
        switch (keyCode) {
            // Up focuses secondaryButton itself, so it stops upward movement from this origin.
            case 19: {
                View secondaryButton = sectionViews != null ? (LinearLayout) sectionViews.secondaryButton : null;
                if (secondaryButton != null) {
                    secondaryButton.requestFocus();
                }
                break;
            }
            case 20: {
                // Down leaves the section for lockIcon when that icon is visible. Otherwise it
                // stays on secondaryButton.
                if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                    viewBindings.lockIcon.requestFocus();
                    break;
                }
                View secondaryButton = sectionViews != null ? (LinearLayout) sectionViews.secondaryButton : null;
                if (secondaryButton != null) {
                    secondaryButton.requestFocus();
                }
                break;
            }
            case 21: {
                // Left has no fallback. If listView is hidden or missing, nothing is focused, but
                // the key is still consumed, so focus stays where it was.
                View listView = sectionViews != null ? (LinearLayout) sectionViews.listView : null;
                if (listView != null && listView.getVisibility() == 0) {
                    listView.requestFocus();
                }
                break;
            }
            case 22: {
                // Right moves to subtitleView only when it is visible. Otherwise it stays on
                // secondaryButton.
                View subtitleView = sectionViews != null ? sectionViews.subtitleView : null;
                if (subtitleView != null && subtitleView.getVisibility() == 0) {
                    subtitleView.requestFocus();
                    break;
                }
                View secondaryButton = sectionViews != null ? (LinearLayout) sectionViews.secondaryButton : null;
                if (secondaryButton != null) {
                    secondaryButton.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 12 over the home layout, without postponeAutoHide. Up, left and right stay
     * on headerPanel. Down walks down the home layout and reaches closeIcon last.
     */
    private final boolean handleHeaderPanelKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        HomeLayoutViews homeViews = viewBindings != null ? viewBindings.homeViews : null;
        switch (keyCode) {
            // These three keys share one body that focuses headerPanel again. Of the D-pad keys,
            // only down can leave it.
            case 19:
            case 21:
            case 22: {
                View headerPanel = homeViews != null ? (LinearLayout) homeViews.headerPanel : null;
                if (headerPanel != null) {
                    headerPanel.requestFocus();
                }
                break;
            }
            case 20: {
                // Down tries avatarImage when bottomPanel is visible, then searchPanel when
                // topPanel is visible. Example: bottomPanel GONE and topPanel VISIBLE gives
                // searchPanel.
                View bottomPanel = homeViews != null ? (RelativeLayout) homeViews.bottomPanel : null;
                if (bottomPanel != null && bottomPanel.getVisibility() == 0) {
                    View avatarImage = homeViews.avatarImage;
                    if (avatarImage != null) {
                        avatarImage.requestFocus();
                    }
                    break;
                }
                View topPanel = homeViews != null ? (RelativeLayout) homeViews.topPanel : null;
                if (topPanel != null && topPanel.getVisibility() == 0) {
                    View searchPanel = (ImageView) homeViews.searchPanel;
                    if (searchPanel != null) {
                        searchPanel.requestFocus();
                    }
                    break;
                }
                // closeIcon is focused without a visibility test. If it is hidden, requestFocus
                // declines and headerPanel keeps focus.
                if (viewBindings != null && viewBindings.closeIcon != null) {
                    viewBindings.closeIcon.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 13 over the section views, without postponeAutoHide. Up and down stay on
     * subtitleView. Left reaches secondaryButton when cardView is visible, and right reaches
     * extraLabel when rootLayout is visible. Both fall back to subtitleView.
     */
    private final boolean handleSubtitleViewKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        HomeSectionViews sectionViews = viewBindings != null ? viewBindings.sectionViews : null;
        switch (keyCode) {
            // Up and down share one body, so vertical keys never move focus away from
            // subtitleView.
            case 19:
            case 20: {
                View subtitleView = sectionViews != null ? sectionViews.subtitleView : null;
                if (subtitleView != null) {
                    subtitleView.requestFocus();
                }
                break;
            }
            case 21: {
                // cardView is a ConstraintLayout Group, whose visibility is applied to the views
                // it references. Its being VISIBLE is taken as the condition for moving to
                // secondaryButton.
                View cardView = sectionViews != null ? (Group) sectionViews.cardView : null;
                if (cardView != null && cardView.getVisibility() == 0) {
                    // sectionViews is non-null here because cardView was read from it. If
                    // secondaryButton is null, nothing is focused and the break skips the
                    // fallback.
                    View secondaryButton = (LinearLayout) sectionViews.secondaryButton;
                    if (secondaryButton != null) {
                        secondaryButton.requestFocus();
                    }
                    break;
                }
                View subtitleView = sectionViews != null ? sectionViews.subtitleView : null;
                if (subtitleView != null) {
                    subtitleView.requestFocus();
                }
                break;
            }
            case 22: {
                // Right goes to extraLabel only while rootLayout is visible. Example: rootLayout
                // GONE sends right back to subtitleView.
                View rootLayout = sectionViews != null ? (RelativeLayout) sectionViews.rootLayout : null;
                if (rootLayout != null && rootLayout.getVisibility() == 0) {
                    View extraLabel = (CustomTimerButton) sectionViews.extraLabel;
                    if (extraLabel != null) {
                        extraLabel.requestFocus();
                    }
                    break;
                }
                View subtitleView = sectionViews != null ? sectionViews.subtitleView : null;
                if (subtitleView != null) {
                    subtitleView.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 14 over the section views, without postponeAutoHide. Up, down and right
     * stay on extraLabel. Left is the only key that can leave it: it tries a visible subtitleView,
     * then secondaryButton through a visible cardView, then falls back to extraLabel.
     */
    private final boolean handleExtraLabelKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        HomeSectionViews sectionViews = viewBindings != null ? viewBindings.sectionViews : null;
        switch (keyCode) {
            // These three keys share one body, which makes extraLabel a stop on three sides.
            case 19:
            case 20:
            case 22: {
                View extraLabel = sectionViews != null ? (CustomTimerButton) sectionViews.extraLabel : null;
                if (extraLabel != null) {
                    extraLabel.requestFocus();
                }
                break;
            }
            case 21: {
                // subtitleView is tried first on the left. Example: subtitleView GONE and cardView
                // VISIBLE gives secondaryButton. With both hidden, extraLabel is focused again.
                View subtitleView = sectionViews != null ? sectionViews.subtitleView : null;
                if (subtitleView != null && subtitleView.getVisibility() == 0) {
                    subtitleView.requestFocus();
                    break;
                }
                View cardView = sectionViews != null ? (Group) sectionViews.cardView : null;
                if (cardView != null && cardView.getVisibility() == 0) {
                    // sectionViews is known non-null here, because cardView came from it.
                    View secondaryButton = (LinearLayout) sectionViews.secondaryButton;
                    if (secondaryButton != null) {
                        secondaryButton.requestFocus();
                    }
                    break;
                }
                View extraLabel = sectionViews != null ? (CustomTimerButton) sectionViews.extraLabel : null;
                if (extraLabel != null) {
                    extraLabel.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 15, without postponeAutoHide, written as an if-chain rather than a switch.
     * Up prefers a visible lockIcon over staying on iconSubtitles. Left reaches rightPanel or
     * ratingPanel. Right stays in place. Down is not handled at all.
     */
    private final boolean handleIconSubtitlesKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        // Up moves to lockIcon only when it is visible. Otherwise it focuses iconSubtitles again.
        if (keyCode == 19) {
            if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                viewBindings.lockIcon.requestFocus();
            } else if (viewBindings != null && viewBindings.iconSubtitles != null) {
                viewBindings.iconSubtitles.requestFocus();
            }
        } else if (keyCode == 21) {
            // Left prefers a visible rightPanel. The ratingPanel fallback has no visibility test,
            // so a hidden ratingPanel leaves focus unchanged while the key is consumed.
            if (viewBindings != null && viewBindings.rightPanel != null && viewBindings.rightPanel.getVisibility() == 0) {
                viewBindings.rightPanel.requestFocus();
            } else if (viewBindings != null && viewBindings.ratingPanel != null) {
                viewBindings.ratingPanel.requestFocus();
            }
        } else if (keyCode == 22) {
            // Right focuses iconSubtitles again, so it stops movement on that side.
            if (viewBindings != null && viewBindings.iconSubtitles != null) {
                viewBindings.iconSubtitles.requestFocus();
            }
        } else {
            // Down lands here together with non-D-pad keys and returns false. Unlike most rule
            // sets, a down press from this origin is left to the framework's own focus search.
            return false;
        }
        return true;
    }

    /**
     * Rule set for mode 17 over the section views, without postponeAutoHide. Up stays on
     * subtitleView. Left prefers a visible listView and right prefers extraLabel through a visible
     * rootLayout, both falling back to subtitleView. Down returns false.
     */
    private final boolean handleSectionSubtitleKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        HomeSectionViews sectionViews = viewBindings != null ? viewBindings.sectionViews : null;
        // Up focuses subtitleView with no visibility test.
        if (keyCode == 19) {
            View subtitleView = sectionViews != null ? sectionViews.subtitleView : null;
            if (subtitleView != null) {
                subtitleView.requestFocus();
            }
        } else if (keyCode == 21) {
            // Left moves to listView only when it is visible. Example: listView GONE sends left
            // back to subtitleView.
            View listView = sectionViews != null ? (LinearLayout) sectionViews.listView : null;
            if (listView != null && listView.getVisibility() == 0) {
                listView.requestFocus();
            } else {
                View subtitleView = sectionViews != null ? sectionViews.subtitleView : null;
                if (subtitleView != null) {
                    subtitleView.requestFocus();
                }
            }
        } else if (keyCode == 22) {
            // Right moves to extraLabel while rootLayout is visible. sectionViews is non-null in
            // that branch because rootLayout was read from it.
            View rootLayout = sectionViews != null ? (RelativeLayout) sectionViews.rootLayout : null;
            if (rootLayout != null && rootLayout.getVisibility() == 0) {
                View extraLabel = (CustomTimerButton) sectionViews.extraLabel;
                if (extraLabel != null) {
                    extraLabel.requestFocus();
                }
            } else {
                View subtitleView = sectionViews != null ? sectionViews.subtitleView : null;
                if (subtitleView != null) {
                    subtitleView.requestFocus();
                }
            }
        } else {
            // Down and non-D-pad keys return false, so down from this origin is left to the
            // framework.
            return false;
        }
        return true;
    }

    /**
     * Rule set for mode 18. It calls postponeAutoHide, but it handles only up and down; left and
     * right return false and are left to the framework. Up can leave for the section list. Down
     * walks a chain into the player panels and falls back to lockIcon.
     */
    private final boolean handleLockIconKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        // Called for every key-down, including the left and right presses this method then
        // declines.
        controls.postponeAutoHide();
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        if (keyCode == 19) {
            // Up goes to listView when the cardView group is visible. Otherwise lockIcon is
            // focused again.
            HomeSectionViews sectionViews = viewBindings != null ? viewBindings.sectionViews : null;
            View cardView = sectionViews != null ? (Group) sectionViews.cardView : null;
            if (cardView != null && cardView.getVisibility() == 0) {
                View listView = (LinearLayout) sectionViews.listView;
                if (listView != null) {
                    listView.requestFocus();
                }
            } else if (viewBindings != null && viewBindings.lockIcon != null) {
                viewBindings.lockIcon.requestFocus();
            }
        } else if (keyCode == 20) {
            // Down tries, in order: controlsPanel to iconForward, leftPanel, seekPanel,
            // nextEpisodePanel, ratingPanel, statusPanel to iconPrevious, brightnessPanel to
            // brightnessButton, and rightPanel. Example: controlsPanel GONE and leftPanel VISIBLE
            // gives leftPanel. As elsewhere, a visible container with a null child ends the chain
            // with nothing focused.
            if (viewBindings != null && viewBindings.controlsPanel != null && viewBindings.controlsPanel.getVisibility() == 0) {
                if (viewBindings.iconForward != null) {
                    viewBindings.iconForward.requestFocus();
                }
            } else if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                viewBindings.leftPanel.requestFocus();
            } else if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                viewBindings.seekPanel.requestFocus();
            } else if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                viewBindings.nextEpisodePanel.requestFocus();
            } else if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                viewBindings.ratingPanel.requestFocus();
            } else if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                if (viewBindings.iconPrevious != null) {
                    viewBindings.iconPrevious.requestFocus();
                }
            } else if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                if (viewBindings.brightnessButton != null) {
                    viewBindings.brightnessButton.requestFocus();
                }
            } else if (viewBindings != null && viewBindings.rightPanel != null && viewBindings.rightPanel.getVisibility() == 0) {
                viewBindings.rightPanel.requestFocus();
            } else if (viewBindings != null && viewBindings.lockIcon != null) {
                viewBindings.lockIcon.requestFocus();
            }
        } else {
            // Left, right and non-D-pad keys return false from this origin.
            return false;
        }
        return true;
    }

    /**
     * Rule set for mode 19, falling back to closeIcon. Up has no lockIcon step and goes straight
     * to the home hand-off while progressPanel is visible. Down may start recommendations. Left
     * stays put. Right walks a long chain across the player panels.
     */
    private final boolean handleCloseIconKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        controls.postponeAutoHide();
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        switch (keyCode) {
            case 19: {
                // This up branch skips the lockIcon check that most player rule sets make first.
                // From closeIcon, up reaches the home layout while progressPanel is visible, even
                // when lockIcon is showing.
                if (viewBindings != null && viewBindings.progressPanel != null && viewBindings.progressPanel.getVisibility() == 0) {
                    HomeLayoutViews homeViews = viewBindings.homeViews;
                    View bottomPanel = homeViews != null ? (RelativeLayout) homeViews.bottomPanel : null;
                    if (bottomPanel != null && bottomPanel.getVisibility() == 0) {
                        View avatarImage = homeViews.avatarImage;
                        if (avatarImage != null) {
                            avatarImage.requestFocus();
                        }
                        break;
                    }
                    View topPanel = homeViews != null ? (RelativeLayout) homeViews.topPanel : null;
                    if (topPanel != null && topPanel.getVisibility() == 0) {
                        View searchPanel = (ImageView) homeViews.searchPanel;
                        if (searchPanel != null) {
                            searchPanel.requestFocus();
                        }
                        break;
                    }
                    View headerPanel = homeViews != null ? (LinearLayout) homeViews.headerPanel : null;
                    // Unlike the other up hand-offs, headerPanel must be visible here. If all
                    // three home targets are hidden, nothing is focused, and the closeIcon
                    // fallback below is skipped by the break.
                    if (headerPanel != null && headerPanel.getVisibility() == 0) {
                        headerPanel.requestFocus();
                    }
                    break;
                }
                // progressPanel is hidden, so up keeps focus on closeIcon.
                if (viewBindings != null && viewBindings.closeIcon != null) {
                    viewBindings.closeIcon.requestFocus();
                }
                break;
            }
            case 20: {
                // Recommendations rule, falling back to closeIcon.
                if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                        && viewBindings.errorPanel.getVisibility() == 0) {
                    controls.startRecommendations();
                    break;
                }
                if (viewBindings != null && viewBindings.closeIcon != null) {
                    viewBindings.closeIcon.requestFocus();
                }
                break;
            }
            case 21: {
                // Left always focuses closeIcon again when it is bound, so closeIcon acts as the
                // left edge.
                if (viewBindings != null && viewBindings.closeIcon != null) {
                    viewBindings.closeIcon.requestFocus();
                }
                break;
            }
            case 22: {
                // Right tries, in order: footerPanel, leftPanel, seekPanel, nextEpisodePanel,
                // infoPanel to iconPlay, volumePanel, ratingPanel, statusPanel to iconPrevious,
                // brightnessPanel to brightnessButton, and rightPanel. Example: footerPanel GONE
                // and leftPanel VISIBLE gives leftPanel.
                if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                    viewBindings.footerPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                    viewBindings.leftPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                    viewBindings.seekPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                    viewBindings.nextEpisodePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                    if (viewBindings.iconPlay != null) {
                        viewBindings.iconPlay.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                    viewBindings.volumePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                    viewBindings.ratingPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                    if (viewBindings.iconPrevious != null) {
                        viewBindings.iconPrevious.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                    if (viewBindings.brightnessButton != null) {
                        viewBindings.brightnessButton.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.rightPanel != null && viewBindings.rightPanel.getVisibility() == 0) {
                    viewBindings.rightPanel.requestFocus();
                    break;
                }
                // No right-hand candidate is visible, so closeIcon keeps focus.
                if (viewBindings != null && viewBindings.closeIcon != null) {
                    viewBindings.closeIcon.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 20 over the home layout, without postponeAutoHide. Up prefers a visible
     * headerPanel. Down reaches closeIcon only if it is visible. Left stays on avatarImage. Right
     * reaches searchPanel through a visible topPanel. Down and right have no fallback, so they can
     * consume the key without moving focus.
     */
    private final boolean handleAvatarImageKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        HomeLayoutViews homeViews = viewBindings != null ? viewBindings.homeViews : null;
        switch (keyCode) {
            case 19: {
                // Up moves to headerPanel only when it is visible. Otherwise avatarImage is
                // focused again.
                View headerPanel = homeViews != null ? (LinearLayout) homeViews.headerPanel : null;
                if (headerPanel != null && headerPanel.getVisibility() == 0) {
                    headerPanel.requestFocus();
                    break;
                }
                View avatarImage = homeViews != null ? homeViews.avatarImage : null;
                if (avatarImage != null) {
                    avatarImage.requestFocus();
                }
                break;
            }
            case 20: {
                // Down has no fallback. If closeIcon is hidden or missing, focus stays on the
                // current view and the key is still consumed.
                if (viewBindings != null && viewBindings.closeIcon != null && viewBindings.closeIcon.getVisibility() == 0) {
                    viewBindings.closeIcon.requestFocus();
                }
                break;
            }
            case 21: {
                // Left focuses avatarImage itself, which makes it the left edge of this row.
                View avatarImage = homeViews != null ? homeViews.avatarImage : null;
                if (avatarImage != null) {
                    avatarImage.requestFocus();
                }
                break;
            }
            case 22: {
                // Right reaches searchPanel only while topPanel is visible. Otherwise nothing is
                // focused, and the true return still consumes the press.
                View topPanel = homeViews != null ? (RelativeLayout) homeViews.topPanel : null;
                if (topPanel != null && topPanel.getVisibility() == 0) {
                    View searchPanel = (ImageView) homeViews.searchPanel;
                    if (searchPanel != null) {
                        searchPanel.requestFocus();
                    }
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 21, the mirror of handleAvatarImageKey. Up prefers a visible headerPanel.
     * Down reaches a visible closeIcon. Left reaches avatarImage through a visible bottomPanel.
     * Right stays on searchPanel. It makes no postponeAutoHide call.
     */
    private final boolean handleSearchPanelKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        HomeLayoutViews homeViews = viewBindings != null ? viewBindings.homeViews : null;
        switch (keyCode) {
            case 19: {
                // Up moves to a visible headerPanel. Otherwise searchPanel is focused again.
                View headerPanel = homeViews != null ? (LinearLayout) homeViews.headerPanel : null;
                if (headerPanel != null && headerPanel.getVisibility() == 0) {
                    headerPanel.requestFocus();
                    break;
                }
                View searchPanel = homeViews != null ? (ImageView) homeViews.searchPanel : null;
                if (searchPanel != null) {
                    searchPanel.requestFocus();
                }
                break;
            }
            case 20: {
                // Down has no fallback. When closeIcon is not visible, the key is consumed with no
                // focus change.
                if (viewBindings != null && viewBindings.closeIcon != null && viewBindings.closeIcon.getVisibility() == 0) {
                    viewBindings.closeIcon.requestFocus();
                }
                break;
            }
            case 21: {
                // Left goes to avatarImage only while bottomPanel is visible. With bottomPanel
                // hidden, nothing is focused.
                View bottomPanel = homeViews != null ? (RelativeLayout) homeViews.bottomPanel : null;
                if (bottomPanel != null && bottomPanel.getVisibility() == 0) {
                    View avatarImage = homeViews.avatarImage;
                    if (avatarImage != null) {
                        avatarImage.requestFocus();
                    }
                }
                break;
            }
            case 22: {
                // Right focuses searchPanel itself, making it the right edge of this row.
                View searchPanel = homeViews != null ? (ImageView) homeViews.searchPanel : null;
                if (searchPanel != null) {
                    searchPanel.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set for mode 22, falling back to footerPanel. Up has no lockIcon step and a shortened
     * home hand-off. Down may start recommendations. Left goes to closeIcon. Right walks the
     * player panels from leftPanel to rightPanel.
     */
    private final boolean handleFooterPanelKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        controls.postponeAutoHide();
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        switch (keyCode) {
            case 19: {
                // While progressPanel is visible, up tries avatarImage through a visible
                // bottomPanel, then searchPanel through a visible topPanel. There is no
                // headerPanel step here.
                if (viewBindings != null && viewBindings.progressPanel != null && viewBindings.progressPanel.getVisibility() == 0) {
                    HomeLayoutViews homeViews = viewBindings.homeViews;
                    View bottomPanel = homeViews != null ? (RelativeLayout) homeViews.bottomPanel : null;
                    if (bottomPanel != null && bottomPanel.getVisibility() == 0) {
                        View avatarImage = homeViews.avatarImage;
                        if (avatarImage != null) {
                            avatarImage.requestFocus();
                        }
                        break;
                    }
                    View topPanel = homeViews != null ? (RelativeLayout) homeViews.topPanel : null;
                    if (topPanel != null && topPanel.getVisibility() == 0) {
                        View searchPanel = (ImageView) homeViews.searchPanel;
                        if (searchPanel != null) {
                            searchPanel.requestFocus();
                        }
                    }
                    // progressPanel is visible but neither home panel is, so up ends with nothing
                    // focused. The footerPanel fallback is skipped because the break comes first.
                    break;
                }
                if (viewBindings != null && viewBindings.footerPanel != null) {
                    viewBindings.footerPanel.requestFocus();
                }
                break;
            }
            case 20: {
                // Recommendations rule, falling back to footerPanel.
                if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                        && viewBindings.errorPanel.getVisibility() == 0) {
                    controls.startRecommendations();
                    break;
                }
                if (viewBindings != null && viewBindings.footerPanel != null) {
                    viewBindings.footerPanel.requestFocus();
                }
                break;
            }
            case 21: {
                // Left focuses closeIcon with no visibility test. A hidden closeIcon makes
                // requestFocus decline, and focus stays on footerPanel.
                if (viewBindings != null && viewBindings.closeIcon != null) {
                    viewBindings.closeIcon.requestFocus();
                }
                break;
            }
            case 22: {
                // Right tries, in order: leftPanel, seekPanel, nextEpisodePanel, infoPanel to
                // iconPlay, volumePanel, ratingPanel, statusPanel to iconPrevious, brightnessPanel
                // to brightnessButton, and rightPanel. Example: leftPanel GONE and seekPanel
                // VISIBLE gives seekPanel.
                if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                    viewBindings.leftPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                    viewBindings.seekPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                    viewBindings.nextEpisodePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                    if (viewBindings.iconPlay != null) {
                        viewBindings.iconPlay.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                    viewBindings.volumePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                    viewBindings.ratingPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                    if (viewBindings.iconPrevious != null) {
                        viewBindings.iconPrevious.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                    if (viewBindings.brightnessButton != null) {
                        viewBindings.brightnessButton.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.rightPanel != null && viewBindings.rightPanel.getVisibility() == 0) {
                    viewBindings.rightPanel.requestFocus();
                    break;
                }
                // No right-hand candidate is visible, so footerPanel keeps focus.
                if (viewBindings != null && viewBindings.footerPanel != null) {
                    viewBindings.footerPanel.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * Rule set used for every mode not matched in onKey, falling back to iconForward. Up prefers a
     * visible lockIcon. Down may start recommendations. Left tries footerPanel and then closeIcon.
     * Right walks the remaining player panels, starting with iconPrevious.
     */
    private final boolean handleIconForwardKey(KeyEvent event) {
        PlayerControls controls = host;
        if (event.getAction() != 0) {
            return false;
        }
        controls.postponeAutoHide();
        int keyCode = event.getKeyCode();
        PlayerControlsViews viewBindings = controls.viewBindings;
        switch (keyCode) {
            case 19: {
                // Up skips the home hand-off that the other player rule sets have. Without a
                // visible lockIcon, it stays on iconForward.
                if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                    viewBindings.lockIcon.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.iconForward != null) {
                    viewBindings.iconForward.requestFocus();
                }
                break;
            }
            case 20: {
                // Recommendations rule, falling back to iconForward.
                if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                        && viewBindings.errorPanel.getVisibility() == 0) {
                    controls.startRecommendations();
                    break;
                }
                if (viewBindings != null && viewBindings.iconForward != null) {
                    viewBindings.iconForward.requestFocus();
                }
                break;
            }
            case 21: {
                // Left tries footerPanel and then closeIcon, each only if visible. Example:
                // footerPanel GONE and closeIcon VISIBLE gives closeIcon.
                if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                    viewBindings.footerPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.closeIcon != null && viewBindings.closeIcon.getVisibility() == 0) {
                    viewBindings.closeIcon.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.iconForward != null) {
                    viewBindings.iconForward.requestFocus();
                }
                break;
            }
            case 22: {
                // Right tries, in order: statusPanel to iconPrevious, brightnessPanel to
                // brightnessButton, leftPanel, seekPanel, nextEpisodePanel, infoPanel to iconPlay,
                // volumePanel, ratingPanel, and rightPanel. The first visible container ends the
                // search.
                if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                    if (viewBindings.iconPrevious != null) {
                        viewBindings.iconPrevious.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                    if (viewBindings.brightnessButton != null) {
                        viewBindings.brightnessButton.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                    viewBindings.leftPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                    viewBindings.seekPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                    viewBindings.nextEpisodePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                    if (viewBindings.iconPlay != null) {
                        viewBindings.iconPlay.requestFocus();
                    }
                    break;
                }
                if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                    viewBindings.volumePanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                    viewBindings.ratingPanel.requestFocus();
                    break;
                }
                if (viewBindings != null && viewBindings.rightPanel != null && viewBindings.rightPanel.getVisibility() == 0) {
                    viewBindings.rightPanel.requestFocus();
                    break;
                }
                // No right-hand candidate is visible, so iconForward keeps focus.
                if (viewBindings != null && viewBindings.iconForward != null) {
                    viewBindings.iconForward.requestFocus();
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    /**
     * The view and keyCode arguments are not read. Routing depends only on mode, the event's
     * action and key code, and the host's current bindings. The return value follows
     * View.OnKeyListener: true consumes the event and false passes it on.
     */
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        PlayerControls controls = host;
        // Modes 0 to 4 are handled inline, and each returns from inside its branch. Modes 5 to 22
        // delegate to a handle method. Any other mode uses handleIconForwardKey through the
        // default branch.
        switch (mode) {
            // Mode 0 sends every D-pad key-down to the section's titleView, so focus is pulled
            // there from any direction. Key-up events and other keys return false. This mode makes
            // no postponeAutoHide call.
            case 0: {
                if (event.getAction() == 0 && (event.getKeyCode() == 20 || event.getKeyCode() == 19
                        || event.getKeyCode() == 22 || event.getKeyCode() == 21)) {
                    PlayerControlsViews viewBindings = controls.viewBindings;
                    HomeSectionViews sectionViews = viewBindings != null ? viewBindings.sectionViews : null;
                    if (sectionViews != null && sectionViews.titleView != null) {
                        sectionViews.titleView.requestFocus();
                    }
                    // Returns true even if titleView is missing, so the D-pad press is consumed
                    // with no focus change.
                    return true;
                }
                return false;
            }
            // Mode 1, falling back to iconPrevious. It returns directly from each case instead of
            // breaking. Left tries controlsPanel, footerPanel and closeIcon. Right walks nine
            // candidates, starting with brightnessPanel.
            case 1: {
                if (event.getAction() != 0) {
                    return false;
                }
                controls.postponeAutoHide();
                PlayerControlsViews viewBindings = controls.viewBindings;
                switch (event.getKeyCode()) {
                    // Up prefers a visible lockIcon. Otherwise it focuses iconPrevious again,
                    // since there is no home hand-off in this mode.
                    case 19:
                        if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                            viewBindings.lockIcon.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.iconPrevious != null) {
                            viewBindings.iconPrevious.requestFocus();
                        }
                        return true;
                    case 20:
                        // Recommendations rule, falling back to iconPrevious.
                        if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                                && viewBindings.errorPanel.getVisibility() == 0) {
                            controls.startRecommendations();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.iconPrevious != null) {
                            viewBindings.iconPrevious.requestFocus();
                        }
                        return true;
                    case 21:
                        // Left tries iconForward through controlsPanel, then footerPanel, then
                        // closeIcon. Example: controlsPanel GONE and footerPanel VISIBLE gives
                        // footerPanel.
                        if (viewBindings != null && viewBindings.controlsPanel != null && viewBindings.controlsPanel.getVisibility() == 0) {
                            if (viewBindings.iconForward != null) {
                                viewBindings.iconForward.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                            viewBindings.footerPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.closeIcon != null && viewBindings.closeIcon.getVisibility() == 0) {
                            viewBindings.closeIcon.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.iconPrevious != null) {
                            viewBindings.iconPrevious.requestFocus();
                        }
                        return true;
                    case 22:
                        // Right tries, in order: brightnessPanel to brightnessButton, leftPanel,
                        // seekPanel, nextEpisodePanel, chaptersPanel to iconNext, infoPanel to
                        // iconPlay, volumePanel, ratingPanel, and rightPanel. Example:
                        // brightnessPanel and leftPanel GONE, seekPanel VISIBLE gives seekPanel.
                        if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                            if (viewBindings.brightnessButton != null) {
                                viewBindings.brightnessButton.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                            viewBindings.leftPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                            viewBindings.seekPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                            viewBindings.nextEpisodePanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.chaptersPanel != null && viewBindings.chaptersPanel.getVisibility() == 0) {
                            if (viewBindings.iconNext != null) {
                                viewBindings.iconNext.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                            if (viewBindings.iconPlay != null) {
                                viewBindings.iconPlay.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                            viewBindings.volumePanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                            viewBindings.ratingPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.rightPanel != null && viewBindings.rightPanel.getVisibility() == 0) {
                            viewBindings.rightPanel.requestFocus();
                            return true;
                        }
                        // No right-hand candidate is visible, so iconPrevious keeps focus.
                        if (viewBindings != null && viewBindings.iconPrevious != null) {
                            viewBindings.iconPrevious.requestFocus();
                        }
                        return true;
                    default:
                        return false;
                }
            }
            // Mode 2, falling back to brightnessButton. Up prefers lockIcon. Down may start
            // recommendations. Left walks status, controls, footer and close. Right walks the
            // player panels from leftPanel to rightPanel.
            case 2: {
                if (event.getAction() != 0) {
                    return false;
                }
                controls.postponeAutoHide();
                PlayerControlsViews viewBindings = controls.viewBindings;
                switch (event.getKeyCode()) {
                    case 19:
                        // Up goes to a visible lockIcon. Otherwise it focuses brightnessButton
                        // again.
                        if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                            viewBindings.lockIcon.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.brightnessButton != null) {
                            viewBindings.brightnessButton.requestFocus();
                        }
                        return true;
                    case 20:
                        // Recommendations rule, falling back to brightnessButton.
                        if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                                && viewBindings.errorPanel.getVisibility() == 0) {
                            controls.startRecommendations();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.brightnessButton != null) {
                            viewBindings.brightnessButton.requestFocus();
                        }
                        return true;
                    case 21:
                        // Left tries iconPrevious through statusPanel, iconForward through
                        // controlsPanel, then footerPanel and closeIcon. Example: statusPanel
                        // VISIBLE but iconPrevious null ends the search with nothing focused.
                        if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                            if (viewBindings.iconPrevious != null) {
                                viewBindings.iconPrevious.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.controlsPanel != null && viewBindings.controlsPanel.getVisibility() == 0) {
                            if (viewBindings.iconForward != null) {
                                viewBindings.iconForward.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                            viewBindings.footerPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.closeIcon != null && viewBindings.closeIcon.getVisibility() == 0) {
                            viewBindings.closeIcon.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.brightnessButton != null) {
                            viewBindings.brightnessButton.requestFocus();
                        }
                        return true;
                    case 22:
                        // Right tries leftPanel, seekPanel, nextEpisodePanel, chaptersPanel to
                        // iconNext, infoPanel to iconPlay, volumePanel, ratingPanel and
                        // rightPanel. Example: leftPanel GONE and seekPanel VISIBLE gives
                        // seekPanel.
                        if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                            viewBindings.leftPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                            viewBindings.seekPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                            viewBindings.nextEpisodePanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.chaptersPanel != null && viewBindings.chaptersPanel.getVisibility() == 0) {
                            if (viewBindings.iconNext != null) {
                                viewBindings.iconNext.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                            if (viewBindings.iconPlay != null) {
                                viewBindings.iconPlay.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                            viewBindings.volumePanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                            viewBindings.ratingPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                            viewBindings.ratingPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.rightPanel != null && viewBindings.rightPanel.getVisibility() == 0) {
                            viewBindings.rightPanel.requestFocus();
                            return true;
                        }
                        // No right-hand candidate is visible, so brightnessButton keeps focus.
                        if (viewBindings != null && viewBindings.brightnessButton != null) {
                            viewBindings.brightnessButton.requestFocus();
                        }
                        return true;
                    default:
                        return false;
                }
            }
            // Mode 3, falling back to leftPanel. Up has the full home hand-off after the lockIcon
            // check. Left walks brightness, status, controls, footer and close. Right walks from
            // seekPanel to rightPanel, with no chaptersPanel candidate.
            case 3: {
                if (event.getAction() != 0) {
                    return false;
                }
                controls.postponeAutoHide();
                PlayerControlsViews viewBindings = controls.viewBindings;
                switch (event.getKeyCode()) {
                    case 19: {
                        if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                            viewBindings.lockIcon.requestFocus();
                            return true;
                        }
                        // Home hand-off while progressPanel is visible: avatarImage, then
                        // searchPanel, then headerPanel without a visibility test. Each step
                        // returns true at once.
                        if (viewBindings != null && viewBindings.progressPanel != null && viewBindings.progressPanel.getVisibility() == 0) {
                            HomeLayoutViews homeViews = viewBindings.homeViews;
                            View bottomPanel = homeViews != null ? (RelativeLayout) homeViews.bottomPanel : null;
                            if (bottomPanel != null && bottomPanel.getVisibility() == 0) {
                                View avatarImage = homeViews.avatarImage;
                                if (avatarImage != null) {
                                    avatarImage.requestFocus();
                                }
                                return true;
                            }
                            View topPanel = homeViews != null ? (RelativeLayout) homeViews.topPanel : null;
                            if (topPanel != null && topPanel.getVisibility() == 0) {
                                View searchPanel = (ImageView) homeViews.searchPanel;
                                if (searchPanel != null) {
                                    searchPanel.requestFocus();
                                }
                                return true;
                            }
                            if (homeViews != null) {
                                View headerPanel = (LinearLayout) homeViews.headerPanel;
                                if (headerPanel != null) {
                                    headerPanel.requestFocus();
                                }
                            }
                            return true;
                        }
                        // progressPanel is hidden, so up keeps focus on leftPanel.
                        if (viewBindings != null && viewBindings.leftPanel != null) {
                            viewBindings.leftPanel.requestFocus();
                        }
                        return true;
                    }
                    case 20:
                        // Recommendations rule, falling back to leftPanel.
                        if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                                && viewBindings.errorPanel.getVisibility() == 0) {
                            controls.startRecommendations();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.leftPanel != null) {
                            viewBindings.leftPanel.requestFocus();
                        }
                        return true;
                    case 21:
                        // Left tries brightnessPanel to brightnessButton, statusPanel to
                        // iconPrevious, controlsPanel to iconForward, then footerPanel and
                        // closeIcon. Example: brightnessPanel GONE and statusPanel VISIBLE gives
                        // iconPrevious.
                        if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                            if (viewBindings.brightnessButton != null) {
                                viewBindings.brightnessButton.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                            if (viewBindings.iconPrevious != null) {
                                viewBindings.iconPrevious.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.controlsPanel != null && viewBindings.controlsPanel.getVisibility() == 0) {
                            if (viewBindings.iconForward != null) {
                                viewBindings.iconForward.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                            viewBindings.footerPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.closeIcon != null && viewBindings.closeIcon.getVisibility() == 0) {
                            viewBindings.closeIcon.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.leftPanel != null) {
                            viewBindings.leftPanel.requestFocus();
                        }
                        return true;
                    case 22:
                        // Right tries seekPanel, nextEpisodePanel, infoPanel to iconPlay,
                        // volumePanel, ratingPanel and rightPanel. Example: seekPanel and
                        // nextEpisodePanel GONE, infoPanel VISIBLE gives iconPlay.
                        if (viewBindings != null && viewBindings.seekPanel != null && viewBindings.seekPanel.getVisibility() == 0) {
                            viewBindings.seekPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                            viewBindings.nextEpisodePanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                            if (viewBindings.iconPlay != null) {
                                viewBindings.iconPlay.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                            viewBindings.volumePanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                            viewBindings.ratingPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.rightPanel != null && viewBindings.rightPanel.getVisibility() == 0) {
                            viewBindings.rightPanel.requestFocus();
                            return true;
                        }
                        // No right-hand candidate is visible, so leftPanel keeps focus.
                        if (viewBindings != null && viewBindings.leftPanel != null) {
                            viewBindings.leftPanel.requestFocus();
                        }
                        return true;
                    default:
                        return false;
                }
            }
            // Mode 4, falling back to seekPanel. Up has only the lockIcon step, with no home
            // hand-off. Left walks back from leftPanel to closeIcon. Right walks forward from
            // nextEpisodePanel to rightPanel.
            case 4: {
                if (event.getAction() != 0) {
                    return false;
                }
                controls.postponeAutoHide();
                PlayerControlsViews viewBindings = controls.viewBindings;
                switch (event.getKeyCode()) {
                    case 19:
                        if (viewBindings != null && viewBindings.lockIcon != null && viewBindings.lockIcon.getVisibility() == 0) {
                            viewBindings.lockIcon.requestFocus();
                            return true;
                        }
                        // Up goes to a visible lockIcon. Otherwise it focuses seekPanel again.
                        if (viewBindings != null && viewBindings.seekPanel != null) {
                            viewBindings.seekPanel.requestFocus();
                        }
                        return true;
                    case 20:
                        // Recommendations rule, falling back to seekPanel.
                        if (!controls.recommendationShown && viewBindings != null && viewBindings.errorPanel != null
                                && viewBindings.errorPanel.getVisibility() == 0) {
                            controls.startRecommendations();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.seekPanel != null) {
                            viewBindings.seekPanel.requestFocus();
                        }
                        return true;
                    case 21:
                        // Left tries leftPanel, brightnessPanel to brightnessButton, statusPanel
                        // to iconPrevious, controlsPanel to iconForward, footerPanel and
                        // closeIcon. Example: leftPanel GONE and brightnessPanel VISIBLE gives
                        // brightnessButton.
                        if (viewBindings != null && viewBindings.leftPanel != null && viewBindings.leftPanel.getVisibility() == 0) {
                            viewBindings.leftPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.brightnessPanel != null && viewBindings.brightnessPanel.getVisibility() == 0) {
                            if (viewBindings.brightnessButton != null) {
                                viewBindings.brightnessButton.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.statusPanel != null && viewBindings.statusPanel.getVisibility() == 0) {
                            if (viewBindings.iconPrevious != null) {
                                viewBindings.iconPrevious.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.controlsPanel != null && viewBindings.controlsPanel.getVisibility() == 0) {
                            if (viewBindings.iconForward != null) {
                                viewBindings.iconForward.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.footerPanel != null && viewBindings.footerPanel.getVisibility() == 0) {
                            viewBindings.footerPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.closeIcon != null && viewBindings.closeIcon.getVisibility() == 0) {
                            viewBindings.closeIcon.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.seekPanel != null) {
                            viewBindings.seekPanel.requestFocus();
                        }
                        return true;
                    case 22:
                        // Right tries nextEpisodePanel, infoPanel to iconPlay, volumePanel,
                        // ratingPanel and rightPanel. With all of them hidden, focus returns to
                        // seekPanel.
                        if (viewBindings != null && viewBindings.nextEpisodePanel != null && viewBindings.nextEpisodePanel.getVisibility() == 0) {
                            viewBindings.nextEpisodePanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.infoPanel != null && viewBindings.infoPanel.getVisibility() == 0) {
                            if (viewBindings.iconPlay != null) {
                                viewBindings.iconPlay.requestFocus();
                            }
                            return true;
                        }
                        if (viewBindings != null && viewBindings.volumePanel != null && viewBindings.volumePanel.getVisibility() == 0) {
                            viewBindings.volumePanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.ratingPanel != null && viewBindings.ratingPanel.getVisibility() == 0) {
                            viewBindings.ratingPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.rightPanel != null && viewBindings.rightPanel.getVisibility() == 0) {
                            viewBindings.rightPanel.requestFocus();
                            return true;
                        }
                        if (viewBindings != null && viewBindings.seekPanel != null) {
                            viewBindings.seekPanel.requestFocus();
                        }
                        return true;
                    default:
                        return false;
                }
            }
            // From here on, each mode maps to one handle method. Each of these methods checks the
            // action itself, so key-up events return false inside them.
            case 5:
                return handleNextEpisodeKey(event);
            case 6:
                return handleIconNextKey(event);
            case 7:
                return handleRatingPanelKey(event);
            case 8:
                return handleRightPanelKey(event);
            case 9:
                return handleIconPlayKey(event);
            case 10:
                return handleVolumePanelKey(event);
            case 11:
                return handleListViewKey(event);
            case 12:
                return handleHeaderPanelKey(event);
            case 13:
                return handleSubtitleViewKey(event);
            case 14:
                return handleExtraLabelKey(event);
            case 15:
                return handleIconSubtitlesKey(event);
            case 16:
                return handleSecondaryButtonKey(event);
            case 17:
                return handleSectionSubtitleKey(event);
            case 18:
                return handleLockIconKey(event);
            case 19:
                return handleCloseIconKey(event);
            case 20:
                return handleAvatarImageKey(event);
            case 21:
                return handleSearchPanelKey(event);
            case 22:
                return handleFooterPanelKey(event);
            // Every mode not listed above, including values above 22 and negative values, is
            // routed through the icon-forward rules.
            default:
                return handleIconForwardKey(event);
        }
    }
}
