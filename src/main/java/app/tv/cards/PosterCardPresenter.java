/*
 * Renders portrait poster cards for Rank items and sets the free, live and subscription badges on
 * them. onCreateViewHolder inflates the card layout into a ContentCardHolder5. onBindViewHolder
 * loads the first poster from the movie/show info or else from the sport, then sets badges from
 * the first WhereToWatch entry. Movie/show items hide the live tag, and sport items show it only
 * for a live LIVE_SPORT match. Each bind installs a fresh FocusHandler that receives the holder,
 * the item and this presenter.
 */
package app.tv.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.Presenter;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import app.util3.MiscUtils;
import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.Rank;
import app.model.Sport;
import app.model.WhereToWatch;
import app.metadata.ContentMetadataFormatter;
import app.metadata.ImageLoader;
import app.viewmodel.ContentViewModel;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelProvider;

public final class PosterCardPresenter extends Presenter {
    public ContentViewModel viewModel;

    public PosterCardPresenter(RowsSupportFragment rowsSupportFragment) {
        // The ViewModelProvider is scoped to the activity, so presenters built from the same
        // activity share one ContentViewModel. The lookup is skipped, and viewModel stays null,
        // when the fragment is null, not attached to an activity, or its activity is finishing.
        if (!(rowsSupportFragment == null || rowsSupportFragment.getActivity() == null || rowsSupportFragment.requireActivity().isFinishing())) {
            FragmentActivity requireActivity = rowsSupportFragment.requireActivity();
            this.viewModel = new ViewModelProvider(requireActivity).get(ContentViewModel.class);
        }
    }

