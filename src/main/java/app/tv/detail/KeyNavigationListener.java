/*
 * Moves D-pad focus between the views of a TV detail screen, picking each target by which of the
 * owner fragment's bound views are currently visible. Each instance pairs an owner fragment with
 * an integer that selects one fixed navigation table in onKey. Values 8, 9 and 11 to 13 hand off
 * to the private helpers, and any value outside 0 to 13 goes to the scroll-view helper. Every path
 * reads the fragment's binding, areActionsShown and exitMoreInfoOnUp and may call its
 * requestFocusOnVisibleButton, but nothing here writes that state. Only key-down events of arrow
 * keys are ever consumed; everything else returns false so normal dispatch continues.
 */
package app.tv.detail;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.PlayerScreenBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no mutable state of its own, only two final fields, so the same event and the same
 * fragment state always produce the same focus move. The binding is read from the owner again in
 * every branch rather than cached. A listener built before the binding is assigned therefore works
 * once it is, but a key press while the binding is still unset throws
 * UninitializedPropertyAccessException instead of doing nothing.
 */
public final class KeyNavigationListener implements View.OnKeyListener {
    /**
     * Selects the navigation table in onKey. Values 0 to 7 and 10 are handled inline, and 8, 9,
     * 11, 12 and 13 call the private helpers below. Every other value, negatives included, reaches
     * the default branch and gets the scroll-view behavior. The number is never range-checked, so
     * a wrong value silently gives another screen's navigation rather than an error.
     */
    public final int screenId;
    /**
     * Fragment whose binding, flags and focus helper every branch uses. It is only read here,
     * never modified. Decisions that depend on areActionsShown or exitMoreInfoOnUp therefore
     * reflect the owner's values at the moment the key arrives, not at construction.
     */
    public final TvDetailFragment owner;

    /**
     * Takes the fragment first and the screen number second. Nothing is validated at this point: a
     * null fragment is stored as is and only caught by checkNotNullParameter inside a handler, at
     * the first key event that reaches one.
     */
    public KeyNavigationListener(TvDetailFragment tvDetailFragment, int i) {
        this.screenId = i;
        this.owner = tvDetailFragment;
    }

