/*
 * Builds and drives the on-screen playback controls of a TV video player. The constructor inflates
 * one controller layout, binds its views into a PlayerControlsViews, attaches focus, key and click
 * listeners, and stacks subtitle and audio overlays beneath the container's existing children.
 * Playback state arrives through public fields (positionMs, durationMs, isPlaying, content) and
 * setters, and the update methods redraw labels, icons and the seek bar from them. showControls
 * and fadeOutControls move the controls between shown and hidden, sharing controlsVisible,
 * recommendationShown and two tasks posted on mainHandler. The recommendation row, skip-intro,
 * watch-credits, like/dislike and up-next prompts take precedence over the regular controls.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.q0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.videoplayer.DottedSeekBar;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.CustomTimerButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.analytics2.AnalyticsTracker;
import app.binding.HomeLayoutViews;
import app.binding.HomeSectionViews;
import app.binding.PlayerControlsViews;
import app.binding.SubtitlePresetBinding;
import callbacks.FragmentCallback;
import kotlin.text.CharsKt;
import app.account.ContentHelper;
import app.dialog.AdultContentDialog;
import io.StringConcat;
import androidx.media3.exoplayer.ExoPlayer;
import app.metadata.CryptoConstants;
import app.model.Backdrops;
import app.model.Certifications;
import app.model.Language;
import app.model.MediaTitle;
import app.model.PlayerConfig;
import app.model.Provider;
import app.model.Subtitle;
import app.model.Video;
import app.model.WhereToWatch;
import playback.SpeedUtils;
import app.recommendation.RecommendationAdapter;
import seek.ControlsSeekBarListener;
import speed.PlaybackSpeed;
import app.util.StringUtils;
import app.parcel.HideControlsTask;
import player.ui.TrackOptionsAdapter;
import util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

public final class PlayerControls {
    /**
     * Receives the recommendation impression event and the title play events; every use checks it
     * first, so while it is null those events are skipped.
     */
    public AnalyticsTracker analytics;
    /**
     * The title now playing. showControls, showLikeDislikePrompt and updateAudioLanguageLabel read
     * its title and default language; a null value leaves those texts empty or null rather than
     * failing.
     */
    public Video content;
    /**
     * Target of setPlaybackState: resume and pause both go through it, and both are skipped while
     * it is null, apart from removing the progress task on pause.
     */
    public VideoPlayerImpl playerHost;
    /**
     * Host used by playNextContent and hideSkipControls. Stopping playback, clearing the skip
     * times and opening the next title all go through it, so those steps do nothing while it is
     * null.
     */
    public VideoPlayerImpl recommendationHost;
    /**
     * Only cancelRecommendations uses this handler; while it is null that method does nothing at
     * all.
     */
    public Handler hideHandler;
    /**
     * Set by startRecommendations and cleared by showRecommendations when the row has no items.
     * While set, showControls and showLikeDislikePrompt return at once and setSkipIntroVisible
     * keeps the skip-intro button GONE.
     */
    public boolean recommendationShown;
    public boolean hasPendingAction;
    /**
     * startRecommendations replaces it with a fresh Handler on every call and posts its delayed
     * task there.
     */
    public Handler recommendationTimer;
    public MediaTitle nextContent;
    /**
     * Position and length in milliseconds, read by updateProgress. resetSeekBar sets both to 0; a
     * durationMs of 0 or less leaves the seek bar's progress untouched but still rewrites both
     * time labels.
     */
    public long positionMs;
    public long durationMs;
    /**
     * True once showControls has run its first-show steps, false after its hide path.
     * fadeOutControls animates only while it is true, and updateProgress uses it to skip updates
     * for a live stream.
     */
    public boolean controlsVisible;
    public boolean isBuffering;
    public boolean isLoading;
    /**
     * Chooses the pause or play icon in updatePlayPauseIcon. Together with isLiveStream and a
     * false controlsVisible it makes updateProgress return early.
     */
    public boolean isPlaying;
    public boolean controlsHidden;
    /**
     * Set when a fade starts; while it is set, further fadeOutControls calls return without
     * starting another animation.
     */
    public boolean isFadingOut;
    public boolean isLiveStream;
    public final Context context;
    public final FrameLayout container;
    /**
     * Bound to the main looper at construction, so the progress and auto-hide tasks posted through
     * it always run on the UI thread, whichever thread posts them.
     */
    public final Handler mainHandler;
    /**
     * Both flags default to true. showControls shows the regular controls only while both are set,
     * focusEnabled also gates the skip-intro button, and hideOverlays takes its preset-panel
     * branch when autoPlayEnabled is false.
     */
    public boolean autoPlayEnabled;
    public boolean focusEnabled;
    /**
     * These lists start empty; the setters replace them with the caller's own list object, so
     * clearTracks empties that same object for whoever passed it in.
     */
    public ArrayList subtitleTracks;
    public ArrayList audioTracks;
    public ArrayList qualityOptions;
    /**
     * Null only when the constructor found no LayoutInflater; every method checks it before
     * touching a view, so a null binding turns the view updates into no-ops.
     */
    public final PlayerControlsViews viewBindings;
    public RecommendationAdapter recommendationAdapter;
    /**
     * The three overlays are created in the constructor, and their roots are inserted at the
     * bottom of the container's child order there.
     */
    public SubtitleLayer subtitleLayer;
    public AudioLanguageOverlay audioOverlay;
    public SubtitlePresetPanel overlayPreview;
    /**
     * Posted once to mainHandler each time showControls shows the controls, and removed by the
     * hide path of showControls and by a pause through setPlaybackState.
     */
    public final HideControlsTask hideControlsTask;
    /**
     * Posted with the showControls timeout or the ten-second delay of postponeAutoHide. Both
     * remove any pending copy before posting, so these methods keep at most one queued.
     */
    public final OverlayAnimationTask autoHideTask;

    /**
     * Steps run in a fixed order: inflate and bind the layout, wire the listeners, set up the seek
     * bar and the recommendation row, create and insert the overlays, hide the root and finally
     * create the two tasks.
     */
    public PlayerControls(Context context, FrameLayout container) {
        this.context = context;
        this.container = container;
        mainHandler = new Handler(Looper.getMainLooper());
        autoPlayEnabled = true;
        focusEnabled = true;
        subtitleTracks = new ArrayList<>();
        audioTracks = new ArrayList<>();
        qualityOptions = new ArrayList<>();
        new ArrayList<>();
        // When the service returned for "layout_inflater" is not a LayoutInflater, inflater stays
        // null and viewBindings ends up null, which makes every later binding step skip itself.
        Object systemService = context.getSystemService("layout_inflater");
        LayoutInflater inflater;
        if (systemService instanceof LayoutInflater) {
            inflater = (LayoutInflater) systemService;
        } else {
            inflater = null;
        }
        // Binds every child view of the controller layout; a missing required view throws with its resource name.
        inflate: {
            if (inflater != null) {
                // Inflated with no parent and attachToRoot false, so the new root is not attached
                // to any view group by this call.
                View view = inflater.inflate(R.layout.layout_playback_controller_view, null, false);
                // id always holds the resource id of the last main-layout view looked up, so when
                // a lookup returns null the throw after bindMain names exactly that view. Example:
                // with no seekBar in the layout, id is R.id.seekBar when its check fails, control
                // leaves bindOverlay and bindMain, and the message reads "Missing required view
                // with ID: " followed by the seekBar resource name.
                int id = R.id.audio_lang_layout;
                LinearLayout audioLangLayout = (LinearLayout) com.bumptech.glide.c_2.q(view, R.id.audio_lang_layout);
                bindMain: {
                    if (audioLangLayout != null) {
                    id = R.id.bottom_chrome;
                    LinearLayout bottomChrome = (LinearLayout) com.bumptech.glide.c_2.q(view, R.id.bottom_chrome);
                    if (bottomChrome != null) {
                    id = R.id.continuous_seek_speed;
                    TvCustomTextView continuousSeekSpeed = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                            R.id.continuous_seek_speed);
                    if (continuousSeekSpeed != null) {
                    id = R.id.episodes_layout;
                    LinearLayout episodesLayout = (LinearLayout) com.bumptech.glide.c_2.q(view, R.id.episodes_layout);
                    if (episodesLayout != null) {
                    id = R.id.go_live_btn_layout;
                    LinearLayout goLiveBtnLayout = (LinearLayout) com.bumptech.glide.c_2.q(view, R.id.go_live_btn_layout);
                    if (goLiveBtnLayout != null) {
                    id = R.id.gradient;
                    // A few views (gradient, layout_overlay, live_controller, ll_sub_title,
                    // rl_bottom_controller, time_separator, view_line) are only checked for
                    // presence: the layout must contain them, but no field keeps them.
                    if (com.bumptech.glide.c_2.q(view, R.id.gradient) != null) {
                    id = R.id.image_view_fav_live_tv;
                    AppCompatImageView imageViewFavLiveTv = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                            R.id.image_view_fav_live_tv);
                    if (imageViewFavLiveTv != null) {
                    id = R.id.image_view_nxt_episode;
                    AppCompatImageView imageViewNxtEpisode = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                            R.id.image_view_nxt_episode);
                    if (imageViewNxtEpisode != null) {
                    id = R.id.image_view_playback_speed;
                    AppCompatImageView imageViewPlaybackSpeed = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                            R.id.image_view_playback_speed);
                    if (imageViewPlaybackSpeed != null) {
                    id = R.id.image_view_previous_episode;
                    AppCompatImageView imageViewPreviousEpisode = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                            R.id.image_view_previous_episode);
                    if (imageViewPreviousEpisode != null) {
                    id = R.id.image_view_start_over;
                    AppCompatImageView imageViewStartOver = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                            R.id.image_view_start_over);
                    if (imageViewStartOver != null) {
                    id = R.id.iv_episodes;
                    AppCompatImageView ivEpisodes = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                            R.id.iv_episodes);
                    if (ivEpisodes != null) {
                    id = R.id.iv_go_live;
                    AppCompatImageView ivGoLive = (AppCompatImageView) com.bumptech.glide.c_2.q(view, R.id.iv_go_live);
                    if (ivGoLive != null) {
                    id = R.id.iv_subtitle_setting;
                    AppCompatImageView ivSubtitleSetting = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                            R.id.iv_subtitle_setting);
                    if (ivSubtitleSetting != null) {
                    id = R.id.iv_support_menu;
                    AppCompatImageView ivSupportMenu = (AppCompatImageView) com.bumptech.glide.c_2.q(view,
                            R.id.iv_support_menu);
                    if (ivSupportMenu != null) {
                    id = R.id.layout_epg;
                    LinearLayout layoutEpg = (LinearLayout) com.bumptech.glide.c_2.q(view, R.id.layout_epg);
                    if (layoutEpg != null) {
                    id = R.id.layout_more_info;
                    LinearLayout layoutMoreInfo = (LinearLayout) com.bumptech.glide.c_2.q(view, R.id.layout_more_info);
                    if (layoutMoreInfo != null) {
                    id = R.id.layout_nxt_episode;
                    LinearLayout layoutNxtEpisode = (LinearLayout) com.bumptech.glide.c_2.q(view,
                            R.id.layout_nxt_episode);
                    if (layoutNxtEpisode != null) {
                    id = R.id.layout_overlay;
                    if ((LinearLayout) com.bumptech.glide.c_2.q(view, R.id.layout_overlay) != null) {
                    id = R.id.layout_overlay_epg;
                    // The EPG overlay is an included layout with its own tracker, epgId. A missing
                    // child there throws after its nested block using epgId, while a missing
                    // overlay root itself falls through to the main throw using id.
                    View layoutOverlayEpg = com.bumptech.glide.c_2.q(view, R.id.layout_overlay_epg);
                    if (layoutOverlayEpg != null) {
                        int epgId = R.id.close_btn_layout;
                        LinearLayout closeBtnLayout = (LinearLayout) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.close_btn_layout);
                        if (closeBtnLayout != null) {
                        epgId = R.id.epg_preview_status;
                        TvCustomTextView epgPreviewStatus = (TvCustomTextView) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.epg_preview_status);
                        if (epgPreviewStatus != null) {
                        epgId = R.id.image_preview_channel;
                        CustomImageView imagePreviewChannel = (CustomImageView) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.image_preview_channel);
                        if (imagePreviewChannel != null) {
                        epgId = R.id.iv_close;
                        AppCompatImageView ivClose = (AppCompatImageView) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.iv_close);
                        if (ivClose != null) {
                        epgId = R.id.left_arrow;
                        ImageView leftArrow = (ImageView) com.bumptech.glide.c_2.q(layoutOverlayEpg, R.id.left_arrow);
                        if (leftArrow != null) {
                        epgId = R.id.linearLayout;
                        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.linearLayout);
                        if (linearLayout != null) {
                        epgId = R.id.ll_channel_info;
                        LinearLayout llChannelInfo = (LinearLayout) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.ll_channel_info);
                        if (llChannelInfo != null) {
                        epgId = R.id.ll_next_channel_info;
                        LinearLayout llNextChannelInfo = (LinearLayout) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.ll_next_channel_info);
                        if (llNextChannelInfo != null) {
                        epgId = R.id.next_tag;
                        TvCustomTextView nextTag = (TvCustomTextView) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.next_tag);
                        if (nextTag != null) {
                        epgId = R.id.parent;
                        LinearLayout parent = (LinearLayout) com.bumptech.glide.c_2.q(layoutOverlayEpg, R.id.parent);
                        if (parent != null) {
                        // The EPG include's root is cast to ConstraintLayout, so that layout's
                        // root element must be one or the cast fails with a ClassCastException.
                        ConstraintLayout epgRoot = (ConstraintLayout) layoutOverlayEpg;
                        epgId = R.id.right_arrow;
                        ImageView rightArrow = (ImageView) com.bumptech.glide.c_2.q(layoutOverlayEpg, R.id.right_arrow);
                        if (rightArrow != null) {
                        epgId = R.id.rl_next_button;
                        RelativeLayout rlNextButton = (RelativeLayout) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.rl_next_button);
                        if (rlNextButton != null) {
                        epgId = R.id.rl_previous_button;
                        RelativeLayout rlPreviousButton = (RelativeLayout) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.rl_previous_button);
                        if (rlPreviousButton != null) {
                        epgId = R.id.text_view_close;
                        TvCustomTextView textViewClose = (TvCustomTextView) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.text_view_close);
                        if (textViewClose != null) {
                        epgId = R.id.tv_channel_desc;
                        TvCustomTextView tvChannelDesc = (TvCustomTextView) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.tv_channel_desc);
                        if (tvChannelDesc != null) {
                        epgId = R.id.tv_channel_name;
                        TvCustomTextView tvChannelName = (TvCustomTextView) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.tv_channel_name);
                        if (tvChannelName != null) {
                        epgId = R.id.tv_next_channel_desc;
                        TvCustomTextView tvNextChannelDesc = (TvCustomTextView) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.tv_next_channel_desc);
                        if (tvNextChannelDesc != null) {
                        epgId = R.id.tv_next_time;
                        TvCustomTextView tvNextTime = (TvCustomTextView) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.tv_next_time);
                        if (tvNextTime != null) {
                        epgId = R.id.tv_time;
                        TvCustomTextView tvTime = (TvCustomTextView) com.bumptech.glide.c_2.q(layoutOverlayEpg,
                                R.id.tv_time);
                        if (tvTime != null) {
                        epgId = R.id.view_left;
                        View viewLeft = com.bumptech.glide.c_2.q(layoutOverlayEpg, R.id.view_left);
                        if (viewLeft != null) {
                        epgId = R.id.view_right;
                        View viewRight = com.bumptech.glide.c_2.q(layoutOverlayEpg, R.id.view_right);
                        if (viewRight != null) {
                            HomeLayoutViews epgViews = new HomeLayoutViews(epgRoot, closeBtnLayout, epgPreviewStatus,
                                    imagePreviewChannel, ivClose, leftArrow, linearLayout, llChannelInfo,
                                    llNextChannelInfo, nextTag, parent, rightArrow, rlNextButton, rlPreviousButton,
                                    textViewClose, tvChannelDesc, tvChannelName, tvNextChannelDesc, tvNextTime, tvTime,
                                    viewLeft, viewRight);
                            // The overlay-view include follows the same pattern with overlayId; a
                            // missing child throws inside bindOverlay, and a missing include root
                            // leaves bindOverlay and reaches the main throw.
                            id = R.id.layout_overlay_view;
                            View layoutOverlayView = com.bumptech.glide.c_2.q(view, R.id.layout_overlay_view);
                            bindOverlay: {
                                if (layoutOverlayView != null) {
                                    int overlayId = R.id.btn_skip_intro;
                                    TvCustomTextView btnSkipIntro = (TvCustomTextView) com.bumptech.glide.c_2.q(
                                            layoutOverlayView, R.id.btn_skip_intro);
                                    if (btnSkipIntro != null) {
                                    overlayId = R.id.btn_watch_credits;
                                    TvCustomTextView btnWatchCredits = (TvCustomTextView) com.bumptech.glide.c_2.q(
                                            layoutOverlayView, R.id.btn_watch_credits);
                                    if (btnWatchCredits != null) {
                                    overlayId = R.id.dislike_layout;
                                    LinearLayout dislikeLayout = (LinearLayout) com.bumptech.glide.c_2.q(layoutOverlayView,
                                            R.id.dislike_layout);
                                    if (dislikeLayout != null) {
                                    overlayId = R.id.iv_dislike;
                                    AppCompatImageView ivDislike = (AppCompatImageView) com.bumptech.glide.c_2.q(
                                            layoutOverlayView, R.id.iv_dislike);
                                    if (ivDislike != null) {
                                    overlayId = R.id.iv_like;
                                    AppCompatImageView ivLike = (AppCompatImageView) com.bumptech.glide.c_2.q(
                                            layoutOverlayView, R.id.iv_like);
                                    if (ivLike != null) {
                                    overlayId = R.id.layout_like_dislike_title;
                                    TvCustomTextView layoutLikeDislikeTitle = (TvCustomTextView) com.bumptech.glide.c_2.q(
                                            layoutOverlayView, R.id.layout_like_dislike_title);
                                    if (layoutLikeDislikeTitle != null) {
                                    overlayId = R.id.like_dislike_group;
                                    Group likeDislikeGroup = (Group) com.bumptech.glide.c_2.q(layoutOverlayView,
                                            R.id.like_dislike_group);
                                    if (likeDislikeGroup != null) {
                                    overlayId = R.id.like_layout;
                                    LinearLayout likeLayout = (LinearLayout) com.bumptech.glide.c_2.q(layoutOverlayView,
                                            R.id.like_layout);
                                    if (likeLayout != null) {
                                    overlayId = R.id.next_button_layout;
                                    CustomTimerButton nextButtonLayout = (CustomTimerButton) com.bumptech.glide.c_2.q(
                                            layoutOverlayView, R.id.next_button_layout);
                                    if (nextButtonLayout != null) {
                                    // The overlay root must be a ConstraintLayout; it is handed to
                                    // HomeSectionViews twice, once as the root and once among the
                                    // children.
                                    ConstraintLayout overlayRoot = (ConstraintLayout) layoutOverlayView;
                                    overlayId = R.id.text_view_dislike;
                                    TvCustomTextView textViewDislike = (TvCustomTextView) com.bumptech.glide.c_2.q(
                                            layoutOverlayView, R.id.text_view_dislike);
                                    if (textViewDislike != null) {
                                    overlayId = R.id.text_view_like;
                                    TvCustomTextView textViewLike = (TvCustomTextView) com.bumptech.glide.c_2.q(
                                            layoutOverlayView, R.id.text_view_like);
                                    if (textViewLike != null) {
                                    overlayId = R.id.video_player_next_video_layout;
                                    RelativeLayout nextVideoLayout = (RelativeLayout) com.bumptech.glide.c_2.q(
                                            layoutOverlayView, R.id.video_player_next_video_layout);
                                    if (nextVideoLayout != null) {
                                    overlayId = R.id.video_player_next_video_sub_title;
                                    TvCustomTextView nextVideoSubTitle = (TvCustomTextView) com.bumptech.glide.c_2.q(
                                            layoutOverlayView, R.id.video_player_next_video_sub_title);
                                    if (nextVideoSubTitle != null) {
                                    overlayId = R.id.video_player_next_video_thum;
                                    ImageView nextVideoThumb = (ImageView) com.bumptech.glide.c_2.q(layoutOverlayView,
                                            R.id.video_player_next_video_thum);
                                    if (nextVideoThumb != null) {
                                    overlayId = R.id.video_player_next_video_title;
                                    TvCustomTextView nextVideoTitle = (TvCustomTextView) com.bumptech.glide.c_2.q(
                                            layoutOverlayView, R.id.video_player_next_video_title);
                                    if (nextVideoTitle != null) {
                                        // The remaining main-layout lookups run only after the
                                        // overlay group is complete, which is why they are nested
                                        // inside bindOverlay.
                                        HomeSectionViews overlayViews = new HomeSectionViews(overlayRoot, btnSkipIntro,
                                                btnWatchCredits, dislikeLayout, ivDislike, ivLike, layoutLikeDislikeTitle,
                                                likeDislikeGroup, likeLayout, nextButtonLayout, overlayRoot,
                                                textViewDislike, textViewLike, nextVideoLayout, nextVideoSubTitle,
                                                nextVideoThumb, nextVideoTitle);
                                        id = R.id.layout_previous_episode;
                                        LinearLayout layoutPreviousEpisode = (LinearLayout) com.bumptech.glide.c_2.q(view,
                                                R.id.layout_previous_episode);
                                        if (layoutPreviousEpisode != null) {
                                        id = R.id.layout_start_over;
                                        LinearLayout layoutStartOver = (LinearLayout) com.bumptech.glide.c_2.q(view,
                                                R.id.layout_start_over);
                                        if (layoutStartOver != null) {
                                        id = R.id.layout_subtitle_setting;
                                        LinearLayout layoutSubtitleSetting = (LinearLayout) com.bumptech.glide.c_2.q(view,
                                                R.id.layout_subtitle_setting);
                                        if (layoutSubtitleSetting != null) {
                                        id = R.id.live_controller;
                                        if ((LinearLayout) com.bumptech.glide.c_2.q(view, R.id.live_controller) != null) {
                                        id = R.id.live_play_pause_btn;
                                        AppCompatImageView livePlayPauseBtn = (AppCompatImageView) com.bumptech.glide.c_2.q(
                                                view, R.id.live_play_pause_btn);
                                        if (livePlayPauseBtn != null) {
                                        id = R.id.ll_fav_live_tv;
                                        LinearLayout llFavLiveTv = (LinearLayout) com.bumptech.glide.c_2.q(view,
                                                R.id.ll_fav_live_tv);
                                        if (llFavLiveTv != null) {
                                        id = R.id.ll_sub_title;
                                        if ((LinearLayout) com.bumptech.glide.c_2.q(view, R.id.ll_sub_title) != null) {
                                        // The inflated root itself must be a FrameLayout; a
                                        // different root type fails this cast rather than
                                        // producing the missing-view message.
                                        FrameLayout root = (FrameLayout) view;
                                        id = R.id.more_recommend_control_layer;
                                        LinearLayout moreRecommendControlLayer = (LinearLayout) com.bumptech.glide.c_2.q(
                                                view, R.id.more_recommend_control_layer);
                                        if (moreRecommendControlLayer != null) {
                                        id = R.id.more_recycler_view;
                                        HorizontalGridView moreRecyclerView = (HorizontalGridView) com.bumptech.glide.c_2.q(
                                                view, R.id.more_recycler_view);
                                        if (moreRecyclerView != null) {
                                        id = R.id.placback_speed_menu_text_view;
                                        TextView placbackSpeedMenuTextView = (TextView) com.bumptech.glide.c_2.q(view,
                                                R.id.placback_speed_menu_text_view);
                                        if (placbackSpeedMenuTextView != null) {
                                        id = R.id.playback_speed_layout;
                                        LinearLayout playbackSpeedLayout = (LinearLayout) com.bumptech.glide.c_2.q(view,
                                                R.id.playback_speed_layout);
                                        if (playbackSpeedLayout != null) {
                                        id = R.id.player_control_root_layout;
                                        RelativeLayout playerControlRootLayout = (RelativeLayout) com.bumptech.glide.c_2.q(
                                                view, R.id.player_control_root_layout);
                                        if (playerControlRootLayout != null) {
                                        id = R.id.progressLayout;
                                        LinearLayout progressLayout = (LinearLayout) com.bumptech.glide.c_2.q(view,
                                                R.id.progressLayout);
                                        if (progressLayout != null) {
                                        id = R.id.quality_layout;
                                        LinearLayout qualityLayout = (LinearLayout) com.bumptech.glide.c_2.q(view,
                                                R.id.quality_layout);
                                        if (qualityLayout != null) {
                                        id = R.id.quality_menu;
                                        TvCustomTextView qualityMenu = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                                R.id.quality_menu);
                                        if (qualityMenu != null) {
                                        id = R.id.recommendation_gradient;
                                        View recommendationGradient = com.bumptech.glide.c_2.q(view,
                                                R.id.recommendation_gradient);
                                        if (recommendationGradient != null) {
                                        id = R.id.rl_bottom_controller;
                                        if ((RelativeLayout) com.bumptech.glide.c_2.q(view, R.id.rl_bottom_controller) != null) {
                                        id = R.id.seekBar;
                                        DottedSeekBar seekBar = (DottedSeekBar) com.bumptech.glide.c_2.q(view, R.id.seekBar);
                                        if (seekBar != null) {
                                        id = R.id.subtitle_layout;
                                        LinearLayout subtitleLayout = (LinearLayout) com.bumptech.glide.c_2.q(view,
                                                R.id.subtitle_layout);
                                        if (subtitleLayout != null) {
                                        id = R.id.subtitle_menu_text_view;
                                        TvCustomTextView subtitleMenuTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(
                                                view, R.id.subtitle_menu_text_view);
                                        if (subtitleMenuTextView != null) {
                                        id = R.id.support_layout;
                                        LinearLayout supportLayout = (LinearLayout) com.bumptech.glide.c_2.q(view,
                                                R.id.support_layout);
                                        if (supportLayout != null) {
                                        id = R.id.text_view_certificate;
                                        TvCustomTextView textViewCertificate = (TvCustomTextView) com.bumptech.glide.c_2.q(
                                                view, R.id.text_view_certificate);
                                        if (textViewCertificate != null) {
                                        id = R.id.text_view_fav_tv;
                                        TextView textViewFavTv = (TextView) com.bumptech.glide.c_2.q(view,
                                                R.id.text_view_fav_tv);
                                        if (textViewFavTv != null) {
                                        id = R.id.text_view_genre;
                                        TvCustomTextView textViewGenre = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                                R.id.text_view_genre);
                                        if (textViewGenre != null) {
                                        id = R.id.text_view_go_live;
                                        TvCustomTextView textViewGoLive = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                                R.id.text_view_go_live);
                                        if (textViewGoLive != null) {
                                        id = R.id.text_view_more_info;
                                        TvCustomTextView textViewMoreInfo = (TvCustomTextView) com.bumptech.glide.c_2.q(
                                                view, R.id.text_view_more_info);
                                        if (textViewMoreInfo != null) {
                                        id = R.id.text_view_recommend;
                                        TvCustomTextView textViewRecommend = (TvCustomTextView) com.bumptech.glide.c_2.q(
                                                view, R.id.text_view_recommend);
                                        if (textViewRecommend != null) {
                                        id = R.id.text_view_recommendation_title;
                                        TvCustomTextView textViewRecommendationTitle = (TvCustomTextView) com.bumptech.glide.c_2
                                                .q(view, R.id.text_view_recommendation_title);
                                        if (textViewRecommendationTitle != null) {
                                        id = R.id.text_view_support;
                                        TvCustomTextView textViewSupport = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                                R.id.text_view_support);
                                        if (textViewSupport != null) {
                                        id = R.id.time_current;
                                        TvCustomTextView timeCurrent = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                                R.id.time_current);
                                        if (timeCurrent != null) {
                                        id = R.id.time_duration;
                                        TvCustomTextView timeDuration = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                                R.id.time_duration);
                                        if (timeDuration != null) {
                                        id = R.id.time_separator;
                                        if ((TvCustomTextView) com.bumptech.glide.c_2.q(view, R.id.time_separator) != null) {
                                        id = R.id.top_layout;
                                        RelativeLayout topLayout = (RelativeLayout) com.bumptech.glide.c_2.q(view,
                                                R.id.top_layout);
                                        if (topLayout != null) {
                                        id = R.id.tv_audio_lang;
                                        TvCustomTextView tvAudioLang = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                                R.id.tv_audio_lang);
                                        if (tvAudioLang != null) {
                                        id = R.id.tv_episodes;
                                        TvCustomTextView tvEpisodes = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                                R.id.tv_episodes);
                                        if (tvEpisodes != null) {
                                        id = R.id.tv_live_tag;
                                        TvCustomTextView tvLiveTag = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                                R.id.tv_live_tag);
                                        if (tvLiveTag != null) {
                                        id = R.id.tv_next_episode;
                                        TextView tvNextEpisode = (TextView) com.bumptech.glide.c_2.q(view,
                                                R.id.tv_next_episode);
                                        if (tvNextEpisode != null) {
                                        id = R.id.tv_prev_episode;
                                        TextView tvPrevEpisode = (TextView) com.bumptech.glide.c_2.q(view,
                                                R.id.tv_prev_episode);
                                        if (tvPrevEpisode != null) {
                                        id = R.id.tv_start_over;
                                        TextView tvStartOver = (TextView) com.bumptech.glide.c_2.q(view, R.id.tv_start_over);
                                        if (tvStartOver != null) {
                                        id = R.id.video_player_play_pause_btn;
                                        AppCompatImageView videoPlayerPlayPauseBtn = (AppCompatImageView) com.bumptech.glide.c_2
                                                .q(view, R.id.video_player_play_pause_btn);
                                        if (videoPlayerPlayPauseBtn != null) {
                                        id = R.id.video_player_tv_loading;
                                        ProgressBar videoPlayerTvLoading = (ProgressBar) com.bumptech.glide.c_2.q(view,
                                                R.id.video_player_tv_loading);
                                        if (videoPlayerTvLoading != null) {
                                        id = R.id.video_sub_heading_text_view;
                                        TvCustomTextView videoSubHeadingTextView = (TvCustomTextView) com.bumptech.glide.c_2
                                                .q(view, R.id.video_sub_heading_text_view);
                                        if (videoSubHeadingTextView != null) {
                                        id = R.id.video_title;
                                        TvCustomTextView videoTitle = (TvCustomTextView) com.bumptech.glide.c_2.q(view,
                                                R.id.video_title);
                                        if (videoTitle != null) {
                                        id = R.id.view_line;
                                        if (com.bumptech.glide.c_2.q(view, R.id.view_line) != null) {
                                            // Reached only when every lookup above returned a
                                            // view; the labelled break then skips the null
                                            // assignment after the inflate block.
                                            viewBindings = new PlayerControlsViews(root, audioLangLayout, bottomChrome,
                                                    continuousSeekSpeed, episodesLayout, goLiveBtnLayout,
                                                    imageViewFavLiveTv, imageViewNxtEpisode, imageViewPlaybackSpeed,
                                                    imageViewPreviousEpisode, imageViewStartOver, ivEpisodes, ivGoLive,
                                                    ivSubtitleSetting, ivSupportMenu, layoutEpg, layoutMoreInfo,
                                                    layoutNxtEpisode, epgViews, overlayViews, layoutPreviousEpisode,
                                                    layoutStartOver, layoutSubtitleSetting, livePlayPauseBtn, llFavLiveTv,
                                                    moreRecommendControlLayer, moreRecyclerView, placbackSpeedMenuTextView,
                                                    playbackSpeedLayout, playerControlRootLayout, progressLayout,
                                                    qualityLayout, qualityMenu, recommendationGradient, seekBar,
                                                    subtitleLayout, subtitleMenuTextView, supportLayout,
                                                    textViewCertificate, textViewFavTv, textViewGenre, textViewGoLive,
                                                    textViewMoreInfo, textViewRecommend, textViewRecommendationTitle,
                                                    textViewSupport, timeCurrent, timeDuration, topLayout, tvAudioLang,
                                                    tvEpisodes, tvLiveTag, tvNextEpisode, tvPrevEpisode, tvStartOver,
                                                    videoPlayerPlayPauseBtn, videoPlayerTvLoading,
                                                    videoSubHeadingTextView, videoTitle);
                                            break inflate;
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
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        // A failed main-layout lookup that sits inside the overlay
                                        // group lands here; the break leads on to the break out of
                                        // bindMain and then to the main throw.
                                        break bindOverlay;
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
                                    // Only a missing child of the overlay include reaches this
                                    // throw; the resource name is resolved through that include's
                                    // own Resources.
                                    String resourceName = layoutOverlayView.getResources().getResourceName(overlayId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                            // Reached after a failed lookup or a missing overlay root; leaving
                            // bindMain leads straight to the main throw.
                            break bindMain;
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
                        }
                        }
                        }
                        // Only a missing child of the EPG include reaches this throw, named by
                        // epgId.
                        String resourceName = layoutOverlayEpg.getResources().getResourceName(epgId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                    }
                    }
                }
                // Every main-layout miss ends here, including a missing include root, whose id was
                // stored in id just before its lookup.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Reached only without an inflater: no views exist, and each wiring step below then
            // checks the null binding and skips itself.
            viewBindings = null;
        }
        // Each focus-listener view gets its own TileFocusListener instance with a distinct integer
        // argument; views inside the EPG and overlay groups are reached through their group
        // objects, and a missing group or view skips that step.
        PlayerControlsViews binding = viewBindings;
        if (binding != null) {
            View playPause = binding.videoPlayerPlayPauseBtn;
            if (playPause != null) {
                playPause.setOnFocusChangeListener(new TileFocusListener(this, 0));
            }
        }
        if (binding != null) {
            View livePlayPause = binding.livePlayPauseBtn;
            if (livePlayPause != null) {
                livePlayPause.setOnFocusChangeListener(new TileFocusListener(this, 11));
            }
        }
        if (binding != null) {
            HomeLayoutViews epg = binding.layoutOverlayEpg;
            if (epg != null) {
                View channelButton = epg.channelButton;
                if (channelButton != null) {
                    channelButton.setOnFocusChangeListener(new TileFocusListener(this, 12));
                }
            }
        }
        if (binding != null) {
            HomeLayoutViews epg = binding.layoutOverlayEpg;
            if (epg != null) {
                View arrow = (ImageView) epg.arrowView;
                if (arrow != null) {
                    arrow.setOnFocusChangeListener(new TileFocusListener(this, 13));
                }
            }
        }
        if (binding != null) {
            HomeLayoutViews epg = binding.layoutOverlayEpg;
            if (epg != null) {
                View closeLayout = (LinearLayout) epg.closeButtonLayout;
                if (closeLayout != null) {
                    closeLayout.setOnFocusChangeListener(new TileFocusListener(this, 14));
                }
            }
        }
        if (binding != null) {
            View goLive = binding.goLiveBtnLayout;
            if (goLive != null) {
                goLive.setOnFocusChangeListener(new TileFocusListener(this, 15));
            }
        }
        if (binding != null) {
            View nextEpisode = binding.imageViewNxtEpisode;
            if (nextEpisode != null) {
                nextEpisode.setOnFocusChangeListener(new TileFocusListener(this, 16));
            }
        }
        if (binding != null) {
            View previousEpisode = binding.imageViewPreviousEpisode;
            if (previousEpisode != null) {
                previousEpisode.setOnFocusChangeListener(new TileFocusListener(this, 17));
            }
        }
        if (binding != null) {
            View subtitleView = binding.subtitleLayout;
            if (subtitleView != null) {
                subtitleView.setOnFocusChangeListener(new TileFocusListener(this, 18));
            }
        }
        if (binding != null) {
            View audioLang = binding.audioLangLayout;
            if (audioLang != null) {
                audioLang.setOnFocusChangeListener(new TileFocusListener(this, 19));
            }
        }
        if (binding != null) {
            View quality = binding.qualityLayout;
            if (quality != null) {
                quality.setOnFocusChangeListener(new TileFocusListener(this, 1));
            }
        }
        if (binding != null) {
            View playbackSpeed = binding.imageViewPlaybackSpeed;
            if (playbackSpeed != null) {
                playbackSpeed.setOnFocusChangeListener(new TileFocusListener(this, 2));
            }
        }
        if (binding != null) {
            View support = binding.supportLayout;
            if (support != null) {
                support.setOnFocusChangeListener(new TileFocusListener(this, 3));
            }
        }
        if (binding != null) {
            View favorite = binding.imageViewFavLiveTv;
            if (favorite != null) {
                favorite.setOnFocusChangeListener(new TileFocusListener(this, 4));
            }
        }
        if (binding != null) {
            View moreInfo = binding.layoutMoreInfo;
            if (moreInfo != null) {
                moreInfo.setOnFocusChangeListener(new TileFocusListener(this, 5));
            }
        }
        if (binding != null) {
            View startOver = binding.imageViewStartOver;
            if (startOver != null) {
                startOver.setOnFocusChangeListener(new TileFocusListener(this, 6));
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View dislike = (LinearLayout) overlay.dislikeLayout;
                if (dislike != null) {
                    dislike.setOnFocusChangeListener(new TileFocusListener(this, 7));
                }
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View like = (LinearLayout) overlay.likeLayout;
                if (like != null) {
                    like.setOnFocusChangeListener(new TileFocusListener(this, 8));
                }
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View nextButton = (CustomTimerButton) overlay.nextButton;
                if (nextButton != null) {
                    nextButton.setOnFocusChangeListener(new TileFocusListener(this, 9));
                }
            }
        }
        if (binding != null) {
            View episodes = binding.episodesLayout;
            if (episodes != null) {
                episodes.setOnFocusChangeListener(new TileFocusListener(this, 10));
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View skipIntro = overlay.skipIntroButton;
                if (skipIntro != null) {
                    // Key handling uses the same scheme with KeyListener instances, each with its
                    // own integer argument; the integers of the three listener kinds are
                    // independent, so one view may carry different numbers for focus, key and
                    // click.
                    skipIntro.setOnKeyListener(new KeyListener(this, 0));
                }
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View dislike = (LinearLayout) overlay.dislikeLayout;
                if (dislike != null) {
                    dislike.setOnKeyListener(new KeyListener(this, 11));
                }
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View like = (LinearLayout) overlay.likeLayout;
                if (like != null) {
                    like.setOnKeyListener(new KeyListener(this, 16));
                }
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View watchCredits = overlay.watchCreditsButton;
                if (watchCredits != null) {
                    watchCredits.setOnKeyListener(new KeyListener(this, 17));
                }
            }
        }
        if (binding != null) {
            View playPause = binding.videoPlayerPlayPauseBtn;
            if (playPause != null) {
                playPause.setOnKeyListener(new KeyListener(this, 18));
            }
        }
        if (binding != null) {
            View livePlayPause = binding.livePlayPauseBtn;
            if (livePlayPause != null) {
                livePlayPause.setOnKeyListener(new KeyListener(this, 19));
            }
        }
        if (binding != null) {
            HomeLayoutViews epg = binding.layoutOverlayEpg;
            if (epg != null) {
                View channelButton = epg.channelButton;
                if (channelButton != null) {
                    channelButton.setOnKeyListener(new KeyListener(this, 20));
                }
            }
        }
        if (binding != null) {
            HomeLayoutViews epg = binding.layoutOverlayEpg;
            if (epg != null) {
                View arrow = (ImageView) epg.arrowView;
                if (arrow != null) {
                    arrow.setOnKeyListener(new KeyListener(this, 21));
                }
            }
        }
        if (binding != null) {
            View goLive = binding.goLiveBtnLayout;
            if (goLive != null) {
                goLive.setOnKeyListener(new KeyListener(this, 22));
            }
        }
        if (binding != null) {
            View startOver = binding.imageViewStartOver;
            if (startOver != null) {
                startOver.setOnKeyListener(new KeyListener(this, 23));
            }
        }
        if (binding != null) {
            View previousEpisode = binding.imageViewPreviousEpisode;
            if (previousEpisode != null) {
                previousEpisode.setOnKeyListener(new KeyListener(this, 1));
            }
        }
        if (binding != null) {
            View nextEpisode = binding.imageViewNxtEpisode;
            if (nextEpisode != null) {
                nextEpisode.setOnKeyListener(new KeyListener(this, 2));
            }
        }
        if (binding != null) {
            View audioLang = binding.audioLangLayout;
            if (audioLang != null) {
                audioLang.setOnKeyListener(new KeyListener(this, 3));
            }
        }
        if (binding != null) {
            View subtitleView = binding.subtitleLayout;
            if (subtitleView != null) {
                subtitleView.setOnKeyListener(new KeyListener(this, 4));
            }
        }
        if (binding != null) {
            View quality = binding.qualityLayout;
            if (quality != null) {
                quality.setOnKeyListener(new KeyListener(this, 5));
            }
        }
        if (binding != null) {
            View playbackSpeed = binding.imageViewPlaybackSpeed;
            if (playbackSpeed != null) {
                playbackSpeed.setOnKeyListener(new KeyListener(this, 6));
            }
        }
        if (binding != null) {
            View support = binding.supportLayout;
            if (support != null) {
                support.setOnKeyListener(new KeyListener(this, 7));
            }
        }
        if (binding != null) {
            View episodes = binding.episodesLayout;
            if (episodes != null) {
                episodes.setOnKeyListener(new KeyListener(this, 8));
            }
        }
        if (binding != null) {
            View favorite = binding.imageViewFavLiveTv;
            if (favorite != null) {
                favorite.setOnKeyListener(new KeyListener(this, 9));
            }
        }
        if (binding != null) {
            View moreInfo = binding.layoutMoreInfo;
            if (moreInfo != null) {
                moreInfo.setOnKeyListener(new KeyListener(this, 10));
            }
        }
        if (binding != null) {
            HomeLayoutViews epg = binding.layoutOverlayEpg;
            if (epg != null) {
                View closeLayout = (LinearLayout) epg.closeButtonLayout;
                if (closeLayout != null) {
                    closeLayout.setOnKeyListener(new KeyListener(this, 12));
                }
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View watchCredits = overlay.watchCreditsButton;
                if (watchCredits != null) {
                    watchCredits.setOnKeyListener(new KeyListener(this, 13));
                }
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View nextButton = (CustomTimerButton) overlay.nextButton;
                if (nextButton != null) {
                    nextButton.setOnKeyListener(new KeyListener(this, 14));
                }
            }
        }
        if (binding != null) {
            View subtitleSetting = binding.ivSubtitleSetting;
            if (subtitleSetting != null) {
                subtitleSetting.setOnKeyListener(new KeyListener(this, 15));
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View skipIntro = overlay.skipIntroButton;
                if (skipIntro != null) {
                    // Click handling follows the same scheme with TvPlayerClickListener instances,
                    // each view getting its own integer argument.
                    skipIntro.setOnClickListener(new TvPlayerClickListener(this, 0));
                }
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View dislike = (LinearLayout) overlay.dislikeLayout;
                if (dislike != null) {
                    dislike.setOnClickListener(new TvPlayerClickListener(this, 11));
                }
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View like = (LinearLayout) overlay.likeLayout;
                if (like != null) {
                    like.setOnClickListener(new TvPlayerClickListener(this, 15));
                }
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View watchCredits = overlay.watchCreditsButton;
                if (watchCredits != null) {
                    watchCredits.setOnClickListener(new TvPlayerClickListener(this, 16));
                }
            }
        }
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                View nextButton = (CustomTimerButton) overlay.nextButton;
                if (nextButton != null) {
                    nextButton.setOnClickListener(new TvPlayerClickListener(this, 17));
                }
            }
        }
        if (binding != null) {
            View playPause = binding.videoPlayerPlayPauseBtn;
            if (playPause != null) {
                playPause.setOnClickListener(new TvPlayerClickListener(this, 18));
            }
        }
        if (binding != null) {
            View livePlayPause = binding.livePlayPauseBtn;
            if (livePlayPause != null) {
                livePlayPause.setOnClickListener(new TvPlayerClickListener(this, 19));
            }
        }
        if (binding != null) {
            View subtitleView = binding.subtitleLayout;
            if (subtitleView != null) {
                subtitleView.setOnClickListener(new TvPlayerClickListener(this, 20));
            }
        }
        if (binding != null) {
            View subtitleSetting = binding.ivSubtitleSetting;
            if (subtitleSetting != null) {
                subtitleSetting.setOnClickListener(new TvPlayerClickListener(this, 21));
            }
        }
        if (binding != null) {
            View audioLang = binding.audioLangLayout;
            if (audioLang != null) {
                audioLang.setOnClickListener(new TvPlayerClickListener(this, 22));
            }
        }
        if (binding != null) {
            View quality = binding.qualityLayout;
            if (quality != null) {
                quality.setOnClickListener(new TvPlayerClickListener(this, 1));
            }
        }
        if (binding != null) {
            View playbackSpeed = binding.imageViewPlaybackSpeed;
            if (playbackSpeed != null) {
                playbackSpeed.setOnClickListener(new TvPlayerClickListener(this, 2));
            }
        }
        if (binding != null) {
            View support = binding.supportLayout;
            if (support != null) {
                support.setOnClickListener(new TvPlayerClickListener(this, 3));
            }
        }
        if (binding != null) {
            View startOver = binding.imageViewStartOver;
            if (startOver != null) {
                startOver.setOnClickListener(new TvPlayerClickListener(this, 4));
            }
        }
        if (binding != null) {
            View nextEpisode = binding.imageViewNxtEpisode;
            if (nextEpisode != null) {
                nextEpisode.setOnClickListener(new TvPlayerClickListener(this, 5));
            }
        }
        if (binding != null) {
            View previousEpisode = binding.imageViewPreviousEpisode;
            if (previousEpisode != null) {
                previousEpisode.setOnClickListener(new TvPlayerClickListener(this, 6));
            }
        }
        if (binding != null) {
            View favorite = binding.imageViewFavLiveTv;
            if (favorite != null) {
                favorite.setOnClickListener(new TvPlayerClickListener(this, 7));
            }
        }
        if (binding != null) {
            View goLive = binding.goLiveBtnLayout;
            if (goLive != null) {
                goLive.setOnClickListener(new TvPlayerClickListener(this, 8));
            }
        }
        if (binding != null) {
            View moreInfo = binding.layoutMoreInfo;
            if (moreInfo != null) {
                moreInfo.setOnClickListener(new TvPlayerClickListener(this, 9));
            }
        }
        if (binding != null) {
            HomeLayoutViews epg = binding.layoutOverlayEpg;
            if (epg != null) {
                View arrow = (ImageView) epg.arrowView;
                if (arrow != null) {
                    arrow.setOnClickListener(new TvPlayerClickListener(this, 10));
                }
            }
        }
        if (binding != null) {
            HomeLayoutViews epg = binding.layoutOverlayEpg;
            if (epg != null) {
                View channelButton = epg.channelButton;
                if (channelButton != null) {
                    channelButton.setOnClickListener(new TvPlayerClickListener(this, 12));
                }
            }
        }
        if (binding != null) {
            HomeLayoutViews epg = binding.layoutOverlayEpg;
            if (epg != null) {
                View closeLayout = (LinearLayout) epg.closeButtonLayout;
                if (closeLayout != null) {
                    closeLayout.setOnClickListener(new TvPlayerClickListener(this, 13));
                }
            }
        }
        if (binding != null) {
            View episodes = binding.episodesLayout;
            if (episodes != null) {
                episodes.setOnClickListener(new TvPlayerClickListener(this, 14));
            }
        }
        if (binding != null) {
            ProgressBar bar = binding.seekBar;
            if (bar != null) {
                // A maximum of 1000 matches updateProgress, which writes progress in thousandths
                // of the duration.
                bar.setMax(1000);
            }
        }
        if (binding != null) {
            SeekBar bar = binding.seekBar;
            if (bar != null) {
                // The seek bar's change listener is built around this controller, so user seeks
                // come back to this object.
                bar.setOnSeekBarChangeListener(new ControlsSeekBarListener(this));
            }
        }
        // The adapter is created even when there is no binding; only attaching it to the
        // recommendation grid depends on the views existing.
        RecommendationAdapter adapter = this.recommendationAdapter = new RecommendationAdapter();
        if (binding != null) {
            RecyclerView recyclerView = binding.moreRecyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
        RecommendationAdapter currentAdapter = this.recommendationAdapter;
        if (currentAdapter != null) {
            // Clicks on recommendation items are reported to this controller through the adapter's
            // itemClickListener field.
            currentAdapter.itemClickListener = this;
        }
        Context ctx;
        // The audio overlay and the preset panel each get their own SubtitleSettingsListener
        // wrapping this controller, so choices made in either panel come back here.
        this.subtitleLayer = new SubtitleLayer(ctx = this.context);
        (this.audioOverlay = new AudioLanguageOverlay(ctx)).presenter = new SubtitleSettingsListener(this);
        (overlayPreview = new SubtitlePresetPanel(ctx)).playerController = new SubtitleSettingsListener(this);
        // After this assignment thumbnailPreview and subtitleLayer refer to the same SubtitleLayer
        // instance.
        thumbnailPreview = subtitleLayer;
        SubtitleLayer layer = this.subtitleLayer;
        FrameLayout layerView = layer != null ? layer.layer : null;
        ViewGroup parentView = this.container;
        // Each overlay root is added at index 0, which pushes the earlier ones up. After the three
        // calls the order from the bottom is preset panel, audio overlay, subtitle layer, then the
        // container's previous children. ViewGroup.addView rejects a null child, so these roots
        // must exist by now.
        parentView.addView(layerView, 0);
        AudioLanguageOverlay audio = this.audioOverlay;
        parentView.addView(audio != null ? audio.rootLayout : null, 0);
        SubtitlePresetPanel preview = overlayPreview;
        SubtitlePresetBinding previewViews;
        FrameLayout previewRoot;
        if (preview != null && (previewViews = preview.binding) != null) {
            previewRoot = (FrameLayout) previewViews.rootLayout;
        } else {
            previewRoot = null;
        }
        parentView.addView(previewRoot, 0);
        SubtitlePresetPanel previewPanel = overlayPreview;
        if (previewPanel != null) {
            // The preset panel starts hidden, so only the subtitle layer and the audio overlay can
            // show until something opens it.
            previewPanel.hide();
        }
        PlayerControlsViews currentBinding = viewBindings;
        View rootLayout;
        if (currentBinding != null) {
            rootLayout = currentBinding.playerControlRootLayout;
        } else {
            rootLayout = null;
        }
        if (rootLayout != null) {
            // The controls start INVISIBLE (4): they keep their layout space but draw nothing
            // until showControls makes the root visible.
            rootLayout.setVisibility(4);
        }
        // Both tasks are final and created last, each taking this controller and the integer 2.
        hideControlsTask = new HideControlsTask(this, 2);
        autoHideTask = new OverlayAnimationTask(this, 2);
    }

    /**
     * The previous-episode row is shown VISIBLE (0) or removed with GONE (8); without a binding
     * nothing changes.
     */
    public final void setPreviousEpisodeVisible(boolean visible) {
        View view = null;
        PlayerControlsViews binding = viewBindings;
        if (visible) {
            if (binding != null) {
                view = binding.layoutPreviousEpisode;
            }
            if (view != null) {
                view.setVisibility(0);
            }
        } else {
            if (binding != null) {
                view = binding.layoutPreviousEpisode;
            }
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    public final void showRecommendations() {
        RecommendationAdapter adapter = this.recommendationAdapter;
        View view = null;
        Collection collection;
        if (adapter != null) {
            collection = adapter.items;
        } else {
            collection = null;
        }
        // hasItems is 1 only for a non-null, non-empty item collection: a non-empty list yields 0,
        // and 0 XOR 1 gives 1, while a null or empty one yields 1 XOR 1, which is 0.
        int hasItems = (collection != null && !collection.isEmpty() ? 0 : 1) ^ 1;
        PlayerControlsViews binding = viewBindings;
        if (hasItems != 0) {
            // With items, the row is first collapsed, made half transparent with its negative
            // bottom margin applied, then made visible with the first item selected and the arrow
            // pointing down.
            collapseRecommendations();
            if (binding != null) {
                view = binding.moreRecommendControlLayer;
            }
            if (view != null) {
                view.setVisibility(0);
            }
            if (binding != null) {
                androidx.leanback.widget.BaseGridView grid = binding.moreRecyclerView;
                if (grid != null) {
                    grid.setSelectedPosition(0);
                }
            }
            setMenuArrow(false);
        } else {
            // Without items the flag is cleared and the row removed, which lets showControls and
            // the skip-intro prompt work again.
            this.recommendationShown = false;
            if (binding != null) {
                view = binding.moreRecommendControlLayer;
            }
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    public final void startRecommendations() {
        // The impression event is sent before any view changes, and only when analytics is set.
        AnalyticsTracker tracker = analytics;
        if (tracker != null) {
            AnalyticsTracker.trackEventWithDefaults(tracker, "player_recommendation_widget_impression", null,
                    "recommendations_player", 10);
        }
        PlayerControlsViews binding = viewBindings;
        if (binding != null) {
            View view = binding.moreRecyclerView;
            if (view != null) {
                // The grid takes the focus first; the selection is then reset to the first item
                // after the flag is set.
                view.requestFocus();
            }
        }
        // The delayed task runs 50 ms later on a Handler created without a Looper argument, which
        // binds to the calling thread's looper, so this must be called on a thread that has one.
        recommendationShown = true;
        if (binding != null) {
            androidx.leanback.widget.BaseGridView grid = binding.moreRecyclerView;
            if (grid != null) {
                grid.setSelectedPosition(0);
            }
        }
        (recommendationTimer = new Handler()).postDelayed(new OverlayAnimationTask(this, 1), 50L);
    }

    public final void cancelRecommendations() {
        Handler handler = hideHandler;
        if (handler != null) {
            if (handler != null) {
                // removeCallbacksAndMessages with a null token drops every pending task and
                // message on hideHandler, not just one, before the follow-up task is posted.
                handler.removeCallbacksAndMessages(null);
            }
            Handler current = hideHandler;
            if (current != null) {
                current.post(new OverlayAnimationTask(this, 3));
            }
        }
    }

    public final void updateFavoriteIcon(boolean favorite) {
        Context ctx = context;
        // focused starts at 1 and drops to 0 unless the favourite icon exists and has focus. The
        // drawable follows favourite and focus: favourite and focused gives ic_heart_solid_green,
        // favourite alone ic_heart_solid_white, focused alone ic_heart_green, neither
        // ic_heart_white. The label switches between the remove and add strings.
        int focused = 1;
        PlayerControlsViews binding = viewBindings;
        if (favorite) {
            if (binding != null) {
                TextView view = binding.textViewFavTv;
                if (view != null) {
                    view.setText(R.string.remove_fav_liv_tv);
                }
            }
            View favoriteView;
            if (binding == null || (favoriteView = binding.imageViewFavLiveTv) == null || !favoriteView.hasFocus()) {
                focused = 0;
            }
            if (focused != 0) {
                if (binding != null) {
                    AppCompatImageView icon = binding.imageViewFavLiveTv;
                    if (icon != null) {
                        icon.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_heart_solid_green));
                    }
                }
            } else if (binding != null) {
                AppCompatImageView icon = binding.imageViewFavLiveTv;
                if (icon != null) {
                    icon.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_heart_solid_white));
                }
            }
        } else {
            if (binding != null) {
                TextView view = binding.textViewFavTv;
                if (view != null) {
                    view.setText(R.string.add_fav_liv_tv);
                }
            }
            View favoriteView;
            if (binding == null || (favoriteView = binding.imageViewFavLiveTv) == null || !favoriteView.hasFocus()) {
                focused = 0;
            }
            if (focused != 0) {
                if (binding != null) {
                    AppCompatImageView icon = binding.imageViewFavLiveTv;
                    if (icon != null) {
                        icon.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_heart_green));
                    }
                }
            } else if (binding != null) {
                AppCompatImageView icon = binding.imageViewFavLiveTv;
                if (icon != null) {
                    icon.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_heart_white));
                }
            }
        }
    }

    public final void updatePlayPauseIcon() {
        // Both the on-demand and the live play/pause buttons get the same icon; only the on-demand
        // button's content description changes, to "pause" or "play".
        boolean playing = this.isPlaying;
        PlayerControlsViews binding = viewBindings;
        if (playing) {
            if (binding != null) {
                AppCompatImageView playPause = binding.videoPlayerPlayPauseBtn;
                if (playPause != null) {
                    playPause.setImageResource(R.drawable.ic_baseline_pause_24);
                }
            }
            if (binding != null) {
                AppCompatImageView livePlayPause = binding.livePlayPauseBtn;
                if (livePlayPause != null) {
                    livePlayPause.setImageResource(R.drawable.ic_baseline_pause_24);
                }
            }
            if (binding != null) {
                View playPause = binding.videoPlayerPlayPauseBtn;
                if (playPause != null) {
                    playPause.setContentDescription("pause");
                }
            }
        } else {
            if (binding != null) {
                AppCompatImageView playPause = binding.videoPlayerPlayPauseBtn;
                if (playPause != null) {
                    playPause.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                }
            }
            if (binding != null) {
                AppCompatImageView livePlayPause = binding.livePlayPauseBtn;
                if (livePlayPause != null) {
                    livePlayPause.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                }
            }
            if (binding != null) {
                View playPause = binding.videoPlayerPlayPauseBtn;
                if (playPause != null) {
                    playPause.setContentDescription("play");
                }
            }
        }
    }

    public final void updateProgress() {
        // Returns early only for a live stream that is playing while the controls are hidden; in
        // every other case the time labels are rewritten even when the bar is not.
        if (isLiveStream && !controlsVisible && isPlaying) {
            return;
        }
        long duration = this.durationMs;
        TextView durationView = null;
        PlayerControlsViews binding = viewBindings;
        // This check guards the division: with a duration of 0 or less the bar keeps its previous
        // progress. Example: position 90,000 ms of 3,600,000 ms gives 90,000 × 1000 / 3,600,000 =
        // 25, which is 25 of the bar's 1000 steps.
        if (duration > 0L) {
            // Progress is expressed in thousandths of the duration.
            long progress = positionMs * 1000L / duration;
            ProgressBar bar;
            if (binding != null) {
                bar = binding.seekBar;
            } else {
                bar = null;
            }
            if (bar != null) {
                // ProgressBar.setProgress clamps to the bar's range, so a position past the
                // duration simply fills the bar.
                bar.setProgress((int) progress);
            }
            if (binding != null) {
                ProgressBar seekBar = binding.seekBar;
                if (seekBar != null) {
                    // The secondary progress is reset on every update, so nothing is drawn as
                    // buffered ahead of the position.
                    seekBar.setSecondaryProgress(0);
                }
            }
        }
        TextView currentView;
        if (binding != null) {
            currentView = binding.timeCurrent;
        } else {
            currentView = null;
        }
        if (currentView != null) {
            // Both labels go through TimeUtils.formatTime with the raw millisecond values.
            currentView.setText(TimeUtils.formatTime(positionMs));
        }
        if (binding != null) {
            durationView = binding.timeDuration;
        }
        if (durationView != null) {
            durationView.setText(TimeUtils.formatTime(this.durationMs));
        }
    }

    public final boolean isOverlayButtonShowing() {
        // Returns true only when the play/pause button exists without focus and one of skip intro,
        // watch credits or the like/dislike group is VISIBLE. A focused play/pause button or a
        // missing binding gives false without looking at the overlays.
        boolean showing = true;
        PlayerControlsViews binding = viewBindings;
        View playPause;
        int playPauseUnfocused;
        if (binding != null && (playPause = binding.videoPlayerPlayPauseBtn) != null && !playPause.hasFocus()) {
            playPauseUnfocused = 1;
        } else {
            playPauseUnfocused = 0;
        }
        if (playPauseUnfocused != 0) {
            HomeSectionViews overlay;
            View skipIntro;
            int skipIntroVisible;
            if (binding != null && (overlay = binding.layoutOverlayView) != null
                    && (skipIntro = overlay.skipIntroButton) != null && skipIntro.getVisibility() == 0) {
                skipIntroVisible = 1;
            } else {
                skipIntroVisible = 0;
            }
            if (skipIntroVisible != 0) {
                return showing;
            }
            HomeSectionViews overlay1;
            View watchCredits;
            int watchCreditsVisible;
            if (binding != null && (overlay1 = binding.layoutOverlayView) != null
                    && (watchCredits = overlay1.watchCreditsButton) != null && watchCredits.getVisibility() == 0) {
                watchCreditsVisible = 1;
            } else {
                watchCreditsVisible = 0;
            }
            if (watchCreditsVisible != 0) {
                return showing;
            }
            HomeSectionViews overlay2;
            View likeGroup;
            int likeGroupVisible;
            if (binding != null && (overlay2 = binding.layoutOverlayView) != null
                    && (likeGroup = (Group) overlay2.likeDislikeGroup) != null
                    && (likeGroup.getVisibility() == 0 ? 1 : 0) == 1) {
                likeGroupVisible = 1;
            } else {
                likeGroupVisible = 0;
            }
            if (likeGroupVisible != 0) {
                return showing;
            }
        }
        return false;
    }

    public final void clearTracks() {
        // The lists are emptied in place, not replaced, so any list handed to setAudioTracks or
        // setSubtitleTracks is emptied for its owner too.
        ArrayList audio = audioTracks;
        if (audio != null) {
            audio.clear();
        }
        ArrayList subtitles = this.subtitleTracks;
        if (subtitles != null) {
            subtitles.clear();
        }
        AudioLanguageOverlay overlay = this.audioOverlay;
        if (overlay != null) {
            TrackOptionsAdapter adapter = overlay.adapter;
            if (adapter != null) {
                ((ArrayList) adapter.options).clear();
                // refresh runs after the options are cleared, so the audio overlay's list redraws
                // empty.
                adapter.refresh();
            }
        }
    }

    public final void setDislikeState(boolean selected) {
        PlayerControlsViews binding = viewBindings;
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                AppCompatImageView dislike = (AppCompatImageView) overlay.dislikeImage;
                if (dislike != null) {
                    // The selected flag picks the filled or plain thumbs-down image; without a
                    // binding nothing changes.
                    dislike.setImageResource(selected ? R.drawable.dislike_thumbs_down_selected : R.drawable.dislike_thumbs_down);
                }
            }
        }
    }

    public final void setLikeState(boolean selected) {
        PlayerControlsViews binding = viewBindings;
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                AppCompatImageView like = (AppCompatImageView) overlay.likeImage;
                if (like != null) {
                    // The selected flag picks the solid or plain thumbs-up image, mirroring
                    // setDislikeState.
                    like.setImageResource(selected ? R.drawable.ic_solid_thumbs_up : R.drawable.like_thumbs_up);
                }
            }
        }
    }

    public final void fadeOutControls(int duration) {
        // A fade already running makes this a no-op, so overlapping calls never restart the
        // animation.
        if (isFadingOut) {
            return;
        }
        if (controlsVisible) {
            isFadingOut = true;
            PlayerControlsViews binding = viewBindings;
            if (binding != null) {
                View view = binding.playerControlRootLayout;
                if (view != null) {
                    // The root fades to alpha 0 over the given milliseconds, with a
                    // ControlsAnimatorListener attached; this method changes neither visibility
                    // nor controlsVisible. A duration of 0 ends the fade at once.
                    ViewPropertyAnimator animator = view.animate();
                    if (animator != null) {
                        ViewPropertyAnimator faded = animator.alpha(0.0F);
                        if (faded != null) {
                            ViewPropertyAnimator timed = faded.setDuration(duration);
                            if (timed != null) {
                                timed.setListener(new ControlsAnimatorListener(this));
                            }
                        }
                    }
                }
            }
        }
    }

    public final void collapseRecommendations() {
        RecommendationAdapter adapter = this.recommendationAdapter;
        if (adapter != null) {
            // Turning autoPlay off on the adapter happens before the layout change.
            adapter.autoPlay = false;
        }
        // -300dp converted to pixels, rounded.
        int bottomMargin = (int) (-300 * context.getResources().getDisplayMetrics().density + 0.5F);
        // Worked numbers for the margin: at density 2.0 the expression is -600 + 0.5 = -599.5,
        // which the int cast truncates toward zero to -599; at density 1.0 it gives -299.
        PlayerControlsViews binding = viewBindings;
        View view = null;
        TextView recommendLabel;
        if (binding != null) {
            recommendLabel = binding.textViewRecommend;
        } else {
            recommendLabel = null;
        }
        if (recommendLabel != null) {
            // The recommend label is emptied and the arrow set to point down whenever the row
            // collapses.
            recommendLabel.setText("");
        }
        setMenuArrow(false);
        View layer;
        ViewGroup.LayoutParams layoutParams;
        if (binding != null && (layer = binding.moreRecommendControlLayer) != null) {
            layoutParams = layer.getLayoutParams();
        } else {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams params;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        if (params != null) {
            // The top margin is forced to 0 while the left and right margins are kept; the params
            // are reapplied with setLayoutParams so the parent lays the row out again with the new
            // margins.
            params.setMargins(params.leftMargin, 0, params.rightMargin, bottomMargin);
        }
        View layerForParams;
        if (binding != null) {
            layerForParams = binding.moreRecommendControlLayer;
        } else {
            layerForParams = null;
        }
        if (layerForParams != null) {
            layerForParams.setLayoutParams(params);
        }
        View layerForAlpha;
        if (binding != null) {
            layerForAlpha = binding.moreRecommendControlLayer;
        } else {
            layerForAlpha = null;
        }
        if (layerForAlpha != null) {
            // The collapsed row stays half transparent, and its gradient is removed with GONE.
            layerForAlpha.setAlpha(0.5F);
        }
        if (binding != null) {
            view = binding.recommendationGradient;
        }
        if (view != null) {
            view.setVisibility(8);
        }
    }

    public final void hideOverlays() {
        // With auto-play off, the preset panel closes and the subtitle layer's bottom offset
        // resets, but only when it has a base margin; with auto-play on, shown controls fade out
        // over 400 ms.
        if (!autoPlayEnabled) {
            SubtitlePresetPanel panel = overlayPreview;
            if (panel != null) {
                panel.hide();
            }
            SubtitleLayer layer = this.subtitleLayer;
            if (layer != null && layer.baseBottomMargin != null) {
                layer.isBold = false;
                layer.currentMarginPx = 0;
                layer.resetBottomMargin();
            }
        } else if (controlsVisible) {
            fadeOutControls(400);
        }
    }

    public final void playNextContent(MediaTitle title, boolean autoplay) {
        String previewImage = null;
        // Both branches send the same fields and differ only in the event name: title_autoplay
        // when autoplay is true, title_play otherwise. A missing name, language or id is sent as
        // an empty string.
        if (autoplay) {
            AnalyticsTracker tracker = analytics;
            if (tracker != null) {
                Context ctx = context;
                String name;
                if (title == null || (name = title.getName()) == null) {
                    name = "";
                }
                Language primaryLanguage;
                String languageName;
                if (title == null || (primaryLanguage = title.getPrimaryLanguage()) == null
                        || (languageName = primaryLanguage.getName()) == null) {
                    languageName = "";
                }
                String fenvivanId;
                if (title == null || (fenvivanId = title.getFenvivanId()) == null) {
                    fenvivanId = "";
                }
                AnalyticsTracker.trackContentEvent(tracker, ctx, "title_autoplay", "recommendations_player",
                        "recommendations_player", name, languageName, fenvivanId,
                        title != null ? title.getGenres() : null, title != null ? title.getWhereToWatch() : null,
                        title != null ? title.getContent_type() : null);
            }
        } else {
            AnalyticsTracker tracker = analytics;
            if (tracker != null) {
                Context ctx = context;
                String name;
                if (title == null || (name = title.getName()) == null) {
                    name = "";
                }
                Language primaryLanguage;
                String languageName;
                if (title == null || (primaryLanguage = title.getPrimaryLanguage()) == null
                        || (languageName = primaryLanguage.getName()) == null) {
                    languageName = "";
                }
                String fenvivanId;
                if (title == null || (fenvivanId = title.getFenvivanId()) == null) {
                    fenvivanId = "";
                }
                AnalyticsTracker.trackContentEvent(tracker, ctx, "title_play", "recommendations_player",
                        "recommendations_player", name, languageName, fenvivanId,
                        title != null ? title.getGenres() : null, title != null ? title.getWhereToWatch() : null,
                        title != null ? title.getContent_type() : null);
            }
        }
        VideoPlayerImpl host = recommendationHost;
        if (host != null) {
            VideoPlayerActivity activity = (VideoPlayerActivity) host.activity;
            // reportAndResetTimer runs before stopPlayback; the host's own controls, which may be
            // a different PlayerControls, then drop the skip buttons, the next button and the
            // track lists.
            activity.reportAndResetTimer();
            host.stopPlayback();
            PlayerControls controls = host.controls;
            if (controls != null) {
                controls.hideSkipControls();
            }
            if (controls != null) {
                controls.hideNextButton();
            }
            if (controls != null) {
                controls.clearTracks();
            }
            // The next title opens only while the activity is resumed; otherwise playback stays
            // stopped and nothing else happens.
            if (activity.isResumed) {
                Collection certifications;
                if (title != null) {
                    certifications = title.getCertifications();
                } else {
                    certifications = null;
                }
                // A missing or empty certification list gives "", a non-empty one the first
                // entry's certification, which is null when that entry is null. The provider name
                // below is derived the same way from the first where-to-watch entry.
                int noBackdrops = 1;
                String certification;
                if ((certifications != null && !certifications.isEmpty() ? 0 : 1) == 0) {
                    if (title != null) {
                        ArrayList<Certifications> certificationList = title.getCertifications();
                        if (certificationList != null) {
                            Certifications first = certificationList.get(0);
                            if (first != null) {
                                certification = first.getCertification();
                            } else {
                                certification = null;
                            }
                        } else {
                            certification = null;
                        }
                    } else {
                        certification = null;
                    }
                } else {
                    certification = "";
                }
                Collection whereToWatch;
                if (title != null) {
                    whereToWatch = title.getWhereToWatch();
                } else {
                    whereToWatch = null;
                }
                String providerName;
                if ((whereToWatch != null && !whereToWatch.isEmpty() ? 0 : 1) == 0) {
                    if (title != null) {
                        ArrayList<WhereToWatch> whereToWatchList = title.getWhereToWatch();
                        if (whereToWatchList != null) {
                            WhereToWatch first = whereToWatchList.get(0);
                            if (first != null) {
                                Provider provider = first.getProvider();
                                if (provider != null) {
                                    providerName = provider.getName();
                                } else {
                                    providerName = null;
                                }
                            } else {
                                providerName = null;
                            }
                        } else {
                            providerName = null;
                        }
                    } else {
                        providerName = null;
                    }
                } else {
                    providerName = "";
                }
                // The dialog path needs shouldShowAdultDialog to agree and the content type to
                // match "movie" through StringUtils.equals; any other result goes to the direct
                // hand-off branch.
                if (activity.shouldShowAdultDialog(title != null ? title.getFenvivanId() : null, certification,
                        providerName, null)
                        && StringUtils.equals("movie", title != null ? title.getContent_type() : null, true)) {
                    Bundle bundle = new Bundle();
                    Collection backdrops;
                    if (title != null) {
                        backdrops = title.getBackdrops();
                    } else {
                        backdrops = null;
                    }
                    // The preview image is the first backdrop's URL, "" when there are no
                    // backdrops, and stays null when the first backdrop is null.
                    if ((backdrops != null && !backdrops.isEmpty() ? 0 : noBackdrops) == 0) {
                        if (title != null) {
                            ArrayList<Backdrops> backdropList = title.getBackdrops();
                            if (backdropList != null) {
                                Backdrops first = backdropList.get(0);
                                if (first != null) {
                                    previewImage = first.getUrl();
                                }
                            }
                        }
                    } else {
                        previewImage = "";
                    }
                    bundle.putString("preview_image", previewImage);
                    // The dialog is shown only while the activity is not finishing, with the empty
                    // string as its tag; unlike the other branch, this path does not finish the
                    // activity.
                    if (!activity.isFinishing()) {
                        FragmentCallback confirmAction = new FragmentCallback(14, title, activity);
                        PlayerClickAction cancelAction = new PlayerClickAction(activity, 20);
                        AdultContentDialog dialog = new AdultContentDialog();
                        dialog.setArguments(bundle);
                        dialog.onConfirmAction = confirmAction;
                        dialog.onCancelAction = cancelAction;
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            dialog.show(supportFragmentManager, "");
                        }
                    }
                } else {
                    // previewImage is still null on this path, so both content-type checks compare
                    // against null when the title is null. Titles other than "show" and
                    // "video_album" go to ContentHelper.handleContentClick; those two types take
                    // the other call.
                    if (!Objects.equals(title != null ? title.getContent_type() : null, "show")
                            && !Objects.equals(title != null ? title.getContent_type() : previewImage, "video_album")) {
                        int keySize = CryptoConstants.keySizeBits;
                        ContentHelper.handleContentClick(activity, null, null, null, title, null,
                                "recommendations_player", "recommendations_player", true, 130654);
                    } else {
                        q0_2.r(activity, null, title, "recommendations_player", null, "recommendations_player", null,
                                false, null, 466);
                    }
                    // On this branch the player activity finishes right after the hand-off call.
                    activity.finish();
                }
            }
        }
    }

    public final void updatePlayNextLabel(int mode, int seconds) {
        String text = "Play Next";
        TextView label = null;
        PlayerControlsViews binding = viewBindings;
        // Only mode 0 shows a countdown; any other mode, 1 included, shows plain "Play Next", and
        // so does mode 0 with seconds of -1.
        if (mode != 0) {
            if (mode != 1) {
                if (binding != null) {
                    label = binding.textViewRecommend;
                }
                if (label != null) {
                    label.setText("Play Next");
                }
            } else {
                if (binding != null) {
                    label = binding.textViewRecommend;
                }
                if (label != null) {
                    label.setText("Play Next");
                }
            }
        } else {
            if (binding != null) {
                label = binding.textViewRecommend;
            }
            if (label != null) {
                if (seconds != -1) {
                    // Zero-pads the countdown and keeps its last two digits.
                    String padded = "0" + seconds;
                    // Examples: 7 becomes "07" and stays "07"; 12 becomes "012" and gives "12";
                    // 123 becomes "0123" and gives "23", so only the last two digits survive. "0"
                    // plus any number is at least two characters, so the length guard never
                    // shortens the cut.
                    int length = padded.length();
                    String lastTwo = padded.substring(length - (2 > length ? length : 2));
                    // The label text is assembled from "Play Next in  00:", the two digits and the
                    // character 's'.
                    text = StringConcat.concat(new StringBuilder("Play Next in  00:"), lastTwo, 's');
                }
                label.setText(text);
            }
        }
    }

    public final void hideNextButton() {
        PlayerControlsViews binding = viewBindings;
        if (binding != null) {
            HomeSectionViews overlay = binding.layoutOverlayView;
            if (overlay != null) {
                CustomTimerButton nextButton = (CustomTimerButton) overlay.nextButton;
                if (nextButton != null) {
                    // The timer button is locked, its radar animation cleared and progress
                    // animator cancelled when the radar animation has not ended, and
                    // remainingMillis rewound to totalMillis.
                    nextButton.isLocked = true;
                    Animation animation = nextButton.radarAnimation;
                    if (animation != null && !animation.hasEnded()) {
                        nextButton.radarView.clearAnimation();
                        nextButton.progressAnimator.cancel();
                    }
                    nextButton.remainingMillis = nextButton.totalMillis;
                }
            }
        }
        HomeSectionViews overlay;
        View nextVideoLayout;
        if (binding != null && (overlay = binding.layoutOverlayView) != null) {
            nextVideoLayout = (RelativeLayout) overlay.nextVideoLayout;
        } else {
            nextVideoLayout = null;
        }
        if (nextVideoLayout != null) {
            // Removing the next-video layout with GONE also lets showControls leave the prompt
            // path it takes while that layout is VISIBLE.
            nextVideoLayout.setVisibility(8);
        }
    }

    public final void postponeAutoHide() {
        Handler handler = mainHandler;
        OverlayAnimationTask hideTask = autoHideTask;
        // Removing before posting restarts the ten-second delay instead of queuing a second copy.
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 10000L);
    }

    public final void hideSkipControls() {
        VideoPlayerImpl host = recommendationHost;
        Group likeGroup = null;
        if (host != null) {
            // The three skip times on the host's videoData are cleared to null before the buttons
            // are hidden.
            PlayerConfig config = host.videoData;
            if (config != null) {
                config.setSkipCreditsStartTime(null);
            }
            PlayerConfig config1 = host.videoData;
            if (config1 != null) {
                config1.setSkipIntroStartTime(null);
            }
            PlayerConfig config2 = host.videoData;
            if (config2 != null) {
                config2.setSkipIntroTime(null);
            }
        }
        PlayerControlsViews binding = viewBindings;
        HomeSectionViews overlay;
        View watchCredits;
        if (binding != null && (overlay = binding.layoutOverlayView) != null) {
            watchCredits = overlay.watchCreditsButton;
        } else {
            watchCredits = null;
        }
        if (watchCredits != null) {
            // Watch credits, skip intro and the like/dislike group are all removed with GONE.
            watchCredits.setVisibility(8);
        }
        HomeSectionViews overlay1;
        View skipIntro;
        if (binding != null && (overlay1 = binding.layoutOverlayView) != null) {
            skipIntro = overlay1.skipIntroButton;
        } else {
            skipIntro = null;
        }
        if (skipIntro != null) {
            skipIntro.setVisibility(8);
        }
        if (binding != null) {
            HomeSectionViews overlay2 = binding.layoutOverlayView;
            if (overlay2 != null) {
                likeGroup = (Group) overlay2.likeDislikeGroup;
            }
        }
        if (likeGroup != null) {
            likeGroup.setVisibility(8);
        }
    }

    public final void updateAudioLanguageLabel() {
        String noLanguage = null;
        // language starts as the result of the call with "audio" and null; a non-null result is
        // read as a language code and turned into its English display name.
        String language = com.google.android.gms.internal.play_billing.k0_2.o("audio", null);
        if (language != null) {
            language = new Locale(language).getDisplayLanguage(Locale.ENGLISH);
            if ((language.length() > 0 ? 1 : 0) != 0) {
                StringBuilder builder = new StringBuilder();
                char first = language.charAt(0);
                String firstText;
                // Only the first character changes: a lower-case one is title-cased in the default
                // locale, so "english" would become "English"; an upper-case first letter is kept
                // as is.
                if (Character.isLowerCase(first)) {
                    Locale locale = Locale.getDefault();
                    firstText = CharsKt.titlecase(first, locale);
                } else {
                    firstText = String.valueOf(first);
                }
                StringBuilder withFirst = builder.append((Object) firstText);
                String rest = language.substring(1);
                language = withFirst.append(rest).toString();
            }
        }
        PlayerControlsViews binding = viewBindings;
        TextView view;
        if (binding != null) {
            view = binding.tvAudioLang;
        } else {
            view = null;
        }
        if (view != null) {
            // The selected language is shown as is unless it is the content's default language.
            label: {
                if (language != null) {
                    Video item = content;
                    if (!Objects.equals(language, item != null ? item.getDefaultLanguage() : null)) {
                        break label;
                    }
                }
                // Reached when language is null or equals the content's default language: the
                // audio_original string is formatted with that default language, which is null
                // when content is null.
                String string = context.getString(R.string.audio_original);
                Object[] args = new Object[1];
                Video item = content;
                args[0] = item != null ? item.getDefaultLanguage() : noLanguage;
                language = String.format(string, Arrays.copyOf(args, 1));
            }
            // Any other language is shown as its capitalised display name.
            view.setText(language);
        }
    }

    public final void setAudioTracks(ArrayList list) {
        // The caller's list is stored as is. A non-empty list makes the row VISIBLE and refreshes
        // its label; a null or empty one makes it GONE.
        audioTracks = list;
        PlayerControlsViews binding = viewBindings;
        View audioLang;
        if (binding != null) {
            audioLang = binding.audioLangLayout;
        } else {
            audioLang = null;
        }
        if (audioLang != null) {
            int visibility = 0;
            int hasItems;
            if (list != null) {
                boolean empty = list.isEmpty();
                hasItems = 1;
                if (empty) {
                    hasItems = 0;
                }
            } else {
                hasItems = 0;
            }
            if (hasItems != 0) {
                updateAudioLanguageLabel();
            } else {
                visibility = 8;
            }
            audioLang.setVisibility(visibility);
        }
    }

    public final void setSkipIntroVisible(boolean visible) {
        PlayerControlsViews binding = viewBindings;
        HomeSectionViews overlay;
        View skipIntro;
        if (binding != null && (overlay = binding.layoutOverlayView) != null) {
            skipIntro = overlay.skipIntroButton;
        } else {
            skipIntro = null;
        }
        if (skipIntro != null) {
            int visibility;
            // The button shows only when asked, with focusEnabled set and no recommendation row
            // up; in that case focus is requested on it before its visibility is set.
            if (visible && focusEnabled && !this.recommendationShown) {
                if (binding != null) {
                    HomeSectionViews overlay1 = binding.layoutOverlayView;
                    if (overlay1 != null) {
                        View button = overlay1.skipIntroButton;
                        if (button != null) {
                            button.requestFocus();
                        }
                    }
                }
                visibility = 0;
            } else {
                visibility = 8;
            }
            skipIntro.setVisibility(visibility);
        }
    }

    public final void setMenuArrow(boolean expanded) {
        PlayerControlsViews binding = viewBindings;
        if (binding != null) {
            TvCustomTextView view = binding.textViewRecommendationTitle;
            if (view != null) {
                // The arrow points up when expanded and down otherwise.
                int drawableId = expanded ? R.drawable.baseline_keyboard_arrow_up_24 : R.drawable.baseline_keyboard_arrow_down_24;
                Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableId);
                int dimensionPixelSize = view.getResources().getDimensionPixelSize(R.dimen.dimen_20dp);
                if (drawable != null) {
                    // setCompoundDrawables uses the drawable's own bounds, hence the explicit 20dp
                    // square; a drawable without bounds would draw at zero size.
                    drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                }
                int color = ContextCompat.getColor(view.getContext(), R.color.colorWhite);
                if (drawable != null) {
                    // The SRC_ATOP filter paints the arrow's opaque pixels white and keeps its
                    // transparency.
                    drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
                }
                view.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    public final void setPlaybackState(boolean play) {
        if (play) {
            // Resuming goes through the host's resumePlayback; pausing works on the host's player
            // manager directly.
            VideoPlayerImpl host = this.playerHost;
            if (host != null) {
                host.resumePlayback();
            }
        } else {
            VideoPlayerImpl host = this.playerHost;
            if (host != null) {
                VideoPlayerImpl2 manager = host.player;
                if (manager != null) {
                    ExoPlayer player = manager.player;
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    // The ExoPlayer stops playing when ready, the manager's state becomes PAUSED,
                    // and the UI's onPause runs, in that order.
                    manager.setState(PlaybackState.PAUSED);
                    VideoPlayerUi listener = manager.playerUi;
                    if (listener != null) {
                        ((VideoPlayerImpl) listener).onPause();
                    }
                }
                VideoPlayerActivity activity = (VideoPlayerActivity) host.activity;
                // Playback is reported to the activity whenever playerHost is set, even without a
                // player manager.
                VideoPlayerActivity.reportPlayback(activity, true, 0L, true, "progress", 2);
            }
            // Removal from mainHandler happens for every pause, even when playerHost is null.
            mainHandler.removeCallbacks(hideControlsTask);
        }
    }

    public final void updateQualityLabel() {
        // "Auto" is passed as the fallback value and the result is formatted into
        // quality_button_text.
        String quality = com.google.android.gms.internal.play_billing.k0_2.o("quality", "Auto");
        PlayerControlsViews binding = viewBindings;
        TextView view;
        if (binding != null) {
            view = binding.qualityMenu;
        } else {
            view = null;
        }
        if (view != null) {
            String string = context.getString(R.string.quality_button_text);
            String text = String.format(string, Arrays.copyOf(new Object[]{quality}, 1));
            view.setText(text);
        }
    }

    public final void updateSpeedLabel() {
        // The speed starts at the SPEED_1 value, and getFloat keeps that default when no
        // "playback_speed" value exists.
        float speed = SpeedUtils.toFloat(PlaybackSpeed.SPEED_1);
        SharedPreferences preferences = com.google.android.gms.internal.play_billing.k0_2.q();
        if (preferences != null && !TextUtils.isEmpty("playback_speed")) {
            speed = preferences.getFloat("playback_speed", speed);
        }
        PlayerControlsViews binding = viewBindings;
        TextView view;
        if (binding != null) {
            view = binding.placbackSpeedMenuTextView;
        } else {
            view = null;
        }
        if (view != null) {
            // Exact float equality with the 1x value decides the text: exactly 1x gives "Normal",
            // anything else its float text plus "x", so 1.5f gives "1.5x" and 2f gives "2.0x".
            int isNormal = speed == SpeedUtils.toFloat(PlaybackSpeed.SPEED_1) ? 1 : 0;
            Context ctx = context;
            String text;
            if (isNormal != 0) {
                String string = ctx.getString(R.string.speed_button_text);
                text = String.format(string, Arrays.copyOf(new Object[]{"Normal"}, 1));
            } else {
                String string = ctx.getString(R.string.speed_button_text);
                text = String.format(string, Arrays.copyOf(new Object[]{speed + "x"}, 1));
            }
            view.setText(text);
        }
    }

    public final void updateSubtitleLabel() {
        // A null subtitle or language leaves displayLanguage null; otherwise the code becomes a
        // capitalised English display name, as in updateAudioLanguageLabel.
        Subtitle subtitle = (Subtitle) com.google.android.gms.internal.play_billing.k0_2.l(Subtitle.class, "subtitle");
        View view = null;
        String language;
        String displayLanguage;
        if (subtitle != null && (language = subtitle.getLanguage()) != null) {
            displayLanguage = new Locale(language).getDisplayLanguage(Locale.ENGLISH);
            if ((displayLanguage.length() > 0 ? 1 : 0) != 0) {
                StringBuilder builder = new StringBuilder();
                char first = displayLanguage.charAt(0);
                String firstText;
                if (Character.isLowerCase(first)) {
                    Locale locale = Locale.getDefault();
                    firstText = CharsKt.titlecase(first, locale);
                } else {
                    firstText = String.valueOf(first);
                }
                StringBuilder withFirst = builder.append((Object) firstText);
                String rest = displayLanguage.substring(1);
                displayLanguage = withFirst.append(rest).toString();
            }
        } else {
            displayLanguage = null;
        }
        PlayerControlsViews binding = viewBindings;
        TextView menuView;
        if (binding != null) {
            menuView = binding.subtitleMenuTextView;
        } else {
            menuView = null;
        }
        if (menuView != null) {
            String string = context.getString(R.string.subtitle_button_text);
            String text = String.format(string, Arrays.copyOf(new Object[]{displayLanguage}, 1));
            menuView.setText(text);
        }
        // The subtitle-settings row is removed when the label equals "Off" by StringUtils.equals
        // and made VISIBLE otherwise.
        if (StringUtils.equals(displayLanguage, "Off", true)) {
            if (binding != null) {
                view = binding.layoutSubtitleSetting;
            }
            if (view != null) {
                view.setVisibility(8);
            }
        } else {
            if (binding != null) {
                view = binding.layoutSubtitleSetting;
            }
            if (view != null) {
                view.setVisibility(0);
            }
        }
    }

    public final void setSubtitleTracks(ArrayList tracks) {
        // The caller's list is stored as is. A non-empty list refreshes the label, which also
        // decides the settings row; a null or empty one removes both rows.
        this.subtitleTracks = tracks;
        View settingView = null;
        PlayerControlsViews binding = viewBindings;
        View subtitleView;
        if (binding != null) {
            subtitleView = binding.subtitleLayout;
        } else {
            subtitleView = null;
        }
        if (subtitleView != null) {
            int visibility = 0;
            if ((tracks != null && !tracks.isEmpty() ? 0 : 1) == 0) {
                updateSubtitleLabel();
            } else {
                if (binding != null) {
                    settingView = binding.layoutSubtitleSetting;
                }
                visibility = 8;
                if (settingView != null) {
                    settingView.setVisibility(8);
                }
            }
            subtitleView.setVisibility(visibility);
        }
    }

    public final void setQualityOptions(ArrayList list) {
        // Unlike the other setters, list must be non-null here, since isEmpty is called on it
        // directly.
        qualityOptions = list;
        PlayerControlsViews binding = viewBindings;
        View view;
        if (binding != null) {
            view = binding.qualityLayout;
        } else {
            view = null;
        }
        if (view != null) {
            int visibility;
            if (!list.isEmpty()) {
                updateQualityLabel();
                visibility = 0;
            } else {
                visibility = 8;
            }
            view.setVisibility(visibility);
        }
    }

    // Shows the controls unless an overlay prompt is up; otherwise hides them.
    public final void showControls(int timeoutMs) {
        // A shown recommendation row wins over everything: the call returns before any view or
        // timer changes.
        if (this.recommendationShown) {
            return;
        }
        int liveButtonVisible = 0;
        int creditsVisible = 1;
        PlayerControlsViews binding = viewBindings;
        HomeSectionViews overlay;
        View skipIntro;
        int skipIntroVisible;
        // A visible skip-intro button, a visible watch-credits button, a visible next-video
        // layout, or focusEnabled or autoPlayEnabled being off each send control to the hide path
        // after the nested checks.
        if (binding != null && (overlay = binding.layoutOverlayView) != null
                && (skipIntro = overlay.skipIntroButton) != null && skipIntro.getVisibility() == 0) {
            skipIntroVisible = 1;
        } else {
            skipIntroVisible = 0;
        }
        Handler handler = mainHandler;
        HideControlsTask progressTask = hideControlsTask;
        LinearLayout bottomChrome = null;
        String title = null;
        // lastValue is assigned only inside branches that return, so on the hide path it is still
        // null and the subtitle check there depends on bottomChrome alone.
        Object lastValue = null;
        if (skipIntroVisible == 0) {
            HomeSectionViews overlay1;
            View watchCredits;
            int watchCreditsVisible;
            if (binding != null && (overlay1 = binding.layoutOverlayView) != null
                    && (watchCredits = overlay1.watchCreditsButton) != null && watchCredits.getVisibility() == 0) {
                watchCreditsVisible = 1;
            } else {
                watchCreditsVisible = 0;
            }
            if (watchCreditsVisible == 0) {
                HomeSectionViews overlay2;
                View nextVideo;
                int nextVideoVisible;
                if (binding != null && (overlay2 = binding.layoutOverlayView) != null
                        && (nextVideo = (RelativeLayout) overlay2.nextVideoLayout) != null
                        && (nextVideo.getVisibility() == 0 ? 1 : 0) == 1) {
                    nextVideoVisible = 1;
                } else {
                    nextVideoVisible = 0;
                }
                if (nextVideoVisible == 0 && focusEnabled && autoPlayEnabled) {
                    HomeSectionViews overlay3;
                    View likeGroup;
                    int likeGroupVisible;
                    if (binding != null && (overlay3 = binding.layoutOverlayView) != null
                            && (likeGroup = (Group) overlay3.likeDislikeGroup) != null
                            && (likeGroup.getVisibility() == 0 ? 1 : 0) == 1) {
                        likeGroupVisible = 1;
                    } else {
                        likeGroupVisible = 0;
                    }
                    OverlayAnimationTask hideTask = autoHideTask;
                    // With the like/dislike group up and the next-video layout present but not
                    // VISIBLE, only the root and bottom chrome show. The progress task starts and
                    // the auto-hide task is cancelled with none scheduled, and controlsVisible
                    // stays as it was.
                    if (likeGroupVisible != 0) {
                        HomeSectionViews overlay4;
                        View nextVideo2;
                        int nextVideoHidden;
                        if (binding != null && (overlay4 = binding.layoutOverlayView) != null
                                && (nextVideo2 = (RelativeLayout) overlay4.nextVideoLayout) != null
                                && (nextVideo2.getVisibility() == 0 ? 1 : 0) == 0) {
                            nextVideoHidden = 1;
                        } else {
                            nextVideoHidden = 0;
                        }
                        if (nextVideoHidden != 0) {
                            if (binding != null) {
                                View root = binding.playerControlRootLayout;
                                if (root != null) {
                                    root.setAlpha(1.0F);
                                }
                            }
                            View root;
                            if (binding != null) {
                                root = binding.playerControlRootLayout;
                            } else {
                                root = null;
                            }
                            if (root != null) {
                                root.setVisibility(0);
                            }
                            if (binding != null) {
                                bottomChrome = binding.bottomChrome;
                                lastValue = bottomChrome;
                            }
                            if (lastValue != null) {
                                bottomChrome.setVisibility(0);
                            }
                            showRecommendations();
                            handler.post(progressTask);
                            handler.removeCallbacks(hideTask);
                            return;
                        }
                    }
                    // Regular path: the bottom chrome shows on every call, even when the controls
                    // are already up.
                    View chrome;
                    if (binding != null) {
                        chrome = binding.bottomChrome;
                    } else {
                        chrome = null;
                    }
                    if (chrome != null) {
                        chrome.setVisibility(0);
                    }
                    // First-show steps run only when the controls were not already visible;
                    // repeated calls with the controls up just refresh the title, progress and
                    // icon and restart the timer.
                    if (!controlsVisible) {
                        if (this.subtitleLayer != null && (binding != null ? binding.bottomChrome : null) != null) {
                            // The delayed task goes through a new main-looper Handler, not
                            // mainHandler, so the removeCallbacks calls in this class never cancel
                            // it.
                            new Handler(Looper.getMainLooper()).postDelayed(new OverlayAnimationTask(this, 0), 50L);
                        }
                        if (binding != null) {
                            View root = binding.playerControlRootLayout;
                            if (root != null) {
                                root.setAlpha(1.0F);
                            }
                        }
                        View topLayout;
                        if (binding != null) {
                            topLayout = binding.topLayout;
                        } else {
                            topLayout = null;
                        }
                        if (topLayout != null) {
                            topLayout.setVisibility(0);
                        }
                        View root;
                        if (binding != null) {
                            root = binding.playerControlRootLayout;
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            root.setVisibility(0);
                        }
                        if (binding != null) {
                            View livePlayPause = binding.livePlayPauseBtn;
                            if (livePlayPause != null && (livePlayPause.getVisibility() == 0 ? 1 : 0) == 1) {
                                liveButtonVisible = 1;
                            }
                        }
                        // Focus goes to the live play/pause button when it is VISIBLE, otherwise
                        // to the on-demand one.
                        if (liveButtonVisible != 0) {
                            if (binding != null) {
                                View livePlayPause = binding.livePlayPauseBtn;
                                if (livePlayPause != null) {
                                    livePlayPause.requestFocus();
                                }
                            }
                        } else if (binding != null) {
                            View playPause = binding.videoPlayerPlayPauseBtn;
                            if (playPause != null) {
                                playPause.requestFocus();
                            }
                        }
                        showRecommendations();
                        controlsVisible = true;
                    }
                    TextView videoTitle;
                    if (binding != null) {
                        videoTitle = binding.videoTitle;
                    } else {
                        videoTitle = null;
                    }
                    if (videoTitle != null) {
                        Video item = content;
                        if (item != null) {
                            title = item.getTitle();
                            lastValue = title;
                        }
                        // A null content leaves title null, and TextView shows empty text for it.
                        videoTitle.setText(title);
                    }
                    updateProgress();
                    updatePlayPauseIcon();
                    handler.post(progressTask);
                    handler.removeCallbacks(hideTask);
                    // A timeout of 0 or less keeps the controls up until something else hides
                    // them; setControllerShown passes 10000 for ten seconds.
                    if (timeoutMs > 0) {
                        handler.postDelayed(hideTask, timeoutMs);
                    }
                    return;
                }
            }
        }
        HomeSectionViews overlay1;
        View skipIntroButton;
        int skipIntroShown;
        if (binding != null && (overlay1 = binding.layoutOverlayView) != null
                && (skipIntroButton = overlay1.skipIntroButton) != null && skipIntroButton.getVisibility() == 0) {
            skipIntroShown = 1;
        } else {
            skipIntroShown = 0;
        }
        // The bottom chrome turns INVISIBLE (keeping its space) when skip intro is up, and GONE
        // when watch credits is up; in the remaining cases its visibility is left unchanged.
        if (skipIntroShown != 0) {
            View chrome;
            if (binding != null) {
                chrome = binding.bottomChrome;
            } else {
                chrome = null;
            }
            if (chrome != null) {
                chrome.setVisibility(4);
            }
        } else {
            HomeSectionViews overlay2;
            View watchCredits;
            if (binding == null || (overlay2 = binding.layoutOverlayView) == null
                    || (watchCredits = overlay2.watchCreditsButton) == null || watchCredits.getVisibility() != 0) {
                creditsVisible = 0;
            }
            if (creditsVisible != 0) {
                View chrome;
                if (binding != null) {
                    chrome = binding.bottomChrome;
                } else {
                    chrome = null;
                }
                if (chrome != null) {
                    chrome.setVisibility(8);
                }
            }
        }
        View topLayout;
        if (binding != null) {
            topLayout = binding.topLayout;
        } else {
            topLayout = null;
        }
        if (topLayout != null) {
            topLayout.setVisibility(8);
        }
        View recommendLayer;
        if (binding != null) {
            recommendLayer = binding.moreRecommendControlLayer;
        } else {
            recommendLayer = null;
        }
        if (recommendLayer != null) {
            recommendLayer.setVisibility(8);
        }
        View root;
        if (binding != null) {
            root = binding.playerControlRootLayout;
        } else {
            root = null;
        }
        if (root != null) {
            // The root is made VISIBLE here too; only the top bar, the recommendation row and, per
            // case, the bottom chrome are hidden.
            root.setVisibility(0);
        }
        handler.removeCallbacks(progressTask);
        controlsVisible = false;
        SubtitleLayer layer = this.subtitleLayer;
        // The subtitle layer's bottom offset resets only when it has a base margin and the bottom
        // chrome exists.
        if (layer != null && (binding != null ? binding.bottomChrome : lastValue) != null && layer.baseBottomMargin != null) {
            layer.isBold = false;
            layer.currentMarginPx = 0;
            layer.resetBottomMargin();
        }
    }

    public final void setEpisodesVisible(boolean visible) {
        // The episodes row is shown VISIBLE or removed with GONE; without a binding nothing
        // changes.
        View view = null;
        PlayerControlsViews binding = viewBindings;
        if (visible) {
            if (binding != null) {
                view = binding.episodesLayout;
            }
            if (view != null) {
                view.setVisibility(0);
            }
        } else {
            if (binding != null) {
                view = binding.episodesLayout;
            }
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    public final void showLikeDislikePrompt() {
        // The prompt never appears over a shown recommendation row.
        if (recommendationShown) {
            return;
        }
        Group likeGroup = null;
        PlayerControlsViews binding = viewBindings;
        HomeSectionViews overlay;
        TextView titleView;
        if (binding != null && (overlay = binding.layoutOverlayView) != null) {
            titleView = overlay.likeDislikeTitle;
        } else {
            titleView = null;
        }
        if (titleView != null) {
            // The text is the did_you_like string, a space and the content's title; without a
            // title it ends in that space.
            StringBuilder builder = new StringBuilder().append(context.getString(R.string.did_you_like)).append(' ');
            Video item = content;
            String title;
            if (item == null || (title = item.getTitle()) == null) {
                title = "";
            }
            titleView.setText(builder.append(title).toString());
        }
        if (binding != null) {
            HomeSectionViews overlay1 = binding.layoutOverlayView;
            if (overlay1 != null) {
                likeGroup = (Group) overlay1.likeDislikeGroup;
            }
        }
        if (likeGroup != null) {
            likeGroup.setVisibility(0);
        }
    }

    public final void setNextEpisodeVisible(boolean visible) {
        // The next-episode row is shown VISIBLE or removed with GONE, mirroring
        // setPreviousEpisodeVisible.
        View view = null;
        PlayerControlsViews binding = viewBindings;
        if (visible) {
            if (binding != null) {
                view = binding.layoutNxtEpisode;
            }
            if (view != null) {
                view.setVisibility(0);
            }
        } else {
            if (binding != null) {
                view = binding.layoutNxtEpisode;
            }
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }

    // The episode panel, menus and seek indicator under the names VideoPlayerImpl and
    // VideoPlayerActivity use for them.
    /** Set while the episode list holds the focus below the controls. */
    public boolean isEpisodePanelOpen;
    /** Set once the up-next episode list has opened for the current load; load clears it. */
    public boolean isUpNextShown;
    /** Set when playback has reached its end; a resume clears it. */
    public boolean isCompleted;
    /** Set while a settings menu (subtitle, audio, quality or speed) is open over the controls. */
    public boolean showSettings;
    /** Whether the title lists its episodes (web series); the activity sets it with setAutoShow. */
    public boolean canShowEpisodes;
    /**
     * Instance initializers run before the constructor body in Java, so this panel exists before
     * any binding or listener is set up; focusEpisodeList reads its isFocusEnabled flag and
     * hideEpisodeMenu clears it.
     */
    public final EpisodePanel episodeAdapter = new EpisodePanel(this);
    /** The subtitle layer under the name the overlay listeners read it by. */
    public SubtitleLayer thumbnailPreview;
    /** Set when the subtitle preset panel or the audio overlay closes. */
    public boolean subtitlePanelClosed;

    public final void setAutoShow(boolean show) {
        // Only stores the flag; updateActionButtons applies it to the episodes row.
        canShowEpisodes = show;
    }

    /** A settings menu, the audio overlay or the subtitle preset panel is open over the controls. */
    public final boolean isMenuOpen() {
        SubtitlePresetPanel panel = overlayPreview;
        View presetRoot = panel != null && panel.binding != null ? panel.binding.rootLayout : null;
        // An INVISIBLE or GONE overlay counts as closed. The audio overlay's rootLayout is read
        // without its own null check, so a non-null audioOverlay must have its root.
        return showSettings || (audioOverlay != null && audioOverlay.rootLayout.getVisibility() == View.VISIBLE)
                || (presetRoot != null && presetRoot.getVisibility() == View.VISIBLE);
    }

    /** Opens the episode panel: the episodes row takes the focus when the panel allows it. */
    public final void focusEpisodeList() {
        // The flag is set first, whether or not the episodes row actually takes the focus.
        isEpisodePanelOpen = true;
        PlayerControlsViews binding = viewBindings;
        if (binding != null && binding.episodesLayout != null && episodeAdapter.isFocusEnabled) {
            binding.episodesLayout.requestFocus();
        }
    }

    public final void setEpisodeListExpanded(boolean expanded) {
        // Changes only the flag; no view is touched.
        isEpisodePanelOpen = expanded;
    }

    public final void hideEpisodeMenu() {
        isEpisodePanelOpen = false;
        // Clearing isFocusEnabled stops later focusEpisodeList calls from moving the focus until
        // something sets it again.
        episodeAdapter.isFocusEnabled = false;
    }

    /** With the episode panel closed, the focus goes back to the play/pause button. */
    public final void updateFocus() {
        PlayerControlsViews binding = viewBindings;
        // An open episode panel keeps its focus; this call then does nothing.
        if (!isEpisodePanelOpen && binding != null && binding.videoPlayerPlayPauseBtn != null) {
            binding.videoPlayerPlayPauseBtn.requestFocus();
        }
    }

    /** The ad cue points drawn on the seek bar, in ms; null clears them. */
    public final void setAdCues(java.util.List<Integer> cues) {
        PlayerControlsViews binding = viewBindings;
        if (binding != null && binding.seekBar != null) {
            // The cue list goes straight to DottedSeekBar.setIntervals.
            binding.seekBar.setIntervals(cues);
        }
    }

    /** Hides the controls at once (a fast seek runs under the seek indicator alone). */
    public final void setControllerShown(boolean shown) {
        if (shown) {
            showControls(10000);
        } else {
            // fadeOutControls(0) does nothing when the controls are not marked visible or a fade
            // is already running.
            fadeOutControls(0);
        }
    }

    /** Shows the continuous-seek indicator; 0 shows it empty until the first step. */
    public final void setSeekIndicator(int speed) {
        PlayerControlsViews binding = viewBindings;
        if (binding != null && binding.firstText != null) {
            // Example: speed 4 shows "4x"; 0 shows empty text. The indicator is made VISIBLE
            // either way, and this method never hides it.
            binding.firstText.setText(speed == 0 ? "" : speed + "x");
            binding.firstText.setVisibility(0);
        }
    }

    public final void resetSeekBar() {
        positionMs = 0L;
        durationMs = 0L;
        setAdCues(null);
        // updateProgress then writes formatted zero times to both labels, unless its live early
        // return applies, and with duration 0 it leaves the bar's progress as it was.
        updateProgress();
    }

    /** Redraws the labels and icons of the controls for the title now loaded. */
    public final void refreshControls() {
        // Each update reads its own source, so the order of these calls does not change the
        // result.
        updatePlayPauseIcon();
        updateAudioLanguageLabel();
        updateSubtitleLabel();
        updateQualityLabel();
        updateSpeedLabel();
    }

    /** The episodes row shows only for titles that list their episodes. */
    public final void updateActionButtons() {
        // canShowEpisodes false removes the row with GONE.
        setEpisodesVisible(canShowEpisodes);
    }

    /** After a skip, the skip-intro button hides. */
    public final void setNextButtonVisible(boolean visible) {
        // Delegates to setSkipIntroVisible, so focusEnabled and recommendationShown still gate the
        // button.
        setSkipIntroVisible(visible);
    }

    /** Once the controls have faded, a pending recommendation row shows. */
    public final void showNextPanel() {
        // With items the row collapses and shows; without items it is removed and
        // recommendationShown is cleared.
        showRecommendations();
    }

    /** Closes every open settings menu and the episode panel. */
    public final void hideMobileSubMenus() {
        // The audio overlay is left as it is, so isMenuOpen can still report it open afterwards.
        showSettings = false;
        SubtitlePresetPanel panel = overlayPreview;
        if (panel != null) {
            panel.hide();
        }
        hideEpisodeMenu();
    }
}
