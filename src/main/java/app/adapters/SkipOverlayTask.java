/*
 * Runnable that, depending on mode, either reposts a TaskRunnable onto an AppContext scheduler or
 * runs one playback tick and updates the player overlay from it. The tick reads the
 * VideoPlayerImpl held by a PlayerControls, its PlayerConfig skip times and its Video metadata. It
 * then compares positionMs and durationMs against them to toggle the skip-intro next button, show
 * a like/dislike prompt near the end, show or hide the next-episode credits panel, or clear
 * buffering for movies and sports clips. The overlay's viewBindings may be partly null, so each
 * view is looked up and null-checked before use. Every tick path ends by removing this instance
 * from the PlayerControls main handler.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.binding.HomeSectionViews;
import app.binding.PlayerControlsViews;
import app.util.EventParams;
import app.account.ContentHelper;
import app.model.Episode;
import app.model.PlayerConfig;
import app.model.Video;
import app.player.PlayerControls;
import app.player.SubtitleSettingsListener;
import app.player.VideoPlayerImpl;
import app.recommendation.RecommendationAdapter;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskRunnable;
import kotlin.text.StringsKt;
import util.DisplayUtils;
import app.metadata.ImageLoader;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.widget.CustomTimerButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.Collection;

/**
 * Instances are fixed snapshots. The constructor stores the mode, payload and two times in final
 * fields, and run() reads only these plus the live player state reachable from payload, so one
 * instance always evaluates the same position and duration however late it runs.
 */
public final class SkipOverlayTask implements Runnable {
    /**
     * Selects the branch in run(): 0 reposts through the scheduler, and any other value runs the
     * overlay tick.
     */
    public final int mode;
    /**
     * An EventParams when mode is 0 and a PlayerControls otherwise. run() casts without checking,
     * so a payload of the wrong type throws ClassCastException.
     */
    public final Object payload;
    /**
     * Playback position in milliseconds. Outside the hidden-controls branch, a value of zero or
     * less skips all overlay work.
     */
    public final long positionMs;
    /**
     * Total duration in the same unit. Subtracting positionMs gives the remaining time that is
     * compared against the 150000 ms prompt window and the 15000 ms countdown cap.
     */
    public final long durationMs;

