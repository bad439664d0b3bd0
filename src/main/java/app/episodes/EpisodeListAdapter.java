/*
 * Binds a list of Episode records to TV cards in a RecyclerView. onCreateViewHolder inflates the
 * episode layout, checks each required child view and wraps them in an EpisodeBinding held by an
 * EpisodeViewHolder. onBindViewHolder then fills that binding from episodes[position]: play or
 * subscribe icon, live and free tags, image, season and episode labels, synopsis, air date, and
 * either a watch-progress bar with time left or the plain run time. Access rules combine flags
 * looked up through k0_2 with isPlayable and the first entry of subscriptions, all set from
 * outside. Each card gets focus, click and key listeners that carry this adapter and the row
 * position.
 */
package app.episodes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ContentHelper;
import app.binding.EpisodeBinding;
import app.callbacks.EpisodeClickListener;
import app.callbacks.EpisodeFocusUpListener;
import app.dialog.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.metadata.ImageLoader;
import app.model.Episode;
import app.model.PlaybackDetails;
import app.model.WhereToWatch;
import recycler.ItemViewHolder;
import recycler.PreviewTagsAdapter;
import app.util.StringUtils;
import app.tv.TvFocusListener;
import app.tv.home2.KeyEventListener;
import app.coroutines.job.CommonUtils;

