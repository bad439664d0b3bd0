/*
 * Looks up the top-ten card's views by id once, when the holder is created, so TopTenPresenter can
 * set images, tags and visibility on each bind without searching the layout again.
 */
package app.tv.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;

public final class ContentCardHolder4 extends Presenter.ViewHolder {
    public final MaterialCardView cardView;
    public final ImageView countImage;
    /**
     * Receives the poster image, or a null drawable when the Rank has no poster.
     */
    public final CustomImageView contentImage;
    public final TextView freeTag;
    public final TextView liveTag;
    /**
     * Shows the play or premium icon; TopTenPresenter switches it between VISIBLE, INVISIBLE and
     * GONE.
     */
    public final ImageView subscriptionImage;

    public ContentCardHolder4(View view) {
        super(view);
        this.cardView = (MaterialCardView) view.findViewById(R.id.content_card_view);
        this.contentImage = (CustomImageView) view.findViewById(R.id.content_image_view);
        this.subscriptionImage = (ImageView) view.findViewById(R.id.subscription_image_view);
        TextView ratingTag = (TextView) view.findViewById(R.id.rating_tag);
        LinearLayout ratingTagLayout = (LinearLayout) view.findViewById(R.id.ll_rating_tag);
        this.liveTag = (TextView) view.findViewById(R.id.live_tag);
        this.freeTag = (TextView) view.findViewById(R.id.free_tag);
        // Rank badge, whose image is set only for a positive count.
        this.countImage = (ImageView) view.findViewById(R.id.count_image_view);
    }
}
