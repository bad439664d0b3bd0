/*
 * Bundles the views of three different layouts into one holder. Each constructor takes its
 * layout's views, stores them in the same 22 positional final fields, and then points a set of
 * mutable alias fields at some of them. Which aliases get filled depends on the constructor used,
 * and the rest stay null. One view is often reachable through several names, so callers should
 * read only the aliases their constructor sets.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class HomeLayoutViews {
    /**
     * Every constructor assigns all 22 final fields, but the view type behind a field changes:
     * firstView is a LinearLayout in the first constructor and an AppCompatImageView in the second
     * and third.
     */
    public final ConstraintLayout rootLayout;
    public final View firstView;
    public final TvCustomTextView firstText;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final ImageView imageView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final TvCustomTextView secondText;
    public final ViewGroup firstContainer;
    public final View fifthView;
    public final ViewGroup secondContainer;
    public final ViewGroup thirdContainer;
    public final TvCustomTextView thirdText;
    public final TvCustomTextView fourthText;
    public final TvCustomTextView fifthText;
    public final TvCustomTextView sixthText;
    public final TvCustomTextView seventhText;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    /** The player's channel guide overlay (the first constructor) under the names the player reads. */
    public View channelButton, closeButtonLayout, previousBackground, nextBackground;
    /**
     * In the first constructor previousIcon is the same view as channelButton, and nextIcon is the
     * same view as arrowView. The other two constructors leave all four null.
     */
    public ImageView arrowView, previousIcon, nextIcon, toggleIcon;
    public TvCustomTextView toggleLabel;
    /** The player's channel guide under the names its key listener and observers use (close row, arrows' rows, live tag, logo, programme texts). */ public View headerPanel, logoImage, emptyPanel; public TvCustomTextView titleText, nextProgramText, nextProgramTimeText;
    /** The watchlist page's views (the third constructor) under the names it reads. */
    public View backButton, bannerPanel, topPanel, gridView, shimmerView;
    /**
     * actionFourText is sixthText in the second constructor but seventhText in the third, so the
     * same name reaches a different positional field.
     */
    public TvCustomTextView actionFourText;
    /** The watch-next page's views (the second constructor) under the names it reads. */
    public View playIcon, likeIcon, removeIcon, avatarImage, playLayout, likeLayout, removeLayout, searchPanel, bottomPanel, footerPanel, fragmentContainer;
    /**
     * actionTwoText and actionThreeText come from fourthText and fifthText in both the first and
     * second constructors.
     */
    public TvCustomTextView playText, likeText, removeText, actionTwoText, actionThreeText, actionFiveText;

    public HomeLayoutViews(ConstraintLayout rootLayout, LinearLayout firstView, TvCustomTextView firstText,
            CustomImageView firstImage, AppCompatImageView secondImage, ImageView imageView, LinearLayout secondView,
            LinearLayout thirdView, LinearLayout fourthView, TvCustomTextView secondText, LinearLayout firstContainer,
            ImageView fifthView, RelativeLayout secondContainer, RelativeLayout thirdContainer,
            TvCustomTextView thirdText, TvCustomTextView fourthText, TvCustomTextView fifthText,
            TvCustomTextView sixthText, TvCustomTextView seventhText, TvCustomTextView sixthView, View seventhView,
            View eighthView) {
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.imageView = imageView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.secondText = secondText;
        this.firstContainer = firstContainer;
        this.fifthView = fifthView;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        // Gives one view two names, so a listener set through either lands on the same view.
        // Reassigning one public field later does not update its partner.
        this.channelButton = this.previousIcon = imageView;
        this.arrowView = this.nextIcon = fifthView;
        // firstView also becomes headerPanel below. thirdContainer and secondContainer also become
        // bottomPanel and topPanel, so previousBackground equals bottomPanel and nextBackground
        // equals topPanel.
        this.closeButtonLayout = firstView;
        this.previousBackground = thirdContainer;
        this.nextBackground = secondContainer;
        this.toggleLabel = thirdText;
        this.toggleIcon = secondImage;
        // searchPanel repeats arrowView and nextIcon (fifthView), and avatarImage repeats
        // channelButton (imageView). titleText, logoImage and the programme texts are filled only
        // here and in no other constructor, except titleText in the third.
        this.headerPanel = firstView; this.avatarImage = imageView; this.searchPanel = fifthView; this.topPanel = secondContainer; this.bottomPanel = thirdContainer; this.footerPanel = fourthView; this.titleText = firstText; this.logoImage = firstImage; this.actionTwoText = fourthText; this.actionThreeText = fifthText; this.nextProgramText = sixthText; this.nextProgramTimeText = seventhText; this.emptyPanel = sixthView;
    }

    /**
     * The parameter order differs from the field order: secondImage comes second and three texts
     * precede firstView. Callers must pass views by this signature.
     */
    public HomeLayoutViews(ConstraintLayout rootLayout, AppCompatImageView secondImage, TvCustomTextView firstText,
            TvCustomTextView secondText, TvCustomTextView thirdText, AppCompatImageView firstView,
            BrowseFrameLayout firstContainer, AppCompatImageView firstImage, AppCompatImageView imageView,
            AppCompatImageView secondView, RelativeLayout secondContainer, RelativeLayout thirdContainer,
            AppCompatImageView thirdView, RelativeLayout fifthView, RecyclerView seventhView,
            ShimmerFrameLayout eighthView, TvCustomTextView fourthText, TvCustomTextView fifthText,
            TvCustomTextView sixthText, TvCustomTextView seventhText, TvCustomTextView sixthView,
            TvCustomTextView fourthView) {
        this.rootLayout = rootLayout;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstView = firstView;
        this.firstContainer = firstContainer;
        this.firstImage = firstImage;
        this.imageView = imageView;
        this.secondView = secondView;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.thirdView = thirdView;
        this.fifthView = fifthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.sixthView = sixthView;
        this.fourthView = fourthView;
        // Each row below gives one action a text, an icon and a layout. The layouts double as
        // topPanel, searchPanel and bottomPanel.
        this.backButton = secondImage;
        this.playText = secondText; this.playIcon = secondView; this.topPanel = this.playLayout = secondContainer;
        this.likeText = firstText; this.likeIcon = thirdView; this.searchPanel = this.likeLayout = fifthView;
        this.removeText = thirdText; this.removeIcon = firstView; this.bottomPanel = this.removeLayout = thirdContainer;
        // gridView and shimmerView receive the RecyclerView and ShimmerFrameLayout parameters,
        // typed as plain View here.
        this.fragmentContainer = firstContainer; this.avatarImage = imageView; this.gridView = seventhView;
        this.shimmerView = eighthView; this.actionTwoText = fourthText; this.actionThreeText = fifthText;
        this.actionFourText = sixthText; this.actionFiveText = seventhText; this.footerPanel = fourthView;
    }

    /**
     * In this layout thirdView and sixthView are Guidelines, thirdContainer is a Loader and
     * fifthView is a FragmentContainerView. None of these gets an alias.
     */
    public HomeLayoutViews(ConstraintLayout rootLayout, AppCompatImageView secondImage, ConstraintLayout secondView,
            BrowseFrameLayout firstContainer, Guideline thirdView, Guideline sixthView, View fourthView,
            AppCompatImageView firstView, AppCompatImageView firstImage, LinearLayout secondContainer,
            Loader thirdContainer, AppCompatImageView imageView, TvCustomTextView firstText,
            TvCustomTextView secondText, TvCustomTextView thirdText, RecyclerView seventhView,
            TvCustomTextView fourthText, ShimmerFrameLayout eighthView, TvCustomTextView fifthText,
            TvCustomTextView sixthText, TvCustomTextView seventhText, FragmentContainerView fifthView) {
        this.rootLayout = rootLayout;
        this.secondImage = secondImage;
        this.secondView = secondView;
        this.firstContainer = firstContainer;
        this.thirdView = thirdView;
        this.sixthView = sixthView;
        this.fourthView = fourthView;
        this.firstView = firstView;
        this.firstImage = firstImage;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.seventhView = seventhView;
        this.fourthText = fourthText;
        this.eighthView = eighthView;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.fifthView = fifthView;
        // Only seven aliases are set here. Every other alias field stays null, including
        // fragmentContainer, which the second constructor fills.
        this.backButton = secondImage;
        this.bannerPanel = secondView;
        this.topPanel = secondContainer;
        this.gridView = seventhView;
        this.shimmerView = eighthView;
        this.actionFourText = seventhText;
        // The watchlist's preview title, under the name its rows fill it by.
        this.titleText = fourthText;
    }
}