import com.google.android.gms.internal.play_billing.k0_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class EpisodeListAdapter extends PreviewTagsAdapter {
    public final androidx.fragment.app.Fragment leftFocusListener;
    public final EpisodeFocusUpListener focusUpListener;
    public final EpisodeClickListener episodeClickListener;
    /**
     * Backing list read by onBindViewHolder and getItemCount; a caller that replaces it or changes
     * its contents must notify the adapter before the list redraws.
     */
    public ArrayList episodes;
    /**
     * When true and the is_user_subscribed flag is set, rows start with the play icon; the first
     * provider path below only runs when it is false.
     */
    public boolean isPlayable;
    public Integer selectedIndex;
    /**
     * Only the first element is read, cast to WhereToWatch; null or empty skips the first provider
     * path, and the second then finds no subscription.
     */
    public List subscriptions;

    /**
     * All three collaborators are null-checked through Intrinsics, which throws on null; episodes
     * starts empty, so getItemCount returns 0 until it is filled.
     */
    public EpisodeListAdapter(EpisodeClickListener episodeOnClickInterface,
                              androidx.fragment.app.Fragment episodeListOnLeftFocusInterface,
                              EpisodeFocusUpListener episodeOnFocusUpInterface) {
        Intrinsics.checkNotNullParameter(episodeOnClickInterface, "episodeOnClickInterface");
        Intrinsics.checkNotNullParameter(episodeListOnLeftFocusInterface, "episodeListOnLeftFocusInterface");
        Intrinsics.checkNotNullParameter(episodeOnFocusUpInterface, "episodeOnFocusUpInterface");
        this.episodeClickListener = episodeOnClickInterface;
        this.leftFocusListener = episodeListOnLeftFocusInterface;
        this.focusUpListener = episodeOnFocusUpInterface;
        this.episodes = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
        Object obj = this.episodes.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Episode episodes = (Episode) obj;
        // Starting icon is play only when the is_user_subscribed flag is true and isPlayable is
        // set; later branches may overwrite it through bindPlayIcon.
        boolean isSubscribed = k0_2.p("is_user_subscribed", false);
        EpisodeBinding episodeBinding = episodeViewHolder.binding;
        if (isSubscribed && this.isPlayable) {
            episodeBinding.playIcon.setImageResource(R.drawable.icon_play);
        } else {
            episodeBinding.playIcon.setImageResource(R.drawable.icon_subscribe);
        }

        // Tags and access icons depend only on the first PlaybackDetails entry; with null or empty
        // details none of them is touched.
        if (episodes.getPlayback_details() != null && !episodes.getPlayback_details().isEmpty()) {
            if (((PlaybackDetails) episodes.getPlayback_details().get(0)).isLive()) {
                // A live first entry shows the live tag and leaves the free tag and the icon as
                // set above.
                episodeBinding.liveTag.setVisibility(View.VISIBLE);
            } else {
                episodeBinding.liveTag.setVisibility(View.GONE);
                // Signed-out users keep the icon chosen above and only see the free tag when the
                // episode is free.
                if (!k0_2.p("is_user_logged_in", false)) {
                    if (isFreeEpisode(episodes)) {
                        episodeBinding.freeTag.setVisibility(View.VISIBLE);
                    } else {
                        episodeBinding.freeTag.setVisibility(View.GONE);
                    }
                } else if (!k0_2.p("is_user_subscribed", false)) {
                    // Signed in but not subscribed: free episodes get the play icon and free tag,
                    // all others the subscribe icon.
                    bindPlayIcon(episodeViewHolder, isFreeEpisode(episodes));
                } else {
                    // Subscription bought through the user with an active provider subscription
                    boolean providerUnlocked = false;
                    // This path needs isPlayable false and a first subscription whose
                    // fromUserSubscription text parses as true (Boolean.parseBoolean accepts only
                    // a case-insensitive "true") and whose provider reports a subscription.
                    if (k0_2.p("is_user_subscribed", false) && !this.isPlayable
                            && this.subscriptions != null && !this.subscriptions.isEmpty()) {
                        WhereToWatch subscription = (WhereToWatch) this.subscriptions.get(0);
                        String fromUserSubscription = subscription != null ? subscription.getFromUserSubscription() : null;
                        if (fromUserSubscription != null && !fromUserSubscription.isEmpty()
                                && Boolean.parseBoolean(fromUserSubscription)
                                && subscription.getProvider() != null && subscription.getProvider().getSubscription()) {
                            bindPlayIcon(episodeViewHolder, isFreeEpisode(episodes));
                            // Records the match so the trial path below is skipped and cannot call
                            // bindPlayIcon a second time.
                            providerUnlocked = true;
                        }
                    }
                    // Expired free trial with an active provider subscription not bought through the user
                    if (!providerUnlocked && k0_2.p("is_user_subscribed", false)
                            && k0_2.m(0, "trial_days_left") <= 0
                            && k0_2.p("is_free_trial_user", false)) {
                        // Read again here because the first path may have been skipped before it
                        // reached subscriptions.
                        WhereToWatch subscription = this.subscriptions != null && !this.subscriptions.isEmpty()
                                ? (WhereToWatch) this.subscriptions.get(0) : null;
                        String fromUserSubscription = subscription != null ? subscription.getFromUserSubscription() : null;
                        if (fromUserSubscription != null && !fromUserSubscription.isEmpty()
                                && !Boolean.parseBoolean(fromUserSubscription)
                                && subscription.getProvider() != null && subscription.getProvider().getSubscription()) {
                            bindPlayIcon(episodeViewHolder, isFreeEpisode(episodes));
                        }
                    }
                }
            }

        }

        // Backdrop is preferred; the poster is used only when the backdrop URL is null, so an
        // empty string still counts as present.
        if (episodes.getBackdrop_url() != null) {
            ImageLoader.loadPortraitCard(episodes.getBackdrop_url(), episodeBinding.image);
        } else {
            ImageLoader.loadPortraitCard(episodes.getPosterUrl(), episodeBinding.image);
        }
        episodeBinding.title.setText(episodes.getName());
        // Labels combine to e.g. "SE2" and " E5" for season 2, episode 5; each is made visible
        // only when its number is present and is not hidden otherwise.
        if (episodes.getSeasonNumber() != null) {
            String seasonNo = "SE" + episodes.getSeasonNumber();
            episodeBinding.seasonNo.setText(seasonNo);
            episodeBinding.seasonNo.setVisibility(View.VISIBLE);
        }
        if (episodes.getEpisodeNumber() != null) {
            String episodeNo = " E" + episodes.getEpisodeNumber();
            episodeBinding.episodeNo.setText(episodeNo);
            episodeBinding.episodeNo.setVisibility(View.VISIBLE);
        }
        String description;
        String full_synopsis = episodes.getFull_synopsis();
        String short_synopsis = episodes.getShort_synopsis();
        // Full synopsis wins over the short one, and blank or null for both falls back to an empty
        // string; the chosen text is parsed as HTML and trimmed before display.
        if (CommonUtils.isBlankOrNullString(full_synopsis)) {
            if (!CommonUtils.isBlankOrNullString(short_synopsis)) {
                description = short_synopsis;
            } else {
                description = "";
            }
        } else {
            description = full_synopsis;
        }
        episodeBinding.detail.setText(StringUtils.trim(ContentHelper.fromHtmlCompat(description)));
        episodeBinding.detail.setVisibility(View.VISIBLE);
        // The air date must match the pattern with milliseconds and a literal Z; both formatters
        // are built on each bind with the default locale and time zone.
        if (!TextUtils.isEmpty(episodes.getAirDate())) {
            String dateString = episodes.getAirDate();
            Intrinsics.checkNotNullParameter(dateString, "dateString");
            SimpleDateFormat sDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            SimpleDateFormat dateToStr = new SimpleDateFormat("dd MMM yyyy");
            Date date;
            try {
                date = sDate.parse(dateString);
            } catch (ParseException e) {
                // A ParseException is rethrown unchecked, so a malformed air date escapes
                // onBindViewHolder rather than just hiding the label.
                throw rethrow(e);
            }
            // Shown as a bullet followed by day, short month and year; a null parse result leaves
            // only the bullet.
            String releaseDate = " • " + (date != null ? dateToStr.format(date).toString() : "").toString();
            episodeBinding.airDate.setText(releaseDate);
            episodeBinding.airDate.setVisibility(View.VISIBLE);
        }
        // The progress branch needs a progress string that is non-empty, not "null", with a whole
        // part above 7, plus a run time whose text is not "0"; every other case falls back to
        // bindRunTime.
        if (episodes.getProgress() != null && !TextUtils.isEmpty(episodes.getProgress()) && !Intrinsics.areEqual(episodes.getProgress(), "null") && episodes.getRun_time() != null && (int) Double.parseDouble(episodes.getProgress()) > 7 && !Intrinsics.areEqual(episodes.getRun_time().toString(), "0")) {
            // Progress is divided by run time times 60, so progress counts seconds against minutes
            // of run time: progress "1800" with run time 60 gives 1800*100/3600 = 50 percent.
            // Results under 5 are raised to 5 so an early start still shows on the bar.
            int percentage = (int) Double.parseDouble(episodes.getProgress()) * 100 / ((int) (episodes.getRun_time() * 60));
            if (percentage < 5) {
                percentage = 5;
            }
            episodeBinding.progress.setProgress(percentage);
            episodeBinding.duration.setVisibility(View.VISIBLE);
            if (episodes.getRun_time() != null && !Intrinsics.areEqual(episodes.getRun_time().toString(), "0")) {
                if ((int) Double.parseDouble(episodes.getProgress()) == 0) {
                    episodeBinding.duration.setText(" • " + ContentHelper.formatRunTime(episodes.getRun_time().toString()));
                    episodeBinding.progress.setVisibility(View.INVISIBLE);
                } else {
                    episodeBinding.progress.setVisibility(View.VISIBLE);
                    episodeBinding.duration.setVisibility(View.VISIBLE);
                    // Remaining minutes, truncated: run time 120 with progress 1800 gives
                    // (7200-1800)/60 = 90, shown as "1 Hr 30 Mins"; run time 60 gives 30, shown as
                    // "30 Mins".
                    int remainingTime = (episodes.getRun_time() * 60 - (int) Double.parseDouble(
                            episodes.getProgress())) / 60;
                    String message = "";
                    if (remainingTime > 0) {
                        int hours = (remainingTime / 60);
                        int minutes = (remainingTime % 60);
                        if (hours > 0) {
                            message = hours + " Hr " + minutes + " Mins";
                        } else {
                            message = minutes + " Mins";
                        }
                    }
                    // Zero or negative remaining time leaves message empty and hides the duration
                    // text; otherwise message is inserted into the time_left string resource.
                    if (message.length() > 0) {
                        String timeLeftText = episodeBinding.card.getContext().getString(R.string.time_left);
                        Intrinsics.checkNotNullExpressionValue(timeLeftText, "getString(...)");
                        message = String.format(timeLeftText, Arrays.copyOf(new Object[]{message}, 1));
                        Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                        episodeBinding.duration.setText(" • " + message);
                        episodeBinding.duration.setVisibility(View.VISIBLE);
                    } else {
                        episodeBinding.duration.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            bindRunTime(episodeViewHolder, episodes);
        }

        // Listeners are set on every bind and replace those of the recycled card, so they always
        // carry the current position and episode.
        episodeBinding.card.setOnFocusChangeListener(new TvFocusListener(episodeViewHolder, 9));

        episodeBinding.card.setOnClickListener(new ItemClickListener(EpisodeListAdapter.this, episodes, position, 4));

        episodeBinding.card.setOnKeyListener(new KeyEventListener(position, EpisodeListAdapter.this, 5));
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView
                                                     parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_episode_list, parent, false);

        // Each lookup sets id before its null check, so when one fails id still names that view
        // and the final exception reports it. The episode and season layouts, corner shadow, inner
        // linear layout and resume tag must exist even though they are not passed to the binding.
        int id = R.id.air_date;
        TvCustomTextView airDate = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
        if (airDate != null) {
            id = R.id.card_view_outer;
            ConstraintLayout card = (ConstraintLayout) com.bumptech.glide.c_2.q(rootView, id);
            if (card != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                id = R.id.episodeLayout;
                LinearLayout episodeLayout = (LinearLayout) com.bumptech.glide.c_2.q(rootView, id);
                if (episodeLayout != null) {
                    id = R.id.episode_list_detail_text_view;
                    TvCustomTextView detail = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                    if (detail != null) {
                        id = R.id.episode_no;
                        TvCustomTextView episodeNo = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                        if (episodeNo != null) {
                            id = R.id.free_tag;
                            TvCustomTextView freeTag = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                            if (freeTag != null) {
                                id = R.id.image_preview_episode;
                                CustomImageView image = (CustomImageView) com.bumptech.glide.c_2.q(rootView, id);
                                if (image != null) {
                                    id = R.id.imageview_play_icon;
                                    AppCompatImageView playIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(rootView, id);
                                    if (playIcon != null) {
                                        id = R.id.iv_corner_shadow;
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.c_2.q(rootView, id);
                                        if (shapeableImageView != null) {
                                            id = R.id.linearLayout;
                                            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.q(rootView, id);
                                            if (linearLayout != null) {
                                                id = R.id.live_tag;
                                                TvCustomTextView liveTag = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                                                if (liveTag != null) {
                                                    id = R.id.progressSeekBar;
                                                    ProgressBar progress = (ProgressBar) com.bumptech.glide.c_2.q(rootView, id);
                                                    if (progress != null) {
                                                        id = R.id.resume_tag;
                                                        TvCustomTextView resumeTag = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                                                        if (resumeTag != null) {
                                                            id = R.id.rl_image;
                                                            RelativeLayout image1 = (RelativeLayout) com.bumptech.glide.c_2.q(rootView, id);
                                                            if (image1 != null) {
                                                                id = R.id.seasonLayout;
                                                                LinearLayout seasonLayout = (LinearLayout) com.bumptech.glide.c_2.q(rootView, id);
                                                                if (seasonLayout != null) {
                                                                    id = R.id.season_no;
                                                                    TvCustomTextView seasonNo = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                                                                    if (seasonNo != null) {
                                                                        id = R.id.tv_episode_title;
                                                                        TvCustomTextView title = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                                                                        if (title != null) {
                                                                            id = R.id.video_duration;
                                                                            TvCustomTextView videoDuration = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                                                                            if (videoDuration != null) {
                                                                                // The root layout fills both the first and the third
                                                                                // argument.
                                                                                EpisodeBinding binding = new EpisodeBinding(rootLayout, airDate,
                                                                                        rootLayout, detail, episodeNo, freeTag, image, playIcon, liveTag,
                                                                                        progress, image1, seasonNo, title, videoDuration);
                                                                                return new EpisodeViewHolder(binding);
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
        }
        // Reached only when one of the required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemCount() {
        // Counts the same list onBindViewHolder reads, so positions always match.
        return this.episodes.size();
    }

    /**
     * Looks only at the first PlaybackDetails entry; null or empty details count as not free.
     */
    public final boolean isFreeEpisode(Episode episode) {
        return episode.getPlayback_details() != null && !episode.getPlayback_details().isEmpty()
                && ((PlaybackDetails) episode.getPlayback_details().get(0)).isFree();
    }

    /**
     * Used when no progress is shown: the bar becomes invisible but keeps its space, and the
     * formatted run time is shown unless it is null or "0", in which case the duration text keeps
     * its previous state.
     */
    public static void bindRunTime(EpisodeViewHolder episodeViewHolder, Episode episodes) {
        EpisodeBinding episodeBinding = episodeViewHolder.binding;
        episodeBinding.progress.setVisibility(View.INVISIBLE);
        if (episodes.getRun_time() != null && !Intrinsics.areEqual(episodes.getRun_time().toString(), "0")) {
            episodeBinding.duration.setText(" • " + ContentHelper.formatRunTime(episodes.getRun_time().toString()));
            episodeBinding.duration.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Free episodes get the free tag and play icon, all others hide the tag and get the subscribe
     * icon; this overrides the icon chosen at the start of onBindViewHolder.
     */
    public static void bindPlayIcon(EpisodeViewHolder holder, boolean isFree) {
        EpisodeBinding binding = holder.binding;
        if (isFree) {
            binding.freeTag.setVisibility(View.VISIBLE);
            binding.playIcon.setImageResource(R.drawable.icon_play);
        } else {
            binding.freeTag.setVisibility(View.GONE);
            binding.playIcon.setImageResource(R.drawable.icon_subscribe);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails; the RuntimeException return
        // type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
