/*
 * Binds ranked content items to cards in a Leanback row; each Rank carries movie or show info or a
 * sport, and movie info wins when both are present. Binding fills the tag strip first, then the
 * title, genre label, synopsis and poster, then the live tag, free tag and subscription icon, each
 * decided by the first watch option. A focus listener is set last. The view model comes from the
 * hosting activity, so it is the instance other users of that activity get, and it is null when no
 * live activity was available at construction.
 */
package app.tv.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ContentViewModel;
import app.metadata.ContentMetadataFormatter;
import app.metadata.ImageLoader;
import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.Rank;
import app.model.Sport;
import app.model.WhereToWatch;
import app.util.StringUtils;
import app.util2.SerdeUtils;
import app.util3.MiscUtils;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ContentPresenter extends androidx.leanback.widget.Presenter {
    /**
     * Null when the constructor received no fragment, a detached one, or one whose activity was
     * finishing, so code reading it must allow for null.
     */
    public ContentViewModel viewModel;

    public ContentPresenter(androidx.leanback.app.RowsSupportFragment fragment) {
        if (fragment != null && fragment.getActivity() != null && !fragment.requireActivity().isFinishing()) {
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Scoping the provider to the activity rather than the fragment returns the same
            // ContentViewModel instance to every caller using that activity.
            this.viewModel = new ViewModelProvider(activity).get(ContentViewModel.class);
            fragment.requireContext();
        }
    }

    /** Shows the free tag and the subscription icon of the first watch option. */
    public static void updateAvailabilityTags(ContentCardViewHolder cardViewHolder, Rank rank, boolean z) {
        // Starts as GONE (8) and becomes VISIBLE (0) only when the first watch option's freeForAll
        // is false.
        int i = 8;
        MovieShowInfo movieShowInfo = rank.getMovieShowInfo();
        if (movieShowInfo != null) {
            List<WhereToWatch> whereToWatch = movieShowInfo.getWhereToWatch();
            if (whereToWatch != null) {
                // When z is false, only the free tag is hidden and the subscription icon is left
                // as it was. When z is true, the icon shows ic_play if the first option's provider
                // is a subscription one, and otherwise becomes INVISIBLE, which keeps its space in
                // the card.
                if (z) {
                    TextView freeTag = cardViewHolder.freeTag;
                    if (!whereToWatch.get(0).getFreeForAll()) {
                        i = 0;
                    }
                    freeTag.setVisibility(i);
                    Provider provider = whereToWatch.get(0).getProvider();
                    boolean z2 = provider != null && provider.getSubscription();
                    ImageView imageView = cardViewHolder.subscriptionImageView;
                    if (z2) {
                        imageView.setImageResource(R.drawable.ic_play);
                        imageView.setVisibility(0);
                    } else {
                        imageView.setVisibility(4);
                    }
                } else {
                    cardViewHolder.freeTag.setVisibility(8);
                }
            }
        }
    }

    /**
     * Holders of any other type are ignored entirely, so only cards made by onCreateViewHolder are
     * filled.
     */
    @Override
    public final void onBindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder, Object item) {
        ContentCardViewHolder contentCardViewHolder;
        if (viewHolder instanceof ContentCardViewHolder) {
            contentCardViewHolder = (ContentCardViewHolder) viewHolder;
        } else {
            contentCardViewHolder = null;
        }
        if (contentCardViewHolder != null) {
            // Items that are not Rank leave this null, and the text, image and tag steps below
            // then do nothing.
            Rank it = item instanceof Rank ? (Rank) item : null;
            MovieShowInfo movieShowInfo = it != null ? it.getMovieShowInfo() : null;
            ContentMetadataFormatter lock = SerdeUtils.lock;
            RecyclerView recyclerView = contentCardViewHolder.previewTagsList;
            // An empty tag list makes the strip INVISIBLE rather than GONE, so it still takes up
            // its space in the card.
            if (movieShowInfo != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(lock.buildMovieTags(it.getMovieShowInfo()));
                ContentAdapter contentAdapter = new ContentAdapter(4);
                contentAdapter.setSpotlightTags(arrayList);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(contentAdapter);
                recyclerView.setVisibility(arrayList.isEmpty() ? 4 : 0);
            } else if ((it != null ? it.getSport() : null) != null) {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(lock.buildSportTags(it.getSport()));
                ContentAdapter contentAdapter2 = new ContentAdapter(4);
                contentAdapter2.setSpotlightTags(arrayList2);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(contentAdapter2);
                recyclerView.setVisibility(arrayList2.isEmpty() ? 4 : 0);
            }
            if (it != null) {
                MovieShowInfo movieShowInfo2 = it.getMovieShowInfo();
                CustomImageView customImageView = contentCardViewHolder.contentImageView;
                TextView textView = contentCardViewHolder.synopsisView;
                TextView textView2 = contentCardViewHolder.genreView;
                TextView textView3 = contentCardViewHolder.titleView;
                if (movieShowInfo2 != null) {
                    textView3.setText(it.getMovieShowInfo().getName());
                    textView2.setText(ContentMetadataFormatter.getContentTypeLabel(it.getMovieShowInfo()));
                    textView.setText(ContentMetadataFormatter.firstNonEmpty(it.getMovieShowInfo().getFullSynopsis(), it.getMovieShowInfo().getShort_synopsis()));
                    // Only the first poster is used. With no posters the image is cleared, so a
                    // recycled card does not keep an earlier item's picture.
                    if (!(it.getMovieShowInfo().getPosters() == null || it.getMovieShowInfo().getPosters().isEmpty())) {
                        ImageLoader.loadPortraitCard(it.getMovieShowInfo().getPosters().get(0), customImageView);
                    } else {
                        customImageView.setImageDrawable(null);
                    }
                } else if (it.getSport() != null) {
                    textView3.setText(it.getSport().getName());
                    textView2.setText(ContentMetadataFormatter.getSportTypeLabel(it.getSport()));
                    textView.setText(ContentMetadataFormatter.firstNonEmpty(it.getSport().getFullSynopsis(), it.getSport().getShortSynopsis()));
                    if (it.getSport().getPosters() == null || it.getSport().getPosters().isEmpty()) {
                        customImageView.setImageDrawable(null);
                    } else {
                        String poster = it.getSport().getPosters().get(0);
                        // A null first sport poster is passed on as an empty string rather than
                        // null.
                        ImageLoader.loadPortraitCard(poster != null ? poster : "", customImageView);
                    }
                }
            }
            // Sets the live tag, free tag and subscription icon, with movie info again taking
            // precedence over the sport.
            MovieShowInfo movieShowInfo3 = it != null ? it.getMovieShowInfo() : null;
            TextView textView4 = contentCardViewHolder.freeTag;
            TextView textView5 = contentCardViewHolder.liveTag;
            ImageView imageView = contentCardViewHolder.subscriptionImageView;
            if (movieShowInfo3 != null) {
                textView5.setVisibility(8);
                if (it != null) {
                    MovieShowInfo movieShowInfo4 = it.getMovieShowInfo();
                    if (movieShowInfo4 != null) {
                        List<WhereToWatch> whereToWatch = movieShowInfo4.getWhereToWatch();
                        if (whereToWatch != null) {
                            // Icon rules for the first watch option: an empty list gives
                            // INVISIBLE, and a subscription provider with a null
                            // fromUserSubscription gives GONE. Otherwise the parsed flag picks
                            // ic_play for true and ic_card_premium for false and shows the icon. A
                            // non-subscription provider gives INVISIBLE. For example, a
                            // subscription provider with fromUserSubscription "false" yields the
                            // premium icon.
                            if (whereToWatch.isEmpty()) {
                                imageView.setVisibility(4);
                            } else {
                                Provider provider = whereToWatch.get(0).getProvider();
                                if (provider != null && provider.getSubscription()) {
                                    if (whereToWatch.get(0).getFromUserSubscription() == null) {
                                        imageView.setVisibility(8);
                                    } else {
                                        if (MiscUtils.parseBoolean(whereToWatch.get(0).getFromUserSubscription())) {
                                            imageView.setImageResource(R.drawable.ic_play);
                                        } else {
                                            imageView.setImageResource(R.drawable.ic_card_premium);
                                        }
                                        imageView.setVisibility(0);
                                    }
                                } else {
                                    imageView.setVisibility(4);
                                }
                            }
                            MovieShowInfo contentInfo = it.getMovieShowInfo();
                            // Shows always hide the free tag. Other types call
                            // updateAvailabilityTags after the icon was set above, so when
                            // isFreeWithProvider returns true its icon choice replaces this one;
                            // in the earlier example the premium icon becomes ic_play.
                            if (StringUtils.equals("show", contentInfo != null ? contentInfo.getContentType() : null, true)) {
                                textView4.setVisibility(8);
                            } else {
                                updateAvailabilityTags(contentCardViewHolder, it, ContentMetadataFormatter.isFreeWithProvider(it.getMovieShowInfo().getWhereToWatch()));
                            }
                        }
                    }
                }
            } else if (it != null) {
                Sport sport = it.getSport();
                if (sport != null) {
                    ArrayList<WhereToWatch> whereToWatch2 = sport.getWhereToWatch();
                    // A null or empty sport watch list leaves the icon as it was. Otherwise
                    // fromUserSubscription decides the icon as for movies, but without checking
                    // the provider.
                    if (whereToWatch2 != null && !whereToWatch2.isEmpty()) {
                        if (whereToWatch2.get(0).getFromUserSubscription() == null) {
                            imageView.setVisibility(8);
                        } else {
                            if (MiscUtils.parseBoolean(whereToWatch2.get(0).getFromUserSubscription())) {
                                imageView.setImageResource(R.drawable.ic_play);
                            } else {
                                imageView.setImageResource(R.drawable.ic_card_premium);
                            }
                            imageView.setVisibility(0);
                        }
                    }
                    // Sports never show the free tag.
                    textView4.setVisibility(8);
                    // areEqual is null-safe, so a missing category or a null isLiveMatch hides the
                    // live tag. Both must match for it to be VISIBLE.
                    textView5.setVisibility(Intrinsics.areEqual(sport.getSportsCategory(), "LIVE_SPORT") && Intrinsics.areEqual(sport.isLiveMatch(), Boolean.TRUE) ? 0 : 8);
                }
            }
            // The listener is replaced on every bind so it refers to the current item. It receives
            // the constant 13, the holder, the item and this presenter.
            contentCardViewHolder.view.setOnFocusChangeListener(new FocusHandler(13, contentCardViewHolder, it, this));
        }
    }

    @Override
    public final androidx.leanback.widget.Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because Leanback adds the returned view to the parent itself. The
        // parent is still passed so the card's layout parameters are resolved against it.
        View inflate = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(R.layout.upcoming_releases_card_view, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new ContentCardViewHolder(inflate);
    }

    /**
     * Nothing is released on unbind; the adapter, image and listener stay on the card until the
     * next bind overwrites them.
     */
    @Override
    public final void onUnbindViewHolder(androidx.leanback.widget.Presenter.ViewHolder viewHolder) {
    }
}
