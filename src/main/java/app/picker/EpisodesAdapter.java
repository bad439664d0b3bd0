/*
 * Feeds a list of Episode objects into episode rows and decides, per row, whether to show the
 * play, subscribe or now-playing icon and which tags to show. setEpisodes swaps in the list and
 * the selected season and episode, then forces a full rebind. a() reports the row count, k()
 * inflates item_episodes_list into an EpisodeViewHolder, and i() fills one row from its Episode.
 * The icon choice reads the selected numbers, canPlay, the first WhereToWatch in
 * subscriptionDetails, the episode's first PlaybackDetails and values returned by k0_2. Focus,
 * clicks and keys on each row go to listener objects built with this adapter and the row position.
 */
package app.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ContentHelper;
import app.binding.PreviewLayoutViews;
import app.dialog.ItemClickListener;
import app.episodes.InjectableFragment;
import app.metadata.CryptoConstants;
import app.metadata.ImageLoader;
import app.tv.TvFocusListener;
import app.tv.home2.ItemKeyListener;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import androidx.recyclerview.widget.RecyclerView;
import f4.e0_2;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.callbacks.EpisodeClickListener;

import app.model.Episode;
import app.model.PlaybackDetails;
import app.model.Provider;
import app.model.WhereToWatch;

public final class EpisodesAdapter extends e0_2 {
    public final EpisodeClickListener episodeClickListener;
    public final InjectableFragment seasonRightFocusListener;
    /**
     * Holds Episode objects and is replaced as a whole by setEpisodes. Its size is the row count,
     * so it starts as an empty list rather than null, which lets a() work before the first
     * setEpisodes.
     */
    public ArrayList items;
    /**
     * Both selected numbers stay null until setEpisodes boxes its int arguments. i() matches them
     * against each Episode with Intrinsics.areEqual, which uses equals, so the boxed Integers
     * match by value and not by identity.
     */
    public Integer selectedSeasonNumber;
    public Integer selectedEpisodeNumber;
    /**
     * Matters only when k0_2.p("is_user_subscribed", false) is also true: both true give the play
     * icon on rows that are not selected.
     */
    public boolean canPlay;
    /**
     * Only the first WhereToWatch is read. A null or empty list skips the provider-subscription
     * branch in i().
     */
    public List subscriptionDetails;

    /**
     * Both listeners must be non-null: checkNotNullParameter throws before any field is set.
     */
    public EpisodesAdapter(EpisodeClickListener episodeOnClickInterface, InjectableFragment seasonOnRightFocusInterface) {
        Intrinsics.checkNotNullParameter(episodeOnClickInterface, "episodeOnClickInterface");
        Intrinsics.checkNotNullParameter(seasonOnRightFocusInterface, "seasonOnRightFocusInterface");
        this.episodeClickListener = episodeOnClickInterface;
        this.seasonRightFocusListener = seasonOnRightFocusInterface;
        this.items = new ArrayList();
    }