    // Shows the free tag and subscription icon from the first watch option of a movie or show
    public static void bindTags(ContentCardHolder5 contentCardHolder5, Rank rankItem, boolean z) {
        int i;
        List<WhereToWatch> whereToWatch;
        MovieShowInfo movieShowInfo = rankItem.getMovieShowInfo();
        // With no info or no watch list nothing changes. When z is true the list is read at index
        // 0, so it must then be non-empty; with z false only the free tag is hidden.
        if (movieShowInfo != null && (whereToWatch = movieShowInfo.getWhereToWatch()) != null) {
            View view2 = contentCardHolder5.freeTag;
            if (z) {
                if (!whereToWatch.get(0).getFreeForAll()) {
                    view2.setVisibility(0);
                } else {
                    view2.setVisibility(8);
                }
                Provider provider = whereToWatch.get(0).getProvider();
                boolean subscription = provider != null ? provider.getSubscription() : false;
                ImageView imageView = contentCardHolder5.subscriptionIcon;
                // A null provider counts as not a subscription. A non-subscription provider leaves
                // the icon INVISIBLE (4) rather than GONE (8), so it still takes up its layout
                // space.
                if (subscription) {
                    imageView.setImageResource(R.drawable.ic_play);
                    i = 0;
                } else {
                    i = 4;
                }
                imageView.setVisibility(i);
                return;
            }
            view2.setVisibility(8);
        }
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object obj) {
        ContentCardHolder5 contentCardHolder5;
        int i;
        // A holder of another type makes the whole bind a no-op. A non-Rank item on a
        // ContentCardHolder5 skips the poster and badges but still gets a FocusHandler with a null
        // item.
        if (viewHolder instanceof ContentCardHolder5) {
            contentCardHolder5 = (ContentCardHolder5) viewHolder;
        } else {
            contentCardHolder5 = null;
        }
        if (contentCardHolder5 != null) {
            boolean z = obj instanceof Rank;
            Rank rankItem = null;
            if (z) {
                rankItem = (Rank) obj;
            }
            if (rankItem != null) {
                CustomImageView posterView = contentCardHolder5.posterView;
                // The movie/show poster list is used if it is non-empty, then the sport poster
                // list. With neither, the image is cleared so a recycled card does not keep the
                // previous item's poster.
                if (rankItem.getMovieShowInfo() == null || rankItem.getMovieShowInfo().getPosters() == null || rankItem.getMovieShowInfo().getPosters().isEmpty()) {
                    if (rankItem.getSport() != null && rankItem.getSport().getPosters() != null && !rankItem.getSport().getPosters().isEmpty()) {
                        List<String> posters = rankItem.getSport().getPosters();
                        String posterUrl;
                        // The list was already checked to be non-null and non-empty, so this only
                        // guards a null first entry, which becomes the empty string.
                        if (posters == null || (posterUrl = posters.get(0)) == null) {
                            posterUrl = "";
                        }
                        ImageLoader.loadPortraitCard(posterUrl, posterView);
                    } else {
                        posterView.setImageDrawable(null);
                    }
                } else {
                    ImageLoader.loadPortraitCard((String) rankItem.getMovieShowInfo().getPosters().get(0), posterView);
                }
            }
            MovieShowInfo movieShowInfo = null;
            if (rankItem != null) {
                movieShowInfo = rankItem.getMovieShowInfo();
            }
            View view = contentCardHolder5.freeTag;
            View view2 = contentCardHolder5.liveTag;
            ImageView view3 = contentCardHolder5.subscriptionIcon;
            // The live tag is always hidden for movie/show items. The sport branch below runs only
            // when the movie/show info is null.
            if (movieShowInfo != null) {
                view2.setVisibility(8);
                if (rankItem != null) {
                    MovieShowInfo movieShowInfo2 = rankItem.getMovieShowInfo();
                    if (movieShowInfo2 != null) {
                        List<WhereToWatch> whereToWatch = movieShowInfo2.getWhereToWatch();
                        if (whereToWatch != null) {
                            if (!whereToWatch.isEmpty()) {
                                Provider provider = whereToWatch.get(0).getProvider();
                                // For a subscription provider, a null fromUserSubscription makes
                                // the icon GONE. If MiscUtils.parseBoolean reads it as true, the
                                // icon becomes the play image; otherwise it becomes the premium
                                // image. Example: a value parsed as false shows ic_card_premium
                                // and sets the icon VISIBLE.
                                if (provider != null ? provider.getSubscription() : false) {
                                    if (whereToWatch.get(0).getFromUserSubscription() == null) {
                                        view3.setVisibility(8);
                                    } else {
                                        if (whereToWatch.get(0).getFromUserSubscription() != null && MiscUtils.parseBoolean(whereToWatch.get(0).getFromUserSubscription())) {
                                            view3.setImageResource(R.drawable.ic_play);
                                        } else {
                                            view3.setImageResource(R.drawable.ic_card_premium);
                                        }
                                        view3.setVisibility(0);
                                    }
                                } else {
                                    view3.setVisibility(4);
                                }
                            } else {
                                view3.setVisibility(4);
                            }
                            MovieShowInfo movieShowInfo3 = rankItem.getMovieShowInfo();
                            // Shows always hide the free tag. Other content types go through
                            // bindTags, with z from ContentMetadataFormatter.isFreeWithProvider.
                            // When z is true, bindTags also resets the subscription icon to the
                            // play image or INVISIBLE, replacing the premium image chosen above.
                            if (StringsKt.equals("show", movieShowInfo3 != null ? movieShowInfo3.getContentType() : null, true)) {
                                view.setVisibility(8);
                            } else {
                                List<WhereToWatch> whereToWatch2 = rankItem.getMovieShowInfo().getWhereToWatch();
                                if (ContentMetadataFormatter.isFreeWithProvider(whereToWatch2)) {
                                    bindTags(contentCardHolder5, rankItem, true);
                                } else {
                                    bindTags(contentCardHolder5, rankItem, false);
                                }
                            }
                        }
                    }
                }
            } else if (rankItem != null) {
                Sport sport = rankItem.getSport();
                if (sport != null) {
                    ArrayList<WhereToWatch> whereToWatch3 = sport.getWhereToWatch();
                    // Sport items follow the same fromUserSubscription rule as movies but without
                    // a provider check. A null or empty list leaves the icon's visibility
                    // untouched.
                    if (whereToWatch3 != null && !whereToWatch3.isEmpty()) {
                        if (whereToWatch3.get(0).getFromUserSubscription() == null) {
                            view3.setVisibility(8);
                        } else {
                            if (whereToWatch3.get(0).getFromUserSubscription() != null && MiscUtils.parseBoolean(whereToWatch3.get(0).getFromUserSubscription())) {
                                view3.setImageResource(R.drawable.ic_play);
                            } else {
                                view3.setImageResource(R.drawable.ic_card_premium);
                            }
                            view3.setVisibility(0);
                        }
                    }
                    view.setVisibility(8);
                    // Objects.equals tolerates a null category or live flag, and either simply
                    // hides the tag. Only a LIVE_SPORT category with isLiveMatch exactly TRUE
                    // shows it.
                    if (Objects.equals(sport.getSportsCategory(), "LIVE_SPORT") && Objects.equals(sport.isLiveMatch(), Boolean.TRUE)) {
                        i = 0;
                    } else {
                        i = 8;
                    }
                    view2.setVisibility(i);
                }
            }
            // setOnFocusChangeListener replaces the previous listener, so a recycled card reacts
            // to focus with its current item.
            FocusHandler focusHandler = new FocusHandler(5, contentCardHolder5, rankItem, this);
            contentCardHolder5.view.setOnFocusChangeListener(focusHandler);
        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because the returned view is added to the row by its adapter, not
        // here.
        View inflate = LayoutInflater.from(viewGroup != null ? viewGroup.getContext() : null).inflate(R.layout.potrait_card_view, viewGroup, false);
        return new ContentCardHolder5(inflate);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
