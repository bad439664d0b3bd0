/*
 * Limits adaptive video track selection to a bitrate ceiling taken from a shared limiter object.
 * It reuses the library's AdaptiveTrackSelection with fixed tuning and only narrows the bandwidth
 * figure passed into canSelectFormat, so every other adaptation rule stays the library's.
 */
package app.tvplayer;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

public final class BitrateLimitedTrackSelection extends androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection {
    /**
     * Read anew on each canSelectFormat call rather than copied into a number at construction.
     */
    public final r2.t_2 bitrateLimiter;

    /**
     * Fixed tuning passed up: 10 s before raising quality, 25 s before lowering it and 25 s
     * retained after a discard, 1279x719 discard bounds, a 0.7 bandwidth fraction, a 0.75 buffered
     * fraction to the live edge, and an empty checkpoint list.
     */
    public BitrateLimitedTrackSelection(TrackGroup group, int[] tracks, androidx.media3.exoplayer.upstream.BandwidthMeter bandwidthMeter, androidx.media3.common.util.Clock clock, r2.t_2 bitrateLimitter) {
        // The superclass always receives androidx.media3.common.util.Clock.DEFAULT; the clock argument is only checked, not passed
        // on.
        super(group, tracks, 0, bandwidthMeter, 10000L, 25000L, 25000L, 1279, 719, 0.7f, 0.75f, ImmutableList.of(), androidx.media3.common.util.Clock.DEFAULT);
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(bitrateLimitter, "bitrateLimitter");
        ImmutableList defaultCheckpoints = ImmutableList.of();
        this.bitrateLimiter = bitrateLimitter;
    }

    // Caps the effective bitrate at the configured limit before the adaptive selection decides.
    @Override
    protected final boolean canSelectFormat(androidx.media3.common.Format format, int trackBitrate, long effectiveBitrate) {
        // Example: with a at 3,000,000 and a measured 5,000,000, formats are judged against
        // 3,000,000, while a measured 2,000,000 passes through unchanged.
        return super.canSelectFormat(format, trackBitrate, Math.min(this.bitrateLimiter.a, effectiveBitrate));
    }
}
