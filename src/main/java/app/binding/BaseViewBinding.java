package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import databind.BindingBase;

/**
 * Holds final references to the profile and channel screen views. Each one is set once by the
 * constructor and never reassigned.
 */
public abstract class BaseViewBinding extends BindingBase {
    public final BrowseFrameLayout browseFrame;

    public final ConstraintLayout containerLayout;

    public final MaterialCardView addProfileCard;

    public final MaterialCardView focusCard;

    public final ConstraintLayout listContainer;

    public final RecyclerView profilesRecycler;

    public final RecyclerView secondRecycler;

    public final ShimmerFrameLayout shimmerLayout;
    /** The shimmer under the name the channels screen reads. */
    public final ShimmerFrameLayout shimmerChannels;

    public final TvCustomTextView doNotShowText;

    public final TvCustomTextView headingView;

    public final TvCustomTextView profileNameText;

    public final TvCustomTextView titleText;

    public final VerticalGridView channelGrid;

    /**
     * The parameter order differs from the field declaration order, so callers have to follow this
     * list. Pairs of the same type, such as the two RecyclerViews or the ConstraintLayouts, are
     * easy to swap without any compile error. The views come in their ids' order (browse frame,
     * cl_channels, cl_content_type, cl_content_type_data, cl_genres, cl_lang, ...): the channels
     * tab is headingView, the genres tab doNotShowText and the languages tab profileNameText, as the
     * tabs' focus and key rules select them.
     */
    public BaseViewBinding(Object _bindingComponent, View _root,
                           BrowseFrameLayout browseFrame, TvCustomTextView headingView,
                           ConstraintLayout containerLayout, ConstraintLayout listContainer,
                           TvCustomTextView doNotShowText, TvCustomTextView profileNameText,
                           MaterialCardView addProfileCard, MaterialCardView focusCard,
                           RecyclerView profilesRecycler, RecyclerView secondRecycler,
                           ShimmerFrameLayout shimmerLayout, TvCustomTextView titleText,
                           VerticalGridView channelGrid) {
        super(0, _root, _bindingComponent);
        this.browseFrame = browseFrame;
        this.containerLayout = containerLayout;
        this.addProfileCard = addProfileCard;
        this.listContainer = listContainer;
        this.profilesRecycler = profilesRecycler;
        this.secondRecycler = secondRecycler;
        this.shimmerLayout = shimmerLayout;
        this.shimmerChannels = shimmerLayout;
        this.doNotShowText = doNotShowText;
        this.headingView = headingView;
        this.profileNameText = profileNameText;
        this.titleText = titleText;
        this.channelGrid = channelGrid;
        this.focusCard = focusCard;
    }
}
