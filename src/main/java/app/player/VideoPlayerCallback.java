/*
 * Routes LiveData updates for the video player screen to one handler, chosen by an integer fixed
 * at construction, so one Observer class serves several observed streams. Each branch casts the
 * emitted value to the type its stream carries. It then updates VideoPlayerActivity fields, the
 * VideoPlayerImpl playback helper or the PlayerControls view bindings, or it shows a dialog whose
 * buttons run PlayerClickAction callbacks. The player-response branch starts playback or hands off
 * deep links, other branches refresh favourites, neighbour episodes and the live channel panel,
 * and the default branch maps HTTP error codes to dialogs. Handlers share state only through the
 * activity's fields, such as playbackHelper, playerControls, videoItem and activeDialog.
 */
package app.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.q0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.account.ContentHelper;
import app.analytics2.AnalyticsTracker;
import app.binding.HomeLayoutViews;
import app.binding.PlayerControlsViews;
import app.dialog.ErrorDialogFragment;
import app.dialog.ManageDevicesDialog;
import app.dialog.PlaybackErrorDialog;
import app.metadata.ImageLoader;
import app.metadata.OneShot;

import compat.AppLocaleStore;
import compat.LocaleManagerHelper;

import events.EventProperties;

import io.ParcelHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.model.CurrentChannelInfo;
import app.model.Episode;
import app.model.MediaTitle;
import app.model.Playback;
import app.model.PlayerConfig;
import app.model.PlayerResponse;
import app.model.PreviousNextEpisode;
import app.model.Status;
import app.model.Video;
import app.model.WidgetDataResponse;

import androidx.lifecycle.Observer;

import locale.AppLocaleList;
import locale.ConfigurationLocales;
import locale.PlatformLocaleList;

import network.ErrorResult;

import androidx.core.content.ContextCompat;

import app.util.StringUtils;

import unnamed.WindowUtils;

import app.coroutines.job.CommonUtils;

/**
 * Implements Observer<Object> because the observed streams carry different types. The cast at the
 * top of each branch must match the stream an instance is registered on, or onChanged throws
 * ClassCastException.
 */
public final class VideoPlayerCallback implements Observer<Object> {
    /**
     * Selects the branch onChanged runs and so the runtime type expected for obj. Values 0 to 7
     * have their own cases, and any other value takes the default error-result branch.
     */
    public final int callbackType;
    /**
     * Every branch reads and writes state through this activity, so handlers only affect each
     * other through its fields.
     */
    public final VideoPlayerActivity activity;

