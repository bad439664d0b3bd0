/*
 * Media3 analytics callback whose behaviour depends on kind: kind 0 treats target as a
 * VideoPlayerImpl2, and any other kind treats it as a PlayerOverlay. Only onBandwidthEstimate
 * changes state, writing the bitrate estimate as kilobits-per-second text into the matching
 * owner's field. For kind 0 the decoder and codec error callbacks only null-check their arguments,
 * and every other callback has an empty body, so the events are ignored for both kinds.
 */
package app.player;

import androidx.media3.common.PlaybackException;

import java.io.IOException;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Player.RepeatMode;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.text.CueGroup;
import app.tvplayer.PlayerOverlay;
import androidx.media3.common.Metadata;

/**
 * Player analytics listener; {@code kind} selects which owner {@code target} is.
 */
public final class PlayerEventListener implements PlayerAnalyticsCallbacks {
    /**
     * 0 selects VideoPlayerImpl2 as the target type; any other value selects PlayerOverlay. If the
     * target does not match, onBandwidthEstimate throws ClassCastException.
     */
    public final int kind;
    /**
     * Owner that receives the bandwidth text; its runtime type must agree with kind.
     */
    public final Object target;

    /**
     * The target comes first and kind second, unlike ErrorMessageSupplier, which takes kind first.
     */
    public PlayerEventListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Empty bodies here and in the other no-argument callbacks mean these events are ignored
     * whatever kind is.
     */
    @Override
    public final void onAudioAttributesChanged() {
    }

    @Override
    public final void onAudioOffloadChanged() {
    }

    @Override
    public final void onAudioPositionAdvancing(EventTime eventTime, int i) {
    }

    @Override
    public final void onAudioSessionIdChanged() {
    }

    @Override
    public final void onAvailableCommandsChanged() {
    }

    /**
     * Matches Media3's onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded,
     * bitrateEstimate), so j2 is the estimate in bits per second. Integer division truncates:
     * 2,500,000 gives "2500Kbps", 1,999 gives "1Kbps", and any value under 1000 gives "0Kbps".
     */
    @Override
    public final void onBandwidthEstimate(EventTime eventTime, int i, long j, long j2) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // The null check runs before the cast result is written, so a null eventTime
                // throws and leaves selectedQuality unchanged.
                Intrinsics.checkNotNullParameter(eventTime, "eventTime");
                ((VideoPlayerImpl2) obj).selectedQuality = (j2 / 1000) + "Kbps";
                return;
            default:
                // Casts before the null check, so a wrong target type fails even when eventTime is
                // null.
                PlayerOverlay playerOverlay = (PlayerOverlay) obj;
                Intrinsics.checkNotNullParameter(eventTime, "eventTime");
                Intrinsics.checkNotNullParameter("player onBandwidthEstimate " + j2, "value");
                // Same truncating conversion as kind 0, stored in the overlay's bandwidthText.
                playerOverlay.bandwidthText = (j2 / 1000) + "Kbps";
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged() {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onCuesAvailable() {
    }

    @Override
    public final void onCustomEvent(EventTime eventTime, Object obj) {
    }

    @Override
    public final void onDeviceInfoChanged() {
    }

    @Override
    public final void onDeviceVolumeChanged() {
    }

    @Override
    public final void onDrmKeysLoaded() {
    }

    @Override
    public final void onDrmKeysRemoved() {
    }

    @Override
    public final void onDrmKeysRestored() {
    }

    @Override
    public final void onDrmSessionAcquired() {
    }

    @Override
    public final void onDrmSessionReleased() {
    }

    @Override
    public final void onDroppedFrames() {
    }

    @Override
    public final void onDroppedVideoFrames(EventTime eventTime) {
    }

    @Override
    public final void onEvents() {
    }

    @Override
    public final void onIsLoadingChanged() {
    }

    @Override
    public final void onIsPlayingChanged() {
    }

    @Override
    public final void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public final void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public final void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException) {
    }

