package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

/**
 * The view bindings of three card and key layouts, merged under one name. Each constructor binds
 * one layout; the views of the other layouts stay null.
 * <ul>
 * <li>A keyboard key (item_tv_custom_keyboard_button): root, keyIcon, keyText; kind is the
 * keyboard's.</li>
 * <li>The top-10 card (widget_top_10_card). The focus handler reads its views under the names of
 * the expanded card: posterImage is contentImageView, previewImage expandedContentImageView,
 * playIcon and imageView subscriptionImageView, titleText tvTitle, genreText tvGenre, languageText
 * tvProviderName, durationText tvCertificate, shadowView shapeFocus, imageViewTick
 * ivCornerShadow.</li>
 * <li>The landscape episode card (widget_landscape_episode_card), bound by bind(view); its root
 * is the card view.</li>
 * <li>The content type card of the genre filter row (item_recycler_filter), bound by
 * bindFilter(view): root (also rootLayout) and titleText.</li>
 * </ul>
 */
public final class CardBinding {
    public final View root;
    public final int kind;

    public final ImageView keyIcon;
    public final TextView keyText;
    /** The key's icon and label under the names the keyboard's focus look reads. */
    public final ImageView keyLetterIcon;
    public final TextView keyLabel;

    public final View layout;
    public final View contentCardView;
    public final ImageView contentImageView;
    public final TextView countTextView;
    public final ImageView expandedContentImageView;
    public final TextView freeTag;
    public final ImageView ivCornerShadow;
    public final TextView liveTag;
    public final View shapeFocus;
    public final ImageView subscriptionImageView;
    public final TextView tvCertificate;
    public final TextView tvGenre;
    public final TextView tvProviderName;
    public final TextView tvTitle;
    public final ImageView posterImage;
    public final ImageView previewImage;
    public final ImageView playIcon;
    public final ImageView imageView;
    public final ImageView imageViewTick;
    public final TextView titleText;
    public final TextView genreText;
    public final TextView languageText;
    public final TextView durationText;
    public final View shadowView;

    public final View cardView;
    public final TextView airDate;
    public final ImageView contentImage;
    public final TextView episodeNo;
    public final TextView seasonNo;
    public final View shimmerCard;
    public final ImageView subscriptionImage;
    public final TextView tvEpisodeTitle;
    public final View rootLayout;

    /** A keyboard key. */
    public CardBinding(View root, ImageView keyIcon, TextView keyText, int kind) {
        this(root, kind, keyIcon, keyText, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
    }

    /** The top-10 card. */
    public CardBinding(View root, View layout, View contentCardView, ImageView contentImageView, TextView countTextView,
                       ImageView expandedContentImageView, TextView freeTag, ImageView ivCornerShadow, TextView liveTag,
                       View shapeFocus, ImageView subscriptionImageView, TextView tvCertificate, TextView tvGenre,
                       TextView tvProviderName, TextView tvTitle) {
        this(root, -1, null, null, layout, contentCardView, contentImageView, countTextView, expandedContentImageView,
                freeTag, ivCornerShadow, liveTag, shapeFocus, subscriptionImageView, tvCertificate, tvGenre,
                tvProviderName, tvTitle, null, null, null, null, null, null, null, null);
    }

    private CardBinding(View root, int kind, ImageView keyIcon, TextView keyText, View layout, View contentCardView,
                        ImageView contentImageView, TextView countTextView, ImageView expandedContentImageView,
                        TextView freeTag, ImageView ivCornerShadow, TextView liveTag, View shapeFocus,
                        ImageView subscriptionImageView, TextView tvCertificate, TextView tvGenre,
                        TextView tvProviderName, TextView tvTitle, View cardView, TextView airDate,
                        ImageView contentImage, TextView episodeNo, TextView seasonNo, View shimmerCard,
                        ImageView subscriptionImage, TextView tvEpisodeTitle) {
        this.root = root;
        this.kind = kind;
        this.keyIcon = keyIcon;
        this.keyText = keyText;
        this.keyLetterIcon = keyIcon;
        this.keyLabel = keyText;
        this.layout = layout;
        this.contentCardView = contentCardView;
        this.contentImageView = this.posterImage = contentImageView;
        this.countTextView = countTextView;
        this.expandedContentImageView = this.previewImage = expandedContentImageView;
        this.freeTag = freeTag;
        this.ivCornerShadow = this.imageViewTick = ivCornerShadow;
        this.liveTag = liveTag;
        this.shapeFocus = this.shadowView = shapeFocus;
        this.subscriptionImageView = this.playIcon = this.imageView = subscriptionImageView;
        this.tvCertificate = this.durationText = tvCertificate;
        this.tvGenre = this.genreText = tvGenre;
        this.tvProviderName = this.languageText = tvProviderName;
        this.tvTitle = this.titleText = tvTitle;
        this.cardView = cardView;
        this.airDate = airDate;
        this.contentImage = contentImage;
        this.episodeNo = episodeNo;
        this.seasonNo = seasonNo;
        this.shimmerCard = shimmerCard;
        this.subscriptionImage = subscriptionImage;
        this.tvEpisodeTitle = tvEpisodeTitle;
        this.rootLayout = root;
    }

    /**
     * Binds the landscape episode card whose root is view. A layout without one of its views fails
     * here, naming the missing resource. Other layouts call this on an included card for the check
     * alone.
     */
    public static CardBinding bind(View view) {
        TextView airDate = find(view, R.id.air_date);
        ImageView contentImage = find(view, R.id.content_image_view);
        TextView episodeNo = find(view, R.id.episode_no);
        TextView freeTag = find(view, R.id.free_tag);
        TextView liveTag = find(view, R.id.live_tag);
        TextView seasonNo = find(view, R.id.season_no);
        View shimmerCard = find(view, R.id.shimmer_card);
        ImageView subscriptionImage = find(view, R.id.subscription_image_view);
        TextView tvEpisodeTitle = find(view, R.id.tv_episode_title);
        View shapeFocus = find(view, R.id.shape_focus);
        return new CardBinding(view, -1, null, null, null, null, null, null, null, freeTag, null, liveTag, shapeFocus, null,
                null, null, null, null, view, airDate, contentImage, episodeNo, seasonNo, shimmerCard,
                subscriptionImage, tvEpisodeTitle);
    }

    /** Binds the content type card of the genre filter row whose root is view. */
    public static CardBinding bindFilter(View view) {
        return new CardBinding(view, -1, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, find(view, R.id.tv_content_type_filter), null, null, null, null, null, null, null,
                null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return (T) found;
    }

    public View getRoot() {
        return this.root;
    }
}
