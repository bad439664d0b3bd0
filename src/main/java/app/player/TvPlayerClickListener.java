/*
 * Dispatches clicks from the TV video player's on-screen controls to one player action, chosen by
 * an integer code fixed at construction. Each instance pairs that code with a shared
 * PlayerControls. Every branch reads that object's content, context, track lists, view bindings,
 * player hosts and analytics, and some branches change its flags. A branch may drive the player
 * (seek, pause, toggle, play next, reload an episode), open a DialogFragment picker through the
 * activity's support FragmentManager, move to another screen, or change which overlay views are
 * visible. Most branches also report the click to analytics and null-check the hosts and bindings
 * they touch, leaving out only the steps whose targets are missing.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.mongoDBTracking.MongoDBViewModel;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import com.selbeto.fenvivan.view.newDetail.TvDetailActivity;
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.account.ContentHelper;
import app.adapters.AdapterHost;
import app.analytics2.AnalyticsTracker;
import app.base2.TimeoutActivity;
import app.binding.HomeSectionViews;
import app.binding.PlayerControlsViews;
import app.binding.SubtitlePresetBinding;
import app.dialog.NeedHelpDialog;
import app.model.AddLikes;
import app.model.CurrentChannelInfo;
import app.model.Episode;
import app.model.MediaTitle;
import app.model.PlayerConfig;
import app.model.Status;
import app.model.Video;
import app.picker.AudioLanguageDialog;
import app.picker.PlaybackSpeedDialog;
import app.picker.QualityDialog;
import app.picker.SeasonEpisodeDialog;
import app.picker.SubtitleDialogFragment;
import app.util.EventParams;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Click handler shared by the TV player controls; {@link #action} selects which control was pressed.
 */