    /**
     * The parameter order differs from the field order, with mode last. Values are only stored and
     * not validated.
     */
    public SkipOverlayTask(Object payload, long positionMs, long durationMs, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                ((AppContext) ((EventParams) payload).host).getScheduler().post(new TaskRunnable(this, 22));
                return;
            default:
                PlayerControls playerControls = (PlayerControls) payload;
                // The player is reached through recommendationHost. If it is null, the whole tick
                // is skipped and only the final removeCallbacks runs.
                VideoPlayerImpl videoPlayerImpl = playerControls.recommendationHost;
                if (videoPlayerImpl != null) {
                    PlayerControls overlayController = videoPlayerImpl.overlayController;
                    // A null overlay controller counts as visible controls. That sends the tick
                    // into the else branch, where each use of the controller is null-checked
                    // again.
                    boolean controlsHidden = overlayController != null && overlayController.controlsHidden;
                    long position = this.positionMs;
                    // overlayController is non-null here because controlsHidden can only be true
                    // when it is. While controls are hidden, the only work is to re-enable them
                    // once the position is back before a positive credits start. For example,
                    // credits at 1200000 and a position of 900000 clear both controlsHidden and
                    // hasPendingAction.
                    if (controlsHidden) {
                        PlayerConfig videoData = videoPlayerImpl.videoData;
                        if ((videoData != null ? videoData.getSkipCreditsStartTime() : null) != null) {
                            PlayerConfig videoData2 = videoPlayerImpl.videoData;
                            Long skipCreditsStartTime = videoData2 != null ? videoData2.getSkipCreditsStartTime() : null;
                            // Each skip time is fetched again from videoData rather than kept in a
                            // local. checkNotNull throws only if this second read returns null
                            // after the first did not.
                            Intrinsics.checkNotNull(skipCreditsStartTime);
                            if (skipCreditsStartTime.longValue() > 0) {
                                PlayerConfig videoData3 = videoPlayerImpl.videoData;
                                Long skipCreditsStartTime2 = videoData3 != null ? videoData3.getSkipCreditsStartTime() : null;
                                Intrinsics.checkNotNull(skipCreditsStartTime2);
                                if (position < skipCreditsStartTime2.longValue()) {
                                    overlayController.controlsHidden = false;
                                    overlayController.hasPendingAction = false;
                                }
                            }
                        }
                    } else {
                        long duration = this.durationMs;
                        // Ticks with no known duration or no position above zero do nothing here
                        // and fall through to the final removeCallbacks.
                        if (duration > 0 && position > 0) {
                            // Decides the skip-intro button over the window [skipIntroStartTime,
                            // skipIntroTime). With start 5000 and end 90000, position 30000 shows
                            // controls and the next button, while 95000 or 3000 hides the button.
                            // Both outcomes break out, so the buffering reset below is skipped.
                            introCheck:
                            {
                                if (duration > 0 && position > 0) {
                                    // A buffering controller, a missing or negative intro start,
                                    // or a missing or non-positive intro end leaves the button as
                                    // it is. These cases fall through to clear isBuffering, so a
                                    // tick that arrives while buffering does no intro check but
                                    // lets the next tick do it.
                                    if (overlayController != null && !overlayController.isBuffering) {
                                        PlayerConfig videoData = videoPlayerImpl.videoData;
                                        if ((videoData != null ? videoData.getSkipIntroStartTime() : null) != null) {
                                            PlayerConfig videoData2 = videoPlayerImpl.videoData;
                                            Long skipIntroStartTime = videoData2 != null ? videoData2.getSkipIntroStartTime() : null;
                                            Intrinsics.checkNotNull(skipIntroStartTime);
                                            // An intro start of 0 is accepted, unlike the intro
                                            // end and the credits start, which must be greater
                                            // than 0.
                                            if (skipIntroStartTime.longValue() >= 0) {
                                                PlayerConfig videoData3 = videoPlayerImpl.videoData;
                                                if ((videoData3 != null ? videoData3.getSkipIntroTime() : null) != null) {
                                                    PlayerConfig videoData4 = videoPlayerImpl.videoData;
                                                    Long skipIntroTime = videoData4 != null ? videoData4.getSkipIntroTime() : null;
                                                    Intrinsics.checkNotNull(skipIntroTime);
                                                    if (skipIntroTime.longValue() > 0) {
                                                        PlayerConfig videoData5 = videoPlayerImpl.videoData;
                                                        Long skipIntroStartTime2 = videoData5 != null ? videoData5.getSkipIntroStartTime() : null;
                                                        Intrinsics.checkNotNull(skipIntroStartTime2);
                                                        if (position >= skipIntroStartTime2.longValue()) {
                                                            PlayerConfig videoData6 = videoPlayerImpl.videoData;
                                                            Long skipIntroTime2 = videoData6 != null ? videoData6.getSkipIntroTime() : null;
                                                            Intrinsics.checkNotNull(skipIntroTime2);
                                                            if (position < skipIntroTime2.longValue()) {
                                                                overlayController.showControls(0);
                                                                overlayController.setNextButtonVisible(true);
                                                                break introCheck;
                                                            }
                                                        }
                                                        overlayController.setNextButtonVisible(false);
                                                        break introCheck;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when no intro decision was made. It is the only
                                    // place in this class that writes
                                    // overlayController.isBuffering.
                                    if (overlayController != null) {
                                        overlayController.isBuffering = false;
                                    }
                                }
                            }
                            Video content = videoPlayerImpl.content;
                            // Decides the end-of-content prompt. When the controller exists, every
                            // exit from this block either shows controls with the like/dislike
                            // prompt or hides nextContentGroup, so exactly one of the two happens
                            // per tick.
                            nextContent:
                            {
                                // The gate passes when content is null or asks for the
                                // like/dislike prompt, and no ad is playing. Live episodes, live
                                // content and video_song then drop to the hide at the end of the
                                // block. With null content, every type check below compares null,
                                // so nothing matches and the group is hidden.
                                if (!(content != null && !content.isLikeDislikeToBeShown()) && !videoPlayerImpl.isAdPlaying) {
                                    Video content2 = videoPlayerImpl.content;
                                    if (!(content2 != null && content2.isLiveEpisode())) {
                                        Video content3 = videoPlayerImpl.content;
                                        if (!(content3 != null && content3.isLiveContent())) {
                                            Video content4 = videoPlayerImpl.content;
                                            if (!Intrinsics.areEqual(content4 != null ? content4.getContentType() : null, "video_song")) {
                                                Video content5 = videoPlayerImpl.content;
                                                // Movies qualify directly, and sport qualifies only
                                                // in the SPORTS_CLIPS or HIGHLIGHTS category. Every
                                                // other type breaks out to the show check.
                                                // Qualifying content with duration 5400000 and
                                                // position 5280000 has 120000 left, so it gets
                                                // controls and the like/dislike prompt.
                                                endingSoon:
                                                {
                                                    if (!Intrinsics.areEqual(content5 != null ? content5.getContentType() : null, "movie")) {
                                                        Video content6 = videoPlayerImpl.content;
                                                        if (!Intrinsics.areEqual(content6 != null ? content6.getContentType() : null, "sport")) {
                                                            break endingSoon;
                                                        }
                                                        Video content7 = videoPlayerImpl.content;
                                                        if (!Intrinsics.areEqual(content7 != null ? content7.getSportCategory() : null, "SPORTS_CLIPS")) {
                                                            Video content8 = videoPlayerImpl.content;
                                                            if (!Intrinsics.areEqual(content8 != null ? content8.getSportCategory() : null, "HIGHLIGHTS")) {
                                                                break endingSoon;
                                                            }
                                                        }
                                                    }
                                                    // within the last 150 seconds of playback
                                                    if (duration - position <= 150000L) {
                                                        if (overlayController != null) {
                                                            overlayController.showControls(0);
                                                        }
                                                        if (overlayController != null) {
                                                            overlayController.showLikeDislikePrompt();
                                                        }
                                                        // Leaving nextContent here skips the hide of
                                                        // nextContentGroup that follows.
                                                        break nextContent;
                                                    }
                                                }
                                                Video content6 = videoPlayerImpl.content;
                                                showCheck:
                                                {
                                                    // For shows, promptNext is true when getShow()
                                                    // returns no next episode, or when that episode's
                                                    // season is later than the current one. A missing
                                                    // season counts as 0. Current season 2 with next
                                                    // season 3 gives true, and next season 2 gives
                                                    // false, so mid-season episodes get no prompt from
                                                    // this check.
                                                    if (Intrinsics.areEqual(content6 != null ? content6.getContentType() : null, "show")) {
                                                        Episode episode = videoPlayerImpl.getShow();
                                                        Video content7 = videoPlayerImpl.content;
                                                        Integer seasonNumber;
                                                        int intValue;
                                                        if (content7 != null && (seasonNumber = content7.getSeasonNumber()) != null) {
                                                            intValue = seasonNumber;
                                                        } else {
                                                            intValue = 0;
                                                        }
                                                        boolean promptNext;
                                                        if (episode != null) {
                                                            Integer seasonNumber2 = episode.getSeasonNumber();
                                                            promptNext = intValue < (seasonNumber2 != null ? seasonNumber2.intValue() : 0);
                                                        } else {
                                                            promptNext = true;
                                                        }
                                                        // Within 150000 ms, the prompt is shown unless a
                                                        // credits start exists and k0_2.p("is_next_video",
                                                        // true) holds with a next episode. That case breaks
                                                        // to the hide, and the credits branch further down
                                                        // can then act once position passes the credits
                                                        // start. With no credits start, the prompt is always
                                                        // shown here.
                                                        if (promptNext && duration - position <= 150000L) {
                                                            PlayerConfig videoData7 = videoPlayerImpl.videoData;
                                                            if ((videoData7 != null ? videoData7.getSkipCreditsStartTime() : null) == null
                                                                    || k0_2.p("is_next_video", true) && videoPlayerImpl.getShow() != null) {
                                                                PlayerConfig videoData8 = videoPlayerImpl.videoData;
                                                                if ((videoData8 != null ? videoData8.getSkipCreditsStartTime() : null) != null) {
                                                                    break showCheck;
                                                                }
                                                            }
                                                            if (overlayController != null) {
                                                                overlayController.showControls(0);
                                                            }
                                                            if (overlayController != null) {
                                                                overlayController.showLikeDislikePrompt();
                                                            }
                                                            break nextContent;
                                                        }
                                                    }
                                                }
                                                // Shows that did not prompt, and types that match
                                                // none of the cases, hide the next-content group.
                                                // Visibility 8 is View.GONE.
                                                if (overlayController != null) {
                                                    PlayerControlsViews viewBindings = overlayController.viewBindings;
                                                    HomeSectionViews sectionViews;
                                                    Group nextContentGroup;
                                                    if (viewBindings != null && (sectionViews = viewBindings.sectionViews) != null) {
                                                        nextContentGroup = (Group) sectionViews.nextContentGroup;
                                                    } else {
                                                        nextContentGroup = null;
                                                    }
                                                    if (nextContentGroup != null) {
                                                        nextContentGroup.setVisibility(8);
                                                    }
                                                }
                                                break nextContent;
                                            }
                                        }
                                    }
                                }
                                // Reached when the gate fails, for example during an ad, for live
                                // content or for a video song. The group is hidden in the same
                                // way.
                                if (overlayController != null) {
                                    PlayerControlsViews viewBindings = overlayController.viewBindings;
                                    HomeSectionViews sectionViews;
                                    Group nextContentGroup;
                                    if (viewBindings != null && (sectionViews = viewBindings.sectionViews) != null) {
                                        nextContentGroup = (Group) sectionViews.nextContentGroup;
                                    } else {
                                        nextContentGroup = null;
                                    }
                                    if (nextContentGroup != null) {
                                        nextContentGroup.setVisibility(8);
                                    }
                                }
                            }
                            Video content10 = videoPlayerImpl.content;
                            // After the intro and prompt decisions, the tick splits. Shows with a
                            // next episode go through the credits check, and everything else goes
                            // to the movie and sport branch. StringsKt.equals with false compares
                            // case-sensitively, and a null type never equals "show".
                            if (StringsKt.equals(content10 != null ? content10.getContentType() : null, "show", false) && videoPlayerImpl.getShow() != null) {
                                PlayerConfig videoData9 = videoPlayerImpl.videoData;
                                if ((videoData9 != null ? videoData9.getSkipCreditsStartTime() : null) != null) {
                                    PlayerConfig videoData10 = videoPlayerImpl.videoData;
                                    Long skipCreditsStartTime = videoData10 != null ? videoData10.getSkipCreditsStartTime() : null;
                                    Intrinsics.checkNotNull(skipCreditsStartTime);
                                    if (skipCreditsStartTime.longValue() > 0) {
                                        PlayerConfig videoData11 = videoPlayerImpl.videoData;
                                        Long skipCreditsStartTime2 = videoData11 != null ? videoData11.getSkipCreditsStartTime() : null;
                                        Intrinsics.checkNotNull(skipCreditsStartTime2);
                                        // Once position reaches a positive credits start, the
                                        // next-episode panel is prepared and the method returns
                                        // early. With credits at 2580000, position 2600000 takes
                                        // this path. Before that point the panel views are hidden
                                        // again further down.
                                        if (position >= skipCreditsStartTime2.longValue()) {
                                            Video content11 = videoPlayerImpl.content;
                                            if (Intrinsics.areEqual(content11 != null ? content11.getContentType() : null, "show")) {
                                                Episode episode2 = videoPlayerImpl.getShow();
                                                Video content12 = videoPlayerImpl.content;
                                                Integer seasonNumber;
                                                int intValue2;
                                                if (content12 != null && (seasonNumber = content12.getSeasonNumber()) != null) {
                                                    intValue2 = seasonNumber;
                                                } else {
                                                    intValue2 = 0;
                                                }
                                                boolean promptNext;
                                                if (episode2 != null) {
                                                    Integer seasonNumber4 = episode2.getSeasonNumber();
                                                    promptNext = intValue2 < (seasonNumber4 != null ? seasonNumber4.intValue() : 0);
                                                } else {
                                                    promptNext = true;
                                                }
                                                // Uses the same season comparison as showCheck. The
                                                // like/dislike prompt is added only when the next
                                                // episode starts a later season or is missing, the
                                                // content asks for the prompt, and a controller
                                                // exists.
                                                if (promptNext) {
                                                    Video content13 = videoPlayerImpl.content;
                                                    if ((content13 != null && content13.isLikeDislikeToBeShown()) && overlayController != null) {
                                                        overlayController.showLikeDislikePrompt();
                                                    }
                                                }
                                            }
                                            if (overlayController != null) {
                                                PlayerControlsViews viewBindings = overlayController.viewBindings;
                                                HomeSectionViews sectionViews;
                                                View subtitleView;
                                                if (viewBindings != null && (sectionViews = viewBindings.sectionViews) != null) {
                                                    subtitleView = sectionViews.subtitleView;
                                                } else {
                                                    subtitleView = null;
                                                }
                                                if (subtitleView != null) {
                                                    // Visibility 0 is View.VISIBLE. The subtitle view is
                                                    // shown on every credits tick, while the panel setup
                                                    // below runs only while rootLayout is not yet
                                                    // visible.
                                                    subtitleView.setVisibility(0);
                                                }
                                            }
                                            if (overlayController != null) {
                                                // remaining is the time left in milliseconds. It
                                                // feeds the countdown length set on actionIcon.
                                                long remaining = duration - position;
                                                Episode episode3 = videoPlayerImpl.getShow();
                                                PlayerControlsViews viewBindings = overlayController.viewBindings;
                                                HomeSectionViews sectionViews;
                                                View rootLayout;
                                                boolean rootVisible;
                                                if (viewBindings != null && (sectionViews = viewBindings.sectionViews) != null
                                                        && (rootLayout = (RelativeLayout) sectionViews.rootLayout) != null
                                                        && rootLayout.getVisibility() == 0) {
                                                    rootVisible = true;
                                                } else {
                                                    rootVisible = false;
                                                }
                                                // Guarding on the root layout's visibility means the
                                                // panel is filled, shown and given its countdown
                                                // only once. Later ticks while it stays up skip
                                                // straight to showControls and the return.
                                                if (!rootVisible) {
                                                    // Without a next episode, nothing is filled in or
                                                    // shown, so rootLayout stays hidden and focus goes
                                                    // to the subtitle view below.
                                                    if (episode3 != null) {
                                                        HomeSectionViews sectionViews2;
                                                        TextView dividerView;
                                                        if (viewBindings != null && (sectionViews2 = viewBindings.sectionViews) != null) {
                                                            dividerView = (TvCustomTextView) sectionViews2.dividerView;
                                                        } else {
                                                            dividerView = null;
                                                        }
                                                        if (dividerView != null) {
                                                            dividerView.setText(episode3.getName());
                                                        }
                                                        HomeSectionViews sectionViews3;
                                                        TextView iconView;
                                                        if (viewBindings != null && (sectionViews3 = viewBindings.sectionViews) != null) {
                                                            iconView = (TvCustomTextView) sectionViews3.iconView;
                                                        } else {
                                                            iconView = null;
                                                        }
                                                        if (iconView != null) {
                                                            Number seasonNumber5 = episode3.getSeasonNumber();
                                                            String seasonEpisodeCode;
                                                            // The season-episode label is built only when both
                                                            // numbers exist. Otherwise the text is set to null,
                                                            // which a TextView shows as empty.
                                                            if (seasonNumber5 != null) {
                                                                int season = seasonNumber5.intValue();
                                                                Number episodeNumber = episode3.getEpisodeNumber();
                                                                if (episodeNumber != null) {
                                                                    int episodeIndex = episodeNumber.intValue();
                                                                    int initFlag = DisplayUtils.initFlag;
                                                                    seasonEpisodeCode = ContentHelper.formatSeasonEpisodeCode(season, episodeIndex);
                                                                } else {
                                                                    seasonEpisodeCode = null;
                                                                }
                                                            } else {
                                                                seasonEpisodeCode = null;
                                                            }
                                                            iconView.setText(seasonEpisodeCode);
                                                        }
                                                        String posterUrl = episode3.getPosterUrl();
                                                        // The poster is loaded into eleventhView only when a
                                                        // URL exists and the bindings are present. Otherwise
                                                        // that view is not touched.
                                                        if (posterUrl != null && viewBindings != null) {
                                                            HomeSectionViews sectionViews4 = viewBindings.sectionViews;
                                                            if (sectionViews4 != null) {
                                                                ImageView hintView = (ImageView) sectionViews4.eleventhView;
                                                                if (hintView != null) {
                                                                    ImageLoader.loadWebp(posterUrl, hintView);
                                                                }
                                                            }
                                                        }
                                                        View skipPanel;
                                                        if (viewBindings != null) {
                                                            skipPanel = viewBindings.skipPanel;
                                                        } else {
                                                            skipPanel = null;
                                                        }
                                                        // The panel is made visible, set to full alpha and
                                                        // brought to front. Setting visibility alone would
                                                        // leave any earlier alpha or drawing order in place.
                                                        if (skipPanel != null) {
                                                            skipPanel.setVisibility(0);
                                                        }
                                                        if (viewBindings != null) {
                                                            View skipPanel2 = viewBindings.skipPanel;
                                                            if (skipPanel2 != null) {
                                                                skipPanel2.setAlpha(1.0f);
                                                            }
                                                        }
                                                        if (viewBindings != null) {
                                                            View skipPanel3 = viewBindings.skipPanel;
                                                            if (skipPanel3 != null) {
                                                                skipPanel3.bringToFront();
                                                            }
                                                        }
                                                        HomeSectionViews sectionViews5;
                                                        View rootLayout2;
                                                        if (viewBindings != null && (sectionViews5 = viewBindings.sectionViews) != null) {
                                                            rootLayout2 = (RelativeLayout) sectionViews5.rootLayout;
                                                        } else {
                                                            rootLayout2 = null;
                                                        }
                                                        if (rootLayout2 != null) {
                                                            rootLayout2.setVisibility(0);
                                                        }
                                                        if (viewBindings != null) {
                                                            HomeSectionViews sectionViews6 = viewBindings.sectionViews;
                                                            if (sectionViews6 != null) {
                                                                CustomTimerButton actionIcon = (CustomTimerButton) sectionViews6.actionIcon;
                                                                if (actionIcon != null) {
                                                                    // The countdown is the remaining time capped at
                                                                    // 15000 ms. Remaining 9000 gives 9000 and 40000
                                                                    // gives 15000. A negative remaining such as -500
                                                                    // also falls back to 15000 because the range check
                                                                    // requires at least 0.
                                                                    actionIcon.setDuration(0L <= remaining && remaining < 15001 ? remaining : 15000L);
                                                                }
                                                            }
                                                        }
                                                        if (viewBindings != null) {
                                                            HomeSectionViews sectionViews6 = viewBindings.sectionViews;
                                                            if (sectionViews6 != null) {
                                                                CustomTimerButton actionIcon = (CustomTimerButton) sectionViews6.actionIcon;
                                                                if (actionIcon != null) {
                                                                    // Called after setDuration and before the listener
                                                                    // is attached, on the same actionIcon lookup.
                                                                    actionIcon.a();
                                                                }
                                                            }
                                                        }
                                                        if (viewBindings != null) {
                                                            HomeSectionViews sectionViews6 = viewBindings.sectionViews;
                                                            if (sectionViews6 != null) {
                                                                CustomTimerButton actionIcon = (CustomTimerButton) sectionViews6.actionIcon;
                                                                if (actionIcon != null) {
                                                                    // The listener is built around the same
                                                                    // overlayController this tick works on.
                                                                    actionIcon.setButtonAnimationListener(new SubtitleSettingsListener(overlayController));
                                                                }
                                                            }
                                                        }
                                                    }
                                                    HomeSectionViews sectionViews7;
                                                    View rootLayout3;
                                                    boolean rootVisible2;
                                                    // Visibility is read again after setup. If
                                                    // rootLayout is now shown, the countdown button
                                                    // takes focus. Otherwise the subtitle view does, as
                                                    // when there was no next episode.
                                                    if (viewBindings != null && (sectionViews7 = viewBindings.sectionViews) != null
                                                            && (rootLayout3 = (RelativeLayout) sectionViews7.rootLayout) != null
                                                            && rootLayout3.getVisibility() == 0) {
                                                        rootVisible2 = true;
                                                    } else {
                                                        rootVisible2 = false;
                                                    }
                                                    if (rootVisible2) {
                                                        if (viewBindings != null) {
                                                            HomeSectionViews sectionViews8 = viewBindings.sectionViews;
                                                            if (sectionViews8 != null) {
                                                                View actionIcon = (CustomTimerButton) sectionViews8.actionIcon;
                                                                if (actionIcon != null) {
                                                                    actionIcon.requestFocus();
                                                                }
                                                            }
                                                        }
                                                    } else if (viewBindings != null) {
                                                        HomeSectionViews sectionViews8 = viewBindings.sectionViews;
                                                        if (sectionViews8 != null) {
                                                            View subtitleView = sectionViews8.subtitleView;
                                                            if (subtitleView != null) {
                                                                subtitleView.requestFocus();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Shows controls and removes this runnable from
                                            // mainHandler before the early return, matching the
                                            // removal at the end of run().
                                            if (overlayController != null) {
                                                overlayController.showControls(0);
                                            }
                                            playerControls.mainHandler.removeCallbacks(this);
                                            return;
                                        }
                                    }
                                }
                                // Before the credits start, or without a positive credits start,
                                // the subtitle view and root layout are set to GONE. This takes
                                // the credits panel down again, for example after seeking back
                                // before the credits.
                                if (overlayController != null) {
                                    PlayerControlsViews viewBindings = overlayController.viewBindings;
                                    HomeSectionViews sectionViews;
                                    View subtitleView;
                                    if (viewBindings != null && (sectionViews = viewBindings.sectionViews) != null) {
                                        subtitleView = sectionViews.subtitleView;
                                    } else {
                                        subtitleView = null;
                                    }
                                    if (subtitleView != null) {
                                        subtitleView.setVisibility(8);
                                    }
                                }
                                if (overlayController != null) {
                                    PlayerControlsViews viewBindings = overlayController.viewBindings;
                                    HomeSectionViews sectionViews;
                                    View rootLayout;
                                    if (viewBindings != null && (sectionViews = viewBindings.sectionViews) != null) {
                                        rootLayout = (RelativeLayout) sectionViews.rootLayout;
                                    } else {
                                        rootLayout = null;
                                    }
                                    if (rootLayout != null) {
                                        rootLayout.setVisibility(8);
                                    }
                                }
                            } else {
                                Video content14 = videoPlayerImpl.content;
                                // Only movies, and sport in the SPORTS_CLIPS or HIGHLIGHTS
                                // categories, go on. Any other type, including a show without a
                                // next episode, removes this runnable and returns.
                                if (!Intrinsics.areEqual(content14 != null ? content14.getContentType() : null, "movie")) {
                                    Video content15 = videoPlayerImpl.content;
                                    if (!Intrinsics.areEqual(content15 != null ? content15.getContentType() : null, "sport")) {
                                        playerControls.mainHandler.removeCallbacks(this);
                                        return;
                                    }
                                    Video content16 = videoPlayerImpl.content;
                                    if (!Intrinsics.areEqual(content16 != null ? content16.getSportCategory() : null, "SPORTS_CLIPS")) {
                                        Video content17 = videoPlayerImpl.content;
                                        if (!Intrinsics.areEqual(content17 != null ? content17.getSportCategory() : null, "HIGHLIGHTS")) {
                                            playerControls.mainHandler.removeCallbacks(this);
                                            return;
                                        }
                                    }
                                }
                                PlayerControls overlayController2 = videoPlayerImpl.overlayController;
                                boolean hasRecommendations;
                                // hasRecommendations is true only for a non-null, non-empty items
                                // collection on the recommendation adapter. A null controller or
                                // adapter counts as none.
                                if (overlayController2 != null) {
                                    RecommendationAdapter recommendationAdapter = overlayController2.recommendationAdapter;
                                    Collection collection;
                                    if (recommendationAdapter != null) {
                                        collection = recommendationAdapter.items;
                                    } else {
                                        collection = null;
                                    }
                                    hasRecommendations = collection != null && !collection.isEmpty();
                                } else {
                                    hasRecommendations = false;
                                }
                                // With recommendations, a positive credits start already reached,
                                // and remaining time not above that credits start value, the
                                // player's buffering flag is cleared through setBuffering(false).
                                if (hasRecommendations) {
                                    PlayerConfig videoData12 = videoPlayerImpl.videoData;
                                    if ((videoData12 != null ? videoData12.getSkipCreditsStartTime() : null) != null) {
                                        PlayerConfig videoData13 = videoPlayerImpl.videoData;
                                        Long skipCreditsStartTime3 = videoData13 != null ? videoData13.getSkipCreditsStartTime() : null;
                                        Intrinsics.checkNotNull(skipCreditsStartTime3);
                                        if (skipCreditsStartTime3.longValue() > 0) {
                                            PlayerConfig videoData14 = videoPlayerImpl.videoData;
                                            Long skipCreditsStartTime4 = videoData14 != null ? videoData14.getSkipCreditsStartTime() : null;
                                            Intrinsics.checkNotNull(skipCreditsStartTime4);
                                            if (position >= skipCreditsStartTime4.longValue()) {
                                                long remaining = duration - position;
                                                PlayerConfig videoData15 = videoPlayerImpl.videoData;
                                                Long skipCreditsStartTime5 = videoData15 != null ? videoData15.getSkipCreditsStartTime() : null;
                                                Intrinsics.checkNotNull(skipCreditsStartTime5);
                                                if (remaining <= skipCreditsStartTime5.longValue()) {
                                                    videoPlayerImpl.setBuffering(false);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every default-mode path ends by removing this instance from mainHandler. Any
                // pending post of this same runnable is dropped, so it runs again only if posted
                // anew.
                playerControls.mainHandler.removeCallbacks(this);
                return;
        }
    }
}
