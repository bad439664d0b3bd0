/*
 * Switches controls on the player screen between a focused look and an unfocused look whenever
 * their focus changes. One listener class serves all of these controls: the integer fixed at
 * construction selects one block of the switch, and that block restyles views taken from the
 * holder's bindings. Each block reads the holder's context and bindings afresh on every call, and
 * the like and dislike blocks also read the current content. Apart from calling the holder's like
 * and dislike state setters, it writes nothing back to the holder. Focused controls get black
 * tints or text, full opacity, a white shape background and a visible caption. Unfocused controls
 * get white or control-specific colours, 0.6 opacity, an unfocused shape and a hidden caption.
 */
package app.player;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomTimerButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;


import app.binding.HomeLayoutViews;
import app.binding.HomeSectionViews;
import app.binding.PlayerControlsViews;

import app.model.Video;

import kotlin.jvm.internal.Intrinsics;

/**
 * Restyles one control of the player screen when it gains or loses focus;
 * {@code branch} selects which control is handled.
 */
public final class TileFocusListener implements View.OnFocusChangeListener {
    /**
     * Set once in the constructor and never changed, so an instance always restyles the same
     * control. Values 0 to 18 each have their own block. Any other value, negative ones included,
     * falls into the default block for the related tab. Example: branch 12 restyles the previous
     * button, while branch 42 restyles the related tab.
     */
    public final int branch;
    /**
     * Supplies the context for colour and drawable lookups and the view bindings whose fields are
     * restyled. For the like and dislike branches it also supplies the current content and the
     * state setters. Its fields are read on every focus change, so bindings replaced on the holder
     * are picked up without creating a new listener.
     */
    public final PlayerControls holder;