    /**
     * The same class is built once per observed stream, each time with a different callbackType.
     */
    public VideoPlayerCallback(VideoPlayerActivity videoPlayerActivity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case ends in return, so no branch falls through into the next one.
        switch (this.callbackType) {
            case 0: {
                PlayerResponse playerResponse = (PlayerResponse) obj;
                VideoPlayerActivity videoPlayerActivity = this.activity;
                try {
                    // An absent or empty playback list returns before any activity state is
                    // touched, so storeInfo keeps the previous response.
                    List<Playback> playbackList = playerResponse.getPlayback();
                    if (playbackList == null || playbackList.isEmpty()) {
                        return;
                    }
                    // Stored before the loop so later dialogs and calls can reach the whole
                    // response. isFromDetailScreen takes the response's websocket flag, not
                    // anything about the calling screen.
                    videoPlayerActivity.storeInfo = playerResponse;
                    videoPlayerActivity.isFromDetailScreen = playerResponse.getEnableWebsocket();
                    Iterator<Playback> iterator = playerResponse.getPlayback().iterator();
                    // Deep links hand off to the provider's app; other formats play in the player
                    while (iterator.hasNext()) {
                        // Every playback entry is visited in order, so a response with several
                        // non-deep-link entries runs the playback steps once per entry.
                        Playback next = iterator.next();
                        String format = next.getFormat();
                        if ("DEEP_LINK".equals(format)) {
                            // A non-null newRegistration, true or false, wins over the popup flag
                            // and the store hand-off. The return also skips any later entries and
                            // the watermark update below.
                            Boolean newRegistration = next.getNewRegistration();
                            if (newRegistration != null) {
                                videoPlayerActivity.showFormulaOneDialog(newRegistration, playerResponse, next);
                                return;
                            }
                            // Boolean.TRUE.equals treats a null showPopup as false, so such a
                            // response goes straight to the external store.
                            if (Boolean.TRUE.equals(playerResponse.getShowPopup())) {
                                videoPlayerActivity.showDeepLinkPopup(playerResponse, next);
                                return;
                            }
                            // There is no return after this hand-off, so the loop moves on to
                            // later entries and the watermark code still runs while the activity
                            // is finishing.
                            videoPlayerActivity.openExternalStore(playerResponse, next);
                            videoPlayerActivity.finish();
                        } else if (!"DEEP_LINK_WEB".equals(format)) {
                            Video videoItem = videoPlayerActivity.videoItem;
                            // With no videoItem the provider name passed in is null, and the
                            // comparison is made against that null.
                            boolean isDistroTv = StringUtils.areEqual("DistroTV",
                                    videoItem != null ? videoItem.getProviderName() : null, true);
                            // Held in a local because the same static instance is handed to x and
                            // then used to build the PlayerConfig.
                            q0_2 playbackService = q0_2.a0;
                            if (isDistroTv) {
                                // Only the first playback entry is rewritten, whichever entry the
                                // loop is on, and only when its URL is non-empty. A null URL
                                // throws here and ends in the catch block.
                                if (playerResponse.getPlayback().get(0).getPlaybackUrl().length() > 0) {
                                    // The URL is replaced in place on the response, so later reads
                                    // of that entry, including through playerResponse passed
                                    // below, see the rewritten value.
                                    playerResponse.getPlayback().get(0).setPlaybackUrl(
                                            q0_2.v(playerResponse.getPlayback().get(0).getPlaybackUrl()));
                                    String trackingUrl = playerResponse.getPlayback().get(0).getTrackingUrl();
                                    // A null tracking URL is sent as an empty string, while the
                                    // DAI key is passed as stored and may be null.
                                    q0_2.x(playbackService, trackingUrl == null ? "" : trackingUrl, "ff",
                                            playerResponse.getPlayback().get(0).getDaiKey(), "ff", "");
                                }
                            }
                            // Built for every playback entry, DistroTV or not, from the current
                            // videoItem and the response as it stands after any rewrite.
                            PlayerConfig playerConfig = playbackService.p(videoPlayerActivity.videoItem, playerResponse);
                            VideoPlayerImpl videoPlayerImpl = videoPlayerActivity.playbackHelper;
                            // With no playback helper the config is still built but nothing
                            // starts. Reporting and the stream fetch below still run.
                            if (videoPlayerImpl != null) {
                                videoPlayerImpl.startPlayback(playerConfig.getPlaybackUrl(), playerConfig);
                            }
                            // Playback is reported as soon as the start is requested, and then the
                            // content stream is fetched.
                            VideoPlayerActivity.reportPlayback$default(videoPlayerActivity, true, 0L, true, null, 10);
                            videoPlayerActivity.fetchStreamForContent();
                        }
                    }
                    // The watermark view is only ever made visible here. When a response has no
                    // logo, the watermark is hidden.
                    String watermarkLogo = playerResponse.getWatermarkLogo();
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. An empty string is handled
                    // like a missing logo.
                    if (watermarkLogo != null && watermarkLogo.length() != 0) {
                        ((AppCompatImageView) videoPlayerActivity.binding.e).setVisibility(0);
                        String watermarkLogo2 = playerResponse.getWatermarkLogo();
                        if (watermarkLogo2 != null) {
                            AppCompatImageView appCompatImageView = (AppCompatImageView) videoPlayerActivity.binding.e;
                            // The WebP image goes into the same view that was just made visible.
                            ImageLoader.loadWebp(watermarkLogo2, appCompatImageView);
                        }
                    } else {
                        ((AppCompatImageView) videoPlayerActivity.binding.e).setVisibility(8);
                    }
                    return;
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    // The single button runs PlayerClickAction code 21, and the bundle carries
                    // only the dialog type, with no title or message.
                    PlayerClickAction playerClickAction = new PlayerClickAction(videoPlayerActivity, 21);
                    Bundle bundle = new Bundle();
                    ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                    errorDialogFragment.callback = playerClickAction;
                    bundle.putString("DialogType", "SimpleErrorDialogWithSingleButton");
                    errorDialogFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = videoPlayerActivity.getSupportFragmentManager();
                    // Shown only when a fragment manager is returned. Unlike the error-code
                    // dialogs below, this one is not stored in activeDialog.
                    if (supportFragmentManager != null) {
                        errorDialogFragment.show(supportFragmentManager, "SimpleErrorDialogWithSingleButton");
                    }
                    return;
                }
            }
            // Only ever turns the favourite icon on. A non-active or null status leaves the icon
            // as it is, whereas case 5 also clears it.
            case 1: {
                String status = (String) obj;
                VideoPlayerActivity videoPlayerActivity = this.activity;
                // The stream carries the status as text, so it is compared with Status.active's
                // string form.
                if (StringUtils.areEqual(Status.active.toString(), status, true)) {
                    PlayerControls playerControls = videoPlayerActivity.playerControls;
                    if (playerControls != null) {
                        playerControls.updateFavoriteIcon(true);
                    }
                }
                return;
            }
            case 2: {
                // A null response or a null or empty result list is ignored.
                WidgetDataResponse widgetDataResponse = (WidgetDataResponse) obj;
                VideoPlayerActivity videoPlayerActivity = this.activity;
                if (widgetDataResponse != null) {
                    ArrayList<MediaTitle> result = widgetDataResponse.getResult();
                    if (result != null && !result.isEmpty()) {
                        // The first result becomes both the activity's playbackRecord and the
                        // helper's current title, and any further results are ignored.
                        MediaTitle mediaTitle = videoPlayerActivity.playbackRecord = result.get(0);
                        VideoPlayerImpl videoPlayerImpl = videoPlayerActivity.playbackHelper;
                        if (videoPlayerImpl != null) {
                            videoPlayerImpl.setCurrentTitle(mediaTitle);
                        }
                        // The subscribed stream is loaded even when there is no playback helper to
                        // receive the title.
                        videoPlayerActivity.loadSubscribedStream(true);
                    }
                }
                return;
            }
            case 3: {
                // The emitted list goes straight to the helper and nothing is stored on the
                // activity. It must be an ArrayList at runtime for the cast below to succeed.
                List list = (List) obj;
                VideoPlayerActivity videoPlayerActivity = this.activity;
                VideoPlayerImpl videoPlayerImpl = videoPlayerActivity.playbackHelper;
                if (videoPlayerImpl != null) {
                    videoPlayerImpl.setEpisodes((ArrayList) list);
                }
                return;
            }
            case 4: {
                OneShot oneShot = (OneShot) obj;
                VideoPlayerActivity videoPlayerActivity = this.activity;
                // The OneShot's content is read as a Boolean. Null does nothing, true reloads the
                // video source and false shows the generic error toast.
                Boolean success = (Boolean) oneShot.take();
                if (success != null) {
                    if (success) {
                        videoPlayerActivity.loadVideoSource();
                    } else {
                        CommonUtils.showToast(videoPlayerActivity, videoPlayerActivity.getString(R.string.something_went_wrong));
                    }
                }
                return;
            }
            case 5: {
                // Unlike case 1, any status other than active, including null, counts as a
                // removal. The icon is updated both ways and one analytics event is sent per
                // update.
                String status = (String) obj;
                VideoPlayerActivity videoPlayerActivity = this.activity;
                if (StringUtils.areEqual(Status.active.toString(), status, true)) {
                    PlayerControls playerControls = videoPlayerActivity.playerControls;
                    if (playerControls != null) {
                        playerControls.updateFavoriteIcon(true);
                    }
                    // Preferred languages, title and title id are each read from videoItem and
                    // passed as null when it is missing.
                    AnalyticsTracker analyticsHelper = videoPlayerActivity.getAnalyticsHelper();
                    Video videoItem = videoPlayerActivity.videoItem;
                    String languages = videoItem != null ? videoItem.getPreferred_languages() : null;
                    Video videoItem2 = videoPlayerActivity.videoItem;
                    String title = videoItem2 != null ? videoItem2.getTitle() : null;
                    Video videoItem3 = videoPlayerActivity.videoItem;
                    analyticsHelper.trackFavoriteAdded(languages, title, videoItem3 != null ? videoItem3.getTitle_id() : null);
                } else {
                    PlayerControls playerControls = videoPlayerActivity.playerControls;
                    if (playerControls != null) {
                        playerControls.updateFavoriteIcon(false);
                    }
                    // The removal event takes the same three fields as the added event, each null
                    // when there is no videoItem.
                    AnalyticsTracker analyticsHelper = videoPlayerActivity.getAnalyticsHelper();
                    Video videoItem = videoPlayerActivity.videoItem;
                    String languages = videoItem != null ? videoItem.getPreferred_languages() : null;
                    Video videoItem2 = videoPlayerActivity.videoItem;
                    String title = videoItem2 != null ? videoItem2.getTitle() : null;
                    Video videoItem3 = videoPlayerActivity.videoItem;
                    analyticsHelper.trackFavoriteRemoved(languages, title, videoItem3 != null ? videoItem3.getTitle_id() : null);
                }
                return;
            }
            case 6: {
                // Only the first element of each list is used, and a null response counts as
                // having neither a previous nor a next episode.
                PreviousNextEpisode previousNextEpisodes = (PreviousNextEpisode) obj;
                VideoPlayerActivity videoPlayerActivity = this.activity;
                Collection collection = previousNextEpisodes != null ? previousNextEpisodes.getPreviousEpisode() : null;
                if (collection != null && !collection.isEmpty()) {
                    List<Episode> previousList;
                    Episode episode;
                    if (previousNextEpisodes != null && (previousList = previousNextEpisodes.getPreviousEpisode()) != null) {
                        episode = previousList.get(0);
                    } else {
                        episode = null;
                    }
                    // The helper gets the first previous episode. The episode list is then reset
                    // to empty.
                    VideoPlayerImpl videoPlayerImpl = videoPlayerActivity.playbackHelper;
                    if (videoPlayerImpl != null) {
                        videoPlayerImpl.setPreviousEpisode(episode);
                    }
                    VideoPlayerImpl videoPlayerImpl2 = videoPlayerActivity.playbackHelper;
                    if (videoPlayerImpl2 != null) {
                        videoPlayerImpl2.setEpisodes(new ArrayList<>());
                    }
                } else {
                    // With no previous episode the helper's previous episode is cleared, so a
                    // stale one from an earlier update is not kept.
                    VideoPlayerImpl videoPlayerImpl = videoPlayerActivity.playbackHelper;
                    if (videoPlayerImpl != null) {
                        videoPlayerImpl.setPreviousEpisode(null);
                    }
                    // The episode list is emptied in both branches, whether or not a previous
                    // episode exists.
                    VideoPlayerImpl videoPlayerImpl2 = videoPlayerActivity.playbackHelper;
                    if (videoPlayerImpl2 != null) {
                        videoPlayerImpl2.setEpisodes(new ArrayList<>());
                    }
                }
                Collection collection2 = previousNextEpisodes != null ? previousNextEpisodes.getNextEpisode() : null;
                if (collection2 != null && !collection2.isEmpty()) {
                    List<Episode> nextList;
                    Episode episode;
                    if (previousNextEpisodes != null && (nextList = previousNextEpisodes.getNextEpisode()) != null) {
                        episode = nextList.get(0);
                    } else {
                        episode = null;
                    }
                    // showDetails holds the next episode, or null when there is none, so other
                    // activity code sees the same value as the helper.
                    videoPlayerActivity.showDetails = episode;
                    VideoPlayerImpl videoPlayerImpl = videoPlayerActivity.playbackHelper;
                    if (videoPlayerImpl != null) {
                        videoPlayerImpl.setNextEpisode(episode);
                    }
                    // loadSubscribedStream(true) runs in both branches, so every update of this
                    // stream ends in a stream load.
                    videoPlayerActivity.loadSubscribedStream(true);
                } else {
                    videoPlayerActivity.showDetails = null;
                    VideoPlayerImpl videoPlayerImpl = videoPlayerActivity.playbackHelper;
                    if (videoPlayerImpl != null) {
                        videoPlayerImpl.setNextEpisode(null);
                    }
                    videoPlayerActivity.loadSubscribedStream(true);
                }
                return;
            }
            case 7: {
                // Only the first list element is used. Nothing happens when the list is empty or
                // playerControls is null.
                List list = (List) obj;
                // Every view below is looked up through viewBindings.homeViews with null checks,
                // so a missing binding skips that one update without stopping the rest.
                VideoPlayerActivity videoPlayerActivity = this.activity;
                PlayerControls playerControls = videoPlayerActivity.playerControls;
                if (playerControls != null && !list.isEmpty()) {
                    // nextContent is set before any view work, so it is stored even when every
                    // binding below is null.
                    MediaTitle mediaTitle = (MediaTitle) list.get(0);
                    playerControls.nextContent = mediaTitle;
                    CurrentChannelInfo previousChannel = mediaTitle.getPreviousChannel();
                    MediaTitle previousDetails = previousChannel != null ? previousChannel.getChannelDetails() : null;
                    PlayerControlsViews playerControlsViews = playerControls.viewBindings;
                    HomeLayoutViews homeLayoutViews;
                    // The bottom panel follows the previous channel and the top panel the next
                    // channel. Each is shown when that neighbour has channel details and set to
                    // GONE when it does not.
                    if (previousDetails == null) {
                        View bottomPanel;
                        if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                            bottomPanel = (RelativeLayout) homeLayoutViews.bottomPanel;
                        } else {
                            bottomPanel = null;
                        }
                        if (bottomPanel != null) {
                            bottomPanel.setVisibility(8);
                        }
                    } else {
                        View bottomPanel;
                        if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                            bottomPanel = (RelativeLayout) homeLayoutViews.bottomPanel;
                        } else {
                            bottomPanel = null;
                        }
                        if (bottomPanel != null) {
                            bottomPanel.setVisibility(0);
                        }
                    }
                    CurrentChannelInfo nextChannel = mediaTitle.getNextChannel();
                    if ((nextChannel != null ? nextChannel.getChannelDetails() : null) == null) {
                        View topPanel;
                        if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                            topPanel = (RelativeLayout) homeLayoutViews.topPanel;
                        } else {
                            topPanel = null;
                        }
                        if (topPanel != null) {
                            topPanel.setVisibility(8);
                        }
                    } else {
                        View topPanel;
                        if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                            topPanel = (RelativeLayout) homeLayoutViews.topPanel;
                        } else {
                            topPanel = null;
                        }
                        if (topPanel != null) {
                            topPanel.setVisibility(0);
                        }
                    }
                    // The progress panel is made visible on every update that gets this far,
                    // whatever the channel data.
                    View progressPanel;
                    if (playerControlsViews != null) {
                        progressPanel = playerControlsViews.progressPanel;
                    } else {
                        progressPanel = null;
                    }
                    if (progressPanel != null) {
                        progressPanel.setVisibility(0);
                    }
                    TextView channelNameText;
                    if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                        channelNameText = homeLayoutViews.actionThreeText;
                    } else {
                        channelNameText = null;
                    }
                    // The current channel's name, or null when the channel or its details are
                    // missing. setText(null) leaves the view showing empty text.
                    if (channelNameText != null) {
                        CurrentChannelInfo currentChannel = mediaTitle.getCurrentChannel();
                        MediaTitle channelDetails;
                        String name;
                        if (currentChannel != null && (channelDetails = currentChannel.getChannelDetails()) != null) {
                            name = channelDetails.getName();
                        } else {
                            name = null;
                        }
                        channelNameText.setText(name);
                    }
                    CurrentChannelInfo currentChannel = mediaTitle.getCurrentChannel();
                    MediaTitle channelDetails;
                    String iconUrl;
                    if (currentChannel != null && (channelDetails = currentChannel.getChannelDetails()) != null) {
                        iconUrl = channelDetails.getIconUrl();
                    } else {
                        iconUrl = null;
                    }
                    // The logo is loaded only when an icon URL exists. Otherwise the image view
                    // keeps whatever it showed before.
                    if (iconUrl != null) {
                        CurrentChannelInfo currentChannel2 = mediaTitle.getCurrentChannel();
                        MediaTitle channelDetails2;
                        String iconUrl2;
                        if (currentChannel2 != null && (channelDetails2 = currentChannel2.getChannelDetails()) != null) {
                            iconUrl2 = channelDetails2.getIconUrl();
                        } else {
                            iconUrl2 = null;
                        }
                        // The request is built from the icon URL and a query asking for WebP at
                        // quality 100, sized 50 by 40.
                        String logoUrl = ParcelHelper.concat(iconUrl2, "?format=webp&quality=100&width=50&height=40");
                        CustomImageView customImageView;
                        if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                            customImageView = (CustomImageView) homeLayoutViews.logoImage;
                        } else {
                            customImageView = null;
                        }
                        // customImageView is null when the bindings are missing, and it is still
                        // handed to the loader.
                        ImageLoader.loadPortraitCard(logoUrl, customImageView);
                    }
                    // With a current programme, this block fills the name, time range and LIVE
                    // tag. With a channel but no programme, it hides the tag, makes the time view
                    // INVISIBLE and shows the no-live-show text. With no current channel, none of
                    // these views is touched.
                    if (mediaTitle.getCurrentChannel() != null) {
                        if (mediaTitle.getCurrentChannel().getCurrentPrograme() != null) {
                            TextView programText;
                            if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                                programText = homeLayoutViews.actionTwoText;
                            } else {
                                programText = null;
                            }
                            if (programText != null) {
                                CurrentChannelInfo currentChannel3 = mediaTitle.getCurrentChannel();
                                // The programme was checked for null just above, so the
                                // conditional here only guards the channel lookup.
                                programText.setText((currentChannel3 != null ? currentChannel3.getCurrentPrograme() : null)
                                        .getName());
                            }
                            CurrentChannelInfo currentChannel4 = mediaTitle.getCurrentChannel();
                            // A missing timestamp gives null, but one that fails to parse gives
                            // 0L. The two are handled differently below. Null leaves the text
                            // blank, while 0L is formatted as the epoch instant in the local
                            // zone.
                            String startTime = (currentChannel4 != null ? currentChannel4.getCurrentPrograme() : null)
                                    .getStartTime();
                            Long startMillis;
                            if (startTime != null) {
                                // The pattern expects milliseconds and a literal Z suffix. When
                                // parseDate returns null for a string it cannot match, 0L is used.
                                Date date = WindowUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", startTime);
                                startMillis = date != null ? WindowUtils.toMillis(date) : 0L;
                            } else {
                                startMillis = null;
                            }
                            // The end time goes through the same parse on its own, so one bound
                            // can be null while the other is 0L.
                            CurrentChannelInfo currentChannel5 = mediaTitle.getCurrentChannel();
                            String endTime = (currentChannel5 != null ? currentChannel5.getCurrentPrograme() : null)
                                    .getEndTime();
                            Long endMillis;
                            if (endTime != null) {
                                Date date = WindowUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", endTime);
                                endMillis = date != null ? WindowUtils.toMillis(date) : 0L;
                            } else {
                                endMillis = null;
                            }
                            // A missing time is left blank. A programme with no start time
                            // therefore shows as " - 09:30 PM".
                            StringBuilder builder = new StringBuilder();
                            String startText;
                            if (startMillis != null) {
                                long longValue = startMillis.longValue();
                                // hh:mm a gives a 12-hour clock with an AM/PM marker in the
                                // device's default locale and time zone, and a new formatter is
                                // made for each value.
                                startText = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(longValue));
                            } else {
                                startText = "";
                            }
                            // The separator is added whatever the bounds, so two missing times
                            // give just " - ".
                            StringBuilder builder2 = builder.append(startText).append(" - ");
                            String endText;
                            if (endMillis != null) {
                                long longValue = endMillis.longValue();
                                endText = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(longValue));
                            } else {
                                endText = "";
                            }
                            String timeRange = builder2.append(endText).toString();
                            TextView timeText;
                            if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                                // The range goes into the emptyPanel binding and is made visible,
                                // since an earlier update with no programme may have left that
                                // view INVISIBLE.
                                timeText = (TvCustomTextView) homeLayoutViews.emptyPanel;
                            } else {
                                timeText = null;
                            }
                            if (timeText != null) {
                                timeText.setText(timeRange);
                                timeText.setVisibility(0);
                            }
                            // Missing bounds are open: a null start counts as 0 and a null end as
                            // Long.MAX_VALUE. A parse failure gives 0L instead, so an unparsable
                            // end never shows as live. For example, start 1000, end 5000 and now
                            // 3000 give 1000 <= 3000 < 5000, so LIVE shows. With end parsed as 0,
                            // 3000 < 0 fails and the tag is hidden.
                            long currentTimeMillis = System.currentTimeMillis();
                            long start = startMillis != null ? startMillis.longValue() : 0L;
                            long end = endMillis != null ? endMillis.longValue() : Long.MAX_VALUE;
                            // The programme is on air: show the LIVE tag
                            if (start <= currentTimeMillis && currentTimeMillis < end) {
                                // The local context may be swapped below for a locale-specific
                                // copy, and that copy is used only to read the LIVE label.
                                Context context = playerControls.context;
                                if (playerControlsViews != null) {
                                    HomeLayoutViews homeViews = playerControlsViews.homeViews;
                                    if (homeViews != null) {
                                        AppCompatTextView liveTag = homeViews.titleText;
                                        if (liveTag != null) {
                                            // The red rounded background is set before the tag is
                                            // made visible.
                                            liveTag.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_rect_red_round));
                                        }
                                    }
                                }
                                View liveTagView;
                                if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                                    liveTagView = homeLayoutViews.titleText;
                                } else {
                                    liveTagView = null;
                                }
                                if (liveTagView != null) {
                                    liveTagView.setVisibility(0);
                                }
                                TextView liveText;
                                if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                                    liveText = homeLayoutViews.titleText;
                                } else {
                                    liveText = null;
                                }
                                if (liveText != null) {
                                    // Read the label in the app's chosen locale
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    AppLocaleList appLocales;
                                    // On API 33 and up the app locales come from the platform
                                    // locale service, and a missing service gives an empty list.
                                    // Below that, they are built from the language tags read
                                    // through AppLocaleStore.
                                    if (sdkInt >= 33) {
                                        Object systemService = context.getSystemService("locale");
                                        if (systemService != null) {
                                            LocaleList localeList = LocaleManagerHelper.getApplicationLocales(systemService);
                                            appLocales = new AppLocaleList(new PlatformLocaleList(localeList));
                                        } else {
                                            appLocales = AppLocaleList.EMPTY;
                                        }
                                    } else {
                                        appLocales = AppLocaleList.forLanguageTags(AppLocaleStore.readLocales(context));
                                    }
                                    // An override context is built only on API 32 and below when
                                    // stored locales exist. Otherwise the controls' own context
                                    // resolves the string.
                                    if (sdkInt <= 32 && !appLocales.isEmpty()) {
                                        Configuration configuration = new Configuration(context.getResources()
                                                .getConfiguration());
                                        // API 24 and up can carry the whole locale list, while
                                        // older versions take only the first locale.
                                        if (sdkInt >= 24) {
                                            ConfigurationLocales.setLocales(configuration, appLocales);
                                        } else if (!appLocales.isEmpty()) {
                                            configuration.setLocale(appLocales.get(0));
                                        }
                                        context = context.createConfigurationContext(configuration);
                                    }
                                    // getString runs on the possibly overridden context, so the
                                    // label follows the app-chosen locale even when the base
                                    // resources use another.
                                    liveText.setText(context.getString(R.string.live));
                                }
                            } else {
                                View liveTagView;
                                if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                                    liveTagView = homeLayoutViews.titleText;
                                } else {
                                    liveTagView = null;
                                }
                                // Outside the programme's time window only the tag is hidden, and
                                // the time range set above stays visible.
                                if (liveTagView != null) {
                                    liveTagView.setVisibility(8);
                                }
                            }
                        } else {
                            View liveTagView;
                            if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                                liveTagView = homeLayoutViews.titleText;
                            } else {
                                liveTagView = null;
                            }
                            if (liveTagView != null) {
                                liveTagView.setVisibility(8);
                            }
                            View timeView;
                            if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                                timeView = (TvCustomTextView) homeLayoutViews.emptyPanel;
                            } else {
                                timeView = null;
                            }
                            if (timeView != null) {
                                // Visibility 4 is View.INVISIBLE, so the time view keeps its space
                                // in the layout while showing nothing.
                                timeView.setVisibility(4);
                            }
                            if (playerControlsViews != null) {
                                HomeLayoutViews homeViews = playerControlsViews.homeViews;
                                if (homeViews != null) {
                                    TextView programText = homeViews.actionTwoText;
                                    if (programText != null) {
                                        // Set from a resource ID, so the text follows the view's
                                        // own context locale, not the override used for the LIVE
                                        // label.
                                        programText.setText(R.string.no_live_show_txt);
                                    }
                                }
                            }
                        }
                    }
                    CurrentChannelInfo currentChannel6 = mediaTitle.getCurrentChannel();
                    // When there is no next programme, the whole footer panel is set to GONE.
                    // It is made visible again when a later update has a next programme.
                    if ((currentChannel6 != null ? currentChannel6.getNextPrograme() : null) != null) {
                        // The next programme goes through the same parse and format steps as the
                        // current one: a null time gives empty text, and an unparsable time is
                        // formatted as the epoch in the local zone.
                        TextView nextProgramText;
                        if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                            nextProgramText = homeLayoutViews.nextProgramText;
                        } else {
                            nextProgramText = null;
                        }
                        if (nextProgramText != null) {
                            CurrentChannelInfo currentChannel7 = mediaTitle.getCurrentChannel();
                            nextProgramText.setText((currentChannel7 != null ? currentChannel7.getNextPrograme() : null)
                                    .getName());
                        }
                        CurrentChannelInfo currentChannel8 = mediaTitle.getCurrentChannel();
                        String startTime = (currentChannel8 != null ? currentChannel8.getNextPrograme() : null)
                                .getStartTime();
                        Long startMillis;
                        if (startTime != null) {
                            Date date = WindowUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", startTime);
                            startMillis = date != null ? WindowUtils.toMillis(date) : 0L;
                        } else {
                            startMillis = null;
                        }
                        CurrentChannelInfo currentChannel9 = mediaTitle.getCurrentChannel();
                        String endTime = (currentChannel9 != null ? currentChannel9.getNextPrograme() : null)
                                .getEndTime();
                        Long endMillis;
                        if (endTime != null) {
                            Date date = WindowUtils.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", endTime);
                            endMillis = date != null ? WindowUtils.toMillis(date) : 0L;
                        } else {
                            endMillis = null;
                        }
                        StringBuilder builder = new StringBuilder();
                        String startText;
                        if (startMillis != null) {
                            long longValue = startMillis.longValue();
                            startText = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(longValue));
                        } else {
                            startText = "";
                        }
                        StringBuilder builder2 = builder.append(startText).append(" - ");
                        String endText;
                        if (endMillis != null) {
                            long longValue = endMillis.longValue();
                            endText = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(longValue));
                        } else {
                            endText = "";
                        }
                        String timeRange = builder2.append(endText).toString();
                        TextView nextProgramTimeText;
                        if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                            nextProgramTimeText = homeLayoutViews.nextProgramTimeText;
                        } else {
                            nextProgramTimeText = null;
                        }
                        if (nextProgramTimeText != null) {
                            nextProgramTimeText.setText(timeRange);
                        }
                        // The footer is made visible only after its name and time texts have been
                        // filled.
                        if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                            ((LinearLayout) homeLayoutViews.footerPanel).setVisibility(0);
                        }
                    } else {
                        View footerPanel;
                        if (playerControlsViews != null && (homeLayoutViews = playerControlsViews.homeViews) != null) {
                            footerPanel = (LinearLayout) homeLayoutViews.footerPanel;
                        } else {
                            footerPanel = null;
                        }
                        if (footerPanel != null) {
                            footerPanel.setVisibility(8);
                        }
                    }
                }
                return;
            }
            default: {
                // Every callbackType outside 0 to 7 lands here and expects a OneShot holding an
                // ErrorResult. Null content returns without showing anything.
                OneShot oneShot = (OneShot) obj;
                VideoPlayerActivity videoPlayerActivity = this.activity;
                ErrorResult errorResult = (ErrorResult) oneShot.take();
                if (errorResult == null) {
                    return;
                }
                // 403 and 422 show the player error dialog titled with the server message, 404
                // posts a detail event and shows a closable error, 423 shows account suspension,
                // 429 shows device management, and any other code shows the playback error dialog.
                int statusCode = errorResult.statusCode;
                String message = errorResult.message;
                if (statusCode != 403) {
                    if (statusCode != 404) {
                        if (statusCode != 422) {
                            if (statusCode != 423) {
                                if (statusCode != 429) {
                                    // The bundle only marks the dialog as opened from the player.
                                    // Retry, reload, back and report-issue each get their own
                                    // PlayerClickAction code, 7 to 10.
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("is_from_player", true);
                                    PlayerClickAction playerClickAction = new PlayerClickAction(videoPlayerActivity, 7);
                                    PlayerClickAction playerClickAction2 = new PlayerClickAction(videoPlayerActivity, 8);
                                    PlayerClickAction playerClickAction3 = new PlayerClickAction(videoPlayerActivity, 9);
                                    PlayerClickAction playerClickAction4 = new PlayerClickAction(videoPlayerActivity, 10);
                                    PlaybackErrorDialog playbackErrorDialog = new PlaybackErrorDialog();
                                    playbackErrorDialog.onRetry = playerClickAction;
                                    playbackErrorDialog.onReload = playerClickAction2;
                                    playbackErrorDialog.onBack = playerClickAction3;
                                    playbackErrorDialog.onReportIssue = playerClickAction4;
                                    playbackErrorDialog.setArguments(bundle);
                                    FragmentManager supportFragmentManager = videoPlayerActivity.getSupportFragmentManager();
                                    if (supportFragmentManager != null) {
                                        playbackErrorDialog.show(supportFragmentManager, "");
                                    }
                                    // Stored as activeDialog even when no fragment manager was
                                    // returned and the dialog was never shown.
                                    videoPlayerActivity.activeDialog = playbackErrorDialog;
                                } else {
                                    Bundle bundle = new Bundle();
                                    // A null server message falls back to the device-limit text
                                    // before it goes into the dialog bundle.
                                    if (message == null) {
                                        message = videoPlayerActivity.getString(R.string.device_limit_reached_msg);
                                    }
                                    bundle.putString("error_message", message);
                                    AnalyticsTracker analyticsHelper = videoPlayerActivity.getAnalyticsHelper();
                                    // Any exception while building or logging the analytics event
                                    // is caught and printed, so the device dialog below is still
                                    // shown.
                                    try {
                                        Bundle eventBundle = new Bundle();
                                        // The same values feed two sinks: a Bundle for the event
                                        // logger and an EventProperties map for the custom event.
                                        // Each put call passes the value first, then the matching
                                        // bundle key name.
                                        EventProperties eventProperties = new EventProperties(26);
                                        eventBundle.putString("eventCategory", "streaming_limit_reached");
                                        eventProperties.put("streaming_limit_reached", "eventCategory");
                                        eventBundle.putString("eventAction", AnalyticsTracker.getPlatform());
                                        eventProperties.put(AnalyticsTracker.getPlatform(), "eventAction");
                                        // When the value returned for the device_id key is empty,
                                        // the Android ID is used instead. The lookup is repeated
                                        // for the map entry.
                                        String deviceId = com.google.android.gms.internal.play_billing.k0_2.o("device_id", "");
                                        if (deviceId.length() == 0) {
                                            deviceId = String.valueOf(ContentHelper.getAndroidId());
                                        }
                                        eventBundle.putString("eventValue", deviceId);
                                        String deviceId2 = com.google.android.gms.internal.play_billing.k0_2.o("device_id", "");
                                        if (deviceId2.length() == 0) {
                                            deviceId2 = String.valueOf(ContentHelper.getAndroidId());
                                        }
                                        eventProperties.put(deviceId2, "eventValue");
                                        // Device_Platform goes only into the custom-event map, not
                                        // into the bundle sent to the event logger.
                                        eventProperties.put(AnalyticsTracker.getPlatform(), "Device_Platform");
                                        analyticsHelper.eventLogger.logEvent("streaming_limit_reached", eventBundle);
                                        AnalyticsTracker.logCustomEvent("streaming_limit_reached", eventProperties);
                                        eventBundle.toString();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Dismissing the device dialog runs PlayerClickAction code 2.
                                    PlayerClickAction playerClickAction = new PlayerClickAction(videoPlayerActivity, 2);
                                    ManageDevicesDialog manageDevicesDialog = new ManageDevicesDialog();
                                    manageDevicesDialog.setArguments(bundle);
                                    manageDevicesDialog.onDismissCallback = playerClickAction;
                                    FragmentManager supportFragmentManager = videoPlayerActivity.getSupportFragmentManager();
                                    if (supportFragmentManager != null) {
                                        manageDevicesDialog.show(supportFragmentManager, "");
                                    }
                                    videoPlayerActivity.activeDialog = manageDevicesDialog;
                                }
                            } else {
                                // Title and message both come from fixed resources, and the server
                                // message is not used on this path.
                                Bundle bundle = new Bundle();
                                bundle.putString("error_title_message", videoPlayerActivity.getString(R.string.account_suspended));
                                bundle.putString("error_message", videoPlayerActivity.getString(R.string.msg_isp_account_suspended));
                                PlayerClickAction playerClickAction = new PlayerClickAction(videoPlayerActivity, 3);
                                ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                                errorDialogFragment.callback = playerClickAction;
                                bundle.putString("DialogType", "SimpleErrorDialogWithSingleButton");
                                errorDialogFragment.setArguments(bundle);
                                FragmentManager supportFragmentManager = videoPlayerActivity.getSupportFragmentManager();
                                if (supportFragmentManager != null) {
                                    errorDialogFragment.show(supportFragmentManager, "SimpleErrorDialogWithSingleButton");
                                }
                                videoPlayerActivity.activeDialog = errorDialogFragment;
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            // A null server message falls back to the generic text, which becomes
                            // the dialog title. The button runs code 5.
                            if (message == null) {
                                message = videoPlayerActivity.getString(R.string.something_went_wrong);
                            }
                            bundle.putString("error_title_message", message);
                            PlayerClickAction playerClickAction = new PlayerClickAction(videoPlayerActivity, 5);
                            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                            errorDialogFragment.callback = playerClickAction;
                            bundle.putString("DialogType", "PlayerErrorDialogWithSingleButton");
                            errorDialogFragment.setArguments(bundle);
                            FragmentManager supportFragmentManager = videoPlayerActivity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                errorDialogFragment.show(supportFragmentManager, "PlayerErrorDialogWithSingleButton");
                            }
                            videoPlayerActivity.activeDialog = errorDialogFragment;
                        }
                    } else {
                        Video videoItem = videoPlayerActivity.videoItem;
                        // Before the dialog, a detail event is posted through the detail view
                        // model. For a show it includes the show id, and otherwise null takes that
                        // place.
                        if (StringUtils.areEqual("show", videoItem != null ? videoItem.getContentType() : null, true)) {
                            TvNewDetailViewModel detailViewModel = videoPlayerActivity.getDetailViewModel();
                            Video videoItem2 = videoPlayerActivity.videoItem;
                            String fenviVanId = videoItem2 != null ? videoItem2.getFenviVanId() : null;
                            String androidId = ContentHelper.getAndroidId();
                            Video videoItem3 = videoPlayerActivity.videoItem;
                            String contentType = videoItem3 != null ? videoItem3.getContentType() : null;
                            Video videoItem4 = videoPlayerActivity.videoItem;
                            detailViewModel.postEvent(fenviVanId, androidId, contentType, videoItem4 != null ? videoItem4.getShow_id() : null);
                        } else {
                            TvNewDetailViewModel detailViewModel = videoPlayerActivity.getDetailViewModel();
                            Video videoItem2 = videoPlayerActivity.videoItem;
                            String fenviVanId = videoItem2 != null ? videoItem2.getFenviVanId() : null;
                            String androidId = ContentHelper.getAndroidId();
                            Video videoItem3 = videoPlayerActivity.videoItem;
                            detailViewModel.postEvent(fenviVanId, androidId, videoItem3 != null ? videoItem3.getContentType() : null, null);
                        }
                        // The server message is passed as it is, possibly null, with the title
                        // from R.string.oops and a Close button. This dialog is not stored in
                        // activeDialog.
                        Bundle bundle = new Bundle();
                        bundle.putString("error_title_message", videoPlayerActivity.getString(R.string.oops));
                        bundle.putString("error_message", message);
                        bundle.putString("SingleButtonText", videoPlayerActivity.getString(R.string.close));
                        PlayerClickAction playerClickAction = new PlayerClickAction(videoPlayerActivity, 6);
                        ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                        errorDialogFragment.callback = playerClickAction;
                        bundle.putString("DialogType", "SimpleErrorDialogWithSingleButton");
                        errorDialogFragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = videoPlayerActivity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            errorDialogFragment.show(supportFragmentManager, "SimpleErrorDialogWithSingleButton");
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // Same dialog type and title fallback as the 422 path, but its button runs
                    // PlayerClickAction code 4.
                    if (message == null) {
                        message = videoPlayerActivity.getString(R.string.something_went_wrong);
                    }
                    bundle.putString("error_title_message", message);
                    PlayerClickAction playerClickAction = new PlayerClickAction(videoPlayerActivity, 4);
                    ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                    errorDialogFragment.callback = playerClickAction;
                    bundle.putString("DialogType", "PlayerErrorDialogWithSingleButton");
                    errorDialogFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = videoPlayerActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        errorDialogFragment.show(supportFragmentManager, "PlayerErrorDialogWithSingleButton");
                    }
                    videoPlayerActivity.activeDialog = errorDialogFragment;
                }
                return;
            }
        }
    }
}
