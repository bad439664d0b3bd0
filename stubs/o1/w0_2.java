// Stands in for media3's Player.Listener as the player listeners implement it: each callback is
// handed on to the name they give it (B is onAudioAttributesChanged, x onPlaybackStateChanged, ...).
package o1;

import java.util.List;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * Each media3 Player.Listener callback overridden here forwards to a one- or two-letter method
 * whose default body is empty, so an implementer overrides the short name; as with media3's own
 * empty defaults, a callback left alone does nothing.
 */
public interface w0_2 extends Player.Listener {
    default void B(AudioAttributes attributes) {}
    default void D(boolean enabled) {}
    default void E(int width, int height) {}
    default void F(VideoSize videoSize) {}
    default void G() {}
    default void H(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {}
    default void I(DeviceInfo info) {}
    default void J(Metadata metadata) {}
    default void K(ExoPlaybackException error) {}
    default void O(Timeline timeline, int reason) {}
    default void Q(boolean enabled) {}
    default void a() {}
    default void b(int reason) {}
    default void d(Player.Commands commands) {}
    default void g(MediaMetadata metadata) {}
    default void h(TrackSelectionParameters parameters) {}
    default void i(PlaybackParameters parameters) {}
    default void j(int mode) {}
    default void k(Tracks tracks) {}
    default void m(boolean playing) {}
    default void n() {}
    default void o(CueGroup cues) {}
    default void q(boolean loading) {}
    default void r(ExoPlaybackException error) {}
    default void s(MediaMetadata metadata) {}
    default void t(List list) {}
    default void u(int volume, boolean muted) {}
    default void v(int reason, boolean playWhenReady) {}
    default void x(int playbackState) {}
    default void z(MediaItem mediaItem, int reason) {}

    @Override default void onAudioAttributesChanged(AudioAttributes attributes) { B(attributes); }
    @Override default void onSkipSilenceEnabledChanged(boolean enabled) { D(enabled); }
    @Override default void onSurfaceSizeChanged(int width, int height) { E(width, height); }
    @Override default void onVideoSizeChanged(VideoSize videoSize) { F(videoSize); }
    @Override default void onRenderedFirstFrame() { G(); }
    @Override default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) { H(reason, oldPosition, newPosition); }
    @Override default void onDeviceInfoChanged(DeviceInfo info) { I(info); }
    @Override default void onMetadata(Metadata metadata) { J(metadata); }
    /**
     * media3 passes onPlayerError any PlaybackException; here it is cast to ExoPlaybackException
     * before K gets it, so any other subclass throws ClassCastException instead.
     */
    @Override default void onPlayerError(PlaybackException error) { K((ExoPlaybackException) error); }
    @Override default void onTimelineChanged(Timeline timeline, int reason) { O(timeline, reason); }
    @Override default void onShuffleModeEnabledChanged(boolean enabled) { Q(enabled); }
    @Override default void onPlaybackSuppressionReasonChanged(int reason) { b(reason); }
    @Override default void onAvailableCommandsChanged(Player.Commands commands) { d(commands); }
    @Override default void onMediaMetadataChanged(MediaMetadata metadata) { g(metadata); }
    @Override default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) { h(parameters); }
    @Override default void onPlaybackParametersChanged(PlaybackParameters parameters) { i(parameters); }
    @Override default void onRepeatModeChanged(int mode) { j(mode); }
    @Override default void onTracksChanged(Tracks tracks) { k(tracks); }
    @Override default void onIsPlayingChanged(boolean playing) { m(playing); }
    @Override default void onCues(CueGroup cues) { o(cues); }
    @Override default void onIsLoadingChanged(boolean loading) { q(loading); }
    @Override default void onPlayerErrorChanged(PlaybackException error) { r((ExoPlaybackException) error); }
    @Override default void onPlaylistMetadataChanged(MediaMetadata metadata) { s(metadata); }
    @Override default void onCues(List cues) { t(cues); }
    @Override default void onDeviceVolumeChanged(int volume, boolean muted) { u(volume, muted); }
    @Override default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) { v(reason, playWhenReady); }
    @Override default void onPlaybackStateChanged(int playbackState) { x(playbackState); }
    @Override default void onMediaItemTransition(MediaItem mediaItem, int reason) { z(mediaItem, reason); }
}
