/*
 * Leanback view holder for the portrait content card. The constructor looks up each child view
 * once by id and keeps the card, poster, subscription icon, live tag and free tag, so presenters
 * can update them on every bind without searching the view tree again.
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

public final class ContentCardHolder5 extends Presenter.ViewHolder {
    public final MaterialCardView cardView;
    public final TextView freeTag;
    public final TextView liveTag;
    public final CustomImageView posterView;
    public final ImageView subscriptionIcon;

    public ContentCardHolder5(View view) {
        super(view);
        // Each cast throws ClassCastException if the layout has a view of another type under that
        // id, so the layout and these types must match. An id missing from the layout gives null,
        // which the cast passes through, and the field stays null.
        View findViewById = view.findViewById(R.id.content_card_view);
        this.cardView = (MaterialCardView) findViewById;
        View findViewById2 = view.findViewById(R.id.content_image_view);
        this.posterView = (CustomImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.subscription_image_view);
        this.subscriptionIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.rating_tag);
        TextView textView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.ll_rating_tag);
        LinearLayout linearLayout = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.live_tag);
        this.liveTag = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.free_tag);
        this.freeTag = (TextView) findViewById7;
    }
}
