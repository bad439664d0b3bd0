/*
 * Looks up a portrait card's views by resource id once, at construction, and stores the card,
 * image, subscription icon and free tag. PortraitCardPresenter sets these four fields on each
 * bind.
 */
package app.tv.cards;

public final class PortraitCardHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final com.google.android.material.card.MaterialCardView cardView;
    public final com.selbeto.fenvivan.widget.CustomImageView imageView;
    public final android.widget.ImageView subscriptionIcon;
    public final android.widget.TextView freeTag;

    /**
     * Every lookup is cast to its expected type, including the rating tag, its LinearLayout
     * container and the live tag held in locals, so a layout view of the wrong type under any of
     * these ids throws ClassCastException, while a missing id yields null.
     */
    public PortraitCardHolder(android.view.View view) {
        super(view);
        android.view.View card = view.findViewById(com.htlabs.fenvivan.R.id.content_card_view);
        this.cardView = (com.google.android.material.card.MaterialCardView) card;
        android.view.View imageView = view.findViewById(com.htlabs.fenvivan.R.id.content_image_view);
        this.imageView = (com.selbeto.fenvivan.widget.CustomImageView) imageView;
        android.view.View subscriptionIcon = view.findViewById(com.htlabs.fenvivan.R.id.subscription_image_view);
        this.subscriptionIcon = (android.widget.ImageView) subscriptionIcon;
        android.view.View rating = view.findViewById(com.htlabs.fenvivan.R.id.rating_tag);
        android.widget.TextView ratingTag = (android.widget.TextView) rating;
        android.view.View llRating = view.findViewById(com.htlabs.fenvivan.R.id.ll_rating_tag);
        android.widget.LinearLayout llRatingTag = (android.widget.LinearLayout) llRating;
        android.view.View live = view.findViewById(com.htlabs.fenvivan.R.id.live_tag);
        android.widget.TextView liveTag = (android.widget.TextView) live;
        android.view.View free = view.findViewById(com.htlabs.fenvivan.R.id.free_tag);
        this.freeTag = (android.widget.TextView) free;
    }
}