    /**
     * Stores both arguments without checks. A null holder only shows up at the first focus change,
     * when the not-null check in the selected block throws.
     */
    public TileFocusListener(PlayerControls playerControls, int branch) {
        this.branch = branch;
        this.holder = playerControls;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.branch) {
            case 0: {
                PlayerControls playerControls = this.holder;
                // Throws at once if the holder is null, before any field is read. Every block
                // opens with this same check.
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                // The context is only used to resolve colour and drawable resources for the
                // holder's views.
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                ImageView imageView;
                // The header icon turns black when focused and white when not. Each state sets the
                // tint outright, so a later focus event fully replaces an earlier one whatever
                // order the events come in.
                if (hasFocus) {
                    // If the bindings or the icon are null, the change is skipped. The listener
                    // keeps no state, so nothing is reapplied when the views appear later.
                    if (views != null && (imageView = views.headerIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else if (views != null && (imageView = views.headerIcon) != null) {
                    imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                }
                return;
            }
            case 1: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                TextView textView;
                // Text tabs show focus through both opacity and colour: full opacity with black
                // text when focused, 0.6 opacity with white text otherwise. Both properties are
                // set in each state, so the tab ends in a consistent look whichever state it came
                // from.
                if (hasFocus) {
                    if (views != null && (textView = views.overviewTab) != null) {
                        textView.setAlpha(1.0f);
                    }
                    // The same null test guards each property on its own. A missing tab therefore
                    // skips both steps, and a focus change can never set the opacity without the
                    // colour.
                    if (views != null && (textView = views.overviewTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    if (views != null && (textView = views.overviewTab) != null) {
                        textView.setAlpha(0.6f);
                    }
                    if (views != null && (textView = views.overviewTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
            case 2: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                AppCompatImageView appCompatImageView;
                View labelView;
                // Caption buttons change three things together: the icon tint, the background
                // shape and the caption's visibility. Among the tinted caption buttons, only the
                // report button uses its own report colour for the unfocused tint instead of
                // white.
                if (hasFocus) {
                    if (views != null && (appCompatImageView = views.reportButton) != null) {
                        appCompatImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    if (views != null && (appCompatImageView = views.reportButton) != null) {
                        // The white shape sits behind the black tint, so the icon stays readable
                        // in the focused state.
                        appCompatImageView.setBackgroundResource(R.drawable.shape_white);
                    }
                    if (views != null && (labelView = views.reportLabel) != null) {
                        // 0 is View.VISIBLE, so the report caption only shows while the button
                        // holds focus.
                        labelView.setVisibility(0);
                    }
                } else {
                    if (views != null && (appCompatImageView = views.reportButton) != null) {
                        appCompatImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorReportAProblemText));
                    }
                    if (views != null && (appCompatImageView = views.reportButton) != null) {
                        appCompatImageView.setBackgroundResource(R.drawable.shape_unfocused_detail);
                    }
                    if (views != null && (labelView = views.reportLabel) != null) {
                        // 4 is View.INVISIBLE, which hides the caption but keeps its layout space.
                        // Neighbouring controls therefore do not move as focus enters or leaves
                        // the button.
                        labelView.setVisibility(4);
                    }
                }
                return;
            }
            case 3: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                ImageView imageView;
                TextView textView;
                // The menu entry pairs an icon with a tab label. The icon tint and label colour
                // flip together between black and white, and the label's opacity moves between 1.0
                // and 0.6.
                if (hasFocus) {
                    if (views != null && (imageView = views.menuIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    if (views != null && (textView = views.menuTab) != null) {
                        textView.setAlpha(1.0f);
                    }
                    if (views != null && (textView = views.menuTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    if (views != null && (imageView = views.menuIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                    if (views != null && (textView = views.menuTab) != null) {
                        textView.setAlpha(0.6f);
                    }
                    if (views != null && (textView = views.menuTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
            case 4: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                TextView textView;
                AppCompatImageView appCompatImageView;
                View labelView;
                // The favourite button shows its state through the heart drawable, not a tint. The
                // state is read from the caption text and is never changed here.
                if (hasFocus) {
                    // If the caption equals the remove-favourite string, the item counts as
                    // already a favourite and gets the solid heart; otherwise it gets the outline
                    // heart. Intrinsics.areEqual handles null, so a missing caption compares as
                    // null, never matches, and gives the outline heart. Example: focused, with the
                    // caption equal to that string, gives ic_heart_solid_green.
                    if (Intrinsics.areEqual((views == null || (textView = views.favouriteLabel) == null) ? null : textView.getText(), context.getText(R.string.remove_fav_liv_tv))) {
                        if (views != null && (appCompatImageView = views.favouriteButton) != null) {
                            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_heart_solid_green));
                        }
                    } else if (views != null && (appCompatImageView = views.favouriteButton) != null) {
                        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_heart_green));
                    }
                    // The background and caption follow the same focused pattern as the other
                    // caption buttons, whatever the favourite state.
                    if (views != null && (appCompatImageView = views.favouriteButton) != null) {
                        appCompatImageView.setBackgroundResource(R.drawable.shape_white);
                    }
                    if (views != null && (labelView = views.favouriteLabel) != null) {
                        labelView.setVisibility(0);
                    }
                } else {
                    // The same caption test picks the white version of the same heart shape when
                    // focus is lost. A favourite item keeps its solid heart and a non-favourite
                    // keeps its outline.
                    if (Intrinsics.areEqual((views == null || (textView = views.favouriteLabel) == null) ? null : textView.getText(), context.getText(R.string.remove_fav_liv_tv))) {
                        if (views != null && (appCompatImageView = views.favouriteButton) != null) {
                            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_heart_solid_white));
                        }
                    } else if (views != null && (appCompatImageView = views.favouriteButton) != null) {
                        appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_heart_white));
                    }
                    if (views != null && (appCompatImageView = views.favouriteButton) != null) {
                        appCompatImageView.setBackgroundResource(R.drawable.shape_unfocused_detail);
                    }
                    // The caption is hidden after the heart test has read its text, and hiding it
                    // does not change that text. The next focus change therefore still sees the
                    // same favourite state.
                    if (views != null && (labelView = views.favouriteLabel) != null) {
                        labelView.setVisibility(4);
                    }
                }
                return;
            }
            case 5: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                TextView textView;
                if (hasFocus) {
                    // Same two-property tab style as the overview tab, applied to the details tab.
                    if (views != null && (textView = views.detailsTab) != null) {
                        textView.setAlpha(1.0f);
                    }
                    if (views != null && (textView = views.detailsTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    if (views != null && (textView = views.detailsTab) != null) {
                        textView.setAlpha(0.6f);
                    }
                    if (views != null && (textView = views.detailsTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
            case 6: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                AppCompatImageView appCompatImageView;
                View labelView;
                if (hasFocus) {
                    // The action button uses the usual three-step caption-button look, with plain
                    // white as its unfocused tint.
                    if (views != null && (appCompatImageView = views.actionButton) != null) {
                        appCompatImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    if (views != null && (appCompatImageView = views.actionButton) != null) {
                        appCompatImageView.setBackgroundResource(R.drawable.shape_white);
                    }
                    if (views != null && (labelView = views.actionLabel) != null) {
                        labelView.setVisibility(0);
                    }
                } else {
                    if (views != null && (appCompatImageView = views.actionButton) != null) {
                        appCompatImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                    if (views != null && (appCompatImageView = views.actionButton) != null) {
                        appCompatImageView.setBackgroundResource(R.drawable.shape_unfocused_detail);
                    }
                    if (views != null && (labelView = views.actionLabel) != null) {
                        labelView.setVisibility(4);
                    }
                }
                return;
            }
            case 7: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                HomeSectionViews homeSectionViews;
                ImageView imageView;
                TextView textView;
                if (hasFocus) {
                    // The like icon keeps its liked look while focused: it only turns black when
                    // content exists and is not liked. With no content, the icon is left alone on
                    // focus. Wherever the label exists, it turns black in every focused case.
                    Video video = playerControls.content;
                    // The cast requires headerLayout to hold an AppCompatImageView. A value of any
                    // other type throws ClassCastException before the null test is reached.
                    if (video != null && !video.isContentLiked() && views != null && (homeSectionViews = views.reactionViews) != null && (imageView = (AppCompatImageView) homeSectionViews.headerLayout) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    if (views != null && (homeSectionViews = views.reactionViews) != null && (textView = (TvCustomTextView) homeSectionViews.footerLabel) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    Video video = playerControls.content;
                    // When focus leaves a liked item, the holder's setLikeState(true) restores its
                    // look instead of a plain white tint. Unliked or missing content gets the
                    // white tint. Example: liked content calls setLikeState(true); null content
                    // goes to the white tint.
                    if (video != null && video.isContentLiked()) {
                        playerControls.setLikeState(true);
                    } else if (views != null && (homeSectionViews = views.reactionViews) != null && (imageView = (AppCompatImageView) homeSectionViews.headerLayout) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                    // The like label returns to white whether or not the item is liked. Only the
                    // icon carries the liked state.
                    if (views != null && (homeSectionViews = views.reactionViews) != null && (textView = (TvCustomTextView) homeSectionViews.footerLabel) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
            case 8: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                HomeSectionViews homeSectionViews;
                ImageView imageView;
                TextView textView;
                if (hasFocus) {
                    // Mirror of the like block for dislikes, using badgeView for the icon and
                    // detailView for the label. A disliked item keeps its icon colour while
                    // focused, and content that is null or not disliked only gets the black tint
                    // when content exists.
                    Video video = playerControls.content;
                    if (video != null && !video.isContentDisliked() && views != null && (homeSectionViews = views.reactionViews) != null && (imageView = (AppCompatImageView) homeSectionViews.badgeView) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    if (views != null && (homeSectionViews = views.reactionViews) != null && (textView = (TvCustomTextView) homeSectionViews.detailView) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    Video video = playerControls.content;
                    // When focus leaves a disliked item, the holder's setDislikeState(true)
                    // restores its look. Any other case, including missing content, gets the white
                    // tint.
                    if (video != null && video.isContentDisliked()) {
                        playerControls.setDislikeState(true);
                    } else if (views != null && (homeSectionViews = views.reactionViews) != null && (imageView = (AppCompatImageView) homeSectionViews.badgeView) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                    if (views != null && (homeSectionViews = views.reactionViews) != null && (textView = (TvCustomTextView) homeSectionViews.detailView) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
            case 9: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                HomeSectionViews homeSectionViews;
                CustomTimerButton customTimerButton;
                if (hasFocus) {
                    // This control is a CustomTimerButton, so only its button text colour changes,
                    // through setButtonTextColor. extraLabel must hold that type for the cast to
                    // succeed.
                    if (views != null && (homeSectionViews = views.reactionViews) != null && (customTimerButton = (CustomTimerButton) homeSectionViews.extraLabel) != null) {
                        customTimerButton.setButtonTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else if (views != null && (homeSectionViews = views.reactionViews) != null && (customTimerButton = (CustomTimerButton) homeSectionViews.extraLabel) != null) {
                    customTimerButton.setButtonTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                }
                return;
            }
            case 10: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                ImageView imageView;
                TextView textView;
                if (hasFocus) {
                    // The settings entry works like the menu entry: the icon tint, label colour
                    // and label opacity change together.
                    if (views != null && (imageView = views.settingsIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    if (views != null && (textView = views.settingsTab) != null) {
                        textView.setAlpha(1.0f);
                    }
                    if (views != null && (textView = views.settingsTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    if (views != null && (imageView = views.settingsIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                    if (views != null && (textView = views.settingsTab) != null) {
                        textView.setAlpha(0.6f);
                    }
                    if (views != null && (textView = views.settingsTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
            case 11: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                ImageView imageView;
                if (hasFocus) {
                    // The side icon only changes its tint, black when focused and white otherwise.
                    if (views != null && (imageView = views.sideIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else if (views != null && (imageView = views.sideIcon) != null) {
                    imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                }
                return;
            }
            case 12: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                HomeLayoutViews homeLayoutViews;
                View backgroundView;
                ImageView imageView;
                // The previous button is a backdrop view behind an icon. Focus paints the backdrop
                // white and the icon black. Losing focus paints the backdrop transparent_blue and
                // the icon white.
                if (hasFocus) {
                    // The backdrop colour is resolved with Context.getColor, which exists only
                    // from API level 23, while the tint goes through ContextCompat.getColor.
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (backgroundView = homeLayoutViews.previousBackground) != null) {
                        backgroundView.setBackgroundColor(context.getColor(R.color.colorWhite));
                    }
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (imageView = homeLayoutViews.previousIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    // The backdrop is set to a colour rather than removed, so the next focus
                    // change only has to overwrite it.
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (backgroundView = homeLayoutViews.previousBackground) != null) {
                        backgroundView.setBackgroundColor(context.getColor(R.color.transparent_blue));
                    }
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (imageView = homeLayoutViews.previousIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
            case 13: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                HomeLayoutViews homeLayoutViews;
                View backgroundView;
                ImageView imageView;
                // Same backdrop-and-icon handling as the previous button, applied to the next
                // button's views.
                if (hasFocus) {
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (backgroundView = homeLayoutViews.nextBackground) != null) {
                        backgroundView.setBackgroundColor(context.getColor(R.color.colorWhite));
                    }
                    // nextIcon is cast to ImageView, so it must hold an ImageView or a subclass of
                    // it.
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (imageView = (ImageView) homeLayoutViews.nextIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (backgroundView = homeLayoutViews.nextBackground) != null) {
                        backgroundView.setBackgroundColor(context.getColor(R.color.transparent_blue));
                    }
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (imageView = (ImageView) homeLayoutViews.nextIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
            case 14: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                HomeLayoutViews homeLayoutViews;
                TextView textView;
                ImageView imageView;
                // The toggle in the navigation views uses the tab style for its label plus a tint
                // on its icon.
                if (hasFocus) {
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (textView = homeLayoutViews.toggleLabel) != null) {
                        textView.setAlpha(1.0f);
                    }
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (imageView = homeLayoutViews.toggleIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (textView = homeLayoutViews.toggleLabel) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (textView = homeLayoutViews.toggleLabel) != null) {
                        // The label's opacity drops to 0.6 while the icon tint and label colour go
                        // white. All three run even if only some of the views exist.
                        textView.setAlpha(0.6f);
                    }
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (imageView = homeLayoutViews.toggleIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                    if (views != null && (homeLayoutViews = views.navigationViews) != null && (textView = homeLayoutViews.toggleLabel) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
            case 15: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                TextView textView;
                ImageView imageView;
                // The info entry matches the settings entry. Its three steps touch separate views,
                // so their order does not affect the result.
                if (hasFocus) {
                    if (views != null && (textView = views.infoTab) != null) {
                        textView.setAlpha(1.0f);
                    }
                    if (views != null && (imageView = views.infoIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    if (views != null && (textView = views.infoTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    if (views != null && (textView = views.infoTab) != null) {
                        textView.setAlpha(0.6f);
                    }
                    if (views != null && (imageView = views.infoIcon) != null) {
                        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                    if (views != null && (textView = views.infoTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
            case 16: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                AppCompatImageView appCompatImageView;
                View labelView;
                // The play button uses the same caption-button look as the action button: black
                // tint on white shape when focused, white tint on the unfocused shape otherwise.
                if (hasFocus) {
                    if (views != null && (appCompatImageView = views.playButton) != null) {
                        appCompatImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    if (views != null && (appCompatImageView = views.playButton) != null) {
                        appCompatImageView.setBackgroundResource(R.drawable.shape_white);
                    }
                    // The play caption is only visible while the button is focused. INVISIBLE in
                    // the other state keeps the layout fixed.
                    if (views != null && (labelView = views.playLabel) != null) {
                        labelView.setVisibility(0);
                    }
                } else {
                    if (views != null && (appCompatImageView = views.playButton) != null) {
                        appCompatImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                    if (views != null && (appCompatImageView = views.playButton) != null) {
                        appCompatImageView.setBackgroundResource(R.drawable.shape_unfocused_detail);
                    }
                    if (views != null && (labelView = views.playLabel) != null) {
                        labelView.setVisibility(4);
                    }
                }
                return;
            }
            case 17: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                AppCompatImageView appCompatImageView;
                View labelView;
                // The add button repeats the caption-button pattern with its own button and
                // caption views.
                if (hasFocus) {
                    if (views != null && (appCompatImageView = views.addButton) != null) {
                        appCompatImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                    if (views != null && (appCompatImageView = views.addButton) != null) {
                        appCompatImageView.setBackgroundResource(R.drawable.shape_white);
                    }
                    if (views != null && (labelView = views.addLabel) != null) {
                        labelView.setVisibility(0);
                    }
                } else {
                    if (views != null && (appCompatImageView = views.addButton) != null) {
                        appCompatImageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                    if (views != null && (appCompatImageView = views.addButton) != null) {
                        appCompatImageView.setBackgroundResource(R.drawable.shape_unfocused_detail);
                    }
                    if (views != null && (labelView = views.addLabel) != null) {
                        labelView.setVisibility(4);
                    }
                }
                return;
            }
            case 18: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                TextView textView;
                // The episodes tab uses the two-property tab style: opacity 1.0 or 0.6, and text
                // black or white.
                if (hasFocus) {
                    if (views != null && (textView = views.episodesTab) != null) {
                        textView.setAlpha(1.0f);
                    }
                    if (views != null && (textView = views.episodesTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    if (views != null && (textView = views.episodesTab) != null) {
                        textView.setAlpha(0.6f);
                    }
                    if (views != null && (textView = views.episodesTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
            // Catches every branch value without its own case, so a value outside 0 to 18 restyles
            // the related tab instead of failing. Example: branch 19 or -1 both end up here.
            default: {
                PlayerControls playerControls = this.holder;
                Intrinsics.checkNotNullParameter(playerControls, "this$0");
                Context context = playerControls.context;
                PlayerControlsViews views = playerControls.viewBindings;
                TextView textView;
                // The related tab uses the same opacity and colour pair as the other text tabs.
                if (hasFocus) {
                    if (views != null && (textView = views.relatedTab) != null) {
                        textView.setAlpha(1.0f);
                    }
                    if (views != null && (textView = views.relatedTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    }
                } else {
                    if (views != null && (textView = views.relatedTab) != null) {
                        textView.setAlpha(0.6f);
                    }
                    if (views != null && (textView = views.relatedTab) != null) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    }
                }
                return;
            }
        }
    }
}
