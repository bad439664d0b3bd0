/*
 * Routes clicks from the TV player overlay's controls to playback, dialog, rating and navigation
 * actions, choosing the action from an integer fixed at construction. Each instance reads shared
 * state from the PlayerOverlay it was built with, such as its player, current Video, listener,
 * context, track lists and view bindings, and calls back into that overlay and its controller.
 * Rating and navigation actions cast the overlay's listener to TvNewPlayerActivity and work
 * through that activity's detail view model, analytics and event logging. Dialog actions pause
 * playback, pack arguments into a Bundle and show a fragment through the host's support fragment
 * manager.
 */
package app.tvplayer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel;
import com.selbeto.fenvivan.view.player.TvNewPlayerActivity;
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;
import com.selbeto.fenvivan.widget.TimerButton;

import app.analytics2.AnalyticsTracker;
import app.base2.BaseActivity;
import app.binding.OtpFormViews;
import app.config.DeviceConfig;
import app.dialog.NeedHelpDialog;
import app.model.AddLikes;
import app.model.Status;
import app.model.Video;
import app.picker.AudioLanguageDialog;
import app.picker.QualityDialog;
import app.picker.SubtitleDialogFragment;
import androidx.media3.exoplayer.ExoPlayer;
import app.util.DeviceIdGenerator;

import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.play_billing.k0_2;

import java.util.Objects;

/**
 * One instance is made per control, and the same class serves every control, so behaviour depends
 * only on actionId.
 */
