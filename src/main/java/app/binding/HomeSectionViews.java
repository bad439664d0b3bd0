/*
 * Holds the views of four different layouts in one type. Each constructor fills the 17 positional
 * final fields from its parameters, then points mutable alias fields at the views its screen
 * reads. The static inflate builds the plan card from layout item_plan through the first
 * constructor. Aliases a constructor does not set stay null, and one alias can hold a different
 * kind of view per layout, so callers must know which constructor produced the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.CustomTimerButton;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class HomeSectionViews {
    /**
     * container holds a RelativeLayout in the first, third and fourth constructors but a
     * RecyclerView in the second.
     */
    public final ViewGroup container;
    public final View firstView;
    public final View secondView;
    public final ConstraintLayout constraintLayout;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final TvCustomTextView firstText;
    public final TvCustomTextView secondText;
    public final TvCustomTextView thirdText;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    public final View ninthView;
    public final View tenthView;
    public final View eleventhView;
    public final View twelfthView;
    /** The player overlay's views (the third constructor) under their layout ids; null otherwise. */
    public TvCustomTextView skipIntroButton, watchCreditsButton, likeDislikeTitle;
    /**
     * dislikeLayout and likeLayout are the LinearLayouts passed as secondView and fifthView. The
     * same views are also listView and secondaryButton.
     */
    public LinearLayout dislikeLayout, likeLayout;
    /** The player overlay's dislike row under the name its key listener uses. */ public View listView;
    /**
     * dislikeImage is sixthView and likeImage is thirdView; they are also reachable as badgeView
     * and headerLayout.
     */
    public AppCompatImageView dislikeImage, likeImage;
    public Group likeDislikeGroup;
    /**
     * In the third constructor nextButton, extraLabel and actionIcon all hold the same
     * CustomTimerButton.
     */
    public CustomTimerButton nextButton;
    /** The same overlay views under the names the skip overlay reads (like/dislike group, next title, next button). */
    public View nextContentGroup, dividerView, actionIcon;
    public RelativeLayout nextVideoLayout;
    /** The help page's views (the second constructor) under the names it reads; null otherwise. */
    public ConstraintLayout contentLayout;
    /**
     * Several constructors set these names, each to a different view, so the type varies. For
     * example, primaryButton is an AppCustomButton for the plan card, a ConstraintLayout in the
     * second and fourth constructors, and null in the third.
     */
    public View primaryButton, headerLayout, iconView, rootLayout, extraLabel, footerLabel;
    /**
     * badgeView is tv_market_price in the plan card, dislikeImage in the overlay and an
     * AppCompatImageView in the fourth constructor. The second constructor leaves both of these
     * fields null.
     */
    public View badgeView, detailView;
    /** The season and episode list's views (the fourth constructor) under the names it reads. */
    public TvCustomTextView titleView, captionView;
    public View subtitleView, cardView, secondaryButton, browseFrameLayout;
    /**
     * In the fourth constructor episodesList and recyclerViewEpisode are the same ninthView, and
     * recyclerViewSeason is tenthView, which is also iconView. No other constructor sets these
     * three.
     */
    public VerticalGridView episodesList, recyclerViewEpisode, recyclerViewSeason;
    /**
     * bucketList is the fourth constructor's HorizontalGridView, passed as eighthView.
     */
    public HorizontalGridView bucketList;
    /** The plan card's views (the first constructor) that no other layout has. */
    public TvCustomTextView hintView;
    /**
     * rvPlanProviders is fifthView, the RecyclerView that inflate finds by R.id.rv_plan_providers.
     */
    public RecyclerView rvPlanProviders;

    public HomeSectionViews(RelativeLayout container, AppCustomButton firstView, AppCustomButton secondView,
            ConstraintLayout constraintLayout, LinearLayout thirdView, MaterialCardView fourthView,
            RecyclerView fifthView, TvCustomTextView firstText, TvCustomTextView secondText,
            TvCustomTextView thirdText, TvCustomTextView sixthView, TvCustomTextView seventhView,
            TvCustomTextView eighthView, TvCustomTextView ninthView, TvCustomTextView tenthView,
            TvCustomTextView eleventhView, View twelfthView) {
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.constraintLayout = constraintLayout;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.tenthView = tenthView;
        this.eleventhView = eleventhView;
        this.twelfthView = twelfthView;
        // The plan card's views, as the plan list and its focus handler read them.
        this.rootLayout = container;
        this.primaryButton = firstView;
        this.secondaryButton = secondView;
        this.contentLayout = constraintLayout;
        this.cardView = fourthView;
        this.rvPlanProviders = fifthView;
        this.captionView = firstText;
        this.subtitleView = secondText;
        this.badgeView = thirdText;
        this.extraLabel = sixthView;
        this.detailView = seventhView;
        this.footerLabel = eighthView;
        this.titleView = ninthView;
        this.iconView = tenthView;
        this.hintView = eleventhView;
    }

    /** Inflates the plan card (layout item_plan) and binds it with the first constructor. */
    public static HomeSectionViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item's own root instead of parent, which the
        // RelativeLayout cast below needs; the optional addView then attaches it. A null parent
        // with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments follow the first constructor's parameter order exactly. Each findViewById
        // result is cast to that parameter's type, so an id whose view has another type throws
        // ClassCastException. An id that is not found leaves null in its fields.
        return new HomeSectionViews((RelativeLayout) root, root.findViewById(R.id.btn_lightning_deal_price),
                root.findViewById(R.id.btn_subscribe_now), root.findViewById(R.id.cl_lightning_deal_subscribe_now),
                root.findViewById(R.id.ll_plan_providers), root.findViewById(R.id.card_view),
                root.findViewById(R.id.rv_plan_providers), root.findViewById(R.id.tv_condition),
                root.findViewById(R.id.tv_lightning_deal), root.findViewById(R.id.tv_market_price),
                root.findViewById(R.id.tv_original_price), root.findViewById(R.id.tv_plan_description),
                root.findViewById(R.id.tv_plan_name), root.findViewById(R.id.tv_plan_price),
                root.findViewById(R.id.tv_recommended), root.findViewById(R.id.tv_save_up_to),
                root.findViewById(R.id.view_cross_price));
    }

    /**
     * In the second layout rootLayout holds the container RecyclerView, while the outer
     * ConstraintLayout is contentLayout. primaryButton and headerLayout are ConstraintLayouts,
     * extraLabel is a Loader and footerLabel is a LinearLayoutCompat.
     */
    public HomeSectionViews(ConstraintLayout constraintLayout, BrowseFrameLayout secondView,
            ConstraintLayout firstView, ConstraintLayout thirdView, Guideline fifthView, LinearLayout fourthView,
            LinearLayout eighthView, LinearLayoutCompat ninthView, Loader seventhView, AppCompatImageView sixthView,
            RecyclerView tenthView, RecyclerView container, TvCustomTextView firstText, TvCustomTextView secondText,
            TvCustomTextView thirdText, TvCustomTextView eleventhView, TvCustomTextView twelfthView) {
        this.constraintLayout = constraintLayout;
        this.secondView = secondView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.fifthView = fifthView;
        this.fourthView = fourthView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.seventhView = seventhView;
        this.sixthView = sixthView;
        this.tenthView = tenthView;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.eleventhView = eleventhView;
        this.twelfthView = twelfthView;
        // The BrowseFrameLayout secondView, the Guideline, the two LinearLayouts, the
        // AppCompatImageView and all five texts get no alias in this constructor.
        this.contentLayout = constraintLayout;
        this.primaryButton = firstView;
        this.headerLayout = thirdView;
        this.iconView = tenthView;
        this.rootLayout = container;
        this.extraLabel = seventhView;
        this.footerLabel = ninthView;
    }

    /**
     * For the player overlay, the parameter order interleaves texts, rows and images, so a caller
     * must pass views by this signature, not by field order.
     */
    public HomeSectionViews(ConstraintLayout constraintLayout, TvCustomTextView firstText,
            TvCustomTextView secondText, LinearLayout secondView, AppCompatImageView sixthView,
            AppCompatImageView thirdView, TvCustomTextView thirdText, Group fourthView, LinearLayout fifthView,
            CustomTimerButton seventhView, ConstraintLayout firstView, TvCustomTextView eighthView,
            TvCustomTextView ninthView, RelativeLayout container, TvCustomTextView tenthView,
            ImageView eleventhView, TvCustomTextView twelfthView) {
        this.constraintLayout = constraintLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondView = secondView;
        this.sixthView = sixthView;
        this.thirdView = thirdView;
        this.thirdText = thirdText;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.seventhView = seventhView;
        this.firstView = firstView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.container = container;
        this.tenthView = tenthView;
        this.eleventhView = eleventhView;
        this.twelfthView = twelfthView;
        this.skipIntroButton = firstText;
        this.watchCreditsButton = secondText;
        this.dislikeLayout = secondView;
        this.dislikeImage = sixthView;
        this.likeImage = thirdView;
        this.likeDislikeTitle = thirdText;
        this.likeDislikeGroup = fourthView;
        this.likeLayout = fifthView;
        this.nextButton = seventhView;
        this.nextVideoLayout = container;
        // The like and dislike icons and labels, and the next button, as the focus listener reads them.
        this.headerLayout = thirdView;
        this.footerLabel = ninthView;
        this.badgeView = sixthView;
        this.detailView = eighthView;
        this.extraLabel = seventhView;
        // Each view here gains another name: secondView is dislikeLayout and listView, fifthView
        // is likeLayout and secondaryButton, firstText is skipIntroButton and titleView, and
        // secondText is watchCreditsButton and subtitleView.
        this.listView = secondView; this.subtitleView = secondText; this.secondaryButton = fifthView; this.titleView = firstText;
        // seventhView ends up as nextButton, extraLabel and actionIcon at once, and container is
        // both nextVideoLayout and rootLayout.
        this.nextContentGroup = fourthView; this.dividerView = twelfthView; this.actionIcon = seventhView; this.iconView = tenthView;
        this.rootLayout = container;
    }

    /**
     * The season and episode list has three BrowseFrameLayouts, two vertical grids, one horizontal
     * grid and two shimmer frames. The Guideline and both shimmer frames get no alias.
     */
    public HomeSectionViews(ConstraintLayout constraintLayout, BrowseFrameLayout secondView,
            BrowseFrameLayout thirdView, BrowseFrameLayout fourthView, Guideline fifthView,
            AppCompatImageView sixthView, ConstraintLayout firstView, Loader seventhView,
            HorizontalGridView eighthView, VerticalGridView ninthView, VerticalGridView tenthView,
            RelativeLayout container, ShimmerFrameLayout eleventhView, ShimmerFrameLayout twelfthView,
            TvCustomTextView firstText, TvCustomTextView secondText, TvCustomTextView thirdText) {
        this.constraintLayout = constraintLayout;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.firstView = firstView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.tenthView = tenthView;
        this.container = container;
        this.eleventhView = eleventhView;
        this.twelfthView = twelfthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.contentLayout = constraintLayout;
        this.secondaryButton = secondView;
        this.browseFrameLayout = thirdView;
        this.cardView = fourthView;
        this.badgeView = sixthView;
        this.primaryButton = firstView;
        this.extraLabel = seventhView;
        this.bucketList = eighthView;
        // Chained assignments give one grid two names. A listener set through either reaches the
        // same view, but reassigning one field leaves the other on the old view.
        this.episodesList = this.recyclerViewEpisode = ninthView;
        this.iconView = this.recyclerViewSeason = tenthView;
        this.rootLayout = container;
        this.titleView = firstText;
        this.subtitleView = secondText;
        this.captionView = thirdText;
    }
}
