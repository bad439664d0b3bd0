/*
 * Feeds a RecyclerView one of seven row kinds, chosen once by the viewType given to the
 * constructor: provider logos (0), feature banners (1), what's-new banners (2), two styles of
 * preview tags (3 and 4), spotlight slides (5) and screensaver slides (any other value).
 * onCreateViewHolder inflates the layout and holder class for that kind, and onBindViewHolder
 * casts each entry of items to the model that kind expects, so a list must hold only that model.
 * setData and updateData copy a new list into items, while setSpotlightTags swaps in the caller's
 * list itself; each of them then redraws all rows.
 */
package app.tv.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;

import java.util.ArrayList;
import java.util.List;

import app.account.ContentHelper;
import recycler.ItemViewHolder;
import recycler.PreviewTagsAdapter;
import app.metadata.ImageLoader;
import app.model.MovieShowInfo;
import app.model.NewFeaturesList;
import app.model.Provider;
import app.model.Rank;
import app.model.Sport;
import app.options.QualityOption;
import app.ui.ViewInflater;
import app.ui.clicks.FocusChangeDispatcher;
import app.ui.holders2.ProviderViewHolder;
import app.ui.holders2.RatingViewHolder;
import app.ui.holders3.BannerLayoutViewHolder;
import app.ui.holders3.BannerViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ContentAdapter extends PreviewTagsAdapter {
    /**
     * Backing list for every row, cast entry by entry according to viewType; it may be the
     * caller's own list, from the list constructor or from setSpotlightTags.
     */
    public ArrayList items;
    /**
     * Fixed row kind that every switch in this class branches on; any value other than 0 to 5
     * falls through to the screensaver default.
     */
    public final int viewType;

    /**
     * Every viewType starts with a fresh empty list, so no rows appear until setData, updateData
     * or setSpotlightTags supplies some.
     */
    public ContentAdapter(int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 0:
                this.items = new ArrayList();
                return;
            case 1:
                this.items = new ArrayList();
                return;
            case 2:
                this.items = new ArrayList();
                return;
            case 3:
                this.items = new ArrayList();
                return;
            case 4:
                this.items = new ArrayList();
                return;
            case 5:
                this.items = new ArrayList();
                return;
            case 6:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    /**
     * Uses the caller's list as items without copying it; viewType is 0, so each entry must be a
     * Provider.
     */
    public ContentAdapter(ArrayList list) {
        this.viewType = 0;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        switch (this.viewType) {
            case 0:
                // Loads the Provider's logo URL into the ProviderLogoHolder's logo view with the
                // transformed loader.
                String logoUrl = ((Provider) this.items.get(i)).getLogoUrl();
                int logoWidth = ImageLoader.previewImageWidth;
                ImageLoader.loadTransformed(logoUrl, ((ProviderLogoHolder) itemViewHolder).logo);
                return;
            case 1:
                // Positions stay below the list size, so i % size is i itself: with 4 banners,
                // position 3 gives 3 % 4 = 3.
                final NewFeaturesList newFeaturesList = (NewFeaturesList) this.items.get(i % this.items.size());
                BannerViewHolder bannerViewHolder = (BannerViewHolder) itemViewHolder;
                String image = newFeaturesList.getImage();
                int featureWidth = ImageLoader.previewImageWidth;
                ImageLoader.loadBackdrop(image, bannerViewHolder.bannerImage);
                bannerViewHolder.heading.setText(newFeaturesList.getHeading());
                bannerViewHolder.subHeading.setText(newFeaturesList.getSubHeading());
                return;
            case 2:
                final NewFeaturesList whatsNewItem = (NewFeaturesList) this.items.get(i);
                BannerLayoutViewHolder bannerLayoutViewHolder = (BannerLayoutViewHolder) itemViewHolder;
                String whatsNewImage = whatsNewItem.getImage();
                int whatsNewWidth = ImageLoader.previewImageWidth;
                ImageLoader.loadBackdrop(whatsNewImage, bannerLayoutViewHolder.bannerImage);
                bannerLayoutViewHolder.heading.setText(whatsNewItem.getHeading());
                bannerLayoutViewHolder.subHeading.setText(whatsNewItem.getSubHeading());
                // Only what's-new banners react to focus, through a FocusChangeDispatcher built
                // from this holder and 21; feature banners in case 1 get no listener.
                bannerLayoutViewHolder.parentLayout.setOnFocusChangeListener(new FocusChangeDispatcher(bannerLayoutViewHolder, 21));
                return;
            case 3:
                RatingViewHolder ratingViewHolder = (RatingViewHolder) itemViewHolder;
                // kind and value are read as Strings; a kind that is neither rating nor image is
                // shown as a plain text tag.
                QualityOption qualityOption = (QualityOption) this.items.get(i);
                String kind = (String) qualityOption.kind;
                String value = (String) qualityOption.value;
                boolean isRating = Intrinsics.areEqual(kind, "rating");
                TextView textView = ratingViewHolder.previewTag;
                View view = ratingViewHolder.ratingLayout;
                ImageView imageView = ratingViewHolder.dot;
                // A rating shows the rating layout and the dot (0 is VISIBLE) and hides the text
                // tag (8 is GONE); every branch sets all three views because a recycled holder may
                // still show another kind.
                if (isRating) {
                    view.setVisibility(0);
                    textView.setVisibility(8);
                    ratingViewHolder.ratingText.setText(value);
                    imageView.setVisibility(0);
                    return;
                }
                // An image kind hides all three views, so this layout fills no image for it and
                // the row shows nothing.
                if (Intrinsics.areEqual(kind, "image")) {
                    view.setVisibility(8);
                    textView.setVisibility(8);
                    imageView.setVisibility(8);
                    return;
                } else {
                    view.setVisibility(8);
                    textView.setVisibility(0);
                    imageView.setVisibility(8);
                    textView.setText(value);
                    return;
                }
            case 4:
                ProviderViewHolder providerViewHolder = (ProviderViewHolder) itemViewHolder;
                QualityOption tagOption = (QualityOption) this.items.get(i);
                String tagKind = (String) tagOption.kind;
                String tagValue = (String) tagOption.value;
                // A recycled holder may still show an earlier tag's provider name: only a provider tag shows it.
                providerViewHolder.providerName.setVisibility(8);
                // The hash only picks a candidate branch; equals then confirms the kind, and a
                // string that shares a hash without matching falls back to the plain text tag, the
                // same result as the default branch.
                switch (tagKind.hashCode()) {
                    case -987494927:
                        if (tagKind.equals("provider")) {
                            providerViewHolder.ratingText.setVisibility(8);
                            providerViewHolder.previewTag.setVisibility(8);
                            providerViewHolder.image.setVisibility(8);
                            // A provider tag shows only the provider name, with the rating, text
                            // tag and image all gone.
                            providerViewHolder.providerName.setText(tagValue);
                            providerViewHolder.providerName.setVisibility(0);
                            return;
                        }
                        providerViewHolder.ratingText.setVisibility(8);
                        providerViewHolder.previewTag.setVisibility(0);
                        providerViewHolder.image.setVisibility(8);
                        providerViewHolder.previewTag.setText(tagValue);
                        return;
                    case -938102371:
                        if (tagKind.equals("rating")) {
                            providerViewHolder.ratingText.setVisibility(0);
                            providerViewHolder.previewTag.setVisibility(8);
                            providerViewHolder.image.setVisibility(8);
                            providerViewHolder.ratingText.setText(tagValue);
                            return;
                        }
                        providerViewHolder.ratingText.setVisibility(8);
                        providerViewHolder.previewTag.setVisibility(0);
                        providerViewHolder.image.setVisibility(8);
                        providerViewHolder.previewTag.setText(tagValue);
                        return;
                    case 100313435:
                        if (tagKind.equals("image")) {
                            providerViewHolder.ratingText.setVisibility(8);
                            providerViewHolder.previewTag.setVisibility(8);
                            providerViewHolder.image.setVisibility(0);
                            // An image tag treats value as an image URL and loads it with the same
                            // transformed loader used for provider logos.
                            ImageLoader.loadTransformed(tagValue, providerViewHolder.image);
                            return;
                        }
                        providerViewHolder.ratingText.setVisibility(8);
                        providerViewHolder.previewTag.setVisibility(0);
                        providerViewHolder.image.setVisibility(8);
                        providerViewHolder.previewTag.setText(tagValue);
                        return;
                    default:
                        providerViewHolder.ratingText.setVisibility(8);
                        providerViewHolder.previewTag.setVisibility(0);
                        providerViewHolder.image.setVisibility(8);
                        providerViewHolder.previewTag.setText(tagValue);
                        return;
                }
            case 5:
                app.ui.holders2.SpotlightViewHolder spotlightViewHolder = (app.ui.holders2.SpotlightViewHolder) itemViewHolder;
                // Chooses a backdrop for the Rank's movie or show, then for its sport, loading
                // both into the one image view, so when a Rank has both, the sport request is
                // issued last.
                final Rank rank = (Rank) this.items.get(i % this.items.size());
                MovieShowInfo movieShowInfo = rank.getMovieShowInfo();
                ImageView spotlightImage = spotlightViewHolder.spotlightImage;
                if (movieShowInfo != null) {
                    if (Intrinsics.areEqual(rank.getContent_type(), "banner")) {
                        MovieShowInfo bannerInfo = rank.getMovieShowInfo();
                        List<String> images;
                        String bannerUrl;
                        // Banner content uses the first of its images, or an empty URL when the
                        // list is null or empty.
                        if (bannerInfo != null && (images = bannerInfo.getImages()) != null && !images.isEmpty()) {
                            bannerUrl = images.get(0);
                        } else {
                            bannerUrl = "";
                        }
                        ImageLoader.loadBackdrop(bannerUrl, spotlightImage);
                    } else {
                        int movieImageSize = ImageLoader.previewImageWidth;
                        // With a non-empty title image the landscape title URL is preferred,
                        // falling back to the movie backdrop when that URL is empty; without a
                        // title image the backdrop is used directly.
                        if (ContentHelper.getTitleImageUrl$default(movieShowInfo, null, 2).length() != 0) {
                            String landscapeTitleUrl = ContentHelper.getLandscapeTitleUrl$default(movieShowInfo, null, null, 6);
                            ImageLoader.loadBackdrop(landscapeTitleUrl.length() == 0 ? ContentHelper.getMovieBackdropUrl(movieShowInfo) : landscapeTitleUrl, spotlightImage);
                        } else {
                            int movieBackdropWidth = ImageLoader.previewImageWidth;
                            ImageLoader.loadBackdrop(ContentHelper.getMovieBackdropUrl(movieShowInfo), spotlightImage);
                        }
                    }
                }
                Sport sport = rank.getSport();
                if (sport != null) {
                    int sportImageSize = ImageLoader.previewImageWidth;
                    // Sports follow the same title-image rule: the landscape title URL if it is
                    // non-empty, otherwise the sport backdrop.
                    if (ContentHelper.getSportTitleImageUrl(sport).length() != 0) {
                        String sportLandscapeUrl = ContentHelper.getLandscapeTitleUrl$default(null, sport, null, 5);
                        ImageLoader.loadBackdrop(sportLandscapeUrl.length() == 0 ? ContentHelper.getSportBackdropUrl(sport) : sportLandscapeUrl, spotlightImage);
                    } else {
                        int sportBackdropWidth = ImageLoader.previewImageWidth;
                        ImageLoader.loadBackdrop(ContentHelper.getSportBackdropUrl(sport), spotlightImage);
                    }
                }
                // Every bind attaches a newly loaded fade_in_out animation to the slide image.
                spotlightImage.setAnimation(AnimationUtils.loadAnimation(spotlightImage.getContext(), R.anim.fade_in_out));
                return;
            default:
                // Screensaver slides load only backdrops, at screen width; when a Rank has both,
                // the movie's backdrop is requested first and the sport's after it.
                final Rank screensaverRank = (Rank) this.items.get(i % this.items.size());
                ui.screensaver.SpotlightViewHolder screensaverHolder = (ui.screensaver.SpotlightViewHolder) itemViewHolder;
                MovieShowInfo screensaverInfo = screensaverRank.getMovieShowInfo();
                ImageView screensaverImage = screensaverHolder.spotlightImage;
                if (screensaverInfo != null) {
                    int screensaverWidth = ImageLoader.previewImageWidth;
                    int screensaverSize = ImageLoader.previewImageWidth;
                    ImageLoader.loadScreenWidthThumb(ContentHelper.getMovieBackdropUrl(screensaverInfo), screensaverImage);
                }
                Sport screensaverSport = screensaverRank.getSport();
                if (screensaverSport != null) {
                    int sportWidth = ImageLoader.previewImageWidth;
                    int sportSize = ImageLoader.previewImageWidth;
                    ImageLoader.loadScreenWidthThumb(ContentHelper.getSportBackdropUrl(screensaverSport), screensaverImage);
                }
                // Screensaver slides use their own fade_in_out_screensaver animation instead of
                // the spotlight one.
                screensaverImage.setAnimation(AnimationUtils.loadAnimation(screensaverImage.getContext(), R.anim.fade_in_out_screensaver));
                return;
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                // Logo rows inflate through ViewInflater; checkNotNull throws if it returns null,
                // so no holder is ever built on a null view.
                View logoView = ViewInflater.inflate(recyclerView, "parent", R.layout.item_provider_logo, recyclerView, false);
                Intrinsics.checkNotNull(logoView);
                return new ProviderLogoHolder(logoView);
            case 1:
                // attachToRoot is false because RecyclerView attaches the row view itself.
                View featureView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_new_feature, recyclerView, false);
                return new BannerViewHolder(featureView);
            case 2:
                View whatsNewView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_whats_new, recyclerView, false);
                return new BannerLayoutViewHolder(whatsNewView);
            case 3:
                View newTagsView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.preview_tags_layout_new, recyclerView, false);
                return new RatingViewHolder(newTagsView);
            case 4:
                View tagsView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.preview_tags_layout, recyclerView, false);
                return new ProviderViewHolder(tagsView);
            case 5:
                // Spotlight and screensaver rows share the slider layout but bind through
                // different holder classes.
                View sliderView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_preview_image_slider, recyclerView, false);
                return new app.ui.holders2.SpotlightViewHolder(sliderView);
            default:
                View screensaverView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_preview_image_slider, recyclerView, false);
                return new ui.screensaver.SpotlightViewHolder(screensaverView);
        }
    }

    /**
     * Copies the new entries into the existing items list rather than keeping the caller's list.
     */
    public final void setData(ArrayList arrayList) {
        switch (this.viewType) {
            case 1:
                this.items.clear();
                this.items.addAll(arrayList);
                notifyDataSetChanged();
                return;
            default:
                // If the caller passes items itself, clearing it would empty the source before
                // addAll and leave no rows; the identity check avoids that, so the call only
                // redraws.
                if (this.items != arrayList) {
                    this.items.clear();
                    this.items.addAll(arrayList);
                }
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Unlike setData, this keeps the caller's list itself. Unless the same list is passed again, the previous list is emptied first,
     * which also empties a list handed to the constructor.
     */
    public final void setSpotlightTags(ArrayList arrayList) {
        switch (this.viewType) {
            case 3:
                if (this.items != arrayList) {
                    this.items.clear();
                }
                // From here on items is the caller's list, so later setData or updateData calls
                // clear and refill that list in place.
                this.items = arrayList;
                notifyDataSetChanged();
                return;
            default:
                if (this.items != arrayList) {
                    this.items.clear();
                }
                this.items = arrayList;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Replaces the contents of items in place, the same way for every viewType; the list object
     * stays the same, so a list taken from the constructor or from setSpotlightTags is
     * overwritten.
     */
    public final void updateData(ArrayList arrayList) {
        switch (this.viewType) {
            case 5:
                this.items.clear();
                this.items.addAll(arrayList);
                notifyDataSetChanged();
                return;
            default:
                this.items.clear();
                this.items.addAll(arrayList);
                notifyDataSetChanged();
                return;
        }
    }

    /** The partner page's names for setSpotlightTags and updateData. */
    public final void setTags(ArrayList arrayList) {
        setSpotlightTags(arrayList);
    }

    public final void setItems(ArrayList arrayList) {
        updateData(arrayList);
    }

    /** Redraws every row, under the name the callers use. */
    public final void e() {
        notifyDataSetChanged();
    }
}
