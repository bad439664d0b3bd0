/*
 * Caches the views of one content card so that a presenter can bind data without repeated lookups.
 * The constructor finds each view by id in the inflated item view, checks that it is not null and
 * casts it. The layout must therefore contain every one of these ids with a matching view type, or
 * construction fails.
 */
package app.tv.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ContentCardHolder2 extends Presenter.ViewHolder {

    public final MaterialCardView contentCardView;
    public final CustomImageView contentImage;
    public final ImageView subscriptionIcon;
    public final TextView liveTag;
    public final TextView freeTag;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView remainingTimeText;

    public ContentCardHolder2(View itemView) {
        super(itemView);
        // Each lookup follows the same pattern: a missing id makes the Kotlin check throw a
        // NullPointerException, and a view of another type throws a ClassCastException.
        View findViewById = itemView.findViewById(R.id.content_card_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.contentCardView = (MaterialCardView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.content_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // A CustomImageView is required here, not a plain ImageView.
        this.contentImage = (CustomImageView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.subscription_image_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subscriptionIcon = (ImageView) findViewById3;
        // The rating tag and its container are looked up and checked like the rest, so the layout
        // still has to provide them. They are kept only in local variables and are not exposed as
        // fields.
        View findViewById4 = itemView.findViewById(R.id.rating_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        TextView ratingTag = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.ll_rating_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        LinearLayout llRatingTag = (LinearLayout) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.live_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.liveTag = (TextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.free_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.freeTag = (TextView) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.progressBar = (ProgressBar) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.titleText = (TextView) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.tv_remaining_time);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        // This is the last lookup; once it passes, every public field is non-null for the life of
        // the holder.
        this.remainingTimeText = (TextView) findViewById10;
    }

}
