/*
 * Finds the views of one inflated card by id and keeps them in final fields. VelsaNiaAdapter then
 * writes the poster image, subscription badge and free tag through these fields, and passes the
 * holder to its focus handler.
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
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of one portrait release-calendar card and is built in
 * VelsaNiaAdapter.onCreateViewHolder. Each view is found once here, so binding reuses these
 * fields instead of searching the view tree on every bind.
 */
public final class ReleaseCardHolder extends Presenter.ViewHolder {

    /**
     * Each field is set once in the constructor and, once the checks below pass, is never null.
     */
    public final MaterialCardView contentCardView;
    public final CustomImageView contentImage;
    public final ImageView subscriptionImage;
    public final TextView freeTag;
    public final TextView reminderText;
    public final LinearLayout reminderLayout;
    public final ImageView bellTick;
    /**
     * itemView must contain every id looked up below. A missing id makes findViewById return null
     * and the check after it throws, so the layout and these ids must change together.
     */
    public ReleaseCardHolder(View itemView) {
        super(itemView);
        contentCardView = itemView.findViewById(R.id.content_card_view);
        Intrinsics.checkNotNullExpressionValue(contentCardView, "findViewById(...)");
        contentImage = itemView.findViewById(R.id.content_image_view);
        Intrinsics.checkNotNullExpressionValue(contentImage, "findViewById(...)");
        subscriptionImage = itemView.findViewById(R.id.subscription_image_view);
        Intrinsics.checkNotNullExpressionValue(subscriptionImage, "findViewById(...)");
        // The rating views are looked up but not kept.
        final TextView textView = itemView.findViewById(R.id.rating_tag);
        // Checking these views still makes construction fail when the layout lacks rating_tag or
        // ll_rating_tag.
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        final LinearLayout linearLayout = itemView.findViewById(R.id.ll_rating_tag);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "findViewById(...)");
        reminderText = itemView.findViewById(R.id.reminder_tv_view);
        Intrinsics.checkNotNullExpressionValue(reminderText, "findViewById(...)");
        reminderLayout = itemView.findViewById(R.id.ll_reminder_image);
        Intrinsics.checkNotNullExpressionValue(reminderLayout, "findViewById(...)");
        bellTick = itemView.findViewById(R.id.iv_bell_tick);
        Intrinsics.checkNotNullExpressionValue(bellTick, "findViewById(...)");
        freeTag = itemView.findViewById(R.id.free_tag);
        Intrinsics.checkNotNullExpressionValue(freeTag, "findViewById(...)");
    }
}
