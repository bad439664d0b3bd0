/*
 * Binds continue-watching cards from a Rank: poster, title, subscription badge, free and live
 * tags, and a watch-progress bar, taken from the card's movie/show or else its sport.
 * onCreateViewHolder inflates the layout into a ContentCardHolder, and onBindViewHolder fills it.
 * Binding takes the movie/show branch when one is present and the sport branch otherwise. Leanback
 * reuses holders, so most branches explicitly set or clear the views they own to keep a recycled
 * card from showing the previous item's state. The two static helpers run after the
 * subscription-badge block, so their badge settings win.
 */
package app.tv.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.Presenter;

import com.htlabs.fenvivan.R;

import app.smithy.engine.CarouselView;
import app.metadata.ContentMetadataFormatter;
import app.metadata.ImageLoader;
import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.Rank;
import app.model.Sport;
import app.model.WhereToWatch;
import app.util3.MiscUtils;
import app.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueWatchingPresenter extends Presenter {

    /**
     * An activity-scoped view model shared with other fragments of the same activity; it stays
     * null when the constructor's guard fails.
     */
    public ContentViewModel viewModel;


    /**
     * Created with the fragment's context and given a ClickForwarder listener; it is also null
     * when the guard fails.
     */
    public CarouselView rowView;

    public ContinueWatchingPresenter(RowsSupportFragment rowsSupportFragment) {
        // The view model and carousel are built only when the fragment is attached to an activity
        // that is not finishing. Otherwise both fields stay null, so any code that reads them must
        // allow for that.
        if ((rowsSupportFragment != null &&
                rowsSupportFragment.getActivity() != null &&
                !rowsSupportFragment.requireActivity().isFinishing())) {

            FragmentActivity fragmentActivity = rowsSupportFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
            // A ViewModelProvider keyed on the activity returns the same ContentViewModel instance
            // to every caller in that activity.
            this.viewModel = new ViewModelProvider(fragmentActivity).get(ContentViewModel.class);

            Context context = rowsSupportFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            this.rowView = new CarouselView(context);

            rowView.setListener(new ClickForwarder(this, 0));

        }

    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        ContentCardHolder cardHolder = null;

        // Any other holder type is ignored. A non-Rank item binds as a card with no data: title,
        // image and badges are left untouched, but the focus and long-press listeners are still
        // set.
        if (viewHolder instanceof ContentCardHolder) {
            cardHolder = (ContentCardHolder) viewHolder;
        }



        if (cardHolder != null) {

            Rank card = item instanceof Rank ? (Rank) item : null;

            // A dummy card is a placeholder: the shimmer shows, the card cannot take focus, and
            // nothing else is bound, so no focus or long-press listener is set.
            if (card != null && card.isDummyCard()) {
                ((ContentCardHolder) viewHolder).shimmerCard.setVisibility(View.VISIBLE);
                ((ContentCardHolder) viewHolder).cardView.setFocusable(false);
                ((ContentCardHolder) viewHolder).progressBar.setVisibility(View.INVISIBLE);
            } else {
                ((ContentCardHolder) viewHolder).shimmerCard.setVisibility(View.GONE);
                ((ContentCardHolder) viewHolder).cardView.setFocusable(true);
                ((ContentCardHolder) viewHolder).progressBar.setVisibility(View.INVISIBLE);

                if (card != null) {

                    // The title comes from the movie/show if there is one, else from the sport,
                    // else it is empty, so a recycled holder never keeps an old title.
                    if (card.getMovieShowInfo()!=null) {
                        ((ContentCardHolder) viewHolder).titleView.setText(card.getMovieShowInfo().getName());
                    }else {
                        if (card.getSport()!=null) {
                            ((ContentCardHolder) viewHolder).titleView.setText(card.getSport().getName());

                        } else {
                            ((ContentCardHolder) viewHolder).titleView.setText("");
                        }

                    }

                    // Only the first poster is used. With no usable poster the drawable is
                    // cleared, so the image of a previously bound item does not linger.
                    if ((card.getMovieShowInfo() != null) && (card.getMovieShowInfo().getPosters() != null && !card.getMovieShowInfo().getPosters().isEmpty())) {
                        ImageLoader.loadPortraitCard(card.getMovieShowInfo().getPosters().get(0), cardHolder.imageView);
                    } else if ((card.getSport() != null)) {

                        if (card.getSport().getPosters() != null && !card.getSport().getPosters().isEmpty()) {
                            String poster = card.getSport().getPosters().get(0);
                            // A null first sport poster is passed on as an empty string rather
                            // than null.
                            ImageLoader.loadPortraitCard(poster != null ? poster : "", cardHolder.imageView);
                        } else {
                            cardHolder.imageView.setImageDrawable(null);
                        }

                    } else {
                        cardHolder.imageView.setImageDrawable(null);
                    }
                }

                MovieShowInfo info = card != null ? card.getMovieShowInfo() : null;


                // A movie/show wins over a sport; the sport branch below runs only when the card
                // has no movie/show.
                if ((info != null)) {


                    cardHolder.liveTag.setVisibility(View.GONE);

                    // With a null list, none of the badge or free-tag updates below run, and those
                    // views keep whatever they showed before.
                    List<WhereToWatch> whereToWatchList = card.getMovieShowInfo().getWhereToWatch();

                    if (whereToWatchList != null) {

                        if (!whereToWatchList.isEmpty()) {
                            // Only the first where-to-watch entry decides the badge.
                            boolean isProviderSubscription = (whereToWatchList.get(0).getProvider() != null
                                    && whereToWatchList.get(0).getProvider().getSubscription());

                            // For a subscription provider, a true from-user-subscription flag sets
                            // the play icon but hides it with GONE, a false flag shows the premium
                            // icon, and a null flag hides the badge. A provider without a
                            // subscription, or an empty list, makes the badge INVISIBLE, which
                            // keeps its space in the layout.
                            if (isProviderSubscription) {


                            if (whereToWatchList.get(0).getFromUserSubscription() != null){
                                if (whereToWatchList.get(0).getFromUserSubscription() != null && MiscUtils.parseBoolean(whereToWatchList.get(0).getFromUserSubscription())){
                                    ((ContentCardHolder) viewHolder).subscriptionIcon.setImageResource(R.drawable.ic_card_play);
                                    ((ContentCardHolder) viewHolder).subscriptionIcon.setVisibility(View.GONE);
                                }else{
                                    ((ContentCardHolder) viewHolder).subscriptionIcon.setImageResource(R.drawable.ic_premium);
                                    ((ContentCardHolder) viewHolder).subscriptionIcon.setVisibility(View.VISIBLE);
                                }
                            }else{
                                ((ContentCardHolder) viewHolder).subscriptionIcon.setVisibility(View.GONE);
                            }

                            }

                            else {
                                ((ContentCardHolder) viewHolder).subscriptionIcon.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            ((ContentCardHolder) viewHolder).subscriptionIcon.setVisibility(View.INVISIBLE);
                        }


                        // Shows, matched ignoring case, use the episode-based free check; every
                        // other content type uses the provider-based check. When its flag is true,
                        // either helper then overrides the badge visibility set above.
                        if (StringsKt.equals("show", card.getMovieShowInfo().getContentType(), true)) {
                            if (ContentMetadataFormatter.isFreeEpisodes(card.getMovieShowInfo(), null, 2)) {

                                bindShowFreeTag(cardHolder, card.getMovieShowInfo().getWhereToWatch(), true);

                            } else{

                                bindShowFreeTag(cardHolder, card.getMovieShowInfo().getWhereToWatch(), false);

                            }
                        } else {
                            if (ContentMetadataFormatter.isFreeWithProvider(card.getMovieShowInfo().getWhereToWatch())) {

                                bindMovieFreeTag(cardHolder, card, true);

                            } else {

                                bindMovieFreeTag(cardHolder, card, false);
                            }
                        }

                    }


                }

                else if ((card!=null)) {

                    // In the sport branch the badge follows the same rules as for a movie, except
                    // that the not-subscribed icon is ic_card_premium and a null or empty list
                    // leaves the badge untouched.
                    Sport sportInfo=card.getSport();

                    // Sports never show the free tag. The live tag needs both the category
                    // LIVE_SPORT and isLiveMatch TRUE; areEqual is null-safe, so a missing value
                    // just hides the tag.
                    if (sportInfo!=null){

                        ArrayList<WhereToWatch> whereToWatchList=sportInfo.getWhereToWatch();

                        if (whereToWatchList!=null && !whereToWatchList.isEmpty()){

                            if (whereToWatchList.get(0).getFromUserSubscription() != null){
                                if (whereToWatchList.get(0).getFromUserSubscription() != null && MiscUtils.parseBoolean(whereToWatchList.get(0).getFromUserSubscription())){
                                    ((ContentCardHolder) viewHolder).subscriptionIcon.setImageResource(R.drawable.ic_card_play);
                                    ((ContentCardHolder) viewHolder).subscriptionIcon.setVisibility(View.GONE);
                                }else{
                                    ((ContentCardHolder) viewHolder).subscriptionIcon.setImageResource(R.drawable.ic_card_premium);
                                    ((ContentCardHolder) viewHolder).subscriptionIcon.setVisibility(View.VISIBLE);
                                }
                            }else{
                                ((ContentCardHolder) viewHolder).subscriptionIcon.setVisibility(View.GONE);
                            }

                        }

                        ((ContentCardHolder) viewHolder).freeTag.setVisibility(View.GONE);

                        ((ContentCardHolder) viewHolder).liveTag.setVisibility(
                                ((sportInfo.getSportsCategory() != null && Intrinsics.areEqual(sportInfo.getSportsCategory(), "LIVE_SPORT")) && (sportInfo.isLiveMatch() != null && Intrinsics.areEqual(sportInfo.isLiveMatch(), Boolean.TRUE))) ? View.VISIBLE : View.GONE
                        );

                    }

                }



                // A new FocusHandler is installed on each bind and replaces the one from the
                // holder's previous item.
                cardHolder.cardView.setOnFocusChangeListener(new FocusHandler(14, cardHolder, card,  this));

                if (card!=null){

                    View progressBar = ((ContentCardHolder) viewHolder).progressBar;

                    View durationVia = ((ContentCardHolder) viewHolder).durationView;


                    // Live TV cards hide the bar and remove the duration view with GONE, unlike
                    // the INVISIBLE used in every other case.
                    boolean isLive = card.getMovieShowInfo()!=null && Intrinsics.areEqual(card.getMovieShowInfo().getContentType(), "live_tv");

                    if (isLive){

                        progressBar.setVisibility(View.INVISIBLE);

                        durationVia.setVisibility(View.GONE);

                    }

                    else{

                        // Progress must be non-null, non-empty, not the literal text null, and
                        // above zero after truncation to int. A non-numeric string makes
                        // parseDouble throw a NumberFormatException.
                        String progress= card.getMovieShowInfo()!=null ? (card.getMovieShowInfo().getMediaProgress()!=null ? card.getMovieShowInfo().getMediaProgress().getProgress() : null) : null;

                        if (progress!=null && card.getMovieShowInfo().getMediaProgress().getProgress().length() > 0 && !Intrinsics.areEqual(card.getMovieShowInfo().getMediaProgress().getProgress(), "null") && (int) Double.parseDouble(card.getMovieShowInfo().getMediaProgress().getProgress()) > 0) {

                            String duration=card.getMovieShowInfo().getMediaProgress().getDuration();

                            // The duration gets the same checks. Requiring its int value to be
                            // above zero keeps the division below from dividing by zero: a
                            // duration of 0.5 truncates to 0 and is rejected.
                            if (duration!=null && (duration.length() != 0) && !Intrinsics.areEqual(card.getMovieShowInfo().getMediaProgress().getDuration(), "null") && (int) Double.parseDouble(card.getMovieShowInfo().getMediaProgress().getDuration()) > 0) {
                                // A progress of 7 or less after truncation shows no bar.
                                if ((int) Double.parseDouble(card.getMovieShowInfo().getMediaProgress().getProgress()) > 7) {
                                    String str = card.getMovieShowInfo().getMediaProgress().getProgress();
                                    String str2 = card.getMovieShowInfo().getMediaProgress().getDuration();
                                    // The percentage is the truncated progress times 100, divided
                                    // by the truncated duration with integer division. For
                                    // example, progress 600.8 with duration 1200 gives 60000 /
                                    // 1200 = 50, while progress 30 with duration 1200 gives 3000 /
                                    // 1200 = 2, which is then raised to the minimum of 5.
                                    int div = (int) Double.parseDouble(str) * 100;
                                    int duration0 = (int) Double.parseDouble(str2)  ;
                                    int dur = div / duration0 ;
                                    if (dur < 5) {
                                        dur = 5;
                                    }

                                    ((ContentCardHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                                    ((ContentCardHolder) viewHolder).progressBar.setProgress(dur);
                                    ((ContentCardHolder) viewHolder).durationView.setVisibility(View.INVISIBLE);

                                } else {
                                    progressBar.setVisibility(View.INVISIBLE);
                                    durationVia.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                progressBar.setVisibility(View.INVISIBLE);
                                durationVia.setVisibility(View.INVISIBLE);

                            }
                        } else {
                            progressBar.setVisibility(View.INVISIBLE);
                            durationVia.setVisibility(View.INVISIBLE);

                        }
                    }


                }



                // The long-press listener is rebound for each item and captures the current Rank,
                // which may be null.
                cardHolder.cardView.setOnLongClickListener(new LongClickListener(this, card,0));  // Long-press listener

            }
        }
    }


    /**
     * Sets the free tag and badge for a movie. It does nothing when the Rank has no movie/show or
     * that has no where-to-watch list. With a true flag the list must hold at least one entry,
     * because get(0) is read.
     */
    public static void bindMovieFreeTag(ContentCardHolder cardHolder, Rank rankItem, boolean isFreeForAllAndFromSubs) {

        MovieShowInfo movieShowInfo = rankItem.getMovieShowInfo();
        if (movieShowInfo != null) {
            List<WhereToWatch> whereToWatchList = movieShowInfo.getWhereToWatch();
            if (whereToWatchList != null) {
                TextView freeTagView = cardHolder.freeTag;
                if (isFreeForAllAndFromSubs) {
                    boolean isProviderSubscription;
                    if (!whereToWatchList.get(0).getFreeForAll()) {
                        freeTagView.setText(freeTagView.getContext().getString(R.string.free));
                        freeTagView.setVisibility(View.VISIBLE);
                    } else {
                        freeTagView.setVisibility(View.GONE);
                    }
                    // The badge is decided again from the first entry's provider: a subscription
                    // provider gets the play icon but stays GONE, and any other makes it
                    // INVISIBLE, overwriting what onBindViewHolder set.
                    Provider watchPartner = whereToWatchList.get(0).getProvider();


                    isProviderSubscription = (watchPartner != null && watchPartner.getSubscription());

                    ImageView imgSubscriptionIcon = cardHolder.subscriptionIcon;

                    if (isProviderSubscription) {

                        imgSubscriptionIcon.setImageResource(R.drawable.ic_card_play);
                        imgSubscriptionIcon.setVisibility(View.GONE);

                    } else {
                        imgSubscriptionIcon.setVisibility(View.INVISIBLE);

                    }
                } else {
                    // A false flag hides the free tag and leaves the badge as the caller set it.
                    freeTagView.setVisibility(View.GONE);

                }
            }
        }
    }


    /**
     * The show counterpart of bindMovieFreeTag. It takes the where-to-watch list directly, casts
     * the raw entries to WhereToWatch and labels the free tag with the one-free-episode string. A
     * null list does nothing, and the same non-empty precondition applies.
     */
    public static void bindShowFreeTag(ContentCardHolder cardHolder, List whereToWatch, boolean isFreeForAllAndFromSubs) {
        if (whereToWatch != null) {
            TextView freeTagView = cardHolder.freeTag;

            if (isFreeForAllAndFromSubs) {
                boolean isProviderSubscription;
                if (!((WhereToWatch) whereToWatch.get(0)).getFreeForAll()) {
                    freeTagView.setText(freeTagView.getContext().getString(R.string.one_free_episode));
                    freeTagView.setVisibility(View.VISIBLE);
                } else {
                    freeTagView.setVisibility(View.GONE);
                }
                Provider watchPartnerObj = ((WhereToWatch) whereToWatch.get(0)).getProvider();


                isProviderSubscription = (watchPartnerObj != null && watchPartnerObj.getSubscription());

                ImageView imgSubscriptionIcon = cardHolder.subscriptionIcon;

                if (isProviderSubscription) {

                    imgSubscriptionIcon.setImageResource(R.drawable.ic_card_play);
                    imgSubscriptionIcon.setVisibility(View.GONE);

                } else {

                    imgSubscriptionIcon.setVisibility(View.INVISIBLE);

                }
            } else {
                freeTagView.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // The layout is inflated without attaching it to the parent, because Leanback adds the
        // view itself; checkNotNull throws if inflation yields null.
        View root = LayoutInflater.from(parent != null ? parent.getContext() : null)
                .inflate(R.layout.widget_continue_watching, parent, false);
        Intrinsics.checkNotNull(root);
        return new ContentCardHolder(root);

    }

    /**
     * Nothing is released on unbind: images and listeners stay on the holder until the next bind
     * overwrites them.
     */
    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

}
