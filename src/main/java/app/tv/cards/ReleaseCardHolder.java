package app.tv.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;

/**
 * Holds the views of one portrait release-calendar card and is built in
 * VelsaNiaAdapter.onCreateViewHolder. Each view is found once here, so binding reuses these
 * fields instead of searching the view tree on every bind.
 */
public final class ReleaseCardHolder extends Presenter.ViewHolder {

    public final MaterialCardView contentCardView;
    public final CustomImageView contentImage;
    public final ImageView subscriptionImage;
    public final TextView freeTag;
    public final TextView reminderText;
    public final LinearLayout reminderLayout;
    public final ImageView bellTick;
    public ReleaseCardHolder(View itemView) {
        super(itemView);
        contentCardView = itemView.findViewById(R.id.content_card_view);
        ja.d_2.h(contentCardView, "findViewById(...)");
        contentImage = itemView.findViewById(R.id.content_image_view);
        ja.d_2.h(contentImage, "findViewById(...)");
        subscriptionImage = itemView.findViewById(R.id.subscription_image_view);
        ja.d_2.h(subscriptionImage, "findViewById(...)");
        // The rating views are looked up but not kept.
        final TextView textView = itemView.findViewById(R.id.rating_tag);
        ja.d_2.h(textView, "findViewById(...)");
        final LinearLayout linearLayout = itemView.findViewById(R.id.ll_rating_tag);
        ja.d_2.h(linearLayout, "findViewById(...)");
        reminderText = itemView.findViewById(R.id.reminder_tv_view);
        ja.d_2.h(reminderText, "findViewById(...)");
        reminderLayout = itemView.findViewById(R.id.ll_reminder_image);
        ja.d_2.h(reminderLayout, "findViewById(...)");
        bellTick = itemView.findViewById(R.id.iv_bell_tick);
        ja.d_2.h(bellTick, "findViewById(...)");
        freeTag = itemView.findViewById(R.id.free_tag);
        ja.d_2.h(freeTag, "findViewById(...)");
    }
}