public final class TvPlayerClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick. Values 0 to 21 each have their own case, and any other
     * value, negative or above 21, falls to the default audio language picker.
     */
    public final int action;
    /**
     * The shared controller whose fields every branch reads. The field is final, so a listener
     * always acts on the controls it was built with.
     */
    public final PlayerControls controls;

    /**
     * Stores both values without validation. An out-of-range action is accepted here and behaves
     * as the audio picker when clicked.
     */
    public TvPlayerClickListener(PlayerControls playerControls, int action) {
        this.action = action;
        this.controls = playerControls;
    }

    /**
     * Runs exactly one branch per click, then returns. Only two branches use the clicked view: the
     * favourite toggle reads its resources, and action 8 hides it.
     */
    @Override
    public final void onClick(View view) {
        PlayerControls controls = this.controls;
        switch (this.action) {
            case 0: {
                // Skip intro: seek past the intro and log the action.
                controls.isBuffering = true;
                // The intro window comes from recommendationHost's videoData, which is read again
                // at each step because it may be null. Seeking and logging need a start time of
                // zero or more and a skip time above zero. For example, start 0 and skip 85000
                // seeks to 85000. A skip time of 0 skips both, but the next button is still hidden
                // below.
                VideoPlayerImpl videoPlayerHost = controls.recommendationHost;
                if (videoPlayerHost != null) {
                    PlayerConfig videoData = videoPlayerHost.videoData;
                    if ((videoData != null ? videoData.getSkipIntroStartTime() : null) != null) {
                        PlayerConfig videoData2 = videoPlayerHost.videoData;
                        Long skipIntroStartTime = videoData2 != null ? videoData2.getSkipIntroStartTime() : null;
                        Intrinsics.checkNotNull(skipIntroStartTime);
                        if (skipIntroStartTime.longValue() >= 0) {
                            PlayerConfig videoData3 = videoPlayerHost.videoData;
                            if ((videoData3 != null ? videoData3.getSkipIntroTime() : null) != null) {
                                PlayerConfig videoData4 = videoPlayerHost.videoData;
                                Long skipIntroTime = videoData4 != null ? videoData4.getSkipIntroTime() : null;
                                Intrinsics.checkNotNull(skipIntroTime);
                                if (skipIntroTime.longValue() > 0) {
                                    // The seek target is the skip time itself, not start plus
                                    // skip. A null player only drops the seek; the analytics and
                                    // event logging below still run.
                                    VideoPlayerImpl2 exoPlayer = videoPlayerHost.player;
                                    if (exoPlayer != null) {
                                        PlayerConfig videoData5 = videoPlayerHost.videoData;
                                        Long skipIntroTime2 = videoData5 != null ? videoData5.getSkipIntroTime() : null;
                                        Intrinsics.checkNotNull(skipIntroTime2);
                                        exoPlayer.seekTo(skipIntroTime2.longValue());
                                    }
                                    // eventListener is cast without an instanceof test, so it must
                                    // be a VideoPlayerActivity whenever the intro window is valid;
                                    // otherwise the click throws ClassCastException.
                                    VideoPlayerActivity activity = (VideoPlayerActivity) videoPlayerHost.eventListener;
                                    AnalyticsTracker.trackEventWithDefaults$default(activity.getAnalyticsHelper(), "skip_intro", null, null, 14);
                                    MongoDBViewModel mongoDBViewModel = activity.getMongoDBViewModel();
                                    Video videoItem = activity.videoItem;
                                    // String.valueOf turns a missing title into the four-character
                                    // text "null" instead of null. A missing title id becomes an
                                    // empty string, and a missing default language is passed as an
                                    // empty string to getDisplayLanguageName.
                                    String title = String.valueOf(videoItem != null ? videoItem.getTitle() : null);
                                    Video videoItem2 = activity.videoItem;
                                    String titleId;
                                    if (videoItem2 == null || (titleId = videoItem2.getTitle_id()) == null) {
                                        titleId = "";
                                    }
                                    String language = "";
                                    Video videoItem3 = activity.videoItem;
                                    if (videoItem3 != null) {
                                        String defaultLanguage = videoItem3.getDefaultLanguage();
                                        if (defaultLanguage != null) {
                                            language = defaultLanguage;
                                        }
                                    }
                                    String languageName = VideoPlayerActivity.getDisplayLanguageName(language);
                                    Video videoItem4 = activity.videoItem;
                                    String contentType = videoItem4 != null ? videoItem4.getContentType() : null;
                                    Video videoItem5 = activity.videoItem;
                                    // Logs the title, title id, content type, display language
                                    // name and provider name of the activity's videoItem under
                                    // skip_intro, with the source "video player".
                                    MongoDBViewModel.logEvent$default(mongoDBViewModel, "skip_intro", "video player", title, titleId, contentType, null, languageName, null, videoItem5 != null ? videoItem5.getProviderName() : null, null, null, null, null, null, null, null, null, null, 134217344);
                                }
                            }
                        }
                    }
                }
                // Runs after the nested checks whether or not a seek happened, so every skip-intro
                // click hides the next button.
                controls.setNextButtonVisible(false);
                return;
            }
            case 1: {
                // Video quality picker
                if (!controls.qualityOptions.isEmpty()) {
                    controls.fadeOutControls(0);
                    Bundle bundle = new Bundle();
                    // The dialog gets its choices from its arguments: the quality list as a
                    // Serializable under "qualityList", plus the content backdrop, which is null
                    // when there is no content.
                    bundle.putSerializable("qualityList", controls.qualityOptions);
                    Video content = controls.content;
                    bundle.putString("backdrop", content != null ? content.getBackdrop() : null);
                    Context context = controls.context;
                    QualityDialog qualityDialogFragment = new QualityDialog();
                    qualityDialogFragment.setArguments(bundle);
                    // A dialog can only be shown from a FragmentActivity context. Any other
                    // context drops the dialog silently, after the controls have already faded.
                    FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    if (fragmentActivity != null) {
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            qualityDialogFragment.show(supportFragmentManager, "TvPlayerQualityDialog");
                        }
                    }
                }
                AnalyticsTracker analytics = controls.analytics;
                if (analytics != null) {
                    analytics.trackVideoQualityClick();
                }
                return;
            }
            case 2: {
                // Playback speed picker
                controls.setPlaybackState(false);
                // The controls fade at once after playback is set off. This branch sends no
                // analytics event and has no precondition on track lists, so the speed dialog
                // always opens when the context allows it.
                controls.fadeOutControls(0);
                Bundle bundle = new Bundle();
                Video content = controls.content;
                bundle.putString("backdrop", content != null ? content.getBackdrop() : null);
                Context context = controls.context;
                PlaybackSpeedDialog speedControlDialogFragment = new PlaybackSpeedDialog();
                speedControlDialogFragment.setArguments(bundle);
                FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                if (fragmentActivity != null) {
                    FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        speedControlDialogFragment.show(supportFragmentManager, "TvPlayerSpeedControlDialog");
                    }
                }
                return;
            }
            case 3: {
                // Help / support dialog
                controls.setPlaybackState(false);
                controls.fadeOutControls(0);
                Bundle bundle = new Bundle();
                Video content = controls.content;
                // The content type, id and backdrop keys are added only when content exists.
                // Without content the help dialog receives an empty bundle.
                if (content != null) {
                    bundle.putString("contentType", content.getContentType());
                    bundle.putString("fenvivan_id", content.getFenviVanId());
                    bundle.putString("backdrop", content.getBackdrop());
                }
                Context context = controls.context;
                NeedHelpDialog dialogFragment = new NeedHelpDialog();
                dialogFragment.setArguments(bundle);
                // A TimeoutActivity context takes the first path and any other FragmentActivity
                // the second, both with the tag "SupportDialog". A context of neither kind shows
                // nothing, but the help click is still tracked.
                if (context instanceof TimeoutActivity) {
                    TimeoutActivity timeoutActivity = (TimeoutActivity) context;
                    FragmentManager supportFragmentManager = timeoutActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        dialogFragment.show(supportFragmentManager, "SupportDialog");
                    }
                } else {
                    FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    if (fragmentActivity != null) {
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            dialogFragment.show(supportFragmentManager, "SupportDialog");
                        }
                    }
                }
                AnalyticsTracker analyticsTracker = controls.analytics;
                if (analyticsTracker != null) {
                    analyticsTracker.trackHelpClick();
                }
                return;
            }
            case 4: {
                // Play from the beginning
                VideoPlayerImpl videoPlayerHost = controls.playerHost;
                // This branch uses controls.playerHost, not the recommendationHost the other
                // branches use. Seeking to 0 restarts the current item, and the event is tracked
                // even when there is no player to seek.
                if (videoPlayerHost != null) {
                    VideoPlayerImpl2 exoPlayer = videoPlayerHost.player;
                    if (exoPlayer != null) {
                        exoPlayer.seekTo(0L);
                    }
                }
                AnalyticsTracker analyticsTracker = controls.analytics;
                if (analyticsTracker != null) {
                    AnalyticsTracker.trackEventWithDefaults$default(analyticsTracker, "play_from_beginning_player", null, null, 14);
                }
                return;
            }
            case 5: {
                // Next episode
                VideoPlayerImpl videoPlayerHost = controls.recommendationHost;
                // Playing the next item is left entirely to onPlayRequested. Action 17 makes the
                // same call without any analytics or panel change.
                if (videoPlayerHost != null) {
                    videoPlayerHost.onPlayRequested();
                }
                AnalyticsTracker analyticsTracker = controls.analytics;
                if (analyticsTracker != null) {
                    // The event goes out twice: once through the analytics logEvent call with a
                    // Bundle holding only eventCategory, and once through sendEvent with
                    // EventParams that also carry the device platform. Any exception from building
                    // or sending either is printed and swallowed, so the panel update below still
                    // runs.
                    try {
                        EventParams eventParams = new EventParams(26);
                        Bundle bundle = new Bundle();
                        bundle.putString("eventCategory", "next_episode_player");
                        eventParams.put("next_episode_player", "eventCategory");
                        eventParams.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                        analyticsTracker.analytics.logEvent("next_episode_player", bundle);
                        AnalyticsTracker.sendEvent("next_episode_player", eventParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                PlayerControlsViews playerControlsViews = controls.viewBindings;
                View brightnessPanel = playerControlsViews != null ? playerControlsViews.brightnessPanel : null;
                // Hides the brightness panel after the next-item request, when the bindings and
                // the panel exist.
                if (brightnessPanel != null) {
                    brightnessPanel.setVisibility(View.GONE);
                }
                return;
            }
            case 6: {
                // Previous episode: load the selected episode into the current video and restart playback.
                VideoPlayerImpl videoPlayerHost = controls.recommendationHost;
                // eventListener must be a VideoPlayerActivity here. The activity's timer is
                // reported and reset before the host's timer is cancelled. The skip controls, next
                // button and tracks of the overlay controller are cleared before the new episode
                // is loaded.
                if (videoPlayerHost != null) {
                    VideoPlayerActivity activity = (VideoPlayerActivity) videoPlayerHost.eventListener;
                    activity.reportAndResetTimer();
                    videoPlayerHost.cancelTimer();
                    PlayerControls playerControls = videoPlayerHost.overlayController;
                    if (playerControls != null) {
                        playerControls.hideSkipControls();
                    }
                    if (playerControls != null) {
                        playerControls.hideNextButton();
                    }
                    if (playerControls != null) {
                        playerControls.clearTracks();
                    }
                    // When getSelectedShow returns null nothing is reloaded, but the analytics and
                    // the status panel hiding below still run.
                    Episode selectedShow = videoPlayerHost.getSelectedShow();
                    if (selectedShow != null) {
                        Video videoItem = activity.videoItem;
                        if (videoItem != null) {
                            // The activity's current videoItem is changed in place, not replaced.
                            // A missing episode id is stored as an empty string.
                            String fenvivan_id = selectedShow.getFenvivan_id();
                            videoItem.setFenviVanId(fenvivan_id != null ? fenvivan_id : "");
                            String progress = selectedShow.getProgress();
                            Long progressInSec;
                            // Progress text that is null, empty or the literal "null" becomes 0.
                            // Any other text is parsed as a double and truncated toward zero, so
                            // "125.9" gives 125. Text that is not a number throws
                            // NumberFormatException out of onClick, before any field after the id
                            // has been updated.
                            if (progress != null && progress.length() != 0 && !Intrinsics.areEqual(selectedShow.getProgress(), "null")) {
                                String progressValue = selectedShow.getProgress();
                                if (progressValue == null) {
                                    progressInSec = null;
                                } else {
                                    progressInSec = Long.valueOf((long) Double.parseDouble(progressValue));
                                }
                            } else {
                                progressInSec = 0L;
                            }
                            videoItem.setProgressInSec(progressInSec);
                            // String.valueOf stores the run time as text, so a null run time
                            // becomes "null".
                            videoItem.setRunTimeInMins(String.valueOf(selectedShow.getRun_time()));
                            // The episode counts as live only when its playback details list is
                            // non-empty and its first entry reports isLive. A null or empty list
                            // gives false.
                            videoItem.setLiveEpisode(selectedShow.getPlayback_details() != null && !selectedShow.getPlayback_details().isEmpty() && selectedShow.getPlayback_details().get(0).isLive());
                            videoItem.setSeasonNumber(selectedShow.getSeasonNumber());
                            videoItem.setEpisodeNumber(selectedShow.getEpisodeNumber());
                            videoItem.setEpisodeTitle(selectedShow.getName());
                        }
                        // The updated item goes to the playback helper's setContent and then to
                        // its ad manager's sendVideoMetadata, each skipped when its target is
                        // null. loadVideoSource runs after both, still inside the selected-episode
                        // check.
                        Video videoItem2 = activity.videoItem;
                        if (videoItem2 != null) {
                            VideoPlayerImpl playbackHelper = activity.playbackHelper;
                            if (playbackHelper != null) {
                                playbackHelper.setContent(videoItem2);
                            }
                            VideoPlayerImpl playbackHelper2 = activity.playbackHelper;
                            if (playbackHelper2 != null) {
                                AdapterHost adManager = playbackHelper2.adManager;
                                if (adManager != null) {
                                    adManager.sendVideoMetadata(videoItem2);
                                }
                            }
                        }
                        activity.loadVideoSource();
                    }
                }
                AnalyticsTracker analyticsTracker = controls.analytics;
                if (analyticsTracker != null) {
                    try {
                        // Uses the same double analytics path as the next-episode branch, under
                        // the event name episode_prev_cta_click, with exceptions printed and
                        // swallowed.
                        EventParams eventParams = new EventParams(26);
                        Bundle bundle = new Bundle();
                        bundle.putString("eventCategory", "episode_prev_cta_click");
                        eventParams.put("episode_prev_cta_click", "eventCategory");
                        eventParams.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                        analyticsTracker.analytics.logEvent("episode_prev_cta_click", bundle);
                        AnalyticsTracker.sendEvent("episode_prev_cta_click", eventParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                PlayerControlsViews playerControlsViews = controls.viewBindings;
                // Hides the status panel after the episode switch, whether or not an episode was
                // loaded.
                View statusPanel = playerControlsViews != null ? playerControlsViews.statusPanel : null;
                if (statusPanel != null) {
                    statusPanel.setVisibility(View.GONE);
                }
                return;
            }
            case 7: {
                // Toggle the live TV favourite state
                PlayerControlsViews playerControlsViews = controls.viewBindings;
                // The badge text is compared with the add_fav_liv_tv string resource, read through
                // the clicked view's resources. A match sends Status.inactive; any other text, or
                // a missing badge, sends Status.active.
                TextView liveBadgeText = playerControlsViews != null ? playerControlsViews.liveBadgeText : null;
                if (liveBadgeText != null ? Intrinsics.areEqual(liveBadgeText.getText(), view.getResources().getText(R.string.add_fav_liv_tv)) : false) {
                    VideoPlayerImpl videoPlayerHost = controls.recommendationHost;
                    if (videoPlayerHost != null) {
                        videoPlayerHost.onStatusChange(Status.inactive);
                    }
                } else {
                    VideoPlayerImpl videoPlayerHost = controls.recommendationHost;
                    if (videoPlayerHost != null) {
                        videoPlayerHost.onStatusChange(Status.active);
                    }
                }
                return;
            }
            case 8: {
                // Hides the clicked view itself, then moves focus to the close icon when the
                // bindings hold one, and pauses recommendationHost's player when present.
                view.setVisibility(View.GONE);
                PlayerControlsViews playerControlsViews = controls.viewBindings;
                if (playerControlsViews != null) {
                    View closeIcon = playerControlsViews.closeIcon;
                    if (closeIcon != null) {
                        closeIcon.requestFocus();
                    }
                }
                VideoPlayerImpl videoPlayerHost = controls.recommendationHost;
                if (videoPlayerHost != null) {
                    VideoPlayerImpl2 exoPlayer = videoPlayerHost.player;
                    if (exoPlayer != null) {
                        exoPlayer.pause();
                    }
                }
                return;
            }
            case 9: {
                // Leave the player and open the content's detail page
                Video content = controls.content;
                // Needs both content and recommendationHost. The player activity is finished first
                // and then used as the Context for the TvDetailActivity intent. That intent
                // carries the content's seo url, type, id and sport format, a source page of
                // "video player", an empty source widget and a null provider id.
                if (content != null) {
                    VideoPlayerImpl videoPlayerHost = controls.recommendationHost;
                    if (videoPlayerHost != null) {
                        VideoPlayerActivity activity = (VideoPlayerActivity) videoPlayerHost.eventListener;
                        activity.finish();
                        String seoUrl = content.getSeoUrl();
                        String fenviVanId = content.getFenviVanId();
                        String contentType = content.getContentType();
                        String id = content.getId();
                        String sportFormat = content.getSportFormat();
                        Intent intent = new Intent(activity, TvDetailActivity.class);
                        intent.putExtra("seo_url", seoUrl);
                        intent.putExtra("contentType", contentType);
                        intent.putExtra("show_id", id);
                        intent.putExtra("fenvivan_id", fenviVanId);
                        intent.putExtra("source_page", "video player");
                        intent.putExtra("source_widget", "");
                        intent.putExtra("provider_id", (String) null);
                        intent.putExtra("sport_format", sportFormat);
                        activity.startActivity(intent);
                    }
                }
                return;
            }
            case 10: {
                // Switch to the next live channel
                Context context = controls.context;
                // The channel is taken from controls.nextContent. If there is no MediaTitle or no
                // next channel, null channel details are still passed to handleContentClick.
                MediaTitle mediaTitle = controls.nextContent;
                CurrentChannelInfo nextChannel;
                MediaTitle channelDetails;
                if (mediaTitle != null && (nextChannel = mediaTitle.getNextChannel()) != null) {
                    channelDetails = nextChannel.getChannelDetails();
                } else {
                    channelDetails = null;
                }
                // Hands the channel to ContentHelper.handleContentClick with
                // "recommendations_player" as both source strings, then tracks
                // next_channel_player_livetv.
                ContentHelper.handleContentClick(context, null, null, null, channelDetails, null, "recommendations_player", "recommendations_player", false, 261726);
                AnalyticsTracker analyticsTracker = controls.analytics;
                if (analyticsTracker != null) {
                    AnalyticsTracker.trackEventWithDefaults$default(analyticsTracker, "next_channel_player_livetv", null, null, 14);
                }
                Context currentContext = controls.context;
                // The player is finished only when the context is a VideoPlayerActivity, after the
                // click has been handed off; any other context type is left running.
                if (currentContext instanceof VideoPlayerActivity) {
                    ((VideoPlayerActivity) currentContext).finish();
                }
                return;
            }
            case 11: {
                // Like, or remove an existing like
                Video content = controls.content;
                // Nothing happens without content and recommendationHost. Content that is already
                // disliked produces no request and no analytics.
                if (content != null) {
                    VideoPlayerImpl videoPlayerHost = controls.recommendationHost;
                    if (videoPlayerHost != null) {
                        VideoPlayerActivity activity = (VideoPlayerActivity) videoPlayerHost.eventListener;
                        if (!content.isContentDisliked()) {
                            if (!content.isContentLiked()) {
                                // For content not yet liked, the like is tracked and then an
                                // AddLikes request goes through the detail view model. The title
                                // id goes into a different AddLikes argument by type: fourth for
                                // "show", fifth for "sport", and third for any other type,
                                // including a null type.
                                AnalyticsTracker.trackEventLike(activity.getAnalyticsHelper(), content.getContentType(), content.getTitle(), content.getContentType(), content.getProviderName(), content.getFenviVanId(), content.getDefaultLanguage(), Boolean.TRUE);
                                String contentType = content.getContentType();
                                if (Intrinsics.areEqual(contentType, "show")) {
                                    TvNewDetailViewModel detailViewModel = activity.getDetailViewModel();
                                    String likedContentType = content.getContentType();
                                    // When the device id lookup returns an empty string,
                                    // String.valueOf(ContentHelper.getAndroidId()) is used
                                    // instead, so a null Android id becomes the text "null". The
                                    // sport and default paths below repeat this fallback.
                                    String deviceId = k0_2.o("device_id", "");
                                    if (deviceId.length() == 0) {
                                        deviceId = String.valueOf(ContentHelper.getAndroidId());
                                    }
                                    String titleId = content.getTitle_id();
                                    detailViewModel.loadDetail(new AddLikes(likedContentType, deviceId, null, titleId, null, null, 32, null));
                                    // Only show and movie likes are also logged through logEvent.
                                    // Sport likes and other types send just the analytics like and
                                    // the AddLikes request.
                                    MongoDBViewModel.logEvent$default(activity.getMongoDBViewModel(), "show_like", "video player", content.getTitle(), content.getTitle_id(), content.getContentType(), null, content.getDefaultLanguage(), null, content.getProviderName(), null, null, null, null, null, null, null, null, null, 134217376);
                                } else if (Intrinsics.areEqual(contentType, "sport")) {
                                    TvNewDetailViewModel detailViewModel = activity.getDetailViewModel();
                                    String likedContentType = content.getContentType();
                                    String deviceId = k0_2.o("device_id", "");
                                    if (deviceId.length() == 0) {
                                        deviceId = String.valueOf(ContentHelper.getAndroidId());
                                    }
                                    String titleId = content.getTitle_id();
                                    detailViewModel.loadDetail(new AddLikes(likedContentType, deviceId, null, null, titleId, null, 32, null));
                                } else {
                                    TvNewDetailViewModel detailViewModel = activity.getDetailViewModel();
                                    String likedContentType = content.getContentType();
                                    String deviceId = k0_2.o("device_id", "");
                                    if (deviceId.length() == 0) {
                                        deviceId = String.valueOf(ContentHelper.getAndroidId());
                                    }
                                    String titleId = content.getTitle_id();
                                    detailViewModel.loadDetail(new AddLikes(likedContentType, deviceId, titleId, null, null, null, 32, null));
                                    if (Intrinsics.areEqual(content.getContentType(), "movie")) {
                                        MongoDBViewModel.logEvent$default(activity.getMongoDBViewModel(), "movie_like", "video player", content.getTitle(), content.getTitle_id(), content.getContentType(), null, content.getDefaultLanguage(), null, content.getProviderName(), null, null, null, null, null, null, null, null, null, 134217376);
                                    }
                                }
                            } else if (Intrinsics.areEqual(content.getContentType(), "sport")) {
                                // For already-liked content, sport content first tracks a sports
                                // unlike. Both this path and the non-sport path then call
                                // loadRelatedContent with the title id and type, skipped when
                                // either is null.
                                AnalyticsTracker.trackSportsUnlike(activity.getAnalyticsHelper(), activity, content.getContentType(), content.getTitle(), content.getContentType(), content.getProviderName(), content.getFenviVanId(), content.getDefaultLanguage());
                                String titleId = content.getTitle_id();
                                if (titleId != null) {
                                    String contentType = content.getContentType();
                                    if (contentType != null) {
                                        activity.getDetailViewModel().loadRelatedContent(titleId, contentType);
                                    }
                                }
                            } else {
                                // Liked content that is not sport sends no analytics event, only
                                // the loadRelatedContent call.
                                String titleId = content.getTitle_id();
                                if (titleId != null) {
                                    String contentType = content.getContentType();
                                    if (contentType != null) {
                                        activity.getDetailViewModel().loadRelatedContent(titleId, contentType);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 12: {
                // Switch to the previous live channel
                Context context = controls.context;
                // Works like action 10 but uses getPreviousChannel, still read from
                // controls.nextContent, and tracks prev_channel_player_livetv. The player activity
                // is finished the same way afterwards.
                MediaTitle mediaTitle = controls.nextContent;
                CurrentChannelInfo previousChannel;
                MediaTitle channelDetails;
                if (mediaTitle != null && (previousChannel = mediaTitle.getPreviousChannel()) != null) {
                    channelDetails = previousChannel.getChannelDetails();
                } else {
                    channelDetails = null;
                }
                ContentHelper.handleContentClick(context, null, null, null, channelDetails, null, "recommendations_player", "recommendations_player", false, 261726);
                AnalyticsTracker analyticsTracker = controls.analytics;
                if (analyticsTracker != null) {
                    AnalyticsTracker.trackEventWithDefaults$default(analyticsTracker, "prev_channel_player_livetv", null, null, 14);
                }
                Context currentContext = controls.context;
                if (currentContext instanceof VideoPlayerActivity) {
                    ((VideoPlayerActivity) currentContext).finish();
                }
                return;
            }
            case 13: {
                // Close the channel guide
                PlayerControlsViews playerControlsViews = controls.viewBindings;
                // Only hides the guide layout and tracks the close. Playback and the other
                // overlays are left unchanged.
                View guideLayout = playerControlsViews != null ? playerControlsViews.guideLayout : null;
                if (guideLayout != null) {
                    guideLayout.setVisibility(View.GONE);
                }
                AnalyticsTracker analyticsTracker = controls.analytics;
                if (analyticsTracker != null) {
                    AnalyticsTracker.trackEventWithDefaults$default(analyticsTracker, "close_guide_player_livetv", null, null, 14);
                }
                return;
            }
            case 14: {
                // Season / episode list
                controls.setPlaybackState(false);
                controls.fadeOutControls(0);
                // The whole content object goes to the dialog as a Parcelable under "video", after
                // playback is set off and the controls faded. Without content the dialog gets an
                // empty bundle.
                Bundle bundle = new Bundle();
                Video content = controls.content;
                if (content != null) {
                    bundle.putParcelable("video", content);
                }
                Context context = controls.context;
                SeasonEpisodeDialog seasonEpisodeListDialogFragment = new SeasonEpisodeDialog();
                seasonEpisodeListDialogFragment.setArguments(bundle);
                FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                if (fragmentActivity != null) {
                    FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        seasonEpisodeListDialogFragment.show(supportFragmentManager, "TvPlayerSeasonEpisodeListDialog");
                    }
                }
                AnalyticsTracker analytics = controls.analytics;
                if (analytics != null) {
                    try {
                        // Uses the same double analytics path as the next-episode branch, under
                        // player_all_episodes_cta_click.
                        EventParams eventParams = new EventParams(26);
                        Bundle eventBundle = new Bundle();
                        eventBundle.putString("eventCategory", "player_all_episodes_cta_click");
                        eventParams.put("player_all_episodes_cta_click", "eventCategory");
                        eventParams.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                        analytics.analytics.logEvent("player_all_episodes_cta_click", eventBundle);
                        AnalyticsTracker.sendEvent("player_all_episodes_cta_click", eventParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 15: {
                // Dislike, only for logged-in users who have not liked the content
                Video content = controls.content;
                // A dislike is processed only when the content is not already liked and the
                // "is_user_logged_in" check returns true. In every other case the click does
                // nothing, not even analytics.
                if (content != null) {
                    VideoPlayerImpl videoPlayerHost = controls.recommendationHost;
                    if (videoPlayerHost != null) {
                        VideoPlayerActivity activity = (VideoPlayerActivity) videoPlayerHost.eventListener;
                        if (!content.isContentLiked() && k0_2.p("is_user_logged_in", false)) {
                            AnalyticsTracker.trackEventDislike(activity.getAnalyticsHelper(), content.getContentType(), content.getTitle(), content.getContentType(), content.getProviderName(), content.getFenviVanId(), content.getDefaultLanguage(), Boolean.TRUE);
                            // At most one type-specific event is logged: movie_dislike,
                            // show_dislike, or event_dislike for sport. Other types get only the
                            // analytics dislike.
                            if (Intrinsics.areEqual(content.getContentType(), "movie")) {
                                MongoDBViewModel.logEvent$default(activity.getMongoDBViewModel(), "movie_dislike", "video player", content.getTitle(), content.getTitle_id(), content.getContentType(), null, content.getDefaultLanguage(), null, content.getProviderName(), null, null, null, null, null, null, null, null, null, 134217376);
                            }
                            if (Intrinsics.areEqual(content.getContentType(), "show")) {
                                MongoDBViewModel.logEvent$default(activity.getMongoDBViewModel(), "show_dislike", "video player", content.getTitle(), content.getTitle_id(), content.getContentType(), null, content.getDefaultLanguage(), null, content.getProviderName(), null, null, null, null, null, null, null, null, null, 134217376);
                            }
                            if (Intrinsics.areEqual(content.getContentType(), "sport")) {
                                MongoDBViewModel.logEvent$default(activity.getMongoDBViewModel(), "event_dislike", "video player", content.getTitle(), content.getTitle_id(), content.getContentType(), null, content.getDefaultLanguage(), null, content.getProviderName(), null, null, null, null, null, null, null, null, null, 134217376);
                            }
                            // Finally calls loadSeason on the detail view model with the seo url
                            // and type, skipped when either is null.
                            String seoUrl = content.getSeoUrl();
                            if (seoUrl != null) {
                                String contentType = content.getContentType();
                                if (contentType != null) {
                                    activity.getDetailViewModel().loadSeason(seoUrl, contentType);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 16: {
                // Skip credits
                controls.controlsHidden = true;
                // Both flags are set before logging, even when recommendationHost is null. Unlike
                // skip intro, this branch never seeks.
                controls.hasPendingAction = true;
                VideoPlayerImpl videoPlayerHost = controls.recommendationHost;
                if (videoPlayerHost != null) {
                    // Logging mirrors the skip-intro branch under the event name skip_credits, and
                    // again requires eventListener to be a VideoPlayerActivity.
                    VideoPlayerActivity activity = (VideoPlayerActivity) videoPlayerHost.eventListener;
                    AnalyticsTracker.trackEventWithDefaults$default(activity.getAnalyticsHelper(), "skip_credits", null, null, 14);
                    MongoDBViewModel mongoDBViewModel = activity.getMongoDBViewModel();
                    Video videoItem = activity.videoItem;
                    String title = String.valueOf(videoItem != null ? videoItem.getTitle() : null);
                    Video videoItem2 = activity.videoItem;
                    String titleId;
                    if (videoItem2 == null || (titleId = videoItem2.getTitle_id()) == null) {
                        titleId = "";
                    }
                    String language = "";
                    Video videoItem3 = activity.videoItem;
                    if (videoItem3 != null) {
                        String defaultLanguage = videoItem3.getDefaultLanguage();
                        if (defaultLanguage != null) {
                            language = defaultLanguage;
                        }
                    }
                    String languageName = VideoPlayerActivity.getDisplayLanguageName(language);
                    Video videoItem4 = activity.videoItem;
                    String contentType = videoItem4 != null ? videoItem4.getContentType() : null;
                    Video videoItem5 = activity.videoItem;
                    MongoDBViewModel.logEvent$default(mongoDBViewModel, "skip_credits", "video player", title, titleId, contentType, null, languageName, null, videoItem5 != null ? videoItem5.getProviderName() : null, null, null, null, null, null, null, null, null, null, 134217344);
                }
                PlayerControlsViews playerControlsViews = controls.viewBindings;
                HomeSectionViews sectionViews;
                View subtitleView;
                // Each step reads sectionViews from the bindings again and tolerates a null
                // binding. The subtitle view and root layout are hidden.
                if (playerControlsViews != null && (sectionViews = playerControlsViews.sectionViews) != null) {
                    subtitleView = sectionViews.subtitleView;
                } else {
                    subtitleView = null;
                }
                if (subtitleView != null) {
                    subtitleView.setVisibility(View.GONE);
                }
                HomeSectionViews sectionViews2;
                View rootLayout;
                if (playerControlsViews != null && (sectionViews2 = playerControlsViews.sectionViews) != null) {
                    rootLayout = (RelativeLayout) sectionViews2.rootLayout;
                } else {
                    rootLayout = null;
                }
                if (rootLayout != null) {
                    rootLayout.setVisibility(View.GONE);
                }
                HomeSectionViews sectionViews3;
                View cardView;
                // cardVisible is true only when the card group is currently VISIBLE. A visible
                // group stays visible, and any other state, INVISIBLE included, becomes GONE.
                boolean cardVisible = playerControlsViews != null && (sectionViews3 = playerControlsViews.sectionViews) != null
                        && (cardView = (Group) sectionViews3.cardView) != null && cardView.getVisibility() == View.VISIBLE;
                HomeSectionViews sectionViews4;
                Group cardGroup;
                if (playerControlsViews != null && (sectionViews4 = playerControlsViews.sectionViews) != null) {
                    cardGroup = (Group) sectionViews4.cardView;
                } else {
                    cardGroup = null;
                }
                if (cardVisible) {
                    if (cardGroup != null) {
                        cardGroup.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (cardGroup != null) {
                        cardGroup.setVisibility(View.GONE);
                    }
                }
                // Hides the next button and then shows the controls with the argument 10000, after
                // the overlay views have been updated.
                controls.hideNextButton();
                controls.showControls(10000);
                return;
            }
            case 17: {
                VideoPlayerImpl videoPlayerHost = controls.recommendationHost;
                if (videoPlayerHost != null) {
                    videoPlayerHost.onPlayRequested();
                }
                return;
            }
            case 18:
                // Toggles from the current isPlaying flag: true calls setPlaybackState(false), and
                // false calls setPlaybackState(true).
                controls.setPlaybackState(!controls.isPlaying);
                return;
            case 19:
                // The same toggle as action 18, with no other effect.
                controls.setPlaybackState(!controls.isPlaying);
                return;
            case 20: {
                // Subtitle picker
                Collection subtitleTracks = controls.subtitleTracks;
                // The picker opens only when at least one subtitle track exists, and receives the
                // list as a Serializable under "subtitle". The subtitle click is tracked even when
                // no dialog opens.
                if (subtitleTracks != null && !subtitleTracks.isEmpty()) {
                    controls.setPlaybackState(false);
                    controls.fadeOutControls(0);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("subtitle", controls.subtitleTracks);
                    Video content = controls.content;
                    bundle.putString("backdrop", content != null ? content.getBackdrop() : null);
                    Context context = controls.context;
                    SubtitleDialogFragment subtitleDialogFragment = new SubtitleDialogFragment();
                    subtitleDialogFragment.setArguments(bundle);
                    FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    if (fragmentActivity != null) {
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            subtitleDialogFragment.show(supportFragmentManager, "TvPlayerSettingDialog");
                        }
                    }
                }
                AnalyticsTracker analytics = controls.analytics;
                if (analytics != null) {
                    analytics.trackSubtitleClick();
                }
                return;
            }
            case 21: {
                // Show the subtitle preset panel when there is more than one track, otherwise hide it.
                Collection subtitleTracks = controls.subtitleTracks;
                // The preset panel opens only with two or more tracks. A null list, an empty list
                // or a single track falls through to hide(), so content with one track hides the
                // panel.
                if (subtitleTracks != null && !subtitleTracks.isEmpty()) {
                    ArrayList tracks = controls.subtitleTracks;
                    Intrinsics.checkNotNull(tracks);
                    if (tracks.size() > 1) {
                        SubtitlePresetPanel subtitlePresetPanel = controls.overlayPreview;
                        if (subtitlePresetPanel != null) {
                            // Makes the preset layout visible and focuses its title, each only
                            // when the binding exists.
                            SubtitlePresetBinding binding = subtitlePresetPanel.binding;
                            View presetLayout;
                            if (binding != null) {
                                presetLayout = (FrameLayout) binding.presetLayout;
                            } else {
                                presetLayout = null;
                            }
                            if (presetLayout != null) {
                                presetLayout.setVisibility(View.VISIBLE);
                            }
                            if (binding != null) {
                                View presetTitle = (TvCustomTextView) binding.presetTitle;
                                if (presetTitle != null) {
                                    presetTitle.requestFocus();
                                }
                            }
                            // Marks the panel as open on the callback's controls, then removes any
                            // hideTask already posted to the panel's handler so that it does not
                            // run after the panel is shown.
                            SubtitleSettingsListener callback = subtitlePresetPanel.playerController;
                            if (callback != null) {
                                callback.controls.subtitlePanelClosed = false;
                            }
                            subtitlePresetPanel.handler.removeCallbacks(subtitlePresetPanel.hideTask);
                        }
                        // Fades the controls and returns early, so the hide() below runs only for
                        // the fewer-than-two-tracks case.
                        controls.fadeOutControls(0);
                        return;
                    }
                }
                SubtitlePresetPanel subtitlePresetPanel = controls.overlayPreview;
                if (subtitlePresetPanel != null) {
                    subtitlePresetPanel.hide();
                }
                return;
            }
            default: {
                // Audio language picker
                Collection recommendations = controls.audioTracks;
                // Reached by any action code not matched above. The audio dialog opens only with a
                // non-empty track list, passed under "audioList", and the audio click is tracked
                // either way.
                if (recommendations != null && !recommendations.isEmpty()) {
                    controls.setPlaybackState(false);
                    controls.fadeOutControls(0);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("audioList", controls.audioTracks);
                    Video content = controls.content;
                    bundle.putString("backdrop", content != null ? content.getBackdrop() : null);
                    Context context = controls.context;
                    AudioLanguageDialog audioDialogFragment = new AudioLanguageDialog();
                    audioDialogFragment.setArguments(bundle);
                    FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                    if (fragmentActivity != null) {
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            audioDialogFragment.show(supportFragmentManager, "TvPlayerAudioLangDialog");
                        }
                    }
                }
                AnalyticsTracker analyticsTracker = controls.analytics;
                if (analyticsTracker != null) {
                    analyticsTracker.trackAudioClick();
                }
                return;
            }
        }
    }
}