    /**
     * The season's episodes, whether the user may play them, and the episode playing now (its
     * number and season), whose row shows as selected.
     */
    public final void setEpisodes(ArrayList episodes, boolean canPlay, int episodeNumber, int seasonNumber) {
        // Stores the caller's list itself rather than a copy, so later changes to that list reach
        // the rows only on the next rebind.
        this.items = episodes;
        this.canPlay = canPlay;
        this.selectedEpisodeNumber = episodeNumber;
        this.selectedSeasonNumber = seasonNumber;
        // Rebinds every row. This is needed because moving the selection changes the icons on both
        // the old and the new selected rows.
        notifyDataSetChanged();
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void i(RecyclerView.ViewHolder itemViewHolder, int i2) {
        // Any Throwable from the body, including a ParseException from the air date, leaves the
        // method unchanged through sneakyThrow, so i() declares no checked exception.
        try {
            RecyclerView.ViewHolder itemViewHolder2 = itemViewHolder;
            EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) itemViewHolder2;
            // i2 must lie between 0 and items.size() minus 1. The not-null check on the element
            // throws if the list holds null at that position.
            Object obj = this.items.get(i2);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            Episode episode = (Episode) obj;
            // Example: with the selection at season 2, episode 5, only the row whose Episode has
            // season 2 and episode 5 gets ic_now_playing and a visible fifthDivider. Episode 5 of
            // season 1 falls to the else branch.
            if (Intrinsics.areEqual(episode.getEpisodeNumber(), this.selectedEpisodeNumber) && Intrinsics.areEqual(episode.getSeasonNumber(), this.selectedSeasonNumber)) {
                episodeViewHolder.binding.logoImage.setImageResource(R.drawable.ic_now_playing);
                ((TvCustomTextView) episodeViewHolder.binding.fifthDivider).setVisibility(View.VISIBLE);
            } else {
                ((TvCustomTextView) episodeViewHolder.binding.fifthDivider).setVisibility(View.GONE);
                // For rows that are not selected, the icon is play only when
                // k0_2.p("is_user_subscribed", false) and canPlay are both true, and subscribe
                // otherwise. Later branches may still replace it.
                if (k0_2.p("is_user_subscribed", false) && this.canPlay) {
                    episodeViewHolder.binding.logoImage.setImageResource(R.drawable.icon_play);
                } else {
                    episodeViewHolder.binding.logoImage.setImageResource(R.drawable.icon_subscribe);
                }
            }
            // With null or empty playback details, none of the tag or icon changes below run, so
            // the icon set above stays.
            Collection playback_details = (Collection) episode.getPlayback_details();
            if (playback_details != null && !playback_details.isEmpty()) {
                // Only the first PlaybackDetails entry counts. A live entry shows secondDivider
                // and leaves the icon and detailText untouched.
                if (((PlaybackDetails) episode.getPlayback_details().get(0)).isLive()) {
                    ((TvCustomTextView) episodeViewHolder.binding.secondDivider).setVisibility(View.VISIBLE);
                } else {
                    ((TvCustomTextView) episodeViewHolder.binding.secondDivider).setVisibility(View.GONE);
                    // When the "is_user_logged_in" value is false, only detailText changes: it is
                    // shown for a free episode and hidden otherwise, while the icon keeps its
                    // earlier value.
                    if (!k0_2.p("is_user_logged_in", false)) {
                        if (isFreeEpisode(episode)) {
                            episodeViewHolder.binding.detailText.setVisibility(View.VISIBLE);
                        } else {
                            episodeViewHolder.binding.detailText.setVisibility(View.GONE);
                        }
                    } else if (!k0_2.p("is_user_subscribed", false)) {
                        // Logged in but not subscribed: setPlayIcon replaces the icon, including
                        // ic_now_playing on the selected row, with play for free episodes and
                        // subscribe for the rest.
                        setPlayIcon(episodeViewHolder, isFreeEpisode(episode));
                    } else {
                        // A provider subscription decides the icon first; otherwise the expired-trial check runs
                        subscriptionCheck:
                        {
                            // Provider path: the first WhereToWatch needs a non-empty
                            // fromUserSubscription that does not parse to true, plus a provider
                            // whose subscription is set. Then setPlayIcon runs, and breaking out
                            // of the labeled block skips the trial check.
                            if (k0_2.p("is_user_subscribed", false)) {
                                Collection collection = (Collection) this.subscriptionDetails;
                                if (collection != null && !collection.isEmpty()) {
                                    List<WhereToWatch> list = this.subscriptionDetails;
                                    WhereToWatch whereToWatch = list != null ? list.get(0) : null;
                                    String fromUserSubscription = whereToWatch != null ? whereToWatch.getFromUserSubscription() : null;
                                    if (fromUserSubscription != null && fromUserSubscription.length() != 0) {
                                        List<WhereToWatch> list2 = this.subscriptionDetails;
                                        WhereToWatch whereToWatch2 = list2 != null ? list2.get(0) : null;
                                        String fromUserSubscription2 = whereToWatch2 != null ? whereToWatch2.getFromUserSubscription() : null;
                                        // Boolean.parseBoolean is true only for "true" in any
                                        // letter case. So "false", "no" or "1" all continue to the
                                        // provider test, while "TRUE" ends this path.
                                        if (!Boolean.parseBoolean(fromUserSubscription2)) {
                                            List<WhereToWatch> list3 = this.subscriptionDetails;
                                            WhereToWatch whereToWatch3 = list3 != null ? list3.get(0) : null;
                                            Provider provider = whereToWatch3 != null ? whereToWatch3.getProvider() : null;
                                            if (provider != null && provider.getSubscription()) {
                                                setPlayIcon(episodeViewHolder, isFreeEpisode(episode));
                                                break subscriptionCheck;
                                            }
                                        }
                                    }
                                }
                            }
                            // Trial path, reached when the provider path did not break out. It
                            // needs k0_2.m(0, "trial_days_left") to be at most 0 (0 or -3 pass, 2
                            // fails) and "is_free_trial_user" to be true, then the same
                            // WhereToWatch conditions as the provider path.
                            if (k0_2.p("is_user_subscribed", false) && k0_2.m(0, "trial_days_left") <= 0 && k0_2.p("is_free_trial_user", false)) {
                                List<WhereToWatch> list4 = this.subscriptionDetails;
                                WhereToWatch whereToWatch4 = list4 != null ? list4.get(0) : null;
                                String fromUserSubscription3 = whereToWatch4 != null ? whereToWatch4.getFromUserSubscription() : null;
                                if (fromUserSubscription3 != null && fromUserSubscription3.length() != 0) {
                                    List<WhereToWatch> list5 = this.subscriptionDetails;
                                    WhereToWatch whereToWatch5 = list5 != null ? list5.get(0) : null;
                                    String fromUserSubscription4 = whereToWatch5 != null ? whereToWatch5.getFromUserSubscription() : null;
                                    if (!Boolean.parseBoolean(fromUserSubscription4)) {
                                        List<WhereToWatch> list6 = this.subscriptionDetails;
                                        WhereToWatch whereToWatch6 = list6 != null ? list6.get(0) : null;
                                        Provider provider2 = whereToWatch6 != null ? whereToWatch6.getProvider() : null;
                                        if (provider2 != null && provider2.getSubscription()) {
                                            setPlayIcon(episodeViewHolder, isFreeEpisode(episode));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A non-null backdrop URL wins over the poster URL, even when it is an empty string.
            // The chosen URL goes to ImageLoader.loadPortraitCard.
            if (episode.getBackdrop_url() != null) {
                ImageLoader.loadPortraitCard(episode.getBackdrop_url(), (CustomImageView) episodeViewHolder.binding.bannerImage);
            } else {
                ImageLoader.loadPortraitCard(episode.getPosterUrl(), (CustomImageView) episodeViewHolder.binding.bannerImage);
            }
            ((TvCustomTextView) episodeViewHolder.binding.thirdDivider).setText(episode.getName());
            // Written only when the number exists: season 2 reads "SE2" and episode 5 reads " E5".
            // When null, the view is hidden.
            if (episode.getSeasonNumber() != null) {
                episode.getSeasonNumber().intValue();
                ((TvCustomTextView) episodeViewHolder.binding.firstDivider).setText("SE" + episode.getSeasonNumber());
                ((TvCustomTextView) episodeViewHolder.binding.firstDivider).setVisibility(View.VISIBLE);
            } else {
                ((TvCustomTextView) episodeViewHolder.binding.firstDivider).setVisibility(View.GONE);
            }
            if (episode.getEpisodeNumber() != null) {
                episode.getEpisodeNumber().intValue();
                TvCustomTextView tvCustomTextView = episodeViewHolder.binding.subtitleText;
                tvCustomTextView.setText(" E" + episode.getEpisodeNumber());
                tvCustomTextView.setVisibility(View.VISIBLE);
            } else {
                episodeViewHolder.binding.subtitleText.setVisibility(View.GONE);
            }
            // Written only for a non-empty air date, as " • " followed by the reformatted date. A
            // null or empty date leaves titleText with whatever text and visibility it already
            // had.
            String airDate = episode.getAirDate();
            if (airDate != null && airDate.length() != 0) {
                TvCustomTextView tvCustomTextView2 = episodeViewHolder.binding.titleText;
                StringBuilder sb = new StringBuilder(" • ");
                String airDate2 = episode.getAirDate();
                Intrinsics.checkNotNullParameter(airDate2, "dateString");
                // The input must match this pattern, which ends in a literal Z. The output is a
                // two-digit day, a short month name and a four-digit year; both formats use the
                // default locale and time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy");
                // A string that does not match throws ParseException, which ends the bind through
                // the catch block. The empty-string fallback applies only if parse returns null.
                Date parse = simpleDateFormat.parse(airDate2);
                String format = parse != null ? simpleDateFormat2.format(parse).toString() : "";
                sb.append(format);
                tvCustomTextView2.setText(sb.toString());
                tvCustomTextView2.setVisibility(0);
            }
            // The run time is shown with " • " and ContentHelper.formatRunTime only when its
            // string form is not "0". For null or "0", listView keeps its existing text and
            // visibility.
            if (episode.getRun_time() != null) {
                if (!Intrinsics.areEqual(episode.getRun_time().toString(), "0")) {
                    TvCustomTextView tvCustomTextView3 = (TvCustomTextView) episodeViewHolder.binding.listView;
                    tvCustomTextView3.setVisibility(View.VISIBLE);
                    int i3 = CryptoConstants.keySizeBits;
                    tvCustomTextView3.setText(" • " + ContentHelper.formatRunTime(episode.getRun_time().toString()));
                }
            }
            int i4 = 6;
            // The focus, click and key listeners capture this row's position i2, and the click
            // listener also gets the episode, at bind time. They are set again on every bind so
            // that a recycled holder matches its new content.
            episodeViewHolder.binding.fourthDivider.setOnFocusChangeListener(new TvFocusListener(episodeViewHolder, i4));
            episodeViewHolder.binding.fourthDivider.setOnClickListener(new ItemClickListener(this, episode, i2, 3));
            episodeViewHolder.binding.fourthDivider.setOnKeyListener(new ItemKeyListener(i2, this, 4));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder k(RecyclerView parent, int i2) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episodes_list, parent, false);
        // i3 is set to each child's id just before that child is checked, so when c_2.q returns
        // null the exception names the missing id.
        int i3 = R.id.air_date;
        TvCustomTextView tvCustomTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.air_date);
        if (tvCustomTextView != null) {
            i3 = R.id.card_view_outer;
            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.q(inflate, R.id.card_view_outer);
            if (constraintLayout != null) {
                i3 = R.id.episodeLayout;
                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.q(inflate, R.id.episodeLayout);
                if (linearLayout != null) {
                    i3 = R.id.episode_no;
                    TvCustomTextView tvCustomTextView2 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.episode_no);
                    if (tvCustomTextView2 != null) {
                        i3 = R.id.free_tag;
                        TvCustomTextView tvCustomTextView3 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.free_tag);
                        if (tvCustomTextView3 != null) {
                            i3 = R.id.image_preview_episode;
                            CustomImageView customImageView = (CustomImageView) com.bumptech.glide.c_2.q(inflate, R.id.image_preview_episode);
                            if (customImageView != null) {
                                i3 = R.id.imageview_play_icon;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.q(inflate, R.id.imageview_play_icon);
                                if (appCompatImageView != null) {
                                    i3 = R.id.linearLayout;
                                    LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.c_2.q(inflate, R.id.linearLayout);
                                    if (linearLayout2 != null) {
                                        i3 = R.id.live_tag;
                                        TvCustomTextView tvCustomTextView4 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.live_tag);
                                        if (tvCustomTextView4 != null) {
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                            i3 = R.id.play_layout;
                                            // play_layout, resume_tag and seasonLayout only have
                                            // to exist; they are not passed on.
                                            if ((LinearLayout) com.bumptech.glide.c_2.q(inflate, R.id.play_layout) != null) {
                                                i3 = R.id.resume_tag;
                                                if ((TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.resume_tag) != null) {
                                                    i3 = R.id.rl_image;
                                                    RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.c_2.q(inflate, R.id.rl_image);
                                                    if (relativeLayout != null) {
                                                        i3 = R.id.seasonLayout;
                                                        if ((LinearLayout) com.bumptech.glide.c_2.q(inflate, R.id.seasonLayout) != null) {
                                                            i3 = R.id.season_no;
                                                            TvCustomTextView tvCustomTextView5 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.season_no);
                                                            if (tvCustomTextView5 != null) {
                                                                i3 = R.id.tv_episode_title;
                                                                TvCustomTextView tvCustomTextView6 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_episode_title);
                                                                if (tvCustomTextView6 != null) {
                                                                    i3 = R.id.tv_now_playing;
                                                                    TvCustomTextView tvCustomTextView7 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_now_playing);
                                                                    if (tvCustomTextView7 != null) {
                                                                        i3 = R.id.video_duration;
                                                                        TvCustomTextView tvCustomTextView8 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.video_duration);
                                                                        if (tvCustomTextView8 != null) {
                                                                            // The root ConstraintLayout is passed both as the
                                                                            // first and as the eleventh argument.
                                                                            return new EpisodeViewHolder(new PreviewLayoutViews(constraintLayout2, tvCustomTextView, constraintLayout, linearLayout, tvCustomTextView2, tvCustomTextView3, customImageView, appCompatImageView, linearLayout2, tvCustomTextView4, constraintLayout2, relativeLayout, tvCustomTextView5, tvCustomTextView6, tvCustomTextView7, tvCustomTextView8));
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message carries that child's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    /**
     * Free status comes from the first PlaybackDetails alone. Null or empty details count as not
     * free.
     */
    public final boolean isFreeEpisode(Episode episode) {
        Collection playback_details = (Collection) episode.getPlayback_details();
        if (playback_details != null && !playback_details.isEmpty()) {
            return ((PlaybackDetails) episode.getPlayback_details().get(0)).isFree();
        }
        return false;
    }

    /**
     * true shows detailText and sets the play icon; false hides detailText and sets the subscribe
     * icon. The method is static because it reads only the holder.
     */
    public static void setPlayIcon(EpisodeViewHolder episodeViewHolder, boolean z) {
        if (z) {
            episodeViewHolder.binding.detailText.setVisibility(View.VISIBLE);
            episodeViewHolder.binding.logoImage.setImageResource(R.drawable.icon_play);
            return;
        }
        episodeViewHolder.binding.detailText.setVisibility(View.GONE);
        episodeViewHolder.binding.logoImage.setImageResource(R.drawable.icon_subscribe);
    }

    // Rethrows checked exceptions (such as date parsing failures) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