    /**
     * Navigation table for screenId 8. Right goes to shareImage when visible, else iconImage. Left
     * walks logoImage, arrowImage and cardImage, falling back to iconImage. Down walks the shared
     * detail-text order. Up prefers detailText17 and falls back to iconImage. The result tells the
     * framework whether the key was consumed: true for a key-down of any arrow, false otherwise.
     */
    private final boolean onActionButtonKeyListener(KeyEvent event) {
        TvDetailFragment this$0 = this.owner;
        int i = TvDetailFragment.DEFAULT_INDEX;
        // Throws before any binding access if the owner is null, so a missing fragment shows up
        // here rather than as a null dereference inside one of the branches.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Starts true and is cleared only in the final else. A key-down of any of the four arrows
        // is therefore reported as consumed whether or not the focus request it triggers actually
        // succeeds.
        boolean z = true;
        // Action 0 is KeyEvent.ACTION_DOWN and key code 22 is KEYCODE_DPAD_RIGHT. The matching
        // release has action 1, fails every test in this chain and ends with a false result.
        // Holding the key produces repeated ACTION_DOWN events, each of which runs this branch
        // again.
        if (event.getAction() == 0 && event.getKeyCode() == 22) {
            PlayerScreenBinding playerScreenBinding = this$0.binding;
            // The binding is a Kotlin lateinit property read from Java. The runtime helper throws
            // UninitializedPropertyAccessException naming the property, so the throw null after it
            // never runs. Every repetition of this guard below works the same way, and each one
            // rereads the field rather than reusing an earlier local.
            if (playerScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View ivRemoveFromContinueWatching = playerScreenBinding.shareImage;
            // Throws if the bound view is null; the string is only the label used in that
            // exception's message.
            Intrinsics.checkNotNullExpressionValue(ivRemoveFromContinueWatching, "ivRemoveFromContinueWatching");
            // Visibility 0 is View.VISIBLE; INVISIBLE and GONE both fail this test. For example,
            // with shareImage GONE a right press skips it and lands on iconImage.
            if (ivRemoveFromContinueWatching.getVisibility() == 0) {
                PlayerScreenBinding playerScreenBinding2 = this$0.binding;
                if (playerScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding2.shareImage.requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding3 = this$0.binding;
                if (playerScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Right-press fallback, requested without a visibility check. If iconImage cannot
                // take focus, requestFocus returns false, that result is ignored, and the press is
                // still consumed, so focus stays where it was.
                playerScreenBinding3.iconImage.requestFocus();
            }
        } else if (event.getAction() == 0 && event.getKeyCode() == 21) {
            PlayerScreenBinding playerScreenBinding4 = this$0.binding;
            if (playerScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View ivAddToWatchlist = playerScreenBinding4.logoImage;
            Intrinsics.checkNotNullExpressionValue(ivAddToWatchlist, "ivAddToWatchlist");
            if (ivAddToWatchlist.getVisibility() == 0) {
                PlayerScreenBinding playerScreenBinding5 = this$0.binding;
                if (playerScreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding5.logoImage.requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding6 = this$0.binding;
                if (playerScreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View ivPlayFromBeginning = playerScreenBinding6.arrowImage;
                Intrinsics.checkNotNullExpressionValue(ivPlayFromBeginning, "ivPlayFromBeginning");
                if (ivPlayFromBeginning.getVisibility() == 0) {
                    PlayerScreenBinding playerScreenBinding7 = this$0.binding;
                    if (playerScreenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding7.arrowImage.requestFocus();
                } else {
                    PlayerScreenBinding playerScreenBinding8 = this$0.binding;
                    if (playerScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivPlay = playerScreenBinding8.cardImage;
                    Intrinsics.checkNotNullExpressionValue(ivPlay, "ivPlay");
                    // Last visible candidate of the left walk. If cardImage is also hidden, the
                    // walk ends on iconImage below.
                    if (ivPlay.getVisibility() == 0) {
                        PlayerScreenBinding playerScreenBinding9 = this$0.binding;
                        if (playerScreenBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding9.cardImage.requestFocus();
                    } else {
                        PlayerScreenBinding playerScreenBinding10 = this$0.binding;
                        if (playerScreenBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Final left fallback with no visibility test, the same view the right
                        // press falls back to. Pressing left from a state where logoImage,
                        // arrowImage and cardImage are all hidden therefore sends focus to
                        // iconImage.
                        playerScreenBinding10.iconImage.requestFocus();
                    }
                }
            }
        } else if (event.getAction() == 0 && event.getKeyCode() == 20) {
            PlayerScreenBinding playerScreenBinding11 = this$0.binding;
            if (playerScreenBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View tvPlaylist = playerScreenBinding11.detailText13;
            Intrinsics.checkNotNullExpressionValue(tvPlaylist, "tvPlaylist");
            // Example: detailText13 GONE and detailText4 VISIBLE gives focus to detailText4, and
            // detailText2, detailText10 and detailText9 are never examined.
            if (tvPlaylist.getVisibility() == 0) {
                PlayerScreenBinding playerScreenBinding12 = this$0.binding;
                if (playerScreenBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding12.detailText13.requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding13 = this$0.binding;
                if (playerScreenBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tvEpisodes = playerScreenBinding13.detailText4;
                Intrinsics.checkNotNullExpressionValue(tvEpisodes, "tvEpisodes");
                if (tvEpisodes.getVisibility() == 0) {
                    PlayerScreenBinding playerScreenBinding14 = this$0.binding;
                    if (playerScreenBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding14.detailText4.requestFocus();
                } else {
                    PlayerScreenBinding playerScreenBinding15 = this$0.binding;
                    if (playerScreenBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvBonusTrailer = playerScreenBinding15.detailText2;
                    Intrinsics.checkNotNullExpressionValue(tvBonusTrailer, "tvBonusTrailer");
                    if (tvBonusTrailer.getVisibility() == 0) {
                        PlayerScreenBinding playerScreenBinding16 = this$0.binding;
                        if (playerScreenBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding16.detailText2.requestFocus();
                    } else {
                        PlayerScreenBinding playerScreenBinding17 = this$0.binding;
                        if (playerScreenBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvMoreLikeThis = playerScreenBinding17.detailText10;
                        Intrinsics.checkNotNullExpressionValue(tvMoreLikeThis, "tvMoreLikeThis");
                        if (tvMoreLikeThis.getVisibility() == 0) {
                            PlayerScreenBinding playerScreenBinding18 = this$0.binding;
                            if (playerScreenBinding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding18.detailText10.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding19 = this$0.binding;
                            if (playerScreenBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View tvMoreInfo = playerScreenBinding19.detailText9;
                            Intrinsics.checkNotNullExpressionValue(tvMoreInfo, "tvMoreInfo");
                            // Last step of the down walk. When detailText9 is also not VISIBLE
                            // this branch ends without any focus change.
                            if (tvMoreInfo.getVisibility() == 0) {
                                PlayerScreenBinding playerScreenBinding20 = this$0.binding;
                                if (playerScreenBinding20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding20.detailText9.requestFocus();
                            }
                        }
                    }
                }
            }
        } else if (event.getAction() == 0 && event.getKeyCode() == 19) {
            PlayerScreenBinding playerScreenBinding21 = this$0.binding;
            if (playerScreenBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View tvReadMore = playerScreenBinding21.detailText17;
            Intrinsics.checkNotNullExpressionValue(tvReadMore, "tvReadMore");
            if (tvReadMore.getVisibility() == 0) {
                PlayerScreenBinding playerScreenBinding22 = this$0.binding;
                if (playerScreenBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding22.detailText17.requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding23 = this$0.binding;
                if (playerScreenBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding23.iconImage.requestFocus();
            }
        } else z = false;
        return z;
    }

    /**
     * Navigation table for screenId 9. Right goes to shareImage unconditionally. Left walks
     * iconImage, logoImage, arrowImage and cardImage and falls back to shareImage. Down uses the
     * same detail-text order as onActionButtonKeyListener. Up prefers detailText17 and falls back
     * to shareImage. Returns true for a key-down of any arrow and false for everything else.
     */
    private final boolean onFavouriteIconKeyListener(KeyEvent event) {
        TvDetailFragment this$0 = this.owner;
        int i = TvDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean z = true;
        if (event.getAction() == 0 && event.getKeyCode() == 22) {
            PlayerScreenBinding playerScreenBinding = this$0.binding;
            if (playerScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Right goes straight to shareImage with no visibility check, unlike the left and up
            // paths. If shareImage is hidden the request fails, but the press is still consumed.
            playerScreenBinding.shareImage.requestFocus();
        } else if (event.getAction() == 0 && event.getKeyCode() == 21) {
            PlayerScreenBinding playerScreenBinding2 = this$0.binding;
            if (playerScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View ivAddToFav = playerScreenBinding2.iconImage;
            Intrinsics.checkNotNullExpressionValue(ivAddToFav, "ivAddToFav");
            if (ivAddToFav.getVisibility() == 0) {
                PlayerScreenBinding playerScreenBinding3 = this$0.binding;
                if (playerScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding3.iconImage.requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding4 = this$0.binding;
                if (playerScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View ivAddToWatchlist = playerScreenBinding4.logoImage;
                Intrinsics.checkNotNullExpressionValue(ivAddToWatchlist, "ivAddToWatchlist");
                if (ivAddToWatchlist.getVisibility() == 0) {
                    PlayerScreenBinding playerScreenBinding5 = this$0.binding;
                    if (playerScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding5.logoImage.requestFocus();
                } else {
                    PlayerScreenBinding playerScreenBinding6 = this$0.binding;
                    if (playerScreenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivPlayFromBeginning = playerScreenBinding6.arrowImage;
                    Intrinsics.checkNotNullExpressionValue(ivPlayFromBeginning, "ivPlayFromBeginning");
                    if (ivPlayFromBeginning.getVisibility() == 0) {
                        PlayerScreenBinding playerScreenBinding7 = this$0.binding;
                        if (playerScreenBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding7.arrowImage.requestFocus();
                    } else {
                        PlayerScreenBinding playerScreenBinding8 = this$0.binding;
                        if (playerScreenBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivPlay = playerScreenBinding8.cardImage;
                        Intrinsics.checkNotNullExpressionValue(ivPlay, "ivPlay");
                        if (ivPlay.getVisibility() == 0) {
                            PlayerScreenBinding playerScreenBinding9 = this$0.binding;
                            if (playerScreenBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding9.cardImage.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding10 = this$0.binding;
                            if (playerScreenBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Left fallback when all four candidates are hidden, requested without
                            // checking its own visibility.
                            playerScreenBinding10.shareImage.requestFocus();
                        }
                    }
                }
            }
        } else if (event.getAction() == 0 && event.getKeyCode() == 20) {
            PlayerScreenBinding playerScreenBinding11 = this$0.binding;
            if (playerScreenBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View tvPlaylist = playerScreenBinding11.detailText13;
            Intrinsics.checkNotNullExpressionValue(tvPlaylist, "tvPlaylist");
            if (tvPlaylist.getVisibility() == 0) {
                PlayerScreenBinding playerScreenBinding12 = this$0.binding;
                if (playerScreenBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding12.detailText13.requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding13 = this$0.binding;
                if (playerScreenBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tvEpisodes = playerScreenBinding13.detailText4;
                Intrinsics.checkNotNullExpressionValue(tvEpisodes, "tvEpisodes");
                if (tvEpisodes.getVisibility() == 0) {
                    PlayerScreenBinding playerScreenBinding14 = this$0.binding;
                    if (playerScreenBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding14.detailText4.requestFocus();
                } else {
                    PlayerScreenBinding playerScreenBinding15 = this$0.binding;
                    if (playerScreenBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tvBonusTrailer = playerScreenBinding15.detailText2;
                    Intrinsics.checkNotNullExpressionValue(tvBonusTrailer, "tvBonusTrailer");
                    if (tvBonusTrailer.getVisibility() == 0) {
                        PlayerScreenBinding playerScreenBinding16 = this$0.binding;
                        if (playerScreenBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding16.detailText2.requestFocus();
                    } else {
                        PlayerScreenBinding playerScreenBinding17 = this$0.binding;
                        if (playerScreenBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View tvMoreLikeThis = playerScreenBinding17.detailText10;
                        Intrinsics.checkNotNullExpressionValue(tvMoreLikeThis, "tvMoreLikeThis");
                        if (tvMoreLikeThis.getVisibility() == 0) {
                            PlayerScreenBinding playerScreenBinding18 = this$0.binding;
                            if (playerScreenBinding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding18.detailText10.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding19 = this$0.binding;
                            if (playerScreenBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View tvMoreInfo = playerScreenBinding19.detailText9;
                            Intrinsics.checkNotNullExpressionValue(tvMoreInfo, "tvMoreInfo");
                            // When detailText9 is hidden too, the down press is consumed with no
                            // focus change.
                            if (tvMoreInfo.getVisibility() == 0) {
                                PlayerScreenBinding playerScreenBinding20 = this$0.binding;
                                if (playerScreenBinding20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding20.detailText9.requestFocus();
                            }
                        }
                    }
                }
            }
        } else if (event.getAction() == 0 && event.getKeyCode() == 19) {
            PlayerScreenBinding playerScreenBinding21 = this$0.binding;
            if (playerScreenBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View tvReadMore = playerScreenBinding21.detailText17;
            Intrinsics.checkNotNullExpressionValue(tvReadMore, "tvReadMore");
            if (tvReadMore.getVisibility() == 0) {
                PlayerScreenBinding playerScreenBinding22 = this$0.binding;
                if (playerScreenBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding22.detailText17.requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding23 = this$0.binding;
                if (playerScreenBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding23.shareImage.requestFocus();
            }
        } else z = false;
        return z;
    }

    /**
     * Navigation table for screenId 11. It handles only up and down. Left and right return false,
     * so the framework's own focus search decides horizontal moves. Both handled keys depend on
     * the owner's areActionsShown flag.
     */
    private final boolean handleInfoTextVerticalKeyNavigation(KeyEvent event) {
        TvDetailFragment this$0 = this.owner;
        int i = TvDetailFragment.DEFAULT_INDEX;
        // Fails early on a null owner, before the areActionsShown read below would dereference it.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean z = true;
        if (event.getAction() == 0 && event.getKeyCode() == 19) {
            // With areActionsShown true the up press does nothing yet still returns true, so focus
            // stays put instead of following the default upward search.
            if (!this$0.areActionsShown) {
                this$0.requestFocusOnVisibleButton();
            }
        } else if (event.getAction() == 0 && event.getKeyCode() == 20) {
            // With actions hidden, down goes straight to detailText13 without a visibility check.
            // With actions shown, down prefers the action image inside includedLayout when
            // infoLayout is visible, and otherwise browseFrameLayout.
            if (!this$0.areActionsShown) {
                PlayerScreenBinding playerScreenBinding = this$0.binding;
                if (playerScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding.detailText13.requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding2 = this$0.binding;
                if (playerScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View layoutMoreInfo = playerScreenBinding2.infoLayout;
                Intrinsics.checkNotNullExpressionValue(layoutMoreInfo, "layoutMoreInfo");
                // The visibility test is on infoLayout, but focus goes to actionImage inside
                // includedLayout. The cast throws ClassCastException if that binding field holds a
                // view of another type.
                if (layoutMoreInfo.getVisibility() == 0) {
                    PlayerScreenBinding playerScreenBinding3 = this$0.binding;
                    if (playerScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) playerScreenBinding3.includedLayout.actionImage).requestFocus();
                } else {
                    PlayerScreenBinding playerScreenBinding4 = this$0.binding;
                    if (playerScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Requested without a visibility check. If browseFrameLayout is hidden, the
                    // press is consumed and focus stays where it was.
                    playerScreenBinding4.browseFrameLayout.requestFocus();
                }
            }
        } else z = false;
        return z;
    }

    /**
     * Navigation table for screenId 12. It handles up, right and down; left returns false and is
     * left to the framework. Up defers to the owner's requestFocusOnVisibleButton only while
     * actions are hidden. Right walks a five-step chain. Down chooses between the actions area and
     * detailText10.
     */
    private final boolean handleFooterKeyNavigation(KeyEvent event) {
        TvDetailFragment this$0 = this.owner;
        int i = TvDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean z = true;
        if (event.getAction() == 0 && event.getKeyCode() == 19) {
            // While areActionsShown is true the up press is consumed with no focus change.
            if (!this$0.areActionsShown) {
                this$0.requestFocusOnVisibleButton();
            }
        } else if (event.getAction() == 0 && event.getKeyCode() == 22) {
            PlayerScreenBinding playerScreenBinding = this$0.binding;
            if (playerScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View tvMoreInfo = playerScreenBinding.detailText9;
            Intrinsics.checkNotNullExpressionValue(tvMoreInfo, "tvMoreInfo");
            if (tvMoreInfo.getVisibility() == 0) {
                PlayerScreenBinding playerScreenBinding2 = this$0.binding;
                if (playerScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding2.detailText9.requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding3 = this$0.binding;
                if (playerScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View tvCyneRen = playerScreenBinding3.cyneRenText;
                Intrinsics.checkNotNullExpressionValue(tvCyneRen, "tvCyneRen");
                if (tvCyneRen.getVisibility() == 0) {
                    PlayerScreenBinding playerScreenBinding4 = this$0.binding;
                    if (playerScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding4.cyneRenText.requestFocus();
                } else {
                    PlayerScreenBinding playerScreenBinding5 = this$0.binding;
                    if (playerScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layoutFacingIssue = playerScreenBinding5.titleText;
                    Intrinsics.checkNotNullExpressionValue(layoutFacingIssue, "layoutFacingIssue");
                    if (layoutFacingIssue.getVisibility() == 0) {
                        PlayerScreenBinding playerScreenBinding6 = this$0.binding;
                        if (playerScreenBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding6.titleText.requestFocus();
                    } else {
                        PlayerScreenBinding playerScreenBinding7 = this$0.binding;
                        if (playerScreenBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View layoutReportAProblem = playerScreenBinding7.subtitleText;
                        Intrinsics.checkNotNullExpressionValue(layoutReportAProblem, "layoutReportAProblem");
                        // Last visible candidate of the right walk; past it, detailText10 is
                        // requested unconditionally.
                        if (layoutReportAProblem.getVisibility() == 0) {
                            PlayerScreenBinding playerScreenBinding8 = this$0.binding;
                            if (playerScreenBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding8.subtitleText.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding9 = this$0.binding;
                            if (playerScreenBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding9.detailText10.requestFocus();
                        }
                    }
                }
            }
        } else if (event.getAction() == 0 && event.getKeyCode() == 20) {
            // Down has two outcomes. With areActionsShown true and noResultLayout not VISIBLE,
            // focus goes into the actions area: actionImage if infoLayout is visible, else
            // browseFrameLayout. In every other combination it falls through to detailText10.
            // Example: actions shown but noResultLayout VISIBLE gives detailText10; actions hidden
            // also gives detailText10.
            if (this$0.areActionsShown) {
                PlayerScreenBinding playerScreenBinding10 = this$0.binding;
                if (playerScreenBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View llNoResult = playerScreenBinding10.noResultLayout;
                Intrinsics.checkNotNullExpressionValue(llNoResult, "llNoResult");
                // The test is inverted compared with the other visibility checks: the actions path
                // runs only while noResultLayout is INVISIBLE or GONE.
                if (llNoResult.getVisibility() != 0) {
                    PlayerScreenBinding playerScreenBinding11 = this$0.binding;
                    if (playerScreenBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layoutMoreInfo = playerScreenBinding11.infoLayout;
                    Intrinsics.checkNotNullExpressionValue(layoutMoreInfo, "layoutMoreInfo");
                    if (layoutMoreInfo.getVisibility() == 0) {
                        PlayerScreenBinding playerScreenBinding12 = this$0.binding;
                        if (playerScreenBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatImageView) playerScreenBinding12.includedLayout.actionImage).requestFocus();
                        // These early returns stop the detailText10 request below from also
                        // running after focus has already been placed in the actions area.
                        // Removing them would move focus twice, leaving it on detailText10.
                        return z;
                    }
                    PlayerScreenBinding playerScreenBinding13 = this$0.binding;
                    if (playerScreenBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding13.browseFrameLayout.requestFocus();
                    return z;
                }
            }
            // Reached when actions are hidden or noResultLayout is VISIBLE. detailText10 is
            // requested without checking its own visibility.
            PlayerScreenBinding playerScreenBinding14 = this$0.binding;
            if (playerScreenBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            playerScreenBinding14.detailText10.requestFocus();
        } else z = false;
        return z;
    }

    /**
     * Navigation table for screenId 13. It handles up, down and right; left returns false. Up
     * defers to the owner's requestFocusOnVisibleButton only while actions are hidden. Down goes
     * toward the actions area. Right walks a four-step chain ending at detailText9.
     */
    private final boolean handleMoreInfoKeyNavigation(KeyEvent event) {
        TvDetailFragment this$0 = this.owner;
        int i = TvDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean z = true;
        if (event.getAction() == 0 && event.getKeyCode() == 19) {
            // With areActionsShown true the press is consumed and focus stays put.
            if (!this$0.areActionsShown) {
                this$0.requestFocusOnVisibleButton();
            }
        } else if (event.getAction() == 0 && event.getKeyCode() == 20) {
            PlayerScreenBinding playerScreenBinding = this$0.binding;
            if (playerScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View layoutMoreInfo = playerScreenBinding.infoLayout;
            Intrinsics.checkNotNullExpressionValue(layoutMoreInfo, "layoutMoreInfo");
            // Unlike the screenId 1, 10 and 11 tables, this down path ignores areActionsShown. It
            // tries the action image when infoLayout is visible, then browseFrameLayout if that is
            // visible, and finally detailText9. Example: infoLayout GONE and browseFrameLayout
            // GONE gives detailText9.
            if (layoutMoreInfo.getVisibility() == 0) {
                PlayerScreenBinding playerScreenBinding2 = this$0.binding;
                if (playerScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) playerScreenBinding2.includedLayout.actionImage).requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding3 = this$0.binding;
                if (playerScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View browseFrameRowFragmentDetail = playerScreenBinding3.browseFrameLayout;
                Intrinsics.checkNotNullExpressionValue(browseFrameRowFragmentDetail, "browseFrameRowFragmentDetail");
                if (browseFrameRowFragmentDetail.getVisibility() == 0) {
                    PlayerScreenBinding playerScreenBinding4 = this$0.binding;
                    if (playerScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding4.browseFrameLayout.requestFocus();
                } else {
                    PlayerScreenBinding playerScreenBinding5 = this$0.binding;
                    if (playerScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unconditional down fallback, requested without a visibility check.
                    playerScreenBinding5.detailText9.requestFocus();
                }
            }
        } else if (event.getAction() == 0 && event.getKeyCode() == 22) {
            PlayerScreenBinding playerScreenBinding6 = this$0.binding;
            if (playerScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View tvCyneRen = playerScreenBinding6.cyneRenText;
            Intrinsics.checkNotNullExpressionValue(tvCyneRen, "tvCyneRen");
            if (tvCyneRen.getVisibility() == 0) {
                PlayerScreenBinding playerScreenBinding7 = this$0.binding;
                if (playerScreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding7.cyneRenText.requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding8 = this$0.binding;
                if (playerScreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View layoutFacingIssue = playerScreenBinding8.titleText;
                Intrinsics.checkNotNullExpressionValue(layoutFacingIssue, "layoutFacingIssue");
                if (layoutFacingIssue.getVisibility() == 0) {
                    PlayerScreenBinding playerScreenBinding9 = this$0.binding;
                    if (playerScreenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding9.titleText.requestFocus();
                } else {
                    PlayerScreenBinding playerScreenBinding10 = this$0.binding;
                    if (playerScreenBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layoutReportAProblem = playerScreenBinding10.subtitleText;
                    Intrinsics.checkNotNullExpressionValue(layoutReportAProblem, "layoutReportAProblem");
                    if (layoutReportAProblem.getVisibility() == 0) {
                        PlayerScreenBinding playerScreenBinding11 = this$0.binding;
                        if (playerScreenBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding11.subtitleText.requestFocus();
                    } else {
                        PlayerScreenBinding playerScreenBinding12 = this$0.binding;
                        if (playerScreenBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding12.detailText9.requestFocus();
                    }
                }
            }
        } else z = false;
        return z;
    }

    /**
     * Navigation for any screenId outside 0 to 13. It handles all four arrows and never leaves a
     * handled arrow to default focus search. Left and right pin focus to the action image. Up
     * either leaves the scroll area or returns to the action image. Down scrolls the content
     * instead of moving focus.
     */
    private final boolean handleScrollViewKeyNavigation(KeyEvent event) {
        TvDetailFragment this$0 = this.owner;
        int i = TvDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean z = true;
        if (event.getAction() == 0 && event.getKeyCode() == 19) {
            // exitMoreInfoOnUp chooses between leaving and staying. When it is true, the
            // ScrollView jumps back to y 0 before detailText9 takes focus, so the content starts
            // from its top if it is shown again. When it is false, up moves focus to actionImage.
            if (this$0.exitMoreInfoOnUp) {
                PlayerScreenBinding playerScreenBinding = this$0.binding;
                if (playerScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ScrollView) playerScreenBinding.includedLayout.scrollView).scrollTo(0, 0);
                PlayerScreenBinding playerScreenBinding2 = this$0.binding;
                if (playerScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding2.detailText9.requestFocus();
            } else {
                PlayerScreenBinding playerScreenBinding3 = this$0.binding;
                if (playerScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) playerScreenBinding3.includedLayout.actionImage).requestFocus();
            }
        } else if (event.getAction() == 0 && event.getKeyCode() == 22) {
            PlayerScreenBinding playerScreenBinding4 = this$0.binding;
            if (playerScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatImageView) playerScreenBinding4.includedLayout.actionImage).requestFocus();
        } else if (event.getAction() == 0 && event.getKeyCode() == 21) {
            PlayerScreenBinding playerScreenBinding5 = this$0.binding;
            if (playerScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatImageView) playerScreenBinding5.includedLayout.actionImage).requestFocus();
        } else if (event.getAction() == 0 && event.getKeyCode() == 20) {
            // The ScrollView field is cast from includedLayout; the cast throws ClassCastException
            // if that field is not a ScrollView.
            PlayerScreenBinding playerScreenBinding6 = this$0.binding;
            if (playerScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ScrollView scrollView = (ScrollView) playerScreenBinding6.includedLayout.scrollView;
            // The target y is the height of the ScrollView's content. ScrollView clamps scrollTo
            // to its scroll range, so any value past the end stops at the end. Focus does not
            // move, so further down presses land here again.
            scrollView.scrollTo(0, scrollView.getChildCount() > 0 ? scrollView.getChildAt(0).getHeight() : 0);
        } else z = false;
        // False only for releases and non-arrow keys. Every arrow key-down is consumed here,
        // including those with no focus change.
        return z;
    }

    /**
     * Entry point called by the framework for each key event on the view this listener is attached
     * to. The view argument is never read, and the key code comes from event.getKeyCode() instead
     * of the keyCode parameter. The outcome therefore depends only on screenId, the event and the
     * owner's state. Every branch returns true only for an arrow key-down it handles.
     */
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        TvDetailFragment this$0;
        // Shared by the inline cases. Each case clears it only in its own final else, so an arrow
        // key-down the case handles returns true and anything else returns false.
        boolean z = true;
        // Every case ends in a return, so there is no fall-through from one screen's table into
        // the next. The default branch catches every screenId other than 0 to 13.
        switch (this.screenId) {
            // Table for screenId 0. Right walks arrowImage, logoImage, iconImage and shareImage
            // with cardImage as fallback. Left tries menuImage, then cardImage. Down uses the
            // five-step detail-text order. Up prefers detailText17 and otherwise returns to
            // cardImage.
            case 0:
                this$0 = this.owner;
                int i = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Example of the right walk: arrowImage GONE, logoImage GONE, iconImage VISIBLE
                // gives iconImage, and shareImage is never examined. If all four are hidden,
                // cardImage is requested without a check.
                if (event.getAction() == 0 && event.getKeyCode() == 22) {
                    PlayerScreenBinding playerScreenBinding2 = this$0.binding;
                    if (playerScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivPlayFromBeginning = playerScreenBinding2.arrowImage;
                    Intrinsics.checkNotNullExpressionValue(ivPlayFromBeginning, "ivPlayFromBeginning");
                    if (ivPlayFromBeginning.getVisibility() == 0) {
                        PlayerScreenBinding playerScreenBinding = this$0.binding;
                        if (playerScreenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding.arrowImage.requestFocus();
                    } else {
                        PlayerScreenBinding playerScreenBinding3 = this$0.binding;
                        if (playerScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivAddToWatchlist = playerScreenBinding3.logoImage;
                        Intrinsics.checkNotNullExpressionValue(ivAddToWatchlist, "ivAddToWatchlist");
                        if (ivAddToWatchlist.getVisibility() == 0) {
                            final PlayerScreenBinding playerScreenBinding4 = this$0.binding;
                            if (playerScreenBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding4.logoImage.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding5 = this$0.binding;
                            if (playerScreenBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View ivAddToFav = playerScreenBinding5.iconImage;
                            Intrinsics.checkNotNullExpressionValue(ivAddToFav, "ivAddToFav");
                            if (ivAddToFav.getVisibility() == 0) {
                                final PlayerScreenBinding playerScreenBinding6 = this$0.binding;
                                if (playerScreenBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding6.iconImage.requestFocus();
                            } else {
                                PlayerScreenBinding playerScreenBinding7 = this$0.binding;
                                if (playerScreenBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View ivRemoveFromContinueWatching = playerScreenBinding7.shareImage;
                                Intrinsics.checkNotNullExpressionValue(ivRemoveFromContinueWatching, "ivRemoveFromContinueWatching");
                                if (ivRemoveFromContinueWatching.getVisibility() == 0) {
                                    final PlayerScreenBinding playerScreenBinding8 = this$0.binding;
                                    if (playerScreenBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding8.shareImage.requestFocus();
                                } else {
                                    PlayerScreenBinding playerScreenBinding9 = this$0.binding;
                                    if (playerScreenBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Right fallback, requested without a visibility check. A
                                    // hidden or unfocusable cardImage means the request fails
                                    // while the press is still consumed.
                                    playerScreenBinding9.cardImage.requestFocus();
                                }
                            }
                        }

                    }
                } else {
                    // Left prefers menuImage when visible. Otherwise it goes to cardImage, the
                    // same view this table uses as its right and up fallback.
                    if (event.getAction() == 0 && event.getKeyCode() == 21) {
                        PlayerScreenBinding playerScreenBinding10 = this$0.binding;
                        if (playerScreenBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivWatchLive = playerScreenBinding10.menuImage;
                        Intrinsics.checkNotNullExpressionValue(ivWatchLive, "ivWatchLive");
                        if (ivWatchLive.getVisibility() == 0) {
                            final PlayerScreenBinding playerScreenBinding11 = this$0.binding;
                            if (playerScreenBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding11.menuImage.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding12 = this$0.binding;
                            if (playerScreenBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding12.cardImage.requestFocus();
                        }

                    } else {
                        // Same down order as the helpers: detailText13, detailText4, detailText2,
                        // detailText10, detailText9. With none visible, the press is consumed and
                        // focus does not move.
                        if (event.getAction() == 0 && event.getKeyCode() == 20) {
                            PlayerScreenBinding playerScreenBinding15 = this$0.binding;
                            if (playerScreenBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View tvPlaylist = playerScreenBinding15.detailText13;
                            Intrinsics.checkNotNullExpressionValue(tvPlaylist, "tvPlaylist");
                            if (tvPlaylist.getVisibility() == 0) {
                                final PlayerScreenBinding playerScreenBinding16 = this$0.binding;
                                if (playerScreenBinding16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding16.detailText13.requestFocus();
                            } else {
                                PlayerScreenBinding playerScreenBinding17 = this$0.binding;
                                if (playerScreenBinding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View tvEpisodes = playerScreenBinding17.detailText4;
                                Intrinsics.checkNotNullExpressionValue(tvEpisodes, "tvEpisodes");
                                if (tvEpisodes.getVisibility() == 0) {
                                    final PlayerScreenBinding playerScreenBinding18 = this$0.binding;
                                    if (playerScreenBinding18 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding18.detailText4.requestFocus();
                                } else {
                                    PlayerScreenBinding playerScreenBinding19 = this$0.binding;
                                    if (playerScreenBinding19 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View tvBonusTrailer = playerScreenBinding19.detailText2;
                                    Intrinsics.checkNotNullExpressionValue(tvBonusTrailer, "tvBonusTrailer");
                                    if (tvBonusTrailer.getVisibility() == 0) {
                                        final PlayerScreenBinding playerScreenBinding20 = this$0.binding;
                                        if (playerScreenBinding20 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        playerScreenBinding20.detailText2.requestFocus();
                                    } else {
                                        PlayerScreenBinding playerScreenBinding21 = this$0.binding;
                                        if (playerScreenBinding21 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View tvMoreLikeThis = playerScreenBinding21.detailText10;
                                        Intrinsics.checkNotNullExpressionValue(tvMoreLikeThis, "tvMoreLikeThis");
                                        if (tvMoreLikeThis.getVisibility() == 0) {
                                            final PlayerScreenBinding playerScreenBinding22 = this$0.binding;
                                            if (playerScreenBinding22 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            playerScreenBinding22.detailText10.requestFocus();
                                        } else {
                                            PlayerScreenBinding playerScreenBinding23 = this$0.binding;
                                            if (playerScreenBinding23 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            View tvMoreInfo = playerScreenBinding23.detailText9;
                                            Intrinsics.checkNotNullExpressionValue(tvMoreInfo, "tvMoreInfo");
                                            if (tvMoreInfo.getVisibility() == 0) {
                                                final PlayerScreenBinding playerScreenBinding24 = this$0.binding;
                                                if (playerScreenBinding24 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                playerScreenBinding24.detailText9.requestFocus();
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            // Up prefers detailText17 and otherwise goes to cardImage without
                            // checking its visibility.
                            if (event.getAction() == 0 && event.getKeyCode() == 19) {
                                PlayerScreenBinding playerScreenBinding25 = this$0.binding;
                                if (playerScreenBinding25 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View tvReadMore = playerScreenBinding25.detailText17;
                                Intrinsics.checkNotNullExpressionValue(tvReadMore, "tvReadMore");
                                if (tvReadMore.getVisibility() == 0) {
                                    final PlayerScreenBinding playerScreenBinding26 = this$0.binding;
                                    if (playerScreenBinding26 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding26.detailText17.requestFocus();
                                } else {
                                    PlayerScreenBinding playerScreenBinding27 = this$0.binding;
                                    if (playerScreenBinding27 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding27.cardImage.requestFocus();
                                }
                            } else z = false;
                        }
                    }
                }
                // Returned directly, so control never reaches the next case.
                return z;
            // Table for screenId 1, handling only up and down; left and right return false. Up
            // calls the owner's requestFocusOnVisibleButton only while actions are hidden. Down
            // goes to detailText2 while actions are hidden, and into the actions area while they
            // are shown.
            case 1:
                this$0 = this.owner;
                int i2 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When areActionsShown is true this branch does nothing but still returns true, so
                // the up press is swallowed rather than passed to default focus search.
                if (event.getAction() == 0 && event.getKeyCode() == 19) {
                    if (!this$0.areActionsShown) {
                        this$0.requestFocusOnVisibleButton();
                    }

                } else {
                    // With actions hidden, down targets detailText2 with no visibility check.
                    // Screens 10 and 11 run the same logic but start at detailText4 and
                    // detailText13 instead.
                    if (event.getAction() == 0 && event.getKeyCode() == 20) {
                        if (!this$0.areActionsShown) {
                            PlayerScreenBinding playerScreenBinding29 = this$0.binding;
                            if (playerScreenBinding29 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding29.detailText2.requestFocus();

                        } else {
                            PlayerScreenBinding playerScreenBinding30 = this$0.binding;
                            if (playerScreenBinding30 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View layoutMoreInfo = playerScreenBinding30.infoLayout;
                            Intrinsics.checkNotNullExpressionValue(layoutMoreInfo, "layoutMoreInfo");
                            // With actions shown, infoLayout's visibility picks the target:
                            // actionImage inside includedLayout when infoLayout is VISIBLE,
                            // browseFrameLayout otherwise. The cast to AppCompatImageView throws
                            // if the field holds another view type.
                            if (layoutMoreInfo.getVisibility() == 0) {
                                PlayerScreenBinding playerScreenBinding31 = this$0.binding;
                                if (playerScreenBinding31 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatImageView) playerScreenBinding31.includedLayout.actionImage).requestFocus();
                            } else {
                                PlayerScreenBinding playerScreenBinding32 = this$0.binding;
                                if (playerScreenBinding32 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding32.browseFrameLayout.requestFocus();
                            }

                        }

                    } else z = false;
                }
                return z;
            // Table for screenId 2. Right walks cardImage, arrowImage, logoImage, iconImage and
            // shareImage with menuImage as fallback. Left always goes to menuImage. Down uses the
            // five-step detail-text order. Up prefers detailText17 and otherwise goes to
            // menuImage.
            case 2:
                this$0 = this.owner;
                int i3 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Right has the longest walk in this listener, five visibility tests before the
                // fallback. Example: cardImage and arrowImage GONE, logoImage VISIBLE gives
                // logoImage.
                if (event.getAction() == 0 && event.getKeyCode() == 22) {
                    PlayerScreenBinding playerScreenBinding36 = this$0.binding;
                    if (playerScreenBinding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivPlay2 = playerScreenBinding36.cardImage;
                    Intrinsics.checkNotNullExpressionValue(ivPlay2, "ivPlay");
                    if (ivPlay2.getVisibility() == 0) {
                        final PlayerScreenBinding playerScreenBinding37 = this$0.binding;
                        if (playerScreenBinding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding37.cardImage.requestFocus();
                    } else {
                        PlayerScreenBinding playerScreenBinding38 = this$0.binding;
                        if (playerScreenBinding38 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivPlayFromBeginning2 = playerScreenBinding38.arrowImage;
                        Intrinsics.checkNotNullExpressionValue(ivPlayFromBeginning2, "ivPlayFromBeginning");
                        if (ivPlayFromBeginning2.getVisibility() == 0) {
                            final PlayerScreenBinding playerScreenBinding39 = this$0.binding;
                            if (playerScreenBinding39 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding39.arrowImage.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding40 = this$0.binding;
                            if (playerScreenBinding40 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View ivAddToWatchlist2 = playerScreenBinding40.logoImage;
                            Intrinsics.checkNotNullExpressionValue(ivAddToWatchlist2, "ivAddToWatchlist");
                            if (ivAddToWatchlist2.getVisibility() == 0) {
                                final PlayerScreenBinding playerScreenBinding41 = this$0.binding;
                                if (playerScreenBinding41 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding41.logoImage.requestFocus();
                            } else {
                                PlayerScreenBinding playerScreenBinding42 = this$0.binding;
                                if (playerScreenBinding42 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View ivAddToFav2 = playerScreenBinding42.iconImage;
                                Intrinsics.checkNotNullExpressionValue(ivAddToFav2, "ivAddToFav");
                                if (ivAddToFav2.getVisibility() == 0) {
                                    final PlayerScreenBinding playerScreenBinding43 = this$0.binding;
                                    if (playerScreenBinding43 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding43.iconImage.requestFocus();
                                } else {
                                    PlayerScreenBinding playerScreenBinding44 = this$0.binding;
                                    if (playerScreenBinding44 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View ivRemoveFromContinueWatching2 = playerScreenBinding44.shareImage;
                                    Intrinsics.checkNotNullExpressionValue(ivRemoveFromContinueWatching2, "ivRemoveFromContinueWatching");
                                    if (ivRemoveFromContinueWatching2.getVisibility() == 0) {
                                        final PlayerScreenBinding playerScreenBinding45 = this$0.binding;
                                        if (playerScreenBinding45 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        playerScreenBinding45.shareImage.requestFocus();
                                    } else {
                                        PlayerScreenBinding playerScreenBinding46 = this$0.binding;
                                        if (playerScreenBinding46 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Fallback when all five candidates are hidden, requested
                                        // without a visibility check.
                                        playerScreenBinding46.menuImage.requestFocus();
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // Left has no visibility test at all and always requests menuImage. If
                    // menuImage cannot take focus, the press is still consumed and focus stays
                    // put.
                    if (event.getAction() == 0 && event.getKeyCode() == 21) {
                        final PlayerScreenBinding playerScreenBinding47 = this$0.binding;
                        if (playerScreenBinding47 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding47.menuImage.requestFocus();
                    } else {
                        // Same five-step down order as the other tables; with every candidate
                        // hidden, the press is swallowed without a focus change.
                        if (event.getAction() == 0 && event.getKeyCode() == 20) {
                            PlayerScreenBinding playerScreenBinding48 = this$0.binding;
                            if (playerScreenBinding48 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View tvPlaylist2 = playerScreenBinding48.detailText13;
                            Intrinsics.checkNotNullExpressionValue(tvPlaylist2, "tvPlaylist");
                            if (tvPlaylist2.getVisibility() == 0) {
                                final PlayerScreenBinding playerScreenBinding49 = this$0.binding;
                                if (playerScreenBinding49 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding49.detailText13.requestFocus();
                            } else {
                                PlayerScreenBinding playerScreenBinding50 = this$0.binding;
                                if (playerScreenBinding50 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View tvEpisodes2 = playerScreenBinding50.detailText4;
                                Intrinsics.checkNotNullExpressionValue(tvEpisodes2, "tvEpisodes");
                                if (tvEpisodes2.getVisibility() == 0) {
                                    final PlayerScreenBinding playerScreenBinding51 = this$0.binding;
                                    if (playerScreenBinding51 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding51.detailText4.requestFocus();
                                } else {
                                    PlayerScreenBinding playerScreenBinding52 = this$0.binding;
                                    if (playerScreenBinding52 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View tvBonusTrailer3 = playerScreenBinding52.detailText2;
                                    Intrinsics.checkNotNullExpressionValue(tvBonusTrailer3, "tvBonusTrailer");
                                    if (tvBonusTrailer3.getVisibility() == 0) {
                                        final PlayerScreenBinding playerScreenBinding53 = this$0.binding;
                                        if (playerScreenBinding53 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        playerScreenBinding53.detailText2.requestFocus();
                                    } else {
                                        PlayerScreenBinding playerScreenBinding54 = this$0.binding;
                                        if (playerScreenBinding54 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View tvMoreLikeThis2 = playerScreenBinding54.detailText10;
                                        Intrinsics.checkNotNullExpressionValue(tvMoreLikeThis2, "tvMoreLikeThis");
                                        if (tvMoreLikeThis2.getVisibility() == 0) {
                                            final PlayerScreenBinding playerScreenBinding55 = this$0.binding;
                                            if (playerScreenBinding55 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            playerScreenBinding55.detailText10.requestFocus();
                                        } else {
                                            PlayerScreenBinding playerScreenBinding56 = this$0.binding;
                                            if (playerScreenBinding56 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            View tvMoreInfo2 = playerScreenBinding56.detailText9;
                                            Intrinsics.checkNotNullExpressionValue(tvMoreInfo2, "tvMoreInfo");
                                            if (tvMoreInfo2.getVisibility() == 0) {
                                                final PlayerScreenBinding playerScreenBinding57 = this$0.binding;
                                                if (playerScreenBinding57 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                playerScreenBinding57.detailText9.requestFocus();
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            // Up prefers detailText17 and falls back to menuImage, the same view
                            // that left and the right fallback use in this table.
                            if (event.getAction() == 0 && event.getKeyCode() == 19) {
                                PlayerScreenBinding playerScreenBinding58 = this$0.binding;
                                if (playerScreenBinding58 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View tvReadMore2 = playerScreenBinding58.detailText17;
                                Intrinsics.checkNotNullExpressionValue(tvReadMore2, "tvReadMore");
                                if (tvReadMore2.getVisibility() == 0) {
                                    final PlayerScreenBinding playerScreenBinding59 = this$0.binding;
                                    if (playerScreenBinding59 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding59.detailText17.requestFocus();
                                } else {
                                    final PlayerScreenBinding playerScreenBinding60 = this$0.binding;
                                    if (playerScreenBinding60 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding60.menuImage.requestFocus();
                                }
                            } else z = false;
                        }
                    }
                }
                return z;
            // Table for screenId 3. Up always calls the owner's requestFocusOnVisibleButton, with
            // no areActionsShown check, unlike screens 1 and 10. Right prefers subtitleText when
            // visible and falls back to titleText. Left and down return false, leaving them to
            // default focus search.
            case 3:
                this$0 = this.owner;
                int i4 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (event.getAction() == 0 && event.getKeyCode() == 19) {
                    this$0.requestFocusOnVisibleButton();
                } else {
                    if (event.getAction() == 0 && event.getKeyCode() == 22) {
                        PlayerScreenBinding playerScreenBinding62 = this$0.binding;
                        if (playerScreenBinding62 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View subtitleText = playerScreenBinding62.subtitleText;
                        Intrinsics.checkNotNullExpressionValue(subtitleText, "layoutReportAProblem");
                        // Example: subtitleText GONE sends a right press to titleText, which is
                        // requested without a visibility check.
                        if (subtitleText.getVisibility() == 0) {
                            final PlayerScreenBinding playerScreenBinding63 = this$0.binding;
                            if (playerScreenBinding63 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding63.subtitleText.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding64 = this$0.binding;
                            if (playerScreenBinding64 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding64.titleText.requestFocus();
                        }

                    } else z = false;
                }
                return z;
            // Table for screenId 4. Up calls the owner's requestFocusOnVisibleButton
            // unconditionally. Right and down both request subtitleText without any visibility
            // check. Left returns false and is left to the framework.
            case 4:
                this$0 = this.owner;
                int i5 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (event.getAction() == 0 && event.getKeyCode() == 19) {
                    this$0.requestFocusOnVisibleButton();
                } else {
                    if (event.getAction() == 0 && event.getKeyCode() == 22) {
                        final PlayerScreenBinding playerScreenBinding66 = this$0.binding;
                        if (playerScreenBinding66 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // If subtitleText is hidden, the request fails, and because the press is
                        // still consumed, focus does not move.
                        playerScreenBinding66.subtitleText.requestFocus();
                    } else {
                        if (event.getAction() == 0 && event.getKeyCode() == 20) {
                            final PlayerScreenBinding playerScreenBinding67 = this$0.binding;
                            if (playerScreenBinding67 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding67.subtitleText.requestFocus();
                        } else z = false;
                    }
                }
                return z;
            // Table for screenId 5. Right, left and up all go straight to detailText17 without a
            // visibility check. Down walks cardImage, arrowImage, logoImage, iconImage and
            // shareImage, and falls back to detailText17 when all are hidden.
            case 5:
                this$0 = this.owner;
                int i6 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (event.getAction() == 0 && event.getKeyCode() == 22) {
                    PlayerScreenBinding playerScreenBinding69 = this$0.binding;
                    if (playerScreenBinding69 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding69.detailText17.requestFocus();
                } else {
                    if (event.getAction() == 0 && event.getKeyCode() == 21) {
                        final PlayerScreenBinding playerScreenBinding70 = this$0.binding;
                        if (playerScreenBinding70 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding70.detailText17.requestFocus();
                    } else {
                        // Down here walks the image row instead of the detail texts used by most
                        // tables. Example: cardImage GONE and arrowImage VISIBLE gives arrowImage.
                        if (event.getAction() == 0 && event.getKeyCode() == 20) {
                            PlayerScreenBinding playerScreenBinding71 = this$0.binding;
                            if (playerScreenBinding71 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View ivPlay3 = playerScreenBinding71.cardImage;
                            Intrinsics.checkNotNullExpressionValue(ivPlay3, "ivPlay");
                            if (ivPlay3.getVisibility() == 0) {
                                final PlayerScreenBinding playerScreenBinding72 = this$0.binding;
                                if (playerScreenBinding72 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding72.cardImage.requestFocus();
                            } else {
                                PlayerScreenBinding playerScreenBinding73 = this$0.binding;
                                if (playerScreenBinding73 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View ivPlayFromBeginning3 = playerScreenBinding73.arrowImage;
                                Intrinsics.checkNotNullExpressionValue(ivPlayFromBeginning3, "ivPlayFromBeginning");
                                if (ivPlayFromBeginning3.getVisibility() == 0) {
                                    final PlayerScreenBinding playerScreenBinding74 = this$0.binding;
                                    if (playerScreenBinding74 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding74.arrowImage.requestFocus();
                                } else {
                                    PlayerScreenBinding playerScreenBinding75 = this$0.binding;
                                    if (playerScreenBinding75 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View ivAddToWatchlist3 = playerScreenBinding75.logoImage;
                                    Intrinsics.checkNotNullExpressionValue(ivAddToWatchlist3, "ivAddToWatchlist");
                                    if (ivAddToWatchlist3.getVisibility() == 0) {
                                        final PlayerScreenBinding playerScreenBinding76 = this$0.binding;
                                        if (playerScreenBinding76 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        playerScreenBinding76.logoImage.requestFocus();
                                    } else {
                                        PlayerScreenBinding playerScreenBinding77 = this$0.binding;
                                        if (playerScreenBinding77 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View ivAddToFav3 = playerScreenBinding77.iconImage;
                                        Intrinsics.checkNotNullExpressionValue(ivAddToFav3, "ivAddToFav");
                                        if (ivAddToFav3.getVisibility() == 0) {
                                            final PlayerScreenBinding playerScreenBinding78 = this$0.binding;
                                            if (playerScreenBinding78 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            playerScreenBinding78.iconImage.requestFocus();
                                        } else {
                                            PlayerScreenBinding playerScreenBinding79 = this$0.binding;
                                            if (playerScreenBinding79 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            View ivRemoveFromContinueWatching3 = playerScreenBinding79.shareImage;
                                            Intrinsics.checkNotNullExpressionValue(ivRemoveFromContinueWatching3, "ivRemoveFromContinueWatching");
                                            if (ivRemoveFromContinueWatching3.getVisibility() == 0) {
                                                final PlayerScreenBinding playerScreenBinding80 = this$0.binding;
                                                if (playerScreenBinding80 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                playerScreenBinding80.shareImage.requestFocus();
                                            } else {
                                                final PlayerScreenBinding playerScreenBinding81 = this$0.binding;
                                                if (playerScreenBinding81 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // When none of the five images is visible, down
                                                // returns to detailText17, the target of every other
                                                // arrow in this table.
                                                playerScreenBinding81.detailText17.requestFocus();
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            // Up needs no fallback here because detailText17 is requested
                            // directly.
                            if (event.getAction() == 0 && event.getKeyCode() == 19) {
                                final PlayerScreenBinding playerScreenBinding82 = this$0.binding;
                                if (playerScreenBinding82 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding82.detailText17.requestFocus();
                            } else z = false;
                        }
                    }
                }
                return z;
            // Table for screenId 6. Right walks logoImage, iconImage and shareImage with
            // arrowImage as fallback. Left tries cardImage, then arrowImage. Down uses the
            // five-step detail-text order. Up prefers detailText17 and otherwise goes to
            // arrowImage.
            case 6:
                this$0 = this.owner;
                int i7 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (event.getAction() == 0 && event.getKeyCode() == 22) {
                    PlayerScreenBinding playerScreenBinding84 = this$0.binding;
                    if (playerScreenBinding84 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivAddToWatchlist4 = playerScreenBinding84.logoImage;
                    Intrinsics.checkNotNullExpressionValue(ivAddToWatchlist4, "ivAddToWatchlist");
                    // Example: logoImage GONE and iconImage VISIBLE sends a right press to
                    // iconImage. With all three hidden, arrowImage is requested without a check.
                    if (ivAddToWatchlist4.getVisibility() == 0) {
                        final PlayerScreenBinding playerScreenBinding85 = this$0.binding;
                        if (playerScreenBinding85 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding85.logoImage.requestFocus();
                    } else {
                        PlayerScreenBinding playerScreenBinding86 = this$0.binding;
                        if (playerScreenBinding86 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivAddToFav4 = playerScreenBinding86.iconImage;
                        Intrinsics.checkNotNullExpressionValue(ivAddToFav4, "ivAddToFav");
                        if (ivAddToFav4.getVisibility() == 0) {
                            PlayerScreenBinding playerScreenBinding87 = this$0.binding;
                            if (playerScreenBinding87 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding87.iconImage.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding88 = this$0.binding;
                            if (playerScreenBinding88 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View ivRemoveFromContinueWatching4 = playerScreenBinding88.shareImage;
                            Intrinsics.checkNotNullExpressionValue(ivRemoveFromContinueWatching4, "ivRemoveFromContinueWatching");
                            if (ivRemoveFromContinueWatching4.getVisibility() == 0) {
                                final PlayerScreenBinding playerScreenBinding89 = this$0.binding;
                                if (playerScreenBinding89 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding89.shareImage.requestFocus();
                            } else {
                                PlayerScreenBinding playerScreenBinding90 = this$0.binding;
                                if (playerScreenBinding90 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding90.arrowImage.requestFocus();
                            }
                        }
                    }

                } else {
                    // Left prefers cardImage when visible and otherwise falls back to arrowImage,
                    // the same fallback right and up use in this table.
                    if (event.getAction() == 0 && event.getKeyCode() == 21) {
                        PlayerScreenBinding playerScreenBinding91 = this$0.binding;
                        if (playerScreenBinding91 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivPlay4 = playerScreenBinding91.cardImage;
                        Intrinsics.checkNotNullExpressionValue(ivPlay4, "ivPlay");
                        if (ivPlay4.getVisibility() == 0) {
                            final PlayerScreenBinding playerScreenBinding92 = this$0.binding;
                            if (playerScreenBinding92 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding92.cardImage.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding93 = this$0.binding;
                            if (playerScreenBinding93 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding93.arrowImage.requestFocus();
                        }
                    } else {
                        // Same five-step down order as the other tables; if every candidate is
                        // hidden, the press is consumed and focus stays.
                        if (event.getAction() == 0 && event.getKeyCode() == 20) {
                            PlayerScreenBinding playerScreenBinding94 = this$0.binding;
                            if (playerScreenBinding94 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View tvPlaylist3 = playerScreenBinding94.detailText13;
                            Intrinsics.checkNotNullExpressionValue(tvPlaylist3, "tvPlaylist");
                            if (tvPlaylist3.getVisibility() == 0) {
                                final PlayerScreenBinding playerScreenBinding95 = this$0.binding;
                                if (playerScreenBinding95 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding95.detailText13.requestFocus();
                            } else {
                                PlayerScreenBinding playerScreenBinding96 = this$0.binding;
                                if (playerScreenBinding96 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View tvEpisodes3 = playerScreenBinding96.detailText4;
                                Intrinsics.checkNotNullExpressionValue(tvEpisodes3, "tvEpisodes");
                                if (tvEpisodes3.getVisibility() == 0) {
                                    final PlayerScreenBinding playerScreenBinding97 = this$0.binding;
                                    if (playerScreenBinding97 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding97.detailText4.requestFocus();
                                } else {
                                    PlayerScreenBinding playerScreenBinding98 = this$0.binding;
                                    if (playerScreenBinding98 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View tvBonusTrailer4 = playerScreenBinding98.detailText2;
                                    Intrinsics.checkNotNullExpressionValue(tvBonusTrailer4, "tvBonusTrailer");
                                    if (tvBonusTrailer4.getVisibility() == 0) {
                                        final PlayerScreenBinding playerScreenBinding99 = this$0.binding;
                                        if (playerScreenBinding99 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        playerScreenBinding99.detailText2.requestFocus();
                                    } else {
                                        PlayerScreenBinding playerScreenBinding100 = this$0.binding;
                                        if (playerScreenBinding100 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View tvMoreLikeThis3 = playerScreenBinding100.detailText10;
                                        Intrinsics.checkNotNullExpressionValue(tvMoreLikeThis3, "tvMoreLikeThis");
                                        if (tvMoreLikeThis3.getVisibility() == 0) {
                                            final PlayerScreenBinding playerScreenBinding101 = this$0.binding;
                                            if (playerScreenBinding101 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            playerScreenBinding101.detailText10.requestFocus();
                                        } else {
                                            PlayerScreenBinding playerScreenBinding102 = this$0.binding;
                                            if (playerScreenBinding102 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            View tvMoreInfo3 = playerScreenBinding102.detailText9;
                                            Intrinsics.checkNotNullExpressionValue(tvMoreInfo3, "tvMoreInfo");
                                            if (tvMoreInfo3.getVisibility() == 0) {
                                                final PlayerScreenBinding playerScreenBinding103 = this$0.binding;
                                                if (playerScreenBinding103 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                playerScreenBinding103.detailText9.requestFocus();
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            // Up prefers detailText17 and otherwise goes to arrowImage without
                            // checking its visibility.
                            if (event.getAction() == 0 && event.getKeyCode() == 19) {
                                PlayerScreenBinding playerScreenBinding104 = this$0.binding;
                                if (playerScreenBinding104 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View tvReadMore3 = playerScreenBinding104.detailText17;
                                Intrinsics.checkNotNullExpressionValue(tvReadMore3, "tvReadMore");
                                if (tvReadMore3.getVisibility() == 0) {
                                    final PlayerScreenBinding playerScreenBinding105 = this$0.binding;
                                    if (playerScreenBinding105 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding105.detailText17.requestFocus();
                                } else {
                                    PlayerScreenBinding playerScreenBinding106 = this$0.binding;
                                    if (playerScreenBinding106 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding106.arrowImage.requestFocus();
                                }
                            } else z = false;
                        }
                    }
                }
                return z;
            // Table for screenId 7. Right tries iconImage, then shareImage, with logoImage as
            // fallback. Left tries arrowImage, then cardImage, with logoImage as fallback. Down
            // uses the five-step detail-text order. Up prefers detailText17 and otherwise goes to
            // logoImage.
            case 7:
                this$0 = this.owner;
                int i8 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (event.getAction() == 0 && event.getKeyCode() == 22) {
                    PlayerScreenBinding playerScreenBinding108 = this$0.binding;
                    if (playerScreenBinding108 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivAddToFav5 = playerScreenBinding108.iconImage;
                    Intrinsics.checkNotNullExpressionValue(ivAddToFav5, "ivAddToFav");
                    // Example: iconImage GONE and shareImage VISIBLE sends a right press to
                    // shareImage. With both hidden, logoImage is requested without a check.
                    if (ivAddToFav5.getVisibility() == 0) {
                        final PlayerScreenBinding playerScreenBinding109 = this$0.binding;
                        if (playerScreenBinding109 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding109.iconImage.requestFocus();
                    } else {
                        PlayerScreenBinding playerScreenBinding110 = this$0.binding;
                        if (playerScreenBinding110 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivRemoveFromContinueWatching5 = playerScreenBinding110.shareImage;
                        Intrinsics.checkNotNullExpressionValue(ivRemoveFromContinueWatching5, "ivRemoveFromContinueWatching");
                        if (ivRemoveFromContinueWatching5.getVisibility() == 0) {
                            final PlayerScreenBinding playerScreenBinding111 = this$0.binding;
                            if (playerScreenBinding111 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding111.shareImage.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding112 = this$0.binding;
                            if (playerScreenBinding112 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding112.logoImage.requestFocus();
                        }
                    }

                } else {
                    // Example: arrowImage GONE and cardImage VISIBLE sends a left press to
                    // cardImage. With both hidden, focus goes to logoImage, the fallback for every
                    // direction in this table except down.
                    if (event.getAction() == 0 && event.getKeyCode() == 21) {
                        PlayerScreenBinding playerScreenBinding113 = this$0.binding;
                        if (playerScreenBinding113 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivPlayFromBeginning4 = playerScreenBinding113.arrowImage;
                        Intrinsics.checkNotNullExpressionValue(ivPlayFromBeginning4, "ivPlayFromBeginning");
                        if (ivPlayFromBeginning4.getVisibility() == 0) {
                            final PlayerScreenBinding playerScreenBinding114 = this$0.binding;
                            if (playerScreenBinding114 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding114.arrowImage.requestFocus();
                        } else {
                            PlayerScreenBinding playerScreenBinding115 = this$0.binding;
                            if (playerScreenBinding115 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View ivPlay5 = playerScreenBinding115.cardImage;
                            Intrinsics.checkNotNullExpressionValue(ivPlay5, "ivPlay");
                            if (ivPlay5.getVisibility() == 0) {
                                final PlayerScreenBinding playerScreenBinding116 = this$0.binding;
                                if (playerScreenBinding116 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding116.cardImage.requestFocus();
                            } else {
                                final PlayerScreenBinding playerScreenBinding117 = this$0.binding;
                                if (playerScreenBinding117 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding117.logoImage.requestFocus();
                            }
                        }
                    } else {
                        // Same five-step down order as the other tables, with no fallback once all
                        // five are hidden.
                        if (event.getAction() == 0 && event.getKeyCode() == 20) {
                            PlayerScreenBinding playerScreenBinding118 = this$0.binding;
                            if (playerScreenBinding118 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View tvPlaylist4 = playerScreenBinding118.detailText13;
                            Intrinsics.checkNotNullExpressionValue(tvPlaylist4, "tvPlaylist");
                            if (tvPlaylist4.getVisibility() == 0) {
                                final PlayerScreenBinding playerScreenBinding119 = this$0.binding;
                                if (playerScreenBinding119 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding119.detailText13.requestFocus();
                            } else {
                                PlayerScreenBinding playerScreenBinding120 = this$0.binding;
                                if (playerScreenBinding120 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View tvEpisodes4 = playerScreenBinding120.detailText4;
                                Intrinsics.checkNotNullExpressionValue(tvEpisodes4, "tvEpisodes");
                                if (tvEpisodes4.getVisibility() == 0) {
                                    final PlayerScreenBinding playerScreenBinding121 = this$0.binding;
                                    if (playerScreenBinding121 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding121.detailText4.requestFocus();
                                } else {
                                    PlayerScreenBinding playerScreenBinding122 = this$0.binding;
                                    if (playerScreenBinding122 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View tvBonusTrailer5 = playerScreenBinding122.detailText2;
                                    Intrinsics.checkNotNullExpressionValue(tvBonusTrailer5, "tvBonusTrailer");
                                    if (tvBonusTrailer5.getVisibility() == 0) {
                                        final PlayerScreenBinding playerScreenBinding123 = this$0.binding;
                                        if (playerScreenBinding123 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        playerScreenBinding123.detailText2.requestFocus();
                                    } else {
                                        PlayerScreenBinding playerScreenBinding124 = this$0.binding;
                                        if (playerScreenBinding124 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View tvMoreLikeThis4 = playerScreenBinding124.detailText10;
                                        Intrinsics.checkNotNullExpressionValue(tvMoreLikeThis4, "tvMoreLikeThis");
                                        if (tvMoreLikeThis4.getVisibility() == 0) {
                                            final PlayerScreenBinding playerScreenBinding125 = this$0.binding;
                                            if (playerScreenBinding125 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            playerScreenBinding125.detailText10.requestFocus();
                                        } else {
                                            PlayerScreenBinding playerScreenBinding126 = this$0.binding;
                                            if (playerScreenBinding126 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            View tvMoreInfo4 = playerScreenBinding126.detailText9;
                                            Intrinsics.checkNotNullExpressionValue(tvMoreInfo4, "tvMoreInfo");
                                            if (tvMoreInfo4.getVisibility() == 0) {
                                                final PlayerScreenBinding playerScreenBinding127 = this$0.binding;
                                                if (playerScreenBinding127 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                playerScreenBinding127.detailText9.requestFocus();
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            // Up prefers detailText17 and otherwise goes to logoImage.
                            if (event.getAction() == 0 && event.getKeyCode() == 19) {
                                PlayerScreenBinding playerScreenBinding128 = this$0.binding;
                                if (playerScreenBinding128 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View tvReadMore4 = playerScreenBinding128.detailText17;
                                Intrinsics.checkNotNullExpressionValue(tvReadMore4, "tvReadMore");
                                if (tvReadMore4.getVisibility() == 0) {
                                    final PlayerScreenBinding playerScreenBinding129 = this$0.binding;
                                    if (playerScreenBinding129 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding129.detailText17.requestFocus();
                                } else {
                                    PlayerScreenBinding playerScreenBinding130 = this$0.binding;
                                    if (playerScreenBinding130 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    playerScreenBinding130.logoImage.requestFocus();
                                }
                            } else z = false;
                        }
                    }
                }
                return z;
            // Delegates to the table that prefers shareImage on right and has iconImage as its
            // fallback.
            case 8:
                return onActionButtonKeyListener(event);
            // Delegates to the table that sends right to shareImage without a check and uses
            // shareImage as its fallback.
            case 9:
                return onFavouriteIconKeyListener(event);
            // Table for screenId 10. It runs the same logic as screenId 1, except that down with
            // actions hidden targets detailText4 instead of detailText2. Left and right return
            // false.
            case 10:
                this$0 = this.owner;
                int i9 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (event.getAction() == 0 && event.getKeyCode() == 19) {
                    // While actions are shown, the up press is consumed with no focus change.
                    if (!this$0.areActionsShown) {
                        this$0.requestFocusOnVisibleButton();
                    }

                } else {
                    if (event.getAction() == 0 && event.getKeyCode() == 20) {
                        // With actions hidden, detailText4 is requested without a visibility
                        // check. With actions shown, down goes to actionImage if infoLayout is
                        // VISIBLE, else browseFrameLayout.
                        if (!this$0.areActionsShown) {
                            PlayerScreenBinding playerScreenBinding132 = this$0.binding;
                            if (playerScreenBinding132 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            playerScreenBinding132.detailText4.requestFocus();

                        } else {
                            PlayerScreenBinding playerScreenBinding133 = this$0.binding;
                            if (playerScreenBinding133 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View layoutMoreInfo2 = playerScreenBinding133.infoLayout;
                            Intrinsics.checkNotNullExpressionValue(layoutMoreInfo2, "layoutMoreInfo");
                            if (layoutMoreInfo2.getVisibility() == 0) {
                                PlayerScreenBinding playerScreenBinding134 = this$0.binding;
                                if (playerScreenBinding134 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatImageView) playerScreenBinding134.includedLayout.actionImage).requestFocus();
                            } else {
                                PlayerScreenBinding playerScreenBinding135 = this$0.binding;
                                if (playerScreenBinding135 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                playerScreenBinding135.browseFrameLayout.requestFocus();
                            }
                        }

                    } else z = false;
                }
                return z;
            // Same logic as screens 1 and 10, with detailText13 as the down target while actions
            // are hidden.
            case 11:
                return handleInfoTextVerticalKeyNavigation(event);
            // Footer navigation: a right walk ending at detailText10, and down split by
            // areActionsShown and noResultLayout's visibility.
            case 12:
                return handleFooterKeyNavigation(event);
            // Navigation where down ignores areActionsShown and right walks cyneRenText, titleText
            // and subtitleText before detailText9.
            case 13:
                return handleMoreInfoKeyNavigation(event);
            // Reached by every screenId other than 0 to 13, including negatives and out-of-range
            // values. It produces the scroll-view behavior rather than an error.
            default:
                return handleScrollViewKeyNavigation(event);
        }
    }
}
