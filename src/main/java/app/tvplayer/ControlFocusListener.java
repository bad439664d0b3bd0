/*
 * Restyles one of the player overlay's controls whenever it gains or loses focus, so the control
 * under a remote-driven focus cursor stands out. The index given at construction picks the
 * control: 0 and 1 are two bare icons, 2 to 7 are icon-plus-label controls, and any other value
 * falls to the details control. Gaining focus darkens the icon and puts a white oval behind it or
 * its container; losing focus restores a light icon on a black circle and, for labelled controls,
 * hides the label. Every view is read from the shared PlayerOverlay and null-checked, so a control
 * whose views are absent is skipped silently.
 */
package app.tvplayer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one control, but the same class covers every control by branching on index
 * at each focus change rather than using a subclass per control.
 */
public final class ControlFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the switch branch in onFocusChange and stays fixed for the listener's life; 0 to 7
     * map to specific controls, and every other value, negative ones included, maps to the details
     * control.
     */
    public final int index;
    /**
     * Overlay whose view fields are restyled; the fields are read on every callback, so views
     * assigned after this listener was built are still picked up as long as they are set before
     * focus changes.
     */
    public final PlayerOverlay holder;

    /**
     * Parameter order is overlay first, then index. For example, index 3 makes this listener drive
     * the subtitle control.
     */
    public ControlFocusListener(PlayerOverlay playerOverlay, int i) {
        this.index = i;
        this.holder = playerOverlay;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i2 = this.index;
        PlayerOverlay playerOverlay = this.holder;
        switch (i2) {
            case 0:
                // Fails fast if the overlay reference is null, before any view is touched.
                Intrinsics.checkNotNullParameter(playerOverlay, "this$0");
                // The context is used only to resolve colour resources into colour ints for the
                // tint.
                Context context2 = playerOverlay.context;
                // Focused: black tint over a white oval, so the icon reads dark on light.
                if (z) {
                    ImageView imageView = playerOverlay.primaryTintedIcon;
                    if (imageView != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context2, R.color.colorBlack));
                    }
                    // The white oval goes on the icon itself because these two controls have no
                    // container or label views.
                    View view2 = playerOverlay.primaryTintedIcon;
                    if (view2 != null) {
                        view2.setBackgroundResource(R.drawable.shape_oval_white);
                        return;
                    }
                    return;
                }
                // Unfocused: white tint on a black circle, the inverse of the focused look.
                ImageView imageView2 = playerOverlay.primaryTintedIcon;
                if (imageView2 != null) {
                    imageView2.setColorFilter(ContextCompat.getColor(context2, R.color.colorWhite));
                }
                View view3 = playerOverlay.primaryTintedIcon;
                if (view3 != null) {
                    view3.setBackgroundResource(R.drawable.shape_circle_black_without_border);
                    return;
                }
                return;
            // Same styling as case 0, applied to the second bare icon.
            case 1:
                Intrinsics.checkNotNullParameter(playerOverlay, "this$0");
                Context context3 = playerOverlay.context;
                if (z) {
                    ImageView imageView3 = playerOverlay.secondaryTintedIcon;
                    if (imageView3 != null) {
                        imageView3.setColorFilter(ContextCompat.getColor(context3, R.color.colorBlack));
                    }
                    View view4 = playerOverlay.secondaryTintedIcon;
                    if (view4 != null) {
                        view4.setBackgroundResource(R.drawable.shape_oval_white);
                        return;
                    }
                    return;
                }
                ImageView imageView4 = playerOverlay.secondaryTintedIcon;
                if (imageView4 != null) {
                    imageView4.setColorFilter(ContextCompat.getColor(context3, R.color.colorWhite));
                }
                View view5 = playerOverlay.secondaryTintedIcon;
                if (view5 != null) {
                    view5.setBackgroundResource(R.drawable.shape_circle_black_without_border);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(playerOverlay, "this$0");
                // The selected state tracks focus on both paths and is set before the label is
                // shown or hidden.
                TextView textView = playerOverlay.tintedOptionLabel;
                if (textView != null) {
                    textView.setSelected(z);
                }
                Context context4 = playerOverlay.context;
                if (z) {
                    // Unlike cases 3 to 7, this control keeps one image and recolours it with a
                    // tint instead of swapping drawables.
                    ImageView imageView5 = playerOverlay.tintedOptionIcon;
                    if (imageView5 != null) {
                        imageView5.setColorFilter(ContextCompat.getColor(context4, R.color.colorBlack));
                    }
                    // The icon's own background is cleared so only the container's white oval
                    // shows, behind icon and label together.
                    View view6 = playerOverlay.tintedOptionIcon;
                    if (view6 != null) {
                        view6.setBackgroundResource(R.color.colorTransparent);
                    }
                    View view7 = playerOverlay.tintedOptionLabel;
                    if (view7 != null) {
                        // 0 is View.VISIBLE; the label appears only while the control is focused.
                        view7.setVisibility(0);
                    }
                    View view8 = playerOverlay.tintedOptionContainer;
                    if (view8 != null) {
                        view8.setBackgroundResource(R.drawable.shape_oval_white);
                        return;
                    }
                    return;
                }
                // Unfocused: the circle moves back onto the icon and the container goes
                // transparent, so the control shrinks to a lone icon.
                ImageView imageView6 = playerOverlay.tintedOptionIcon;
                if (imageView6 != null) {
                    imageView6.setColorFilter(ContextCompat.getColor(context4, R.color.colorWhite));
                }
                View view9 = playerOverlay.tintedOptionIcon;
                if (view9 != null) {
                    view9.setBackgroundResource(R.drawable.shape_circle_black_without_border);
                }
                View view10 = playerOverlay.tintedOptionLabel;
                if (view10 != null) {
                    // 8 is View.GONE, so the hidden label takes no layout space rather than
                    // leaving a gap.
                    view10.setVisibility(8);
                }
                View view11 = playerOverlay.tintedOptionContainer;
                if (view11 != null) {
                    view11.setBackgroundResource(R.color.colorTransparent);
                    return;
                }
                return;
            // Subtitle control: same layout rules as case 2, but the icon is swapped between two
            // drawables instead of being tinted.
            case 3:
                Intrinsics.checkNotNullParameter(playerOverlay, "this$0");
                TextView textView2 = playerOverlay.subtitleLabel;
                if (textView2 != null) {
                    textView2.setSelected(z);
                }
                // Focused: the black subtitle drawable sits on a transparent icon background
                // inside the white container oval.
                if (z) {
                    ImageView imageView7 = playerOverlay.subtitleIcon;
                    if (imageView7 != null) {
                        imageView7.setImageResource(R.drawable.ic_subtitle_black);
                    }
                    View view12 = playerOverlay.subtitleIcon;
                    if (view12 != null) {
                        view12.setBackgroundResource(R.color.colorTransparent);
                    }
                    View view13 = playerOverlay.subtitleLabel;
                    if (view13 != null) {
                        view13.setVisibility(0);
                    }
                    View view14 = playerOverlay.subtitleContainer;
                    if (view14 != null) {
                        view14.setBackgroundResource(R.drawable.shape_oval_white);
                        return;
                    }
                    return;
                }
                ImageView imageView8 = playerOverlay.subtitleIcon;
                if (imageView8 != null) {
                    imageView8.setImageResource(R.drawable.ic_subtitles);
                }
                View view15 = playerOverlay.subtitleIcon;
                if (view15 != null) {
                    view15.setBackgroundResource(R.drawable.shape_circle_black_without_border);
                }
                View view16 = playerOverlay.subtitleLabel;
                if (view16 != null) {
                    view16.setVisibility(8);
                }
                View view17 = playerOverlay.subtitleContainer;
                if (view17 != null) {
                    view17.setBackgroundResource(R.color.colorTransparent);
                    return;
                }
                return;
            // Audio control, styled like case 3 with its own pair of drawables.
            case 4:
                Intrinsics.checkNotNullParameter(playerOverlay, "this$0");
                TextView textView3 = playerOverlay.audioLabel;
                if (textView3 != null) {
                    textView3.setSelected(z);
                }
                if (z) {
                    ImageView imageView9 = playerOverlay.audioIcon;
                    if (imageView9 != null) {
                        imageView9.setImageResource(R.drawable.ic_audio_lang_black);
                    }
                    View view18 = playerOverlay.audioIcon;
                    if (view18 != null) {
                        view18.setBackgroundResource(R.color.colorTransparent);
                    }
                    View view19 = playerOverlay.audioLabel;
                    if (view19 != null) {
                        view19.setVisibility(0);
                    }
                    View view20 = playerOverlay.audioContainer;
                    if (view20 != null) {
                        view20.setBackgroundResource(R.drawable.shape_oval_white);
                        return;
                    }
                    return;
                }
                ImageView imageView10 = playerOverlay.audioIcon;
                if (imageView10 != null) {
                    imageView10.setImageResource(R.drawable.ic_audio_lang_white);
                }
                View view21 = playerOverlay.audioIcon;
                if (view21 != null) {
                    view21.setBackgroundResource(R.drawable.shape_circle_black_without_border);
                }
                View view22 = playerOverlay.audioLabel;
                if (view22 != null) {
                    view22.setVisibility(8);
                }
                View view23 = playerOverlay.audioContainer;
                if (view23 != null) {
                    view23.setBackgroundResource(R.color.colorTransparent);
                    return;
                }
                return;
            // Quality control, styled like case 3 with an extra badge view.
            case 5:
                Intrinsics.checkNotNullParameter(playerOverlay, "this$0");
                TextView textView4 = playerOverlay.qualityLabel;
                if (textView4 != null) {
                    textView4.setSelected(z);
                }
                if (z) {
                    ImageView imageView11 = playerOverlay.qualityIcon;
                    if (imageView11 != null) {
                        imageView11.setImageResource(R.drawable.ic_video_quality_black);
                    }
                    View view24 = playerOverlay.qualityIcon;
                    if (view24 != null) {
                        view24.setBackgroundResource(R.color.colorTransparent);
                    }
                    View view25 = playerOverlay.qualityLabel;
                    if (view25 != null) {
                        view25.setVisibility(0);
                    }
                    View view26 = playerOverlay.qualityContainer;
                    if (view26 != null) {
                        view26.setBackgroundResource(R.drawable.shape_oval_white);
                    }
                    View view27 = playerOverlay.qualityBadge;
                    if (view27 != null) {
                        // The badge is hidden whenever the control has focus, whatever
                        // shouldShowQualityBadge would say.
                        view27.setVisibility(8);
                        return;
                    }
                    return;
                }
                ImageView imageView12 = playerOverlay.qualityIcon;
                if (imageView12 != null) {
                    imageView12.setImageResource(R.drawable.ic_video_quality);
                }
                View view28 = playerOverlay.qualityIcon;
                if (view28 != null) {
                    view28.setBackgroundResource(R.drawable.shape_circle_black_without_border);
                }
                View view29 = playerOverlay.qualityLabel;
                if (view29 != null) {
                    view29.setVisibility(8);
                }
                View view30 = playerOverlay.qualityContainer;
                if (view30 != null) {
                    view30.setBackgroundResource(R.color.colorTransparent);
                }
                // On focus loss the badge comes back only if the overlay says it should; otherwise
                // it is set GONE again, so leaving focus alone never makes it appear.
                if (playerOverlay.shouldShowQualityBadge()) {
                    View view31 = playerOverlay.qualityBadge;
                    if (view31 != null) {
                        view31.setVisibility(0);
                        return;
                    }
                    return;
                }
                View view32 = playerOverlay.qualityBadge;
                if (view32 != null) {
                    view32.setVisibility(8);
                    return;
                }
                return;
            // Report control, same pattern as case 3.
            case 6:
                Intrinsics.checkNotNullParameter(playerOverlay, "this$0");
                TextView textView5 = playerOverlay.reportLabel;
                if (textView5 != null) {
                    textView5.setSelected(z);
                }
                if (z) {
                    ImageView imageView13 = playerOverlay.reportIcon;
                    if (imageView13 != null) {
                        imageView13.setImageResource(R.drawable.ic_need_help_black);
                    }
                    View view33 = playerOverlay.reportIcon;
                    if (view33 != null) {
                        view33.setBackgroundResource(R.color.colorTransparent);
                    }
                    View view34 = playerOverlay.reportLabel;
                    if (view34 != null) {
                        view34.setVisibility(0);
                    }
                    View view35 = playerOverlay.reportContainer;
                    if (view35 != null) {
                        view35.setBackgroundResource(R.drawable.shape_oval_white);
                        return;
                    }
                    return;
                }
                ImageView imageView14 = playerOverlay.reportIcon;
                if (imageView14 != null) {
                    imageView14.setImageResource(R.drawable.ic_report);
                }
                View view36 = playerOverlay.reportIcon;
                if (view36 != null) {
                    view36.setBackgroundResource(R.drawable.shape_circle_black_without_border);
                }
                View view37 = playerOverlay.reportLabel;
                if (view37 != null) {
                    view37.setVisibility(8);
                }
                View view38 = playerOverlay.reportContainer;
                if (view38 != null) {
                    view38.setBackgroundResource(R.color.colorTransparent);
                    return;
                }
                return;
            // Favourite control: the icon depends on both focus and the label's current text,
            // giving four heart drawables.
            case 7:
                Intrinsics.checkNotNullParameter(playerOverlay, "this$0");
                TextView textView6 = playerOverlay.favouriteLabel;
                if (textView6 != null) {
                    textView6.setSelected(z);
                }
                Context context5 = playerOverlay.context;
                // The icon is drawn solid while the label offers removal from favourites
                TextView textView7 = playerOverlay.favouriteLabel;
                // With no label view the text is null, which compares unequal to the resource
                // string, so the outline heart is chosen.
                CharSequence text = textView7 != null ? textView7.getText() : null;
                // Computed once before branching so the focused and unfocused paths agree.
                // Example: a label showing the remove-from-favourites string gives true, so focus
                // shows the solid green heart and blur the solid white one; any other text gives
                // the outline hearts.
                boolean areEqual = Intrinsics.areEqual(text, context5.getText(R.string.remove_fav_liv_tv));
                if (z) {
                    if (areEqual) {
                        ImageView imageView15 = playerOverlay.favouriteIcon;
                        if (imageView15 != null) {
                            imageView15.setImageDrawable(ContextCompat.getDrawable(context5, R.drawable.ic_heart_solid_green));
                        }
                    } else {
                        ImageView imageView16 = playerOverlay.favouriteIcon;
                        if (imageView16 != null) {
                            imageView16.setImageDrawable(ContextCompat.getDrawable(context5, R.drawable.ic_heart_green));
                        }
                        View view39 = playerOverlay.favouriteIcon;
                        if (view39 != null) {
                            view39.setBackgroundResource(R.color.colorTransparent);
                        }
                    }
                    // Runs for both heart variants, so the icon background is transparent while
                    // focused and the container carries the white oval.
                    View view40 = playerOverlay.favouriteIcon;
                    if (view40 != null) {
                        view40.setBackgroundResource(R.color.colorTransparent);
                    }
                    View view41 = playerOverlay.favouriteLabel;
                    if (view41 != null) {
                        view41.setVisibility(0);
                    }
                    View view42 = playerOverlay.favouriteContainer;
                    if (view42 != null) {
                        view42.setBackgroundResource(R.drawable.shape_oval_white);
                        return;
                    }
                    return;
                }
                // Unfocused hearts are white, matching the light icons the other controls show
                // when unfocused.
                if (areEqual) {
                    ImageView imageView17 = playerOverlay.favouriteIcon;
                    if (imageView17 != null) {
                        imageView17.setImageDrawable(ContextCompat.getDrawable(context5, R.drawable.ic_heart_solid_white));
                    }
                } else {
                    ImageView imageView18 = playerOverlay.favouriteIcon;
                    if (imageView18 != null) {
                        imageView18.setImageDrawable(ContextCompat.getDrawable(context5, R.drawable.ic_heart_white));
                    }
                }
                // The black circle is applied after the heart drawable on both paths, so the
                // background does not depend on favourite state.
                View view43 = playerOverlay.favouriteIcon;
                if (view43 != null) {
                    view43.setBackgroundResource(R.drawable.shape_circle_black_without_border);
                }
                View view44 = playerOverlay.favouriteLabel;
                if (view44 != null) {
                    view44.setVisibility(8);
                }
                View view45 = playerOverlay.favouriteContainer;
                if (view45 != null) {
                    view45.setBackgroundResource(R.color.colorTransparent);
                    return;
                }
                return;
            // Catches every index outside 0 to 7 and styles the details control, following the
            // case 3 pattern.
            default:
                Intrinsics.checkNotNullParameter(playerOverlay, "this$0");
                TextView textView9 = playerOverlay.detailsLabel;
                if (textView9 != null) {
                    textView9.setSelected(z);
                }
                if (z) {
                    ImageView imageView19 = playerOverlay.detailsIcon;
                    if (imageView19 != null) {
                        imageView19.setImageResource(R.drawable.ic_detail_player_black);
                    }
                    View view46 = playerOverlay.detailsIcon;
                    if (view46 != null) {
                        view46.setBackgroundResource(R.color.colorTransparent);
                    }
                    View view47 = playerOverlay.detailsLabel;
                    if (view47 != null) {
                        view47.setVisibility(0);
                    }
                    View view48 = playerOverlay.detailsContainer;
                    if (view48 != null) {
                        view48.setBackgroundResource(R.drawable.shape_oval_white);
                        return;
                    }
                    return;
                }
                ImageView imageView20 = playerOverlay.detailsIcon;
                if (imageView20 != null) {
                    imageView20.setImageResource(R.drawable.ic_detail_player);
                }
                View view49 = playerOverlay.detailsIcon;
                if (view49 != null) {
                    view49.setBackgroundResource(R.drawable.shape_circle_black_without_border);
                }
                View view50 = playerOverlay.detailsLabel;
                if (view50 != null) {
                    view50.setVisibility(8);
                }
                View view51 = playerOverlay.detailsContainer;
                if (view51 != null) {
                    view51.setBackgroundResource(R.color.colorTransparent);
                    return;
                }
                return;
        }
    }
}