public final class TvPlayerClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 skip intro, 1 help, 2 favourite, 3 close, 4 reopen content, 5
     * like, 6 dislike, 7 lock, 8 toggle controls, 9 and 10 play or pause, 11 subtitles, 12 audio.
     * Any other value, including negatives, falls to the quality branch.
     */
    public final int actionId;
    /**
     * Its fields are read at click time, not captured here, so each click sees the overlay's
     * current video, player and track lists.
     */
    public final PlayerOverlay playerFragment;

    public TvPlayerClickListener(PlayerOverlay playerFragment, int actionId) {
        this.actionId = actionId;
        this.playerFragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Arrow cases do not fall through, so exactly one branch runs per click.
        switch (actionId) {
            // The guard needs a config, a start time of zero or more and a skip time above zero.
            // If any check fails, the click does nothing.
            case 0 -> {
                // Skip intro: check if skipIntroStartTime and skipIntroTime are valid
                if (playerFragment.playerConfig != null &&
                        playerFragment.playerConfig.getSkipIntroStartTime() != null &&
                        playerFragment.playerConfig.getSkipIntroStartTime() >= 0 &&
                        playerFragment.playerConfig.getSkipIntroTime() != null &&
                        playerFragment.playerConfig.getSkipIntroTime() > 0) {

                    // The skip time itself is the seek target, an absolute position in
                    // milliseconds, so a value of 90000 lands at 1:30 wherever playback currently
                    // is.
                    long skipIntrotime = playerFragment.playerConfig.getSkipIntroTime();

                    ExoPlayer player = playerFragment.player;
                    // With no player attached the click is silently ignored.
                    if (player != null) {
                        player.seekTo(skipIntrotime); // from current to skipIntro
                    }
                }
            }
            case 1 -> {
                // Open the help dialog
                playerFragment.pause();
                // Carries the content type, id and backdrop to the help dialog. With no video
                // loaded, the dialog gets an empty bundle.
                Bundle bundle = new Bundle();
                Video video = playerFragment.video;
                if (video != null) {
                    bundle.putString("contentType", video.getContentType());
                    bundle.putString("fenvivan_id", video.getFenviVanId());
                    bundle.putString("backdrop", video.getBackdrop());
                }
                Context context = playerFragment.context;
                NeedHelpDialog fragment = new NeedHelpDialog();
                fragment.setArguments(bundle);
                // BaseActivity is tested before FragmentActivity, and both branches yield a
                // FragmentActivity. Any other context shows no dialog.
                FragmentActivity activity = null;
                if (context instanceof BaseActivity) {
                    activity = (BaseActivity) context;
                } else if (context instanceof FragmentActivity) {
                    activity = (FragmentActivity) context;
                }
                if (activity != null) {
                    FragmentManager supportFragment = activity.getSupportFragmentManager();
                    if (supportFragment != null) {
                        fragment.show(supportFragment, "SupportDialog");
                    }
                }
                // The controller is notified even when no dialog could be shown.
                playerFragment.controller.onHelpClicked();
            }
            case 2 -> {
                // Toggle favourite
                TextView favoriteText = playerFragment.favoriteText;
                // The favourite state is read from the label text. If it matches the
                // add_fav_liv_tv string, the click sends inactive, otherwise active. A null
                // favoriteText compares unequal and so sends active.
                if (Objects.equals(favoriteText != null ? favoriteText.getText() : null,
                        view.getResources().getText(R.string.add_fav_liv_tv))) {
                    // The listener must be a TvNewPlayerActivity. Any other implementation makes
                    // this cast throw ClassCastException, as in the like, dislike and reopen
                    // branches.
                    if (playerFragment.listener != null) {
                        ((TvNewPlayerActivity) playerFragment.listener).updateFavorite(Status.inactive);
                    }
                } else {
                    if (playerFragment.listener != null) {
                        ((TvNewPlayerActivity) playerFragment.listener).updateFavorite(Status.active);

                    }
                }
            }
            case 3 -> {
                // The close control hides itself before the overlay handles the close.
                view.setVisibility(View.GONE);
                playerFragment.onCloseClicked();
            }
            case 4 -> {
                Video video = playerFragment.video;
                PlayerOverlayListener listener = playerFragment.listener;
                if (video != null && listener != null) {
                    // The same cast as the favourite branch applies. Nothing happens unless both a
                    // video and a listener are present.
                    TvNewPlayerActivity activity = (TvNewPlayerActivity) listener;
                    // finish current activity
                    activity.finish();
                    // The returned intent is passed to startActivity. It gets the video's SEO URL,
                    // id, content type and internal id, plus the literal "TvNewPlayer", an empty
                    // string and the trailing arguments as they stand.
                    activity.startActivity(q0_2.o(
                            activity,
                            video.getSeoUrl(),
                            video.getFenviVanId(),
                            video.getContentType(),
                            video.getId(),
                            "TvNewPlayer", "", null, null, 256)
                    );
                }
            }
            case 5 -> {
                // Like
                Video video = playerFragment.video;
                PlayerOverlayListener listener = playerFragment.listener;
                if (video != null && listener != null) {
                    TvNewPlayerActivity activity = (TvNewPlayerActivity) listener;
                    // A like click is ignored while the content is disliked, so the two ratings
                    // never toggle into each other here.
                    if (!video.isContentDisliked()) {
                        // If already liked, the click removes the like. Only sport sends an unlike
                        // to analytics; other types remove the like with no tracking.
                        if (video.isContentLiked()) {
                            if (Objects.equals(video.getContentType(), "sport")) {
                                AnalyticsTracker.trackUnlike(activity.getAnalytics(), activity,
                                        video.getContentType(), video.getTitle(),
                                        video.getContentType(), video.getProviderName(),
                                        video.getFenviVanId(), video.getDefaultLanguage());
                                // removeLike runs only when both title id and content type are
                                // present and the detail view model exists.
                                if ((video.getTitle_id() != null) && (video.getContentType() != null)) {
                                    TvNewDetailViewModel tvNewDetailViewModel = activity.detailViewModel;
                                    if (tvNewDetailViewModel != null) {
                                        tvNewDetailViewModel.removeLike(video.getTitle_id(), video.getContentType());
                                    }
                                }
                            } else {
                                if ((video.getTitle_id() != null) && (video.getContentType() != null)) {
                                    TvNewDetailViewModel tvNewDetailViewModel = activity.detailViewModel;
                                    if (tvNewDetailViewModel != null) {
                                        tvNewDetailViewModel.removeLike(video.getTitle_id(), video.getContentType());
                                    }
                                }
                            }
                        } else {
                            // Every new like is tracked, whatever the content type. Each type then
                            // builds AddLikes with the title id in a different argument slot: show
                            // uses the fourth, sport the fifth and all others the third.
                            AnalyticsTracker.trackLike(activity.getAnalytics(),
                                    video.getContentType(), video.getTitle(),
                                    video.getContentType(), video.getProviderName(),
                                    video.getFenviVanId(), video.getDefaultLanguage(), Boolean.TRUE);
                            if (Objects.equals(video.getContentType(), "show")) {
                                TvNewDetailViewModel tvNewDetailViewModel = activity.detailViewModel;
                                if (tvNewDetailViewModel != null) {
                                    // The stored device id is looked up with an empty-string
                                    // default, and an empty result is replaced by
                                    // DeviceIdGenerator.generate() as a String.
                                    String deviceId = k0_2.o("device_id", "");
                                    // fall back to a generated device id
                                    if (deviceId.length() == 0) {
                                        int configMode = DeviceConfig.mode;
                                        deviceId = String.valueOf(DeviceIdGenerator.generate());
                                    }
                                    // The like is sent only when the detail view model exists.
                                    tvNewDetailViewModel.addLike(new AddLikes(video.getContentType(), deviceId, null, video.getTitle_id(), null, null, 32, null));
                                }
                                // The show_like event is logged even when the detail view model
                                // was null and no like was sent.
                                MongoDBViewModel mongoDBViewModel = activity.mongoDBViewModel;
                                MongoDBViewModel.logEvent(mongoDBViewModel, "show_like", "video player", video.getTitle(), video.getTitle_id(), video.getContentType(), null, video.getDefaultLanguage(), null, video.getProviderName(), null, null, null, null, null, null, null, null, null, 134217376);
                            } else if (Objects.equals(video.getContentType(), "sport")) {
                                // Sport likes use the same device id fallback but log no event.
                                TvNewDetailViewModel tvNewDetailViewModel = activity.detailViewModel;
                                if (tvNewDetailViewModel != null) {
                                    String deviceId = k0_2.o("device_id", "");
                                    if (deviceId.length() == 0) {
                                        int configMode = DeviceConfig.mode;
                                        deviceId = String.valueOf(DeviceIdGenerator.generate());
                                    }
                                    tvNewDetailViewModel.addLike(new AddLikes(video.getContentType(), deviceId, null, null, video.getTitle_id(), null, 32, null));
                                }
                            } else {
                                // This branch covers movies and any other or null content type.
                                TvNewDetailViewModel tvNewDetailViewModel = activity.detailViewModel;
                                if (tvNewDetailViewModel != null) {
                                    String deviceId = k0_2.o("device_id", "");
                                    if (deviceId.length() == 0) {
                                        int configMode = DeviceConfig.mode;
                                        deviceId = String.valueOf(DeviceIdGenerator.generate());
                                    }
                                    tvNewDetailViewModel.addLike(new AddLikes(video.getContentType(), deviceId, video.getTitle_id(), null, null, null, 32, null));
                                }
                                // Only movies log a like event. Other types in this branch send
                                // the like silently.
                                if (Objects.equals(video.getContentType(), "movie")) {
                                    MongoDBViewModel mongoDBViewModel = activity.mongoDBViewModel;
                                    MongoDBViewModel.logEvent(mongoDBViewModel, "movie_like", "video player", video.getTitle(), video.getTitle_id(), video.getContentType(), null, video.getDefaultLanguage(), null, video.getProviderName(), null, null, null, null, null, null, null, null, null, 134217376);
                                }
                            }
                        }
                    }
                }
            }
            case 6 -> {
                // Dislike
                Video video = playerFragment.video;
                PlayerOverlayListener listener = playerFragment.listener;
                if (video != null && listener != null) {
                    TvNewPlayerActivity activity = (TvNewPlayerActivity) listener;
                    // A dislike click is ignored while the content is liked. Otherwise it needs
                    // the is_user_logged_in lookup, default false, to return true.
                    if (!video.isContentLiked()) {
                        if (k0_2.p("is_user_logged_in", false)) {
                            AnalyticsTracker.trackDislike(activity.getAnalytics(),
                                    video.getContentType(), video.getTitle(),
                                    video.getContentType(), video.getProviderName(),
                                    video.getFenviVanId(), video.getDefaultLanguage(), Boolean.TRUE);
                            // Each known content type maps to its own event name, with sport
                            // logged as event_dislike. Other types log nothing but still reach
                            // addDislike below.
                            if (Objects.equals(video.getContentType(), "movie")) {
                                MongoDBViewModel mongoDBViewModel = activity.mongoDBViewModel;
                                MongoDBViewModel.logEvent(mongoDBViewModel, "movie_dislike", "video player", video.getTitle(), video.getTitle_id(), video.getContentType(), null, video.getDefaultLanguage(), null, video.getProviderName(), null, null, null, null, null, null, null, null, null, 134217376);
                            }
                            if (Objects.equals(video.getContentType(), "show")) {
                                MongoDBViewModel mongoDBViewModel = activity.mongoDBViewModel;
                                MongoDBViewModel.logEvent(mongoDBViewModel, "show_dislike", "video player", video.getTitle(), video.getTitle_id(), video.getContentType(), null, video.getDefaultLanguage(), null, video.getProviderName(), null, null, null, null, null, null, null, null, null, 134217376);
                            }
                            if (Objects.equals(video.getContentType(), "sport")) {
                                MongoDBViewModel mongoDBViewModel = activity.mongoDBViewModel;
                                MongoDBViewModel.logEvent(mongoDBViewModel, "event_dislike", "video player", video.getTitle(), video.getTitle_id(), video.getContentType(), null, video.getDefaultLanguage(), null, video.getProviderName(), null, null, null, null, null, null, null, null, null, 134217376);
                            }
                            // Dislikes are keyed by SEO URL and content type, not title id. The
                            // request is skipped if either value or the view model is null.
                            String seoUrl = video.getSeoUrl();
                            if (seoUrl != null) {
                                String contentType = video.getContentType();
                                if (contentType != null) {
                                    TvNewDetailViewModel tvNewDetailViewModel = activity.detailViewModel;
                                    if (tvNewDetailViewModel != null) {
                                        tvNewDetailViewModel.addDislike(seoUrl, contentType);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            case 7 -> {
                // Lock controls
                playerFragment.controlsLocked = true;
                // Locking sets the overlay flag, hides the separator and radio view, and resets
                // the timer button. formViews is dereferenced without a check, so it must be bound
                // before this control is clicked.
                OtpFormViews formViews = playerFragment.formViews;
                formViews.separator.setVisibility(View.GONE);
                RelativeLayout radioView = (RelativeLayout) formViews.radioView;
                radioView.setVisibility(View.GONE);
                View og_rlLayout = formViews.likeDislikeLayout;
                boolean isShowing = og_rlLayout.getVisibility() == View.VISIBLE;
                if (isShowing) {
                    og_rlLayout.setVisibility(View.VISIBLE);
                } else {
                    og_rlLayout.setVisibility(View.GONE);
                }
                // The timer is marked locked. If its animation is still running, the view's
                // animation is cleared and the countdown cancelled, so no tick arrives after the
                // reset.
                TimerButton timerButton = (TimerButton) formViews.timerButton;
                timerButton.isLocked = true;
                Animation animation = timerButton.animation;
                if (animation != null && !animation.hasEnded()) {
                    timerButton.timerView.clearAnimation();
                    timerButton.countDownTimer.cancel();
                }
                // The remaining time is reset to the full duration, so a timer at 4000 of 10000 ms
                // goes back to 10000.
                timerButton.remainingMillis = timerButton.totalMillis;
                radioView.setVisibility(View.GONE);
                // The controller is enabled and shown after the lock.
                playerFragment.playerView.setUseController(true);
                playerFragment.showControls(true);
            }
            case 8 -> {
                playerFragment.toggleControls();
            }
            // Both action ids share one toggle.
            case 9, 10 -> {
                // Toggle play / pause
                ExoPlayer player = playerFragment.player;
                // A missing player counts as not playing, so the click calls play on the overlay.
                if (player != null && player.isPlaying()) {
                    playerFragment.pause();
                } else {
                    playerFragment.play();
                }
            }

            case 11 -> {
                // The dialog opens only when subtitle tracks exist. The controller is told of the
                // click either way.
                if (playerFragment.subtitleTracks != null && !playerFragment.subtitleTracks.isEmpty()) {
                    // Show subtitles
                    playerFragment.pause();
                    Bundle bundle = new Bundle();
                    // The whole track list goes in under the key "subtitle", so its runtime type
                    // must be Serializable.
                    bundle.putSerializable("subtitle", playerFragment.subtitleTracks);
                    Video video = playerFragment.video;
                    bundle.putString("backdrop", video != null ? video.getBackdrop() : null);
                    Context context = playerFragment.context;
                    SubtitleDialogFragment fragment = new SubtitleDialogFragment();
                    fragment.setArguments(bundle);
                    // Unlike the help branch, only a FragmentActivity context can host this
                    // dialog. Otherwise nothing is shown.
                    FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    if (activity != null) {
                        FragmentManager supportFragment = activity.getSupportFragmentManager();
                        if (supportFragment != null) {
                            fragment.show(supportFragment, "TvPlayerSettingDialog");
                        }
                    }
                }
                playerFragment.controller.onSubtitleClicked();
            }
            case 12 -> {
                // This mirrors the subtitle branch. The audio dialog appears only with a non-empty
                // track list, and the controller is always notified.
                if (playerFragment.audioTracks != null && !(playerFragment.audioTracks.isEmpty())) {
                    // Audio available
                    // Show audio language selection ui
                    playerFragment.pause();

                    Bundle bundle = new Bundle();
                    // The audio track list is passed under "audioList" for the dialog to read.
                    bundle.putSerializable("audioList", playerFragment.audioTracks);
                    Video video = playerFragment.video;
                    bundle.putString("backdrop", video != null ? video.getBackdrop() : null);
                    Context context = playerFragment.context;
                    AudioLanguageDialog fragment = new AudioLanguageDialog();
                    fragment.setArguments(bundle);
                    // A context that is not a FragmentActivity skips the dialog without error.
                    FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    if (activity != null) {
                        FragmentManager supportFragment = activity.getSupportFragmentManager();
                        if (supportFragment != null) {
                            fragment.show(supportFragment, "TvPlayerAudioLangDialog");
                        }
                    }
                }

                playerFragment.controller.onAudioClicked();
            }
            default -> {
                // Unlike the subtitle and audio lists, qualityTracks has no null check, so the
                // overlay must keep it non-null.
                if (!playerFragment.qualityTracks.isEmpty()) {
                    // Quality tracks available
                    // Show quality selection ui
                    playerFragment.pause();
                    Bundle bundle = new Bundle();
                    // The quality list goes in under "qualityList", with the backdrop beside it as
                    // in the other track dialogs.
                    bundle.putSerializable("qualityList", playerFragment.qualityTracks);
                    Video video = playerFragment.video;
                    bundle.putString("backdrop", video != null ? video.getBackdrop() : null);
                    Context context = playerFragment.context;
                    QualityDialog fragment = new QualityDialog();
                    fragment.setArguments(bundle);
                    FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    if (activity != null) {
                        FragmentManager supportFragment = activity.getSupportFragmentManager();
                        if (supportFragment != null) {
                            fragment.show(supportFragment, "TvPlayerQualityDialog");
                        }
                    }
                }

                // The controller is told of the click whether or not the quality dialog was shown.
                playerFragment.controller.onQualityClicked();
            }
        }
    }
}
