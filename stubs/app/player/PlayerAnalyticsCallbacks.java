// Stands in for media3's AnalyticsListener as the player's analytics listener (PlayerEventListener)
// implements it: the callbacks it writes under other forms are no-ops unless it overrides them, and
// the decoder-initialized callbacks are handed on to the two-argument forms it writes.
package app.player;

import java.io.IOException;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Player.RepeatMode;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * Declares empty default callbacks on top of media3's AnalyticsListener so an implementer
 * overrides only the ones it uses; the only non-empty defaults are the two four-argument
 * decoder-initialized forms, which hand on to two-argument forms declared here.
 */
public interface PlayerAnalyticsCallbacks extends AnalyticsListener {
    default void onAudioAttributesChanged() {
    }

    default void onAudioOffloadChanged() {
    }

    default void onAudioPositionAdvancing(EventTime eventTime, int i) {
    }

    default void onAudioSessionIdChanged() {
    }

    default void onAvailableCommandsChanged() {
    }

    default void onCapabilitiesChanged() {
    }

    default void onCues(CueGroup cueGroup) {
    }

    default void onCuesAvailable() {
    }

    default void onCustomEvent(EventTime eventTime, Object obj) {
    }

    default void onDeviceInfoChanged() {
    }

    default void onDeviceVolumeChanged() {
    }

    default void onDrmKeysLoaded() {
    }

    default void onDrmKeysRemoved() {
    }

    default void onDrmKeysRestored() {
    }

    default void onDrmSessionAcquired() {
    }

    default void onDrmSessionReleased() {
    }

    default void onDroppedFrames() {
    }

    default void onDroppedVideoFrames(EventTime eventTime) {
    }

    default void onEvents() {
    }

    default void onIsLoadingChanged() {
    }

    default void onIsPlayingChanged() {
    }

    default void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException) {
    }

    default void onLoadingChanged() {
    }

    default void onMaxSeekToPreviousPositionChanged() {
    }

    default void onMediaItemTransition(MediaItem mediaItem, Metadata metadata) {
    }

    default void onMediaMetadataReady() {
    }

    default void onMetadata() {
    }

    default void onPlayWhenReadyChanged() {
    }

    default void onPlaybackParametersChanged() {
    }

    default void onPlaybackStateChanged(int i, EventTime eventTime) {
    }

    default void onPlaybackSuppressionChanged() {
    }

    default void onPlayerError(PlaybackException error) {
    }

    default void onPlayerIdle() {
    }

    default void onPlayerReleased() {
    }

    default void onPlayerStopped() {
    }

    default void onPlaylistChanged() {
    }

    default void onPlaylistMetadataChanged() {
    }

    default void onPositionDiscontinuity(int i, PositionInfo positionInfo, PositionInfo positionInfo2, EventTime eventTime) {
    }

    default void onRebuffering() {
    }

    default void onRenderedFirstFrame() {
    }

    default void onRenderedFrame() {
    }

    default void onSeekBackIncrementChanged() {
    }

    default void onSeekForwardIncrementChanged() {
    }

    default void onSeekProcessed() {
    }

    default void onSeekStarted() {
    }

    default void onShuffleModeChanged() {
    }

    default void onSkipSilenceChanged() {
    }

    default void onSurfaceChanged() {
    }

    default void onSurfaceSizeChanged() {
    }

    default void onTimelineRefreshed() {
    }

    default void onTrackSelectionChanged() {
    }

    default void onVideoDecoderEnded() {
    }

    default void onVideoDecoderInitialized(EventTime eventTime, String decoderName) {
    }

    /**
     * In media3 this four-argument callback does nothing by default; here it passes the event time
     * and decoder name on and drops both timings.
     */
    default void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        onVideoDecoderInitialized(eventTime, decoderName);
    }

    default void onVideoDecoderReleased() {
    }

    default void onVideoFrameProcessingOffset() {
    }

    default void onVideoInputFormatChanged() {
    }

    default void onVolumeChanged() {
    }

    default void onSkipSilenceChanged(EventTime eventTime, boolean skipSilenceEnabled) {
    }

    default void onAudioDecoderInitialized(EventTime eventTime, String str) {
    }

    /**
     * Like the video form, this drops both timings and passes the name on.
     */
    default void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        onAudioDecoderInitialized(eventTime, decoderName);
    }

    default void onRepeatModeChanged(EventTime eventTime, RepeatMode repeatMode) {
    }
}
