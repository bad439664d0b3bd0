/*
 * Routes D-pad arrow presses on the player overlay to the control that should take focus next. One
 * onKey method holds a separate set of rules for each screenId value. Each press reads the
 * overlay's current state: views from owner.binding, the nullable firstTarget through ninthTarget
 * fields, and owner.playerState. Nothing is cached between presses, so changes to those fields
 * apply to the very next key. Only ACTION_DOWN events of the four arrow keys are ever consumed;
 * key-up events and all other keys return false, so the view's normal key handling still runs.
 * Many rules test a candidate for View.VISIBLE and, if it fails, move on through a fixed fallback
 * sequence until one candidate is showing.
 */
package app.tvplayer;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Moves D-pad focus between the player overlay controls. One listener type serves
 * several controls; {@code screenId} selects which control's navigation rules apply.
 */
public final class FocusKeyListener implements View.OnKeyListener {
    /**
     * Picks the set of rules in onKey. Values 0 through 10 each have their own case; any other
     * value, including a negative one, falls to the default branch. The field is final and set
     * once in the constructor, so a given listener instance always applies the same rules.
     */
    public final int screenId;
    /**
     * Supplies every view onKey may focus. Its binding views are dereferenced without null checks,
     * while each numbered target field is null-checked before use, so the numbered targets may be
     * left unset without causing a crash here.
     */
    public final PlayerOverlay owner;

    /**
     * Stores both arguments without checks. A null owner goes unnoticed until an arrow ACTION_DOWN
     * reaches a branch that reads it, because key-up events and other keys return false before
     * owner is touched.
     */
    public FocusKeyListener(PlayerOverlay owner, int screenId) {
        this.screenId = screenId;
        this.owner = owner;
    }

