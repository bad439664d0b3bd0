/*
 * Restyles controls of the TV detail screen as focus moves between them. A listener holds a
 * fragment and a fixed mode, and Android calls onFocusChange with the view and its new focus
 * state; the mode picks one case, which rereads the fragment's binding for each view it touches.
 * Cases swap a text between two font weights, retint an icon, change an icon's image and
 * background, show or hide helper texts, or run the card focus animation, and the focus lost
 * branch mostly undoes the gained one. Modes 0 and 7 also read isDescriptionExpanded or isLiked,
 * so their look follows that flag at the moment of the change. The binding must be assigned before
 * any focus event reaches a listener.
 */
package app.tv.detail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.account.ContentHelper;
import app.animation.CardAnimationUtils;
import app.binding.PlayerScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import app.metadata.CryptoConstants;
import app.tasks.FontLoader;

// Focus handler for the detail screen; mode picks which control reacts to the focus change.
public final class DetailFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the case in onFocusChange and never changes after construction. Values 0 to 14 each
     * have their own case; any other value, negative ones included, takes the default case, which
     * restyles detailText10.
     */
    public final int mode;
    /**
     * Source of the binding and of the isDescriptionExpanded and isLiked flags. Nothing is cached
     * from it, so each focus event sees the fragment's values as they are at that moment.
     */
    public final TvDetailFragment fragment;

    /**
     * Accepts any fragment and mode without checks. A null fragment only surfaces on the first
     * focus event, when the selected case's checkNotNullParameter throws before any view is
     * touched.
     */
    public DetailFocusListener(TvDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Runs on each focus change of the view this listener is registered on. Every case returns on
     * its own, and in each one the focus gained branch returns early, so the code after an if
     * (hasFocus) block is the focus lost path.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int mode = this.mode;
        TvDetailFragment tvDetailFragment = this.fragment;
        // The mode is read once per call and only its case runs; with mode 3, for example, only
        // the synopsis play button's tint changes and no other view is touched.
        switch (mode) {
            // Mode 0 styles logoImage as a round button: its background and tint depend on both
            // focus and isDescriptionExpanded, detailText1 is shown only while focused, and the
            // view goes through animateFocusIn or animateFocusOut.
            case 0:
                int defaultIndex = TvDetailFragment.DEFAULT_INDEX;
                // Throws if the listener was built with a null fragment; each case repeats this
                // check before it reads the binding.
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    // Expanded case: green circle with a white icon. The focus lost branch applies
                    // the same pair, so in this state only detailText1 and the animation reveal
                    // focus.
                    if (tvDetailFragment.isDescriptionExpanded) {
                        PlayerScreenBinding playerScreenBinding = tvDetailFragment.binding;
                        // A null binding means the fragment's view binding has not been assigned;
                        // throwUninitializedPropertyAccessException raises
                        // UninitializedPropertyAccessException, and the throw null after it is
                        // never reached. The same guard precedes every binding access below.
                        if (playerScreenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding.logoImage.setBackgroundResource(R.drawable.shape_circle_green);
                        int cryptoConstants = CryptoConstants.keySizeBits;
                        PlayerScreenBinding playerScreenBinding2 = tvDetailFragment.binding;
                        if (playerScreenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatImageView appCompatImageView = playerScreenBinding2.logoImage;
                        // checkNotNullExpressionValue throws if the field is null; its string
                        // argument is only the name used in that exception's message.
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivAddToWatchlist");
                        ContentHelper.tintIcon(appCompatImageView, R.color.colorWhite);
                    } else {
                        PlayerScreenBinding playerScreenBinding3 = tvDetailFragment.binding;
                        if (playerScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Not expanded: the selected dot shape with a black icon marks focus, and
                        // losing focus switches to the normal oval with a white icon.
                        playerScreenBinding3.logoImage.setBackgroundResource(R.drawable.shape_pager_dot_selected);
                        int cryptoConstants2 = CryptoConstants.keySizeBits;
                        PlayerScreenBinding playerScreenBinding4 = tvDetailFragment.binding;
                        if (playerScreenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatImageView appCompatImageView2 = playerScreenBinding4.logoImage;
                        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivAddToWatchlist");
                        ContentHelper.tintIcon(appCompatImageView2, R.color.colorBlack);
                    }
                    PlayerScreenBinding playerScreenBinding5 = tvDetailFragment.binding;
                    if (playerScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE, so the helper text appears while the control is focused;
                    // the lost branch sets 8, View.GONE, which also frees its layout space.
                    playerScreenBinding5.detailText1.setVisibility(0);
                    // A null view fails here with NullPointerException instead of being handed to
                    // the animation helper.
                    Intrinsics.checkNotNull(view);
                    CardAnimationUtils.animateFocusIn(view);
                    return;
                }
                // Focus lost. With the description expanded the icon keeps the green circle and
                // white tint, exactly as when focused.
                if (tvDetailFragment.isDescriptionExpanded) {
                    PlayerScreenBinding playerScreenBinding6 = tvDetailFragment.binding;
                    if (playerScreenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding6.logoImage.setBackgroundResource(R.drawable.shape_circle_green);
                    int cryptoConstants3 = CryptoConstants.keySizeBits;
                    PlayerScreenBinding playerScreenBinding7 = tvDetailFragment.binding;
                    if (playerScreenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView3 = playerScreenBinding7.logoImage;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivAddToWatchlist");
                    ContentHelper.tintIcon(appCompatImageView3, R.color.colorWhite);
                } else {
                    PlayerScreenBinding playerScreenBinding8 = tvDetailFragment.binding;
                    if (playerScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Not expanded and unfocused: normal oval and white tint, the resting look
                    // that pairs with the focused selected dot and black tint.
                    playerScreenBinding8.logoImage.setBackgroundResource(R.drawable.shape_oval_normal);
                    int cryptoConstants4 = CryptoConstants.keySizeBits;
                    PlayerScreenBinding playerScreenBinding9 = tvDetailFragment.binding;
                    if (playerScreenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView4 = playerScreenBinding9.logoImage;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "ivAddToWatchlist");
                    ContentHelper.tintIcon(appCompatImageView4, R.color.colorWhite);
                }
                // Runs for both the expanded and collapsed states, so detailText1 is hidden on
                // every focus loss in mode 0.
                PlayerScreenBinding playerScreenBinding10 = tvDetailFragment.binding;
                if (playerScreenBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding10.detailText1.setVisibility(8);
                Intrinsics.checkNotNull(view);
                // In mode 0 the styling is applied before the animation starts; modes 4, 8, 9 and
                // 10 instead animate first and then restyle.
                CardAnimationUtils.animateFocusOut(view);
                return;
            // Modes 1, 2, 11, 13, 14 and the default case share one pattern: a single text
            // switches to outfit_bold while focused and back to outfit_semibold when not, with no
            // animation; only the target field differs.
            case 1:
                int defaultIndex2 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    PlayerScreenBinding playerScreenBinding11 = tvDetailFragment.binding;
                    if (playerScreenBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The Context for the font comes from the focused view rather than the
                    // fragment; these font modes have no checkNotNull on view, so a null view
                    // throws NullPointerException at getContext.
                    playerScreenBinding11.detailText9.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_bold));
                    return;
                }
                PlayerScreenBinding playerScreenBinding12 = tvDetailFragment.binding;
                if (playerScreenBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The semibold font is requested again on every focus loss; this listener keeps no
                // font object between calls.
                playerScreenBinding12.detailText9.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_semibold));
                return;
            // Mode 2: detailText15, with the same bold and semibold swap as mode 1.
            case 2:
                int defaultIndex3 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    PlayerScreenBinding playerScreenBinding13 = tvDetailFragment.binding;
                    if (playerScreenBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding13.detailText15.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_bold));
                    return;
                }
                PlayerScreenBinding playerScreenBinding14 = tvDetailFragment.binding;
                if (playerScreenBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding14.detailText15.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_semibold));
                return;
            // Mode 3 changes only the tint of the synopsis play button in the included layout:
            // black while focused, white otherwise, with no text or animation change.
            case 3:
                int defaultIndex4 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    int cryptoConstants5 = CryptoConstants.keySizeBits;
                    PlayerScreenBinding playerScreenBinding15 = tvDetailFragment.binding;
                    if (playerScreenBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The field is cast to AppCompatImageView before tinting; if the inflated view
                    // were of another type, this cast would throw ClassCastException on the first
                    // focus event.
                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) playerScreenBinding15.includedLayout.btnPlaySynopsis;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "btnPlaySynopsis");
                    ContentHelper.tintIcon(appCompatImageView5, R.color.colorBlack);
                    return;
                }
                int cryptoConstants6 = CryptoConstants.keySizeBits;
                PlayerScreenBinding playerScreenBinding16 = tvDetailFragment.binding;
                if (playerScreenBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView6 = (AppCompatImageView) playerScreenBinding16.includedLayout.btnPlaySynopsis;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "btnPlaySynopsis");
                ContentHelper.tintIcon(appCompatImageView6, R.color.colorWhite);
                return;
            // Mode 4 runs the focus animation first, then shows detailText22 and tints menuImage
            // black; losing focus reverses the same three steps in the same order, ending with a
            // white tint.
            case 4:
                int defaultIndex5 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    Intrinsics.checkNotNull(view);
                    CardAnimationUtils.animateFocusIn(view);
                    PlayerScreenBinding playerScreenBinding17 = tvDetailFragment.binding;
                    if (playerScreenBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // detailText22 is visible only while mode 4's view holds focus.
                    playerScreenBinding17.detailText22.setVisibility(0);
                    int cryptoConstants7 = CryptoConstants.keySizeBits;
                    PlayerScreenBinding playerScreenBinding18 = tvDetailFragment.binding;
                    if (playerScreenBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The tint goes to menuImage while the animation goes to the view passed in,
                    // so the two can be different views.
                    AppCompatImageView appCompatImageView7 = playerScreenBinding18.menuImage;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "ivWatchLive");
                    ContentHelper.tintIcon(appCompatImageView7, R.color.colorBlack);
                    return;
                }
                Intrinsics.checkNotNull(view);
                CardAnimationUtils.animateFocusOut(view);
                PlayerScreenBinding playerScreenBinding19 = tvDetailFragment.binding;
                if (playerScreenBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding19.detailText22.setVisibility(8);
                int cryptoConstants8 = CryptoConstants.keySizeBits;
                PlayerScreenBinding playerScreenBinding20 = tvDetailFragment.binding;
                if (playerScreenBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView8 = playerScreenBinding20.menuImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView8, "ivWatchLive");
                ContentHelper.tintIcon(appCompatImageView8, R.color.colorWhite);
                return;
            // Modes 5 and 6 pass a text view, an icon drawable and a colour to the fragment's
            // tintDrawableView. The drawable stays the same across focus states; only the colour
            // moves between colorBlack when focused and colorWhite_50 when not.
            case 5:
                int defaultIndex6 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    PlayerScreenBinding playerScreenBinding21 = tvDetailFragment.binding;
                    if (playerScreenBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TvCustomTextView tvCustomTextView = playerScreenBinding21.titleText;
                    Intrinsics.checkNotNullExpressionValue(tvCustomTextView, "layoutFacingIssue");
                    tvDetailFragment.tintDrawableView(tvCustomTextView, R.drawable.ic_info_white_small, R.color.colorBlack);
                    return;
                }
                PlayerScreenBinding playerScreenBinding22 = tvDetailFragment.binding;
                if (playerScreenBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TvCustomTextView tvCustomTextView2 = playerScreenBinding22.titleText;
                Intrinsics.checkNotNullExpressionValue(tvCustomTextView2, "layoutFacingIssue");
                tvDetailFragment.tintDrawableView(tvCustomTextView2, R.drawable.ic_info_white_small, R.color.colorWhite_50);
                return;
            // Mode 6: subtitleText with the small alert icon, using the same two colours as mode
            // 5.
            case 6:
                int defaultIndex7 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    PlayerScreenBinding playerScreenBinding23 = tvDetailFragment.binding;
                    if (playerScreenBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TvCustomTextView tvCustomTextView3 = playerScreenBinding23.subtitleText;
                    Intrinsics.checkNotNullExpressionValue(tvCustomTextView3, "layoutReportAProblem");
                    tvDetailFragment.tintDrawableView(tvCustomTextView3, R.drawable.ic_alert_white_small, R.color.colorBlack);
                    return;
                }
                PlayerScreenBinding playerScreenBinding24 = tvDetailFragment.binding;
                if (playerScreenBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TvCustomTextView tvCustomTextView4 = playerScreenBinding24.subtitleText;
                Intrinsics.checkNotNullExpressionValue(tvCustomTextView4, "layoutReportAProblem");
                tvDetailFragment.tintDrawableView(tvCustomTextView4, R.drawable.ic_alert_white_small, R.color.colorWhite_50);
                return;
            // Mode 7 styles iconImage as a heart button. isLiked is read only when focus changes,
            // and image and background are set together, giving one of three looks: liked, not
            // liked and focused, or not liked and unfocused.
            case 7:
                int defaultIndex8 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    // Liked: solid white heart on the pink oval. The lost branch sets the same
                    // pair, so a liked heart looks the same with or without focus, and only
                    // captionText and the animation change.
                    if (tvDetailFragment.isLiked) {
                        PlayerScreenBinding playerScreenBinding25 = tvDetailFragment.binding;
                        if (playerScreenBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding25.iconImage.setImageResource(R.drawable.ic_heart_solid_white);
                        PlayerScreenBinding playerScreenBinding26 = tvDetailFragment.binding;
                        if (playerScreenBinding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding26.iconImage.setBackgroundResource(R.drawable.shape_oval_pink);
                    } else {
                        // Not liked and focused: green heart on the selected dot shape. On loss it
                        // becomes the white heart on the normal oval.
                        PlayerScreenBinding playerScreenBinding27 = tvDetailFragment.binding;
                        if (playerScreenBinding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding27.iconImage.setImageResource(R.drawable.ic_heart_green);
                        PlayerScreenBinding playerScreenBinding28 = tvDetailFragment.binding;
                        if (playerScreenBinding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding28.iconImage.setBackgroundResource(R.drawable.shape_pager_dot_selected);
                    }
                    PlayerScreenBinding playerScreenBinding29 = tvDetailFragment.binding;
                    if (playerScreenBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // captionText is shown only while the heart has focus and is set to View.GONE
                    // on loss.
                    playerScreenBinding29.captionText.setVisibility(0);
                    Intrinsics.checkNotNull(view);
                    CardAnimationUtils.animateFocusIn(view);
                    return;
                }
                if (tvDetailFragment.isLiked) {
                    PlayerScreenBinding playerScreenBinding30 = tvDetailFragment.binding;
                    if (playerScreenBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding30.iconImage.setImageResource(R.drawable.ic_heart_solid_white);
                    PlayerScreenBinding playerScreenBinding31 = tvDetailFragment.binding;
                    if (playerScreenBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding31.iconImage.setBackgroundResource(R.drawable.shape_oval_pink);
                } else {
                    PlayerScreenBinding playerScreenBinding32 = tvDetailFragment.binding;
                    if (playerScreenBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding32.iconImage.setImageResource(R.drawable.ic_heart_white);
                    PlayerScreenBinding playerScreenBinding33 = tvDetailFragment.binding;
                    if (playerScreenBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding33.iconImage.setBackgroundResource(R.drawable.shape_oval_normal);
                }
                PlayerScreenBinding playerScreenBinding34 = tvDetailFragment.binding;
                if (playerScreenBinding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding34.captionText.setVisibility(8);
                Intrinsics.checkNotNull(view);
                CardAnimationUtils.animateFocusOut(view);
                return;
            // Mode 8 styles the play control. On focus it animates, shows detailText11 and
            // detailText18, shows detailText14 only under a text condition, and tints cardImage
            // black.
            case 8:
                int defaultIndex9 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    Intrinsics.checkNotNull(view);
                    CardAnimationUtils.animateFocusIn(view);
                    PlayerScreenBinding playerScreenBinding35 = tvDetailFragment.binding;
                    if (playerScreenBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding35.detailText11.setVisibility(0);
                    // Intrinsics.areEqual calls equals on the renew_play resource string, so the
                    // test passes only when detailText11's current text is a String with exactly
                    // those characters.
                    String string = tvDetailFragment.getString(R.string.renew_play);
                    PlayerScreenBinding playerScreenBinding36 = tvDetailFragment.binding;
                    if (playerScreenBinding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (Intrinsics.areEqual(string, playerScreenBinding36.detailText11.getText())) {
                        PlayerScreenBinding playerScreenBinding37 = tvDetailFragment.binding;
                        if (playerScreenBinding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Example: if detailText11 currently reads the renew_play text, focus also
                        // reveals detailText14; with any other text, detailText14 keeps whatever
                        // visibility it already had.
                        playerScreenBinding37.detailText14.setVisibility(0);
                    }
                    PlayerScreenBinding playerScreenBinding38 = tvDetailFragment.binding;
                    if (playerScreenBinding38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding38.detailText18.setVisibility(0);
                    int cryptoConstants9 = CryptoConstants.keySizeBits;
                    PlayerScreenBinding playerScreenBinding39 = tvDetailFragment.binding;
                    if (playerScreenBinding39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // cardImage turns black while the play control is focused and back to white on
                    // loss, like the other icon tints in this listener.
                    AppCompatImageView appCompatImageView9 = playerScreenBinding39.cardImage;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView9, "ivPlay");
                    ContentHelper.tintIcon(appCompatImageView9, R.color.colorBlack);
                    return;
                }
                Intrinsics.checkNotNull(view);
                CardAnimationUtils.animateFocusOut(view);
                PlayerScreenBinding playerScreenBinding40 = tvDetailFragment.binding;
                if (playerScreenBinding40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Losing focus hides detailText11, detailText14 and detailText18 without
                // re-checking the text, so detailText14 ends up hidden whichever way the focus
                // gained branch went.
                playerScreenBinding40.detailText11.setVisibility(8);
                PlayerScreenBinding playerScreenBinding41 = tvDetailFragment.binding;
                if (playerScreenBinding41 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding41.detailText14.setVisibility(8);
                PlayerScreenBinding playerScreenBinding42 = tvDetailFragment.binding;
                if (playerScreenBinding42 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding42.detailText18.setVisibility(8);
                int cryptoConstants10 = CryptoConstants.keySizeBits;
                PlayerScreenBinding playerScreenBinding43 = tvDetailFragment.binding;
                if (playerScreenBinding43 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView10 = playerScreenBinding43.cardImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView10, "ivPlay");
                ContentHelper.tintIcon(appCompatImageView10, R.color.colorWhite);
                return;
            // Mode 9 repeats mode 4's steps for detailText12 and arrowImage: animate, show the
            // text and tint black on focus, then the reverse with a white tint.
            case 9:
                int defaultIndex10 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    Intrinsics.checkNotNull(view);
                    CardAnimationUtils.animateFocusIn(view);
                    PlayerScreenBinding playerScreenBinding44 = tvDetailFragment.binding;
                    if (playerScreenBinding44 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding44.detailText12.setVisibility(0);
                    int cryptoConstants11 = CryptoConstants.keySizeBits;
                    PlayerScreenBinding playerScreenBinding45 = tvDetailFragment.binding;
                    if (playerScreenBinding45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // arrowImage gets the tint, separately from the animated view passed in.
                    AppCompatImageView appCompatImageView11 = playerScreenBinding45.arrowImage;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView11, "ivPlayFromBeginning");
                    ContentHelper.tintIcon(appCompatImageView11, R.color.colorBlack);
                    return;
                }
                Intrinsics.checkNotNull(view);
                CardAnimationUtils.animateFocusOut(view);
                PlayerScreenBinding playerScreenBinding46 = tvDetailFragment.binding;
                if (playerScreenBinding46 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding46.detailText12.setVisibility(8);
                int cryptoConstants12 = CryptoConstants.keySizeBits;
                PlayerScreenBinding playerScreenBinding47 = tvDetailFragment.binding;
                if (playerScreenBinding47 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView12 = playerScreenBinding47.arrowImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView12, "ivPlayFromBeginning");
                ContentHelper.tintIcon(appCompatImageView12, R.color.colorWhite);
                return;
            // Mode 10 swaps shareImage's drawable between ic_delete_open while focused and
            // ic_delete otherwise, and shows detailText19 only while focused; it changes no tint.
            case 10:
                int defaultIndex11 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    Intrinsics.checkNotNull(view);
                    CardAnimationUtils.animateFocusIn(view);
                    PlayerScreenBinding playerScreenBinding48 = tvDetailFragment.binding;
                    if (playerScreenBinding48 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding48.detailText19.setVisibility(0);
                    PlayerScreenBinding playerScreenBinding49 = tvDetailFragment.binding;
                    // The null test is written the other way round here, but the effect matches
                    // the other guards: a set binding updates the image and returns, and a null
                    // one throws.
                    if (playerScreenBinding49 != null) {
                        playerScreenBinding49.shareImage.setImageResource(R.drawable.ic_delete_open);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.checkNotNull(view);
                CardAnimationUtils.animateFocusOut(view);
                PlayerScreenBinding playerScreenBinding50 = tvDetailFragment.binding;
                if (playerScreenBinding50 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding50.detailText19.setVisibility(8);
                PlayerScreenBinding playerScreenBinding51 = tvDetailFragment.binding;
                if (playerScreenBinding51 != null) {
                    playerScreenBinding51.shareImage.setImageResource(R.drawable.ic_delete);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Mode 11: detailText13, with the bold and semibold swap.
            case 11:
                int defaultIndex12 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    PlayerScreenBinding playerScreenBinding52 = tvDetailFragment.binding;
                    if (playerScreenBinding52 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding52.detailText13.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_bold));
                    return;
                }
                PlayerScreenBinding playerScreenBinding53 = tvDetailFragment.binding;
                if (playerScreenBinding53 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding53.detailText13.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_semibold));
                return;
            // Mode 12 sits one weight lower than the other font modes: detailText17 is
            // outfit_semibold while focused and outfit_light when not.
            case 12:
                int defaultIndex13 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    PlayerScreenBinding playerScreenBinding54 = tvDetailFragment.binding;
                    if (playerScreenBinding54 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding54.detailText17.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_semibold));
                    return;
                }
                PlayerScreenBinding playerScreenBinding55 = tvDetailFragment.binding;
                if (playerScreenBinding55 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding55.detailText17.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_light));
                return;
            // Mode 13: detailText4, with the bold and semibold swap.
            case 13:
                int defaultIndex14 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    PlayerScreenBinding playerScreenBinding56 = tvDetailFragment.binding;
                    if (playerScreenBinding56 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding56.detailText4.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_bold));
                    return;
                }
                PlayerScreenBinding playerScreenBinding57 = tvDetailFragment.binding;
                if (playerScreenBinding57 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding57.detailText4.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_semibold));
                return;
            // Mode 14: detailText2, with the bold and semibold swap.
            case 14:
                int defaultIndex15 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    PlayerScreenBinding playerScreenBinding58 = tvDetailFragment.binding;
                    if (playerScreenBinding58 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding58.detailText2.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_bold));
                    return;
                }
                PlayerScreenBinding playerScreenBinding59 = tvDetailFragment.binding;
                if (playerScreenBinding59 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding59.detailText2.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_semibold));
                return;
            // Reached by mode 15 and above and by any negative mode; for example, a listener built
            // with mode -1 makes detailText10 bold on focus and semibold on loss.
            default:
                int defaultIndex16 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tvDetailFragment, "this$0");
                if (hasFocus) {
                    PlayerScreenBinding playerScreenBinding60 = tvDetailFragment.binding;
                    if (playerScreenBinding60 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding60.detailText10.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_bold));
                    return;
                }
                PlayerScreenBinding playerScreenBinding61 = tvDetailFragment.binding;
                if (playerScreenBinding61 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding61.detailText10.setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_semibold));
                return;
        }
    }
}
