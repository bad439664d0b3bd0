/*
 * Runs IMA ad playback around the content player. The constructor creates SDK settings, a display
 * container over the custom ad player's frame, and an AdsLoader that sends errors to
 * AdErrorHandler mode 0 and loaded managers back here. onAdsManagerLoaded stores the AdsManager,
 * gives the seek bar its cue points, registers AdErrorHandler mode 1 and this event listener, and
 * then calls init. Depending on the event's ordinal, onAdEvent pauses content and shows the ad
 * views, starts the manager, resumes content, or tears the SDK objects down. resumeContent is the
 * common route back to content.
 */
package ads.video;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import c8.CardAnimationUtils;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.selbeto.fenvivan.videoplayer.DottedSeekBar;

import app.binding.PlayerControlsViews;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.player.PlaybackState;
import app.player.PlayerControls;
import app.player.VideoPlayerUi;
import app.player.VideoPlayerImpl;
import app.player.VideoPlayerImpl2;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.collections.CollectionsKt;

public final class VideoAdManager implements AdsLoader.AdsLoadedListener, AdEvent.AdEventListener {
    /**
     * Null until onAdsManagerLoaded stores one, and set back to null when the release branch
     * destroys it. Every use checks for null.
     */
    public AdsManager adsManager;
    /**
     * Null when the custom ad player or its container is missing, and then no loader gets created.
     */
    public final AdDisplayContainer adDisplayContainer;
    public final MainAdHandler adHandler;
    /**
     * Stays null if the factory is missing or loader creation throws. Listeners are attached only
     * when it is set.
     */
    public AdsLoader adsLoader;
    public final CardAnimationUtils adEventCallback;
    /**
     * Final and set to 0 by the constructor, so getContentDuration always returns 0.
     */
    public final long lastAdTimeMs;
    public final ContentProgressProvider contentProgressProvider;
    public final ImaSdkFactory imaSdkFactory;
    public final VideoAdPlayerWithAd player;
    /**
     * Copied into AdsRenderingSettings.setPlayAdsAfterTime in onAdsManagerLoaded. It starts at
     * -1.0 and must change before the manager loads to have any effect.
     */
    public double playAdsAfterTime;
    /**
     * Starts null, and getAdTagUrl and setAdTagUrl read and write it.
     */
    public Uri videoUri;

