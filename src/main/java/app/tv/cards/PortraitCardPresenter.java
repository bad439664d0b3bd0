/*
 * Presents MediaTitle items as portrait cards in a leanback row. onCreateViewHolder inflates the
 * card layout into a PortraitCardHolder. onBindViewHolder picks a poster image, sets the
 * subscription icon and free tag from the first where-to-watch entry, and attaches a focus
 * listener. The ContentViewModel is obtained at activity scope through ViewModelProvider, so
 * presenters built for the same activity share one instance. updateFreeTag is the static helper
 * the bind path uses for the free tag, and it can also reset the subscription icon.
 */
package app.tv.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.htlabs.fenvivan.R;
import app.tv.detail.TvNewDetailFragment;
import com.selbeto.fenvivan.widget.CustomImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import app.account.ContentHelper;
import app.metadata.ContentMetadataFormatter;
import app.metadata.CryptoConstants;
import app.metadata.ImageLoader;
import app.model.MediaTitle;
import app.model.Provider;
import app.model.WhereToWatch;
import app.util3.MiscUtils;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelProvider;

public final class PortraitCardPresenter extends androidx.leanback.widget.Presenter {
    public final androidx.leanback.app.RowsSupportFragment fragment;
    /**
     * Stays null when the fragment had no activity, or its activity was finishing, when the
     * presenter was constructed.
     */
    public app.viewmodel.ContentViewModel viewModel;

    public PortraitCardPresenter(androidx.leanback.app.RowsSupportFragment fragment) {
        super();
        this.fragment = fragment;
        // getActivity is checked first because requireActivity throws IllegalStateException when
        // no activity is attached.
        if (fragment.getActivity() != null && !fragment.requireActivity().isFinishing()) {
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            this.viewModel = (app.viewmodel.ContentViewModel) new ViewModelProvider(activity).get(app.viewmodel.ContentViewModel.class);
        }
    }

    /** Shows the free tag and the provider's subscription icon for the first where-to-watch entry. */
    public static void updateFreeTag(PortraitCardHolder viewHolder, ArrayList whereToWatch, boolean free) {
        // A non-null list must hold at least one entry, since get(0) throws
        // IndexOutOfBoundsException on an empty list.
        if (whereToWatch != null) {
            View freeTag = viewHolder.freeTag;
            // When free is false, only the tag is hidden (8 is GONE), and the subscription icon
            // keeps whatever state the caller gave it.
            if (free) {
                int visibility = 0;
                // The tag is shown (0 is VISIBLE) when the first entry is not free for all, and it
                // is hidden when that entry is free for all.
                if (!((WhereToWatch) whereToWatch.get(0)).getFreeForAll()) {
                    freeTag.setVisibility(0);
                } else {
                    freeTag.setVisibility(8);
                }
                Provider provider = ((WhereToWatch) whereToWatch.get(0)).getProvider();
                // A null provider counts as no subscription.
                boolean subscription = provider != null && provider.getSubscription();
                ImageView subscriptionIcon = viewHolder.subscriptionIcon;
                if (subscription) {
                    subscriptionIcon.setImageResource(R.drawable.ic_play);
                } else {
                    visibility = 4;
                }
                // visibility starts at 0 and is changed to 4 (INVISIBLE) unless the provider has a
                // subscription, so the icon either shows ic_play or keeps its space while hidden.
                subscriptionIcon.setVisibility(visibility);
            } else {
                freeTag.setVisibility(8);
            }
        }
    }

