/*
 * View holder for the content card layout. It resolves the card, poster image, subscription icon
 * and text tags once, at construction. SportCardPresenter creates it in onCreateViewHolder and
 * then writes these fields on every bind.
 */
package app.tv.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ContentCardHolder3 extends androidx.leanback.widget.Presenter.ViewHolder {
    public final MaterialCardView contentCard;
    public final CustomImageView contentImage;
    /**
     * SportCardPresenter shows or hides this icon and swaps its image from the first
     * where-to-watch entry.
     */
    public final ImageView subscriptionIcon;
    public final TextView liveTag;
    public final TextView freeTag;
    public final TextView title;

    public ContentCardHolder3(View itemView) {
        super(itemView);
        // Every id must exist in the inflated layout with a matching view type. A missing id makes
        // the null check throw, and a wrong type makes the cast throw, so a layout change here
        // breaks holder creation for every card.
        View viewById = itemView.findViewById(R.id.content_card_view);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.contentCard = (MaterialCardView) viewById;
        viewById = itemView.findViewById(R.id.content_image_view);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.contentImage = (CustomImageView) viewById;
        viewById = itemView.findViewById(R.id.subscription_image_view);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.subscriptionIcon = (ImageView) viewById;
        viewById = itemView.findViewById(R.id.rating_tag);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        // The rating tag is looked up and type-checked but not kept
        TextView ratingTag = (TextView) viewById;
        viewById = itemView.findViewById(R.id.live_tag);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.liveTag = (TextView) viewById;
        viewById = itemView.findViewById(R.id.free_tag);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.freeTag = (TextView) viewById;
        viewById = itemView.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.title = (TextView) viewById;
    }

}