    /**
     * Returns true when the event is an ACTION_DOWN (action 0) of an arrow key that the current
     * screenId's rules cover, and false otherwise. The key codes compared below are the KeyEvent
     * D-pad constants: 19 Up, 20 Down, 21 Left, 22 Right. A visibility value of 0 is View.VISIBLE.
     * The v parameter is never read; the destination depends only on screenId and on the owner's
     * state. The result of requestFocus is ignored, so a covered key returns true even when the
     * chosen view is null or does not take focus.
     */
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int screen = this.screenId;
        // Starts true and is cleared only in branches that do not recognise the key. Every
        // recognised arrow press is therefore consumed even when no view ends up focused, for
        // example screen 3 Right while btnWatchCredits is hidden.
        boolean handled = true;
        // Each visibility probe sets this to true, and it is never reset. A fallback chain probes
        // the next candidate only in the else branch, where the flag is still false, so one flag
        // can serve a whole chain without an earlier probe leaving a stale true.
        boolean visible = false;
        // Local alias for owner; each branch reads the overlay's fields through it at the moment
        // of the key press.
        PlayerOverlay overlay = this.owner;
        // Each case checks for ACTION_DOWN itself and ends in a break, so no case falls through
        // into the next.
        switch (screen) {
            case 0:
                // Any of the four arrows sends focus to binding.titleText without a visibility
                // check, so every direction on this screen lands on the same view.
                if (event.getAction() == 0 && (event.getKeyCode() == 20 || event.getKeyCode() == 19 || event.getKeyCode() == 22 || event.getKeyCode() == 21)) {
                    overlay.binding.titleText.requestFocus();
                    handled = true;
                    break;
                } else {
                    // Key-up events and non-arrow keys are left to Android's default key handling.
                    handled = false;
                    break;
                }
            case 1:
                // Screen 1 covers Up, Down and Right; Left and every other key reach the inner
                // else and return false.
                if (event.getAction() == 0) {
                    int keyName = event.getKeyCode();
                    // Up prefers firstTarget, but only while it is VISIBLE. A null firstTarget
                    // counts as hidden because the null check short-circuits before getVisibility
                    // is called.
                    if (keyName == 19) {
                        View it = overlay.firstTarget;
                        if (it != null && it.getVisibility() == 0) {
                            visible = true;
                        }
                        if (visible) {
                            View view4 = overlay.firstTarget;
                            if (view4 != null) {
                                view4.requestFocus();
                            }
                        } else {
                            // Fallback for Up when firstTarget is null or not VISIBLE. It is
                            // requested without its own visibility check. A null seventhTarget
                            // means nothing is requested, but the press still counts as handled.
                            View view5 = overlay.seventhTarget;
                            if (view5 != null) {
                                view5.requestFocus();
                            }
                        }
                    } else if (keyName == 20) {
                        // Down goes straight to seventhTarget, the same view that Up falls back
                        // to. With firstTarget hidden, Up and Down therefore behave alike on this
                        // screen.
                        View view6 = overlay.seventhTarget;
                        if (view6 != null) {
                            view6.requestFocus();
                        }
                    } else if (keyName == 22) {
                        // Right goes to ninthTarget without checking its visibility.
                        View view7 = overlay.ninthTarget;
                        if (view7 != null) {
                            view7.requestFocus();
                        }
                    } else {
                        // Left is not covered on this screen, so returning false leaves it to
                        // Android's default handling.
                        handled = false;
                    }
                    break;
                } else {
                    handled = false;
                    break;
                }
            case 2:
                // Screen 2 has the same shape as screen 1, with ninthTarget in place of
                // seventhTarget. It covers only Up and Down; Left and Right return false.
                if (event.getAction() == 0) {
                    int keyName = event.getKeyCode();
                    if (keyName == 19) {
                        View it = overlay.firstTarget;
                        // Uses the same null-or-hidden test as screen 1 Up.
                        if (it != null && it.getVisibility() == 0) {
                            visible = true;
                        }
                        if (visible) {
                            View view10 = overlay.firstTarget;
                            if (view10 != null) {
                                view10.requestFocus();
                            }
                        } else {
                            // Fallback when firstTarget is null or not VISIBLE. For example, with
                            // firstTarget GONE, Up lands on ninthTarget, the same view Down uses.
                            View view11 = overlay.ninthTarget;
                            if (view11 != null) {
                                view11.requestFocus();
                            }
                        }
                    } else if (keyName == 20) {
                        // Down goes to ninthTarget unconditionally; if the field is null, the
                        // press is consumed and no focus request is made.
                        View view15 = overlay.ninthTarget;
                        if (view15 != null) {
                            view15.requestFocus();
                        }
                    } else {
                        // Left, Right and other keys return false.
                        handled = false;
                    }
                    break;
                } else {
                    handled = false;
                    break;
                }
            case 3:
                // Up and Left both go to binding.ivLike without a visibility check. The cast does
                // not change which view receives the focus request.
                if (event.getAction() == 0 && (event.getKeyCode() == 19 || event.getKeyCode() == 21)) {
                    ((AppCompatImageView) overlay.binding.ivLike).requestFocus();
                    break;
                } else if (event.getAction() == 0 && event.getKeyCode() == 20) {
                    // Down depends on playback state. firstTarget is a candidate only while
                    // playerState.isActive() returns true and firstTarget is VISIBLE. For example,
                    // active with firstTarget VISIBLE gives firstTarget. Active with firstTarget
                    // GONE, or inactive with firstTarget VISIBLE, both leave visible false, and
                    // focus falls to ivLike below.
                    if (overlay.playerState.isActive()) {
                        View it = overlay.firstTarget;
                        if (it != null && it.getVisibility() == 0) {
                            visible = true;
                        }
                        if (visible) {
                            View view20 = overlay.firstTarget;
                            if (view20 != null) {
                                view20.requestFocus();
                            }
                        }
                    }
                    // Covers both reasons visible can still be false: an inactive player, or a
                    // null or hidden firstTarget. Every Down press on this screen therefore ends
                    // with a focus request on either firstTarget or ivLike.
                    if (!visible) {
                        ((AppCompatImageView) overlay.binding.ivLike).requestFocus();
                    }
                    break;
                } else if (event.getAction() == 0 && event.getKeyCode() == 22) {
                    // Right moves to btnWatchCredits only when that view is VISIBLE. When it is
                    // hidden, nothing is requested, yet handled stays true, so the press is
                    // consumed and Android's default navigation does not run.
                    View btnWatchCredits = overlay.binding.btnWatchCredits;
                    if (btnWatchCredits.getVisibility() == 0) {
                        visible = true;
                    }
                    if (visible) {
                        overlay.binding.btnWatchCredits.requestFocus();
                    }
                    break;
                } else {
                    // Any other key, or a key-up event, returns false.
                    handled = false;
                    break;
                }
            case 4:
                // Screen 4 covers all four arrows. Up goes to binding.otpFieldOne without a
                // visibility check.
                if (event.getAction() == 0 && event.getKeyCode() == 19) {
                    ((AppCompatImageView) overlay.binding.otpFieldOne).requestFocus();
                    break;
                } else if (event.getAction() == 0 && event.getKeyCode() == 20) {
                    // Down follows the screen 3 rule with otpFieldOne as the fallback instead of
                    // ivLike. firstTarget is chosen only while the player is active and
                    // firstTarget is VISIBLE.
                    if (overlay.playerState.isActive()) {
                        View it = overlay.firstTarget;
                        if (it != null && it.getVisibility() == 0) {
                            visible = true;
                        }
                        if (visible) {
                            View view21 = overlay.firstTarget;
                            if (view21 != null) {
                                view21.requestFocus();
                            }
                        }
                    }
                    if (!visible) {
                        ((AppCompatImageView) overlay.binding.otpFieldOne).requestFocus();
                    }
                    break;
                } else if (event.getAction() == 0 && event.getKeyCode() == 21) {
                    // Left reaches ivLike only when ivLike itself is VISIBLE. Otherwise the press
                    // is consumed with no focus request.
                    View view22 = (AppCompatImageView) overlay.binding.ivLike;
                    if (view22.getVisibility() == 0) {
                        visible = true;
                    }
                    if (visible) {
                        ((AppCompatImageView) overlay.binding.ivLike).requestFocus();
                    }
                    break;
                } else if (event.getAction() == 0 && event.getKeyCode() == 22) {
                    // Right applies the same visibility gate on btnWatchCredits as screen 3 does,
                    // including consuming the press when the view is hidden.
                    View btnWatchCredits2 = overlay.binding.btnWatchCredits;
                    if (btnWatchCredits2.getVisibility() == 0) {
                        visible = true;
                    }
                    if (visible) {
                        overlay.binding.btnWatchCredits.requestFocus();
                    }
                    break;
                } else {
                    // Key-up events and non-arrow keys return false.
                    handled = false;
                    break;
                }
            case 5:
                // Screen 5: Up goes to btnWatchCredits without a visibility check, while Left and
                // Right are gated on visibility.
                if (event.getAction() == 0 && event.getKeyCode() == 19) {
                    overlay.binding.btnWatchCredits.requestFocus();
                    break;
                } else if (event.getAction() == 0 && event.getKeyCode() == 21) {
                    // Left mirrors screen 4: ivLike if it is VISIBLE, otherwise a consumed press
                    // with no focus request.
                    View view23 = (AppCompatImageView) overlay.binding.ivLike;
                    if (view23.getVisibility() == 0) {
                        visible = true;
                    }
                    if (visible) {
                        ((AppCompatImageView) overlay.binding.ivLike).requestFocus();
                    }
                    break;
                } else if (event.getAction() == 0 && event.getKeyCode() == 22) {
                    // Right prefers videoPlayerNextVideoLayout when it is VISIBLE and otherwise
                    // falls back to btnWatchCredits. Unlike Left, a Right press on this screen
                    // therefore always issues a focus request.
                    View videoPlayerNextVideoLayout = (RelativeLayout) overlay.binding.videoPlayerNextVideoLayout;
                    if (videoPlayerNextVideoLayout.getVisibility() == 0) {
                        visible = true;
                    }
                    if (visible) {
                        ((RelativeLayout) overlay.binding.videoPlayerNextVideoLayout).requestFocus();
                        break;
                    } else {
                        // Example: with the next-video layout GONE, Right lands on
                        // btnWatchCredits, the same view Up reaches.
                        overlay.binding.btnWatchCredits.requestFocus();
                        break;
                    }
                } else {
                    handled = false;
                    break;
                }
            case 6:
                // Screen 6 covers only Up and Down; Left, Right and key-up events return false.
                if (event.getAction() == 0) {
                    int keyName = event.getKeyCode();
                    if (keyName == 19) {
                        // Up tests the visibility of likeDislikeLayout, not of ivLike, and then
                        // focuses ivLike. When the layout is not VISIBLE, focus goes to
                        // firstTarget, which is requested without a visibility check.
                        View likeDislikeLayout = overlay.binding.likeDislikeLayout;
                        if (likeDislikeLayout.getVisibility() == 0) {
                            visible = true;
                        }
                        if (visible) {
                            ((AppCompatImageView) overlay.binding.ivLike).requestFocus();
                        } else {
                            View view29 = overlay.firstTarget;
                            if (view29 != null) {
                                view29.requestFocus();
                            }
                        }
                    } else if (keyName == 20) {
                        // Down takes the first VISIBLE view among thirdTarget, fourthTarget and
                        // sixthTarget, in that order. For example, thirdTarget GONE, fourthTarget
                        // null and sixthTarget VISIBLE gives sixthTarget. A VISIBLE thirdTarget
                        // wins even if the later ones are visible too.
                        View view30 = overlay.thirdTarget;
                        if (view30 != null && view30.getVisibility() == 0) {
                            visible = true;
                        }
                        if (visible) {
                            View view31 = overlay.thirdTarget;
                            if (view31 != null) {
                                view31.requestFocus();
                            }
                        } else {
                            View view32 = overlay.fourthTarget;
                            if (view32 != null && view32.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view33 = overlay.fourthTarget;
                                if (view33 != null) {
                                    view33.requestFocus();
                                }
                            } else {
                                View view34 = overlay.sixthTarget;
                                if (view34 != null && view34.getVisibility() == 0) {
                                    visible = true;
                                }
                                if (visible) {
                                    View view35 = overlay.sixthTarget;
                                    if (view35 != null) {
                                        view35.requestFocus();
                                    }
                                } else {
                                    View view36 = overlay.thirdTarget;
                                    if (view36 != null && view36.getVisibility() == 0) {
                                        visible = true;
                                    }
                                    if (visible) {
                                        View view37 = overlay.thirdTarget;
                                        if (view37 != null) {
                                            view37.requestFocus();
                                        }
                                    } else {
                                        // Reached when no earlier candidate is VISIBLE;
                                        // firstTarget is then requested without a visibility check
                                        // of its own.
                                        View view38 = overlay.firstTarget;
                                        if (view38 != null) {
                                            view38.requestFocus();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Left, Right and other keys are not covered on screen 6.
                        handled = false;
                    }
                    break;
                } else {
                    handled = false;
                    break;
                }
            case 7:
                // Screen 7 sends Up, Down and Left to secondTarget without a visibility check;
                // only Right searches for a visible view.
                if (event.getAction() == 0) {
                    // A break inside this inner switch leaves only the inner switch; the outer
                    // case ends at the break after it.
                    switch (event.getKeyCode()) {
                        case 19:
                            // A null secondTarget means no focus request, but the press is still
                            // consumed.
                            View view10 = overlay.secondTarget;
                            if (view10 != null) {
                                view10.requestFocus();
                                break;
                            }
                            break;
                        case 20:
                            View view11 = overlay.secondTarget;
                            if (view11 != null) {
                                view11.requestFocus();
                                break;
                            }
                            break;
                        case 21:
                            View view12 = overlay.secondTarget;
                            if (view12 != null) {
                                view12.requestFocus();
                                break;
                            }
                            break;
                        // Right takes the first VISIBLE view in the order eighthTarget,
                        // thirdTarget, fourthTarget, sixthTarget, seventhTarget, ninthTarget,
                        // fifthTarget. Screens 8, 9, 10 and the default branch scan in both
                        // directions along this same order, with secondTarget placed in front.
                        case 22:
                            View view13 = overlay.eighthTarget;
                            // A null eighthTarget counts as not visible, so the scan moves on to
                            // thirdTarget.
                            if (view13 != null && view13.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view14 = overlay.eighthTarget;
                                if (view14 != null) {
                                    view14.requestFocus();
                                    break;
                                }
                            } else {
                                View view15 = overlay.thirdTarget;
                                if (view15 != null && view15.getVisibility() == 0) {
                                    visible = true;
                                }
                                if (visible) {
                                    View view16 = overlay.thirdTarget;
                                    if (view16 != null) {
                                        view16.requestFocus();
                                        break;
                                    }
                                } else {
                                    View view17 = overlay.fourthTarget;
                                    if (view17 != null && view17.getVisibility() == 0) {
                                        visible = true;
                                    }
                                    if (visible) {
                                        View view18 = overlay.fourthTarget;
                                        if (view18 != null) {
                                            view18.requestFocus();
                                            break;
                                        }
                                    } else {
                                        View view19 = overlay.sixthTarget;
                                        if (view19 != null && view19.getVisibility() == 0) {
                                            visible = true;
                                        }
                                        if (visible) {
                                            View view20 = overlay.sixthTarget;
                                            if (view20 != null) {
                                                view20.requestFocus();
                                                break;
                                            }
                                        } else {
                                            View view21 = overlay.seventhTarget;
                                            if (view21 != null && view21.getVisibility() == 0) {
                                                visible = true;
                                            }
                                            if (visible) {
                                                View view22 = overlay.seventhTarget;
                                                if (view22 != null) {
                                                    view22.requestFocus();
                                                    break;
                                                }
                                            } else {
                                                View view23 = overlay.ninthTarget;
                                                if (view23 != null && view23.getVisibility() == 0) {
                                                    visible = true;
                                                }
                                                if (visible) {
                                                    View view24 = overlay.ninthTarget;
                                                    if (view24 != null) {
                                                        view24.requestFocus();
                                                        break;
                                                    }
                                                } else {
                                                    View view25 = overlay.fifthTarget;
                                                    if (view25 != null && view25.getVisibility() == 0) {
                                                        visible = true;
                                                    }
                                                    if (visible) {
                                                        View view26 = overlay.fifthTarget;
                                                        if (view26 != null) {
                                                            view26.requestFocus();
                                                            break;
                                                        }
                                                    } else {
                                                        // When no candidate is VISIBLE, fifthTarget is
                                                        // requested anyway. For example, with every
                                                        // candidate null except a GONE fifthTarget, the
                                                        // request goes to fifthTarget. If fifthTarget is
                                                        // null too, nothing is requested and the press still
                                                        // returns true.
                                                        View view27 = overlay.fifthTarget;
                                                        if (view27 != null) {
                                                            view27.requestFocus();
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        // Any key other than the four arrows returns false.
                        default:
                            handled = false;
                            break;
                    }
                } else {
                    // Key-up events are not consumed.
                    handled = false;
                    break;
                }
                // Ends case 7 after the inner switch; without this break, control would fall
                // through into case 8's rules.
                break;
            case 8:
                // Screens 8, 9 and 10 and the default branch each have an anchor: thirdTarget
                // here, then fourthTarget, sixthTarget and fifthTarget. Down goes to the anchor,
                // and Up prefers a VISIBLE firstTarget, else the anchor. Left scans backward and
                // Right scans forward from the anchor through secondTarget, eighthTarget,
                // thirdTarget, fourthTarget, sixthTarget, seventhTarget, ninthTarget, fifthTarget.
                // Each takes the first VISIBLE entry and falls back to the anchor.
                if (event.getAction() == 0) {
                    switch (event.getKeyCode()) {
                        // Up: firstTarget when it is VISIBLE, otherwise thirdTarget without a
                        // visibility check.
                        case 19:
                            View view10 = overlay.firstTarget;
                            if (view10 != null && view10.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view11 = overlay.firstTarget;
                                if (view11 != null) {
                                    view11.requestFocus();
                                    break;
                                }
                            } else {
                                View view12 = overlay.thirdTarget;
                                if (view12 != null) {
                                    view12.requestFocus();
                                    break;
                                }
                            }
                            break;
                        // Down goes to thirdTarget unconditionally, matching the Up fallback.
                        case 20:
                            View view13 = overlay.thirdTarget;
                            if (view13 != null) {
                                view13.requestFocus();
                                break;
                            }
                            break;
                        // Left scans eighthTarget, then secondTarget. For example, eighthTarget
                        // GONE and secondTarget VISIBLE gives secondTarget, while both hidden
                        // gives thirdTarget.
                        case 21:
                            View view14 = overlay.eighthTarget;
                            if (view14 != null && view14.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view15 = overlay.eighthTarget;
                                if (view15 != null) {
                                    view15.requestFocus();
                                    break;
                                }
                            } else {
                                View view16 = overlay.secondTarget;
                                if (view16 != null && view16.getVisibility() == 0) {
                                    visible = true;
                                }
                                if (visible) {
                                    View view17 = overlay.secondTarget;
                                    if (view17 != null) {
                                        view17.requestFocus();
                                        break;
                                    }
                                } else {
                                    View view18 = overlay.thirdTarget;
                                    if (view18 != null) {
                                        view18.requestFocus();
                                        break;
                                    }
                                }
                            }
                            break;
                        // Right scans fourthTarget, sixthTarget, seventhTarget, ninthTarget,
                        // fifthTarget. For example, fourthTarget null, sixthTarget GONE and
                        // seventhTarget VISIBLE gives seventhTarget, regardless of ninthTarget and
                        // fifthTarget.
                        case 22:
                            View view19 = overlay.fourthTarget;
                            if (view19 != null && view19.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view20 = overlay.fourthTarget;
                                if (view20 != null) {
                                    view20.requestFocus();
                                    break;
                                }
                            } else {
                                View view21 = overlay.sixthTarget;
                                if (view21 != null && view21.getVisibility() == 0) {
                                    visible = true;
                                }
                                if (visible) {
                                    View view22 = overlay.sixthTarget;
                                    if (view22 != null) {
                                        view22.requestFocus();
                                        break;
                                    }
                                } else {
                                    View view23 = overlay.seventhTarget;
                                    if (view23 != null && view23.getVisibility() == 0) {
                                        visible = true;
                                    }
                                    if (visible) {
                                        View view24 = overlay.seventhTarget;
                                        if (view24 != null) {
                                            view24.requestFocus();
                                            break;
                                        }
                                    } else {
                                        View view25 = overlay.ninthTarget;
                                        if (view25 != null && view25.getVisibility() == 0) {
                                            visible = true;
                                        }
                                        if (visible) {
                                            View view26 = overlay.ninthTarget;
                                            if (view26 != null) {
                                                view26.requestFocus();
                                                break;
                                            }
                                        } else {
                                            View view27 = overlay.fifthTarget;
                                            if (view27 != null && view27.getVisibility() == 0) {
                                                visible = true;
                                            }
                                            if (visible) {
                                                View view28 = overlay.fifthTarget;
                                                if (view28 != null) {
                                                    view28.requestFocus();
                                                    break;
                                                }
                                            } else {
                                                // No candidate to the right is VISIBLE, so focus
                                                // returns to thirdTarget, this screen's anchor.
                                                View view29 = overlay.thirdTarget;
                                                if (view29 != null) {
                                                    view29.requestFocus();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        // Non-arrow keys return false.
                        default:
                            handled = false;
                            break;
                    }
                } else {
                    handled = false;
                    break;
                }
                break;
            case 9:
                // Screen 9 applies the screen 8 layout with fourthTarget as the anchor.
                if (event.getAction() == 0) {
                    switch (event.getKeyCode()) {
                        // Up: firstTarget if it is VISIBLE, else fourthTarget.
                        case 19:
                            View view10 = overlay.firstTarget;
                            if (view10 != null && view10.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view11 = overlay.firstTarget;
                                if (view11 != null) {
                                    view11.requestFocus();
                                    break;
                                }
                            } else {
                                View view12 = overlay.fourthTarget;
                                if (view12 != null) {
                                    view12.requestFocus();
                                    break;
                                }
                            }
                            break;
                        // Down goes to fourthTarget unconditionally.
                        case 20:
                            View view13 = overlay.fourthTarget;
                            if (view13 != null) {
                                view13.requestFocus();
                                break;
                            }
                            break;
                        // Left scans thirdTarget, eighthTarget, secondTarget, nearest first. For
                        // example, thirdTarget GONE and eighthTarget VISIBLE gives eighthTarget,
                        // even if secondTarget is also visible.
                        case 21:
                            View view14 = overlay.thirdTarget;
                            if (view14 != null && view14.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view15 = overlay.thirdTarget;
                                if (view15 != null) {
                                    view15.requestFocus();
                                    break;
                                }
                            } else {
                                View view16 = overlay.eighthTarget;
                                if (view16 != null && view16.getVisibility() == 0) {
                                    visible = true;
                                }
                                if (visible) {
                                    View view17 = overlay.eighthTarget;
                                    if (view17 != null) {
                                        view17.requestFocus();
                                        break;
                                    }
                                } else {
                                    View view18 = overlay.secondTarget;
                                    if (view18 != null && view18.getVisibility() == 0) {
                                        visible = true;
                                    }
                                    if (visible) {
                                        View view19 = overlay.secondTarget;
                                        if (view19 != null) {
                                            view19.requestFocus();
                                            break;
                                        }
                                    } else {
                                        // Fallback for Left when none of the three is VISIBLE.
                                        View view20 = overlay.fourthTarget;
                                        if (view20 != null) {
                                            view20.requestFocus();
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        // Right scans sixthTarget, seventhTarget, ninthTarget, fifthTarget, taking
                        // the first VISIBLE one.
                        case 22:
                            View view21 = overlay.sixthTarget;
                            if (view21 != null && view21.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view22 = overlay.sixthTarget;
                                if (view22 != null) {
                                    view22.requestFocus();
                                    break;
                                }
                            } else {
                                View view23 = overlay.seventhTarget;
                                if (view23 != null && view23.getVisibility() == 0) {
                                    visible = true;
                                }
                                if (visible) {
                                    View view24 = overlay.seventhTarget;
                                    if (view24 != null) {
                                        view24.requestFocus();
                                        break;
                                    }
                                } else {
                                    View view25 = overlay.ninthTarget;
                                    if (view25 != null && view25.getVisibility() == 0) {
                                        visible = true;
                                    }
                                    if (visible) {
                                        View view26 = overlay.ninthTarget;
                                        if (view26 != null) {
                                            view26.requestFocus();
                                            break;
                                        }
                                    } else {
                                        View view27 = overlay.fifthTarget;
                                        if (view27 != null && view27.getVisibility() == 0) {
                                            visible = true;
                                        }
                                        if (visible) {
                                            View view28 = overlay.fifthTarget;
                                            if (view28 != null) {
                                                view28.requestFocus();
                                                break;
                                            }
                                        } else {
                                            // Fallback for Right when none of the four is VISIBLE,
                                            // requested without a visibility check.
                                            View view29 = overlay.fourthTarget;
                                            if (view29 != null) {
                                                view29.requestFocus();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        default:
                            handled = false;
                            break;
                    }
                } else {
                    handled = false;
                    break;
                }
                break;
            // Screen 10 applies the same layout with sixthTarget as the anchor.
            case 10:
                if (event.getAction() == 0) {
                    switch (event.getKeyCode()) {
                        case 19:
                            View view10 = overlay.firstTarget;
                            // Up and Down follow the same pattern as screen 9: firstTarget when it
                            // is visible, otherwise sixthTarget.
                            if (view10 != null && view10.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view11 = overlay.firstTarget;
                                if (view11 != null) {
                                    view11.requestFocus();
                                    break;
                                }
                            } else {
                                View view12 = overlay.sixthTarget;
                                if (view12 != null) {
                                    view12.requestFocus();
                                    break;
                                }
                            }
                            break;
                        case 20:
                            // Down goes to sixthTarget unconditionally.
                            View view13 = overlay.sixthTarget;
                            if (view13 != null) {
                                view13.requestFocus();
                                break;
                            }
                            break;
                        // Left scans fourthTarget, thirdTarget, eighthTarget, secondTarget: the
                        // screen 9 Left list with fourthTarget placed in front.
                        case 21:
                            View view14 = overlay.fourthTarget;
                            if (view14 != null && view14.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view15 = overlay.fourthTarget;
                                if (view15 != null) {
                                    view15.requestFocus();
                                    break;
                                }
                            } else {
                                View view16 = overlay.thirdTarget;
                                if (view16 != null && view16.getVisibility() == 0) {
                                    visible = true;
                                }
                                if (visible) {
                                    View view17 = overlay.thirdTarget;
                                    if (view17 != null) {
                                        view17.requestFocus();
                                        break;
                                    }
                                } else {
                                    View view18 = overlay.eighthTarget;
                                    if (view18 != null && view18.getVisibility() == 0) {
                                        visible = true;
                                    }
                                    if (visible) {
                                        View view19 = overlay.eighthTarget;
                                        if (view19 != null) {
                                            view19.requestFocus();
                                            break;
                                        }
                                    } else {
                                        View view20 = overlay.secondTarget;
                                        if (view20 != null && view20.getVisibility() == 0) {
                                            visible = true;
                                        }
                                        if (visible) {
                                            View view21 = overlay.secondTarget;
                                            if (view21 != null) {
                                                view21.requestFocus();
                                                break;
                                            }
                                        } else {
                                            // Fallback for Left when none of the four is VISIBLE.
                                            View view22 = overlay.sixthTarget;
                                            if (view22 != null) {
                                                view22.requestFocus();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        // Right has only seventhTarget, ninthTarget and fifthTarget left to scan.
                        case 22:
                            View view23 = overlay.seventhTarget;
                            if (view23 != null && view23.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view24 = overlay.seventhTarget;
                                if (view24 != null) {
                                    view24.requestFocus();
                                    break;
                                }
                            } else {
                                View view25 = overlay.ninthTarget;
                                if (view25 != null && view25.getVisibility() == 0) {
                                    visible = true;
                                }
                                if (visible) {
                                    View view26 = overlay.ninthTarget;
                                    if (view26 != null) {
                                        view26.requestFocus();
                                        break;
                                    }
                                } else {
                                    View view27 = overlay.fifthTarget;
                                    if (view27 != null && view27.getVisibility() == 0) {
                                        visible = true;
                                    }
                                    if (visible) {
                                        View view28 = overlay.fifthTarget;
                                        if (view28 != null) {
                                            view28.requestFocus();
                                            break;
                                        }
                                    } else {
                                        // Fallback for Right. For example, with seventhTarget,
                                        // ninthTarget and fifthTarget all GONE, Right lands on
                                        // sixthTarget.
                                        View view29 = overlay.sixthTarget;
                                        if (view29 != null) {
                                            view29.requestFocus();
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        default:
                            handled = false;
                            break;
                    }
                } else {
                    handled = false;
                    break;
                }
                break;
            // Every screenId outside 0 to 10 lands here. This branch uses fifthTarget, the last
            // entry of the scan order, as its anchor.
            default:
                if (event.getAction() == 0) {
                    switch (event.getKeyCode()) {
                        case 19:
                            // Up: firstTarget if it is VISIBLE, else fifthTarget.
                            View view10 = overlay.firstTarget;
                            if (view10 != null && view10.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view11 = overlay.firstTarget;
                                if (view11 != null) {
                                    view11.requestFocus();
                                    break;
                                }
                            } else {
                                View view12 = overlay.fifthTarget;
                                if (view12 != null) {
                                    view12.requestFocus();
                                    break;
                                }
                            }
                            break;
                        // Down goes to fifthTarget unconditionally.
                        case 20:
                            View view13 = overlay.fifthTarget;
                            if (view13 != null) {
                                view13.requestFocus();
                                break;
                            }
                            break;
                        // Left scans the whole order backward from fifthTarget: ninthTarget,
                        // seventhTarget, sixthTarget, fourthTarget, thirdTarget, eighthTarget,
                        // secondTarget. For example, with only thirdTarget and secondTarget
                        // VISIBLE, Left gives thirdTarget, the nearer one.
                        case 21:
                            View view14 = overlay.ninthTarget;
                            if (view14 != null && view14.getVisibility() == 0) {
                                visible = true;
                            }
                            if (visible) {
                                View view15 = overlay.ninthTarget;
                                if (view15 != null) {
                                    view15.requestFocus();
                                    break;
                                }
                            } else {
                                View view16 = overlay.seventhTarget;
                                if (view16 != null && view16.getVisibility() == 0) {
                                    visible = true;
                                }
                                if (visible) {
                                    View view17 = overlay.seventhTarget;
                                    if (view17 != null) {
                                        view17.requestFocus();
                                        break;
                                    }
                                } else {
                                    View view18 = overlay.sixthTarget;
                                    if (view18 != null && view18.getVisibility() == 0) {
                                        visible = true;
                                    }
                                    if (visible) {
                                        View view19 = overlay.sixthTarget;
                                        if (view19 != null) {
                                            view19.requestFocus();
                                            break;
                                        }
                                    } else {
                                        View view20 = overlay.fourthTarget;
                                        if (view20 != null && view20.getVisibility() == 0) {
                                            visible = true;
                                        }
                                        if (visible) {
                                            View view21 = overlay.fourthTarget;
                                            if (view21 != null) {
                                                view21.requestFocus();
                                                break;
                                            }
                                        } else {
                                            View view22 = overlay.thirdTarget;
                                            if (view22 != null && view22.getVisibility() == 0) {
                                                visible = true;
                                            }
                                            if (visible) {
                                                View view23 = overlay.thirdTarget;
                                                if (view23 != null) {
                                                    view23.requestFocus();
                                                    break;
                                                }
                                            } else {
                                                View view24 = overlay.eighthTarget;
                                                if (view24 != null && view24.getVisibility() == 0) {
                                                    visible = true;
                                                }
                                                if (visible) {
                                                    View view25 = overlay.eighthTarget;
                                                    if (view25 != null) {
                                                        view25.requestFocus();
                                                        break;
                                                    }
                                                } else {
                                                    View view26 = overlay.secondTarget;
                                                    if (view26 != null && view26.getVisibility() == 0) {
                                                        visible = true;
                                                    }
                                                    if (visible) {
                                                        View view27 = overlay.secondTarget;
                                                        if (view27 != null) {
                                                            view27.requestFocus();
                                                            break;
                                                        }
                                                    } else {
                                                        // No candidate is VISIBLE, so focus goes back to the
                                                        // anchor.
                                                        View view28 = overlay.fifthTarget;
                                                        if (view28 != null) {
                                                            view28.requestFocus();
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        // Nothing follows the anchor in the scan order, so Right goes to
                        // fifthTarget directly without a visibility check.
                        case 22:
                            View view29 = overlay.fifthTarget;
                            if (view29 != null) {
                                view29.requestFocus();
                                break;
                            }
                            break;
                        default:
                            // Non-arrow keys return false.
                            handled = false;
                            break;
                    }
                } else {
                    handled = false;
                    break;
                }
        }
        // False for key-up events, non-arrow keys and arrows the screen does not cover. True for
        // every covered ACTION_DOWN arrow, whether or not focus actually moved.
        return handled;
    }
}
