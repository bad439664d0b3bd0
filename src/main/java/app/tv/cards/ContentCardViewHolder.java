/*
 * Holds the views of one content card, looked up once per inflated card so a Leanback presenter
 * can rebind them without searching the tree again. The constructor finds each child by id and
 * checks it with Kotlin's Intrinsics, which throws a NullPointerException when the layout lacks
 * that id. It then casts the child to its expected widget type, so a layout whose view under an id
 * has another type fails here with a ClassCastException.
 */
package app.tv.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ContentCardViewHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final MaterialCardView contentCardView;
    public final LinearLayout contentDetails;
    public final CustomImageView contentImageView;
    public final TextView freeTag;
    public final TextView genreView;
    public final TextView liveTag;
    /**
     * Gets a fresh horizontal layout manager and adapter from the presenter on each bind of a
     * movie or sport item.
     */
    public final RecyclerView previewTagsList;
    /**
     * Reused across binds: the presenter sets its drawable and visibility for items whose watch
     * options decide the icon.
     */
    public final ImageView subscriptionImageView;
    public final TextView synopsisView;
    public final TextView titleView;

    /**
     * The view must be the inflated card layout. The lookups run in the constructor, so a missing
     * id surfaces when the holder is created rather than during binding.
     */
    public ContentCardViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.content_card_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.contentCardView = (MaterialCardView) findViewById;
        View findViewById2 = view.findViewById(R.id.content_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.contentImageView = (CustomImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.subscription_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subscriptionImageView = (ImageView) findViewById3;
        // The rating tag and its container are still looked up and checked, so the layout must
        // contain both ids, but they are kept only in locals and are not exposed as fields.
        View findViewById4 = view.findViewById(R.id.rating_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        TextView ratingTag = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.ll_rating_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        LinearLayout ratingTagLayout = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.live_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.liveTag = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.free_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.freeTag = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.titleView = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.tv_genre);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.genreView = (TextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.rv_preview_tags);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.previewTagsList = (RecyclerView) findViewById10;
        View findViewById11 = view.findViewById(R.id.tv_synopsis);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.synopsisView = (TextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.content_details);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.contentDetails = (LinearLayout) findViewById12;
    }
}