    public VideoAdManager(Context context, VideoAdPlayerWithAd videoAdPlayerWithAd, ContentProgressProvider contentProgressProvider, MainAdHandler mainAdHandler, CardAnimationUtils cardAnimationUtils, FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(contentProgressProvider, "contentProgressProvider");
        Intrinsics.checkNotNullParameter(mainAdHandler, "adHandlerListener");
        Intrinsics.checkNotNullParameter(frameLayout, "videoAdContainer");
        // The fields that resumeContent uses are assigned before the loader is built, because the
        // failure path below calls resumeContent from inside the constructor.
        this.player = videoAdPlayerWithAd;
        this.contentProgressProvider = contentProgressProvider;
        this.adHandler = mainAdHandler;
        this.adEventCallback = cardAnimationUtils;
        this.lastAdTimeMs = 0L;
        this.playAdsAfterTime = -1.0;
        this.imaSdkFactory = ImaSdkFactory.getInstance();
        AdsLoader loader = null;
        ImaSdkSettings settings = null;
        AdDisplayContainer adDisplayContainer = null;
        // Without a factory, settings and loader both stay null, and the constructor ends with no
        // listeners attached.
        if (imaSdkFactory != null) {
            settings = imaSdkFactory.createImaSdkSettings();
        }
        CustomVideoAdPlayer customVideoAdPlayer = videoAdPlayerWithAd.customPlayer;
        FrameLayout adContainer = customVideoAdPlayer != null ? customVideoAdPlayer.videoAdContainer : null;
        if (adContainer != null) {
            adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adContainer, videoAdPlayerWithAd);
        }
        this.adDisplayContainer = adDisplayContainer;
        try {
            if (imaSdkFactory != null) {
                // These checks throw inside the try when settings or the display container is
                // null, so a missing ad container ends in the catch below instead of in
                // createAdsLoader.
                Intrinsics.checkNotNull(settings);
                Intrinsics.checkNotNull(adDisplayContainer);
                loader = imaSdkFactory.createAdsLoader(context, settings, adDisplayContainer);
            }
            this.adsLoader = loader;
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                Log.e("VideoAdPlayerController", message);
            }
            resumeContent();
            mainAdHandler.resumeContent();
            String reason = e.toString();
            if (cardAnimationUtils != null) {
                Intrinsics.checkNotNullParameter(reason, "reason");
                Log.d("MainAdHandler", "onVideoAdNotRequested");
            }
        }
        // Runs after the try, so only a successfully created loader gets listeners, and a null
        // loader skips both registrations.
        AdsLoader adsLoader = this.adsLoader;
        if (adsLoader != null) {
            // Mode 0 selects AdErrorHandler's loader branch, which also resets the ad count.
            adsLoader.addAdErrorListener(new AdErrorHandler(this, 0));
        }
        AdsLoader adsLoader2 = this.adsLoader;
        if (adsLoader2 != null) {
            adsLoader2.addAdsLoadedListener(this);
        }
    }

    /**
     * Returns from an ad to content. It hides MainAdHandler's ad overlay (8 is View.GONE), marks
     * the VideoPlayerImpl as not showing an ad and as playing, and restarts it through play2. It
     * then clears the ad player's started flag, stops the custom player, hides its container and
     * releases it. The listener must be a VideoPlayerImpl or the cast throws. With no ad playing,
     * every step still runs.
     */
    public final void resumeContent() {
        MainAdHandler mainAdHandler = this.adHandler;
        mainAdHandler.getClass();
        Log.d("MainAdHandler", "onContentResumeRequested");
        View view = mainAdHandler.videoAdContainer;
        view.setVisibility(8);
        view.invalidate();
        VideoPlayerImpl videoPlayerImpl = (VideoPlayerImpl) mainAdHandler.listener;
        videoPlayerImpl.isAdPlaying = false;
        // 0 is View.VISIBLE, so the content container reappears as the overlay is hidden.
        videoPlayerImpl.playerContainer.setVisibility(0);
        VideoPlayerImpl2 videoPlayerImpl2 = videoPlayerImpl.player;
        if (videoPlayerImpl2 != null) {
            videoPlayerImpl2.play2();
        }
        videoPlayerImpl.isPlaying = true;
        VideoAdPlayerWithAd videoAdPlayerWithAd = this.player;
        if (videoAdPlayerWithAd != null) {
            Log.d("VideoPlayerWithAd", "resumeContentAfterAdPlayback");
            videoAdPlayerWithAd.adStarted = false;
            CustomVideoAdPlayer customVideoAdPlayer = videoAdPlayerWithAd.customPlayer;
            if (customVideoAdPlayer != null) {
                customVideoAdPlayer.stopPlayer();
            }
            View view2 = videoAdPlayerWithAd.container;
            if (view2 != null) {
                view2.setVisibility(8);
            }
            videoAdPlayerWithAd.releasePlayer();
        }
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        Intrinsics.checkNotNullParameter(event, "p0");
        AdsManager adsManager = event.getAdsManager();
        this.adsManager = adsManager;
        List adCuePoints = adsManager != null ? adsManager.getAdCuePoints() : null;
        DottedSeekBar dottedSeekBar = null;
        if (adCuePoints != null) {
            Log.d("VideoAdPlayerController", "player cue points loaded" + adCuePoints);
            Iterable iterable = (Iterable) adCuePoints;
            // Presized to the list's size, since collectionSizeOrDefault falls back to 10 only for
            // non-collections.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // The value is truncated before scaling: a cue at 12.7 s becomes 12 and then 12000
                // ms, and -1.0 becomes -1000.
                arrayList.add(Integer.valueOf(((int) ((Float) it.next()).floatValue()) * 1000));
            }
            MainAdHandler mainAdHandler = this.adHandler;
            mainAdHandler.getClass();
            // Stored on MainAdHandler and also handed to the seek bar, so both hold the same
            // millisecond list.
            mainAdHandler.cuePoints = arrayList;
            VideoPlayerImpl videoPlayerImpl = (VideoPlayerImpl) mainAdHandler.listener;
            videoPlayerImpl.getClass();
            PlayerControls playerControls = videoPlayerImpl.overlayController;
            if (playerControls != null) {
                PlayerControlsViews playerControlsViews = playerControls.viewBindings;
                if (!(playerControlsViews == null || (dottedSeekBar = playerControlsViews.seekBar) == null)) {
                    // Receives the count of cue points, for example 3 for [0, 30000, 60000].
                    dottedSeekBar.setMidrollLocation(arrayList.size());
                }
                if (!(playerControlsViews == null || (dottedSeekBar = playerControlsViews.seekBar) == null)) {
                    dottedSeekBar.setIntervals(arrayList);
                }
                DottedSeekBar dottedSeekBar2 = playerControlsViews != null ? playerControlsViews.seekBar : null;
                if (dottedSeekBar2 != null) {
                    // The duration comes from the overlay controller's durationMs, not from the ad
                    // SDK.
                    dottedSeekBar2.setDuration(playerControls.durationMs);
                }
            }
        } else {
            Log.d("VideoAdPlayerController", "null cue points");
        }
        AdsManager adsManager2 = this.adsManager;
        if (adsManager2 != null) {
            adsManager2.addAdErrorListener(new AdErrorHandler(this, 1));
        }
        AdsManager adsManager3 = this.adsManager;
        if (adsManager3 != null) {
            adsManager3.addAdEventListener(this);
        }
        AdsRenderingSettings createAdsRenderingSettings = ImaSdkFactory.getInstance().createAdsRenderingSettings();
        Intrinsics.checkNotNullExpressionValue(createAdsRenderingSettings, "createAdsRenderingSettings(...)");
        // Uses the current playAdsAfterTime, passing -1.0 through when nothing has changed it.
        createAdsRenderingSettings.setPlayAdsAfterTime(this.playAdsAfterTime);
        createAdsRenderingSettings.setEnablePreloading(true);
        // The media load timeout is in milliseconds, so 8000 means 8 seconds.
        createAdsRenderingSettings.setLoadVideoTimeout(8000);
        createAdsRenderingSettings.setBitrateKbps(0);
        AdsManager adsManager4 = this.adsManager;
        if (adsManager4 != null) {
            adsManager4.init(createAdsRenderingSettings);
        }
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdEvent.AdEventListener
    public final void onAdEvent(AdEvent adEvent) {
        boolean wasPaused;
        Intrinsics.checkNotNullParameter(adEvent, "adEvent");
        Log.d("VideoAdPlayerController", "AdEvent: " + adEvent.getType());
        AdEvent.AdEventType type = adEvent.getType();
        MainAdHandler mainAdHandler = this.adHandler;
        CardAnimationUtils cardAnimationUtils = this.adEventCallback;
        VideoAdPlayerWithAd videoAdPlayerWithAd = this.player;
        // Case labels are raw AdEventType ordinals.
        switch (type.ordinal()) {
            case 0: {
                // Tears down the SDK objects. The manager is destroyed and cleared, so later
                // branches see no manager. The loader is released but keeps its reference. Content
                // resumes through MainAdHandler, not through this class's resumeContent.
                Log.d("VideoAdPlayerController", "Ima released");
                AdsManager adsManager = this.adsManager;
                if (adsManager != null) {
                    adsManager.destroy();
                    this.adsManager = null;
                }
                AdsLoader adsLoader = this.adsLoader;
                if (adsLoader != null) {
                    adsLoader.release();
                }
                mainAdHandler.resumeContent();
                return;
            }
            case 16: {
                Ad ad = adEvent.getAd();
                if (ad != null && cardAnimationUtils != null) {
                    ad.getTraffickingParameters();
                    Log.d("MainAdHandler", "onVideoAdClicked");
                }
                return;
            }
            case 2:
                if (cardAnimationUtils != null) {
                    adEvent.getAd();
                    Log.d("MainAdHandler", "onVideoAdClicked");
                    return;
                }
                return;
            case 3:
                if (cardAnimationUtils != null) {
                    adEvent.getAd();
                    Log.d("MainAdHandler", "onVideoAdCompleted");
                    return;
                }
                return;
            case 5: {
                // Entering an ad break: the ad count is reset, the paused flag cleared, and the ad
                // player's container and MainAdHandler's overlay are shown (0 is View.VISIBLE) and
                // brought to the front.
                mainAdHandler.adCount = 0;
                if (videoAdPlayerWithAd != null) {
                    videoAdPlayerWithAd.paused = false;
                }
                Log.d("VideoAdPlayerController", "pauseContent called");
                if (videoAdPlayerWithAd != null) {
                    View view = videoAdPlayerWithAd.container;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                }
                Log.d("MainAdHandler", "onContentPauseRequested");
                View view2 = mainAdHandler.videoAdContainer;
                view2.setVisibility(0);
                view2.invalidate();
                view2.bringToFront();
                VideoPlayerImpl videoPlayerImpl = (VideoPlayerImpl) mainAdHandler.listener;
                // The content is paused here step by step. The flags are flipped, and the
                // container is set to 4, View.INVISIBLE, so it keeps its layout space. Then
                // playWhenReady is turned off and the state set to PAUSED before the UI's onPause.
                videoPlayerImpl.isAdPlaying = true;
                videoPlayerImpl.isPlaying = false;
                videoPlayerImpl.playerContainer.setVisibility(4);
                VideoPlayerImpl2 videoPlayerImpl2 = videoPlayerImpl.player;
                if (videoPlayerImpl2 != null) {
                    ExoPlayer exoPlayer = videoPlayerImpl2.player;
                    if (exoPlayer != null) {
                        exoPlayer.setPlayWhenReady(false);
                    }
                    videoPlayerImpl2.playbackState = PlaybackState.PAUSED;
                    VideoPlayerUi playerUi = videoPlayerImpl2.playerUi;
                    if (playerUi != null) {
                        ((VideoPlayerImpl) playerUi).onPause();
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                // The paused flag decides whether a completion is logged before resuming. It is
                // then cleared so the next resume does not log it again. Content resumes in either
                // case.
                if (videoAdPlayerWithAd != null && videoAdPlayerWithAd.paused) {
                    wasPaused = true;
                } else {
                    wasPaused = false;
                }
                if (wasPaused) {
                    if (cardAnimationUtils != null) {
                        AdsManager adsManager2 = this.adsManager;
                        if (adsManager2 != null) {
                            adsManager2.getCurrentAd();
                        }
                        Log.d("MainAdHandler", "onVideoAdCompleted");
                    }
                    if (videoAdPlayerWithAd != null) {
                        videoAdPlayerWithAd.paused = false;
                    }
                }
                Log.d("VideoAdPlayerController", "resumeContent called");
                resumeContent();
                return;
            }
            case 1:
                if (cardAnimationUtils != null) {
                    Log.d("MainAdHandler", "onVideoAdError");
                    return;
                }
                return;
            case 11:
            case 12:
                return;
            case 20: {
                Log.d("VideoAdPlayerController", "Ad LOADED called");
                mainAdHandler.getClass();
                Log.d("MainAdHandler", "onAdLoaded");
                // Marks the handler as expecting a resume and flags the ad player ready, then
                // starts the manager. With no manager, both flags are still set.
                mainAdHandler.resumeRequested = true;
                Log.d("VideoAdPlayerController", "Ad Start called");
                if (cardAnimationUtils != null) {
                    adEvent.getAd();
                    Log.d("MainAdHandler", "onVideoAdLoaded");
                }
                if (videoAdPlayerWithAd != null) {
                    videoAdPlayerWithAd.readyToPlay = true;
                }
                AdsManager adsManager3 = this.adsManager;
                if (adsManager3 != null) {
                    adsManager3.start();
                    return;
                }
                return;
            }
            case 8: {
                Map adData = adEvent.getAdData();
                // Throws if getAdData returns null, and otherwise the whole map is logged.
                Intrinsics.checkNotNullExpressionValue(adData, "getAdData(...)");
                Log.d("VideoAdPlayerController", "Ad: " + adData);
                return;
            }
            case 14:
                if (cardAnimationUtils != null) {
                    adEvent.getAd();
                    Log.d("MainAdHandler", "onVideoAdCompleted");
                    return;
                }
                return;
            case 15:
                if (cardAnimationUtils != null) {
                    adEvent.getAd();
                    Log.d("MainAdHandler", "onVideoAdStarted");
                    return;
                }
                return;
            default:
                // Logs the type a second time, after the log at the top of the method.
                Log.d("VideoAdPlayerController", "AdEvent: " + adEvent.getType());
                return;
        }
    }

    // The names MainAdHandler gives these: the ad tag, the tracker, the SDK factory, the time up to
    // which content plays before ads (playAdsAfterTime) and the content duration it is counted from.
    public final Uri getAdTagUrl() {
        return videoUri;
    }

    public final void setAdTagUrl(Uri adTagUrl) {
        videoUri = adTagUrl;
    }

    public final CardAnimationUtils getAdEventTracker() {
        return adEventCallback;
    }

    public final ImaSdkFactory getSdkFactory() {
        return imaSdkFactory;
    }

    public final long getContentDuration() {
        return lastAdTimeMs;
    }

    public final double getContentDurationLimit() {
        return playAdsAfterTime;
    }

    public final void setContentDurationLimit(double limit) {
        // A new limit takes effect at the next onAdsManagerLoaded, which copies it into fresh
        // rendering settings. Settings already passed to init do not change.
        playAdsAfterTime = limit;
    }
}
