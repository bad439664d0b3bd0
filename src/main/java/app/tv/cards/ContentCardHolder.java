/*
 * Holds a content card's subviews for a leanback presenter. Each subview is looked up once by
 * resource id in the constructor, so binding code reads fields instead of searching the view tree
 * on every bind.
 */
package app.tv.cards;

public final class ContentCardHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final com.google.android.material.card.MaterialCardView cardView;
    public final com.selbeto.fenvivan.widget.CustomImageView imageView;
    public final android.widget.ImageView subscriptionIcon;
    public final android.widget.TextView liveTag;
    public final android.widget.TextView freeTag;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView titleView;
    public final android.widget.TextView durationView;
    public final android.view.View focusShape;
    public final android.view.View shimmerCard;
    /** The card's root, which its focus look scales. */
    public final android.view.View rootView;

    /**
     * Each findViewById result is cast to the widget type its field declares, so a layout whose
     * view under that id has another type throws ClassCastException here, while an id absent from
     * the layout leaves its field null.
     */
    public ContentCardHolder(android.view.View view) {
        super(view);
        // rootView is the same view handed to super, so it is identical to the holder's inherited
        // view field.
        this.rootView = view;
        android.view.View card = view.findViewById(com.htlabs.fenvivan.R.id.content_card_view);
        this.cardView = (com.google.android.material.card.MaterialCardView) card;
        android.view.View imageView = view.findViewById(com.htlabs.fenvivan.R.id.content_image_view);
        this.imageView = (com.selbeto.fenvivan.widget.CustomImageView) imageView;
        android.view.View subscriptionIcon = view.findViewById(com.htlabs.fenvivan.R.id.subscription_image_view);
        this.subscriptionIcon = (android.widget.ImageView) subscriptionIcon;
        android.view.View live = view.findViewById(com.htlabs.fenvivan.R.id.live_tag);
        this.liveTag = (android.widget.TextView) live;
        android.view.View free = view.findViewById(com.htlabs.fenvivan.R.id.free_tag);
        this.freeTag = (android.widget.TextView) free;
        android.view.View progressBar = view.findViewById(com.htlabs.fenvivan.R.id.progressBar);
        this.progressBar = (android.widget.ProgressBar) progressBar;
        android.view.View title = view.findViewById(com.htlabs.fenvivan.R.id.title);
        this.titleView = (android.widget.TextView) title;
        android.view.View tvDuration = view.findViewById(com.htlabs.fenvivan.R.id.tv_duration);
        this.durationView = (android.widget.TextView) tvDuration;
        // focusShape and shimmerCard are stored as plain View with no cast, so any widget type is
        // accepted under these two ids.
        android.view.View shapeFocus = view.findViewById(com.htlabs.fenvivan.R.id.shape_focus);
        this.focusShape = shapeFocus;
        android.view.View shimmerCard = view.findViewById(com.htlabs.fenvivan.R.id.shimmer_card);
        this.shimmerCard = shimmerCard;
    }
}