    @Override
    public final void onBindViewHolder(androidx.leanback.widget.Presenter.ViewHolder vh, Object data) {
        // Holders and items of other types are skipped silently; a non-MediaTitle item still
        // reaches the focus listener below, with a null title.
        PortraitCardHolder holder = vh instanceof PortraitCardHolder ? (PortraitCardHolder) vh : null;
        if (holder != null) {
            MediaTitle mediaTitle = data instanceof MediaTitle ? (MediaTitle) data : null;
            if (mediaTitle != null) {
                // The image source is chosen in order: the first poster if it is non-empty, then
                // posterUrl if it is non-empty, then the backdrop URL from ContentHelper. For
                // example, with posters ["", "b"] the empty first entry is passed over, and
                // posterUrl is tried next rather than "b".
                Collection<String> posters = mediaTitle.getPosters();
                String firstPoster = null;
                if (posters != null && !posters.isEmpty()) {
                    ArrayList<String> posterList = mediaTitle.getPosters();
                    firstPoster = posterList != null ? posterList.get(0) : null;
                }
                String imageUrl;
                if (firstPoster != null && firstPoster.length() != 0) {
                    ArrayList<String> posterList = mediaTitle.getPosters();
                    imageUrl = posterList != null ? posterList.get(0) : null;
                } else {
                    String posterUrl = mediaTitle.getPosterUrl();
                    if (posterUrl != null && posterUrl.length() != 0) {
                        imageUrl = mediaTitle.getPosterUrl();
                    } else {
                        int i = CryptoConstants.keySizeBits;
                        imageUrl = ContentHelper.getBackdropImageUrl(mediaTitle);
                    }
                }
                CustomImageView imageView = holder.imageView;
                // A null or empty URL clears the drawable, so a recycled holder does not keep the
                // previous item's image.
                if (imageUrl != null && imageUrl.length() != 0) {
                    ImageLoader.loadImage(imageUrl, imageView);
                } else {
                    imageView.setImageDrawable(null);
                }
            }
            if (mediaTitle != null) {
                boolean detailFragment = fragment instanceof TvNewDetailFragment;
                ImageView subscriptionIcon = holder.subscriptionIcon;
                // && binds tighter than ||, so "sport" hides the icon only inside a
                // TvNewDetailFragment, while "tournament" hides it in any fragment; in both cases
                // the free tag is left as it was.
                if (detailFragment && Objects.equals(mediaTitle.getContent_type(), "sport")
                        || Objects.equals(mediaTitle.getContent_type(), "tournament")) {
                    subscriptionIcon.setVisibility(8);
                } else {
                    // A null where-to-watch list leaves both the icon and the free tag in the
                    // state they had from the previous bind.
                    ArrayList<WhereToWatch> whereToWatch = mediaTitle.getWhereToWatch();
                    if (whereToWatch != null) {
                        if (!whereToWatch.isEmpty()) {
                            Provider provider = whereToWatch.get(0).getProvider();
                            if (provider != null && provider.getSubscription()) {
                                int visibility;
                                // With a subscription provider, a null getFromUserSubscription
                                // hides the icon (GONE). A value that MiscUtils.parseBoolean reads
                                // as true shows ic_play, and any other non-null value shows
                                // ic_card_premium. A provider without a subscription, or an empty
                                // list, makes the icon INVISIBLE.
                                if (whereToWatch.get(0).getFromUserSubscription() == null) {
                                    visibility = 8;
                                } else {
                                    if (whereToWatch.get(0).getFromUserSubscription() != null
                                            && MiscUtils.parseBoolean(whereToWatch.get(0).getFromUserSubscription())) {
                                        subscriptionIcon.setImageResource(R.drawable.ic_play);
                                    } else {
                                        subscriptionIcon.setImageResource(R.drawable.ic_card_premium);
                                    }
                                    visibility = 0;
                                }
                                subscriptionIcon.setVisibility(visibility);
                            } else {
                                subscriptionIcon.setVisibility(4);
                            }
                        } else {
                            subscriptionIcon.setVisibility(4);
                        }
                        // The "show" type is matched ignoring case and always hides the free tag.
                        // Otherwise updateFreeTag decides; when free is true it also overwrites
                        // the icon set above, giving ic_play for a subscription provider and
                        // INVISIBLE otherwise.
                        if (StringsKt.equals("show", mediaTitle.getContent_type(), true)) {
                            holder.freeTag.setVisibility(8);
                        } else if (ContentMetadataFormatter.isFreeWithProvider(whereToWatch)) {
                            updateFreeTag(holder, mediaTitle.getWhereToWatch(), true);
                        } else {
                            updateFreeTag(holder, mediaTitle.getWhereToWatch(), false);
                        }
                    }
                }
            }
            // A new listener is set on each bind, replacing the one from the item previously shown
            // in this holder.
            holder.view.setOnFocusChangeListener(new FocusHandler(7, holder, this, mediaTitle));
        }
    }

    @Override
    public final androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the leanback row adds the returned view to its parent
        // itself.
        View view = LayoutInflater.from(parent != null ? parent.getContext() : null)
                .inflate(R.layout.potrait_card_view, parent, false);
        return new PortraitCardHolder(view);
    }

    /**
     * Nothing is reset on unbind, so the image, tags and focus listener remain until the next bind
     * overwrites them.
     */
    @Override
    public final void onUnbindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder) {
    }
}