    @Override
    public final void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public final void onLoadingChanged() {
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged() {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, Metadata metadata) {
    }

    @Override
    public final void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMediaMetadataReady() {
    }

    @Override
    public final void onMetadata() {
    }

    @Override
    public final void onPlayWhenReadyChanged() {
    }

    @Override
    public final void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackParametersChanged() {
    }

    @Override
    public final void onPlaybackStateChanged(int i, EventTime eventTime) {
    }

    @Override
    public final void onPlaybackSuppressionChanged() {
    }

    /**
     * Playback errors are ignored here for both kinds.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
    }

    @Override
    public final void onPlayerIdle() {
    }

    @Override
    public final void onPlayerReleased() {
    }

    @Override
    public final void onPlayerStopped() {
    }

    @Override
    public final void onPlaylistChanged() {
    }

    @Override
    public final void onPlaylistMetadataChanged() {
    }

    @Override
    public final void onPositionDiscontinuity(int i, PositionInfo positionInfo, PositionInfo positionInfo2, EventTime eventTime) {
    }

    @Override
    public final void onRebuffering() {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRenderedFrame() {
    }

    @Override
    public final void onRepeatModeChanged(EventTime eventTime, RepeatMode repeatMode) {
    }

    @Override
    public final void onSeekBackIncrementChanged() {
    }

    @Override
    public final void onSeekForwardIncrementChanged() {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onSeekStarted() {
    }

    @Override
    public final void onShuffleModeChanged() {
    }

    @Override
    public final void onSkipSilenceChanged() {
    }

    @Override
    public final void onSurfaceChanged() {
    }

    @Override
    public final void onSurfaceSizeChanged() {
    }

    @Override
    public final void onTimelineRefreshed() {
    }

    @Override
    public final void onTrackSelectionChanged() {
    }

    @Override
    public final void onTracksChanged(EventTime eventTime, Tracks tracks) {
    }

    @Override
    public final void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    @Override
    public final void onVideoDecoderEnded() {
    }

    @Override
    public final void onVideoDecoderInitialized(EventTime eventTime, String decoderName) {
        // For kind 0 a null eventTime or decoderName throws; otherwise the decoder name is not
        // recorded by either kind.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(eventTime, "eventTime");
                Intrinsics.checkNotNullParameter(decoderName, "decoderName");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onVideoDecoderReleased() {
    }

    @Override
    public final void onVideoFrameProcessingOffset() {
    }

    @Override
    public final void onVideoInputFormatChanged() {
    }

    @Override
    public final void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
    }

    @Override
    public final void onVolumeChanged() {
    }

    @Override
    public final void onSkipSilenceChanged(EventTime eventTime, boolean skipSilenceEnabled) {
    }

    @Override
    public final void onAudioCodecError(EventTime eventTime, Exception exc) {
        // For kind 0 a null eventTime or exception throws; other kinds return without checking
        // anything.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(eventTime, "eventTime");
                Intrinsics.checkNotNullParameter(exc, "audioCodecError");
                Intrinsics.checkNotNullParameter("player == onAudioCodecError" + new ErrorMessageSupplier(0, exc), "value");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAudioDecoderInitialized(EventTime eventTime, String str) {
        // Same pattern as onVideoDecoderInitialized: kind 0 only checks its arguments for null.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(eventTime, "eventTime");
                Intrinsics.checkNotNullParameter(str, "decoderName");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onVideoCodecError(EventTime eventTime, Exception exc) {
        // Kind 0 checks eventTime and the exception for null before building its text; other kinds
        // return at once.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(eventTime, "eventTime");
                Intrinsics.checkNotNullParameter(exc, "videoCodecError");
                Intrinsics.checkNotNullParameter("player == onAudioCodecError" + new ErrorMessageSupplier(1, exc), "value");
                return;
            default:
                return;
        }
    }
}
