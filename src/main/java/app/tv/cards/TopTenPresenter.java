/*
 * Binds Rank entries into top-ten cards for a Leanback row: onCreateViewHolder inflates a card
 * into a ContentCardHolder4, and onBindViewHolder fills its rank badge, poster, focus listener and
 * tags. A Rank with a movie or show sets the subscription icon from the first where-to-watch entry
 * and hands the free tag to bindWatchInfo; a Rank with only a sport sets the subscription icon and
 * a live tag instead. The ContentViewModel comes from the fragment's activity, so it is the same
 * instance other users of that activity's ViewModelProvider receive.
 */
package app.tv.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;

import java.util.ArrayList;
import java.util.List;

import app.metadata.ContentMetadataFormatter;
import app.metadata.ImageLoader;
import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.Rank;
import app.model.Sport;
import app.model.WhereToWatch;
import app.util.StringUtils;
import app.util3.MiscUtils;
import app.viewmodel.ContentViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class TopTenPresenter extends Presenter {
    /**
     * Badge drawables for ranks 1 to 10, read at count minus one: a count of 3 shows ic_count_3,
     * and only counts from 1 to 10 have an entry.
     */
    public final Integer[] countIcons = {Integer.valueOf(R.drawable.ic_count_1), Integer.valueOf(R.drawable.ic_count_2), Integer.valueOf(R.drawable.ic_count_3), Integer.valueOf(R.drawable.ic_count_4), Integer.valueOf(R.drawable.ic_count_5), Integer.valueOf(R.drawable.ic_count_6), Integer.valueOf(R.drawable.ic_count_7), Integer.valueOf(R.drawable.ic_count_8), Integer.valueOf(R.drawable.ic_count_9), Integer.valueOf(R.drawable.ic_count_10)};
    /**
     * Activity-scoped view model, assigned only in the constructor.
     */
    public ContentViewModel viewModel;

    public TopTenPresenter(androidx.leanback.app.RowsSupportFragment contentFragment) {
        // Without a live, non-finishing activity no view model is fetched and viewModel stays
        // null.
        if (contentFragment == null || contentFragment.getActivity() == null || contentFragment.requireActivity().isFinishing()) {
            return;
        }
        FragmentActivity requireActivity = contentFragment.requireActivity();
        this.viewModel = new ViewModelProvider(requireActivity).get(ContentViewModel.class);
    }

    /**
     * Sets the free tag and, when z is true, the subscription icon, both from the first
     * where-to-watch entry; with z true that list must hold at least one entry because get(0) is
     * read. With z false the free tag is only hidden, and a null info or list changes nothing.
     */
    public static void bindWatchInfo(ContentCardHolder4 contentCardHolder4, Rank rank, boolean z) {
        List<WhereToWatch> whereToWatch;
        MovieShowInfo movieShowInfo = rank.getMovieShowInfo();
        if (movieShowInfo != null && (whereToWatch = movieShowInfo.getWhereToWatch()) != null) {
            TextView textView = contentCardHolder4.freeTag;
            if (z) {
                // The free tag shows when the first entry is not free for all and is gone when it
                // is.
                if (!whereToWatch.get(0).getFreeForAll()) {
                    textView.setVisibility(0);
                } else {
                    textView.setVisibility(8);
                }
                Provider provider = whereToWatch.get(0).getProvider();
                boolean subscribed = provider != null && provider.getSubscription();
                ImageView imageView = contentCardHolder4.subscriptionImage;
                int visibility = 0;
                // A subscription provider gets the play icon, shown VISIBLE; otherwise the icon
                // becomes INVISIBLE (4) and keeps its space, so a null provider also gives 4.
                if (subscribed) {
                    imageView.setImageResource(R.drawable.ic_play);
                } else {
                    visibility = 4;
                }
                imageView.setVisibility(visibility);
                return;
            }
            textView.setVisibility(8);
        }
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        // A holder of another type is skipped entirely; a non-Rank item still gets a focus
        // listener, but no badge, poster or tags.
        ContentCardHolder4 contentCardHolder4 = viewHolder instanceof ContentCardHolder4 ? (ContentCardHolder4) viewHolder : null;
        if (contentCardHolder4 != null) {
            Rank rank = obj instanceof Rank ? (Rank) obj : null;
            if (rank != null) {
                Number top10ContentCount = rank.getTop10ContentCount();
                if (top10ContentCount != null) {
                    int intValue = top10ContentCount.intValue();
                    // A count of 0 or less leaves the badge image untouched.
                    if (intValue > 0) {
                        contentCardHolder4.countImage.setImageResource(this.countIcons[intValue - 1].intValue());
                    }
                }
            }
            if (rank != null) {
                CustomImageView customImageView = contentCardHolder4.contentImage;
                // The movie's first poster wins, and a sport's first poster is used only when the
                // movie has none; with neither, the image is cleared so a recycled card shows no
                // old poster.
                if (rank.getMovieShowInfo() != null && rank.getMovieShowInfo().getPosters() != null && !rank.getMovieShowInfo().getPosters().isEmpty()) {
                    int previewWidth = ImageLoader.previewImageWidth;
                    ImageLoader.loadPortraitCard(rank.getMovieShowInfo().getPosters().get(0), customImageView);
                } else if (rank.getSport() != null && rank.getSport().getPosters() != null && !rank.getSport().getPosters().isEmpty()) {
                    int sportPreviewWidth = ImageLoader.previewImageWidth;
                    List<String> sportPosters = rank.getSport().getPosters();
                    String posterUrl;
                    // A null first poster becomes an empty URL.
                    if (sportPosters == null || (posterUrl = sportPosters.get(0)) == null) {
                        posterUrl = "";
                    }
                    ImageLoader.loadPortraitCard(posterUrl, customImageView);
                } else {
                    customImageView.setImageDrawable(null);
                }
            }
            // Set again on every bind so the listener carries the current Rank, not the Rank of
            // the card's earlier use.
            contentCardHolder4.view.setOnFocusChangeListener(new FocusHandler(12, contentCardHolder4, rank, this));
            TextView freeTag = contentCardHolder4.freeTag;
            TextView liveTag = contentCardHolder4.liveTag;
            ImageView subscriptionImage = contentCardHolder4.subscriptionImage;
            if ((rank != null ? rank.getMovieShowInfo() : null) != null) {
                // Movies and shows never show the live tag.
                liveTag.setVisibility(8);
                MovieShowInfo movieShowInfo = rank.getMovieShowInfo();
                if (movieShowInfo != null) {
                    List<WhereToWatch> whereToWatch = movieShowInfo.getWhereToWatch();
                    if (whereToWatch != null) {
                        if (!whereToWatch.isEmpty()) {
                            Provider provider = whereToWatch.get(0).getProvider();
                            // Only a subscription provider shows the icon: a null
                            // fromUserSubscription hides it (GONE), a value parseBoolean reads as
                            // true shows play, and anything else shows premium. A non-subscription
                            // provider or an empty list makes it INVISIBLE.
                            if (provider != null && provider.getSubscription()) {
                                int visibility;
                                if (whereToWatch.get(0).getFromUserSubscription() == null) {
                                    visibility = 8;
                                } else {
                                    if (whereToWatch.get(0).getFromUserSubscription() != null && MiscUtils.parseBoolean(whereToWatch.get(0).getFromUserSubscription())) {
                                        subscriptionImage.setImageResource(R.drawable.ic_play);
                                    } else {
                                        subscriptionImage.setImageResource(R.drawable.ic_card_premium);
                                    }
                                    visibility = 0;
                                }
                                subscriptionImage.setVisibility(visibility);
                            } else {
                                subscriptionImage.setVisibility(4);
                            }
                        } else {
                            subscriptionImage.setVisibility(4);
                        }
                        MovieShowInfo contentInfo = rank.getMovieShowInfo();
                        // Shows hide the free tag outright. Other content passes true to
                        // bindWatchInfo when isFreeWithProvider accepts the list; because that
                        // call runs after the icon was set above, with true it resets the icon
                        // from the provider alone.
                        if (StringUtils.equals("show", contentInfo != null ? contentInfo.getContentType() : null, true)) {
                            freeTag.setVisibility(8);
                        } else if (ContentMetadataFormatter.isFreeWithProvider(rank.getMovieShowInfo().getWhereToWatch())) {
                            bindWatchInfo(contentCardHolder4, rank, true);
                        } else {
                            bindWatchInfo(contentCardHolder4, rank, false);
                        }
                    } else {
                        // A null where-to-watch list hides both the icon (INVISIBLE) and the free
                        // tag.
                        subscriptionImage.setVisibility(4);
                        freeTag.setVisibility(8);
                    }
                }
                // Returning here keeps a Rank that has both a movie and a sport from also being
                // bound as a sport.
                return;
            }
            if (rank != null) {
                Sport sport = rank.getSport();
                if (sport != null) {
                    ArrayList<WhereToWatch> sportWhereToWatch = sport.getWhereToWatch();
                    // For sports the icon follows fromUserSubscription alone, with no check of the
                    // provider's flag; a null or empty list leaves the icon as it was.
                    if (sportWhereToWatch != null && !sportWhereToWatch.isEmpty()) {
                        int visibility;
                        if (sportWhereToWatch.get(0).getFromUserSubscription() == null) {
                            visibility = 8;
                        } else {
                            if (sportWhereToWatch.get(0).getFromUserSubscription() != null && MiscUtils.parseBoolean(sportWhereToWatch.get(0).getFromUserSubscription())) {
                                subscriptionImage.setImageResource(R.drawable.ic_play);
                            } else {
                                subscriptionImage.setImageResource(R.drawable.ic_card_premium);
                            }
                            visibility = 0;
                        }
                        subscriptionImage.setVisibility(visibility);
                    }
                    freeTag.setVisibility(8);
                    // The live tag needs both the LIVE_SPORT category and isLiveMatch exactly
                    // TRUE, so a null isLiveMatch hides it.
                    if (Intrinsics.areEqual(sport.getSportsCategory(), "LIVE_SPORT") && Intrinsics.areEqual(sport.isLiveMatch(), Boolean.TRUE)) {
                        liveTag.setVisibility(0);
                    } else {
                        liveTag.setVisibility(8);
                    }
                }
            }
        }
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because the row's adapter attaches the card itself; checkNotNull
        // throws if inflation returned null.
        View inflate = LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(R.layout.layout_top_widget_card_view, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new ContentCardHolder4(inflate);
    }
}
