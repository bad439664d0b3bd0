/*
 * Produces BitrateLimitedTrackSelection objects in place of the library's plain adaptive
 * selections, all wired to the one bitrate limiter given at construction. The library's factory
 * calls createAdaptiveTrackSelection for each adaptive track group, and each result caps bandwidth
 * with that same limiter.
 */
package app.tvplayer;

import androidx.media3.common.TrackGroup;
import kotlin.jvm.internal.Intrinsics;

public final class BitrateTrackSelectionFactory extends androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory {
    public final r2.t_2 bitrateLimiter;
    public final androidx.media3.common.util.Clock clock;

    public BitrateTrackSelectionFactory(r2.t_2 bitrateLimiter) {
        // These values match the ones BitrateLimitedTrackSelection hard-codes; the override below
        // does not forward them, so tuning is changed in that class.
        super(10000, 25000, 25000, 0.7f, 0.75f, androidx.media3.common.util.Clock.DEFAULT);
        this.clock = androidx.media3.common.util.Clock.DEFAULT;
        this.bitrateLimiter = bitrateLimiter;
    }

    @Override
    protected final androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection createAdaptiveTrackSelection(TrackGroup group, int[] tracks, int type, androidx.media3.exoplayer.upstream.BandwidthMeter bandwidthMeter, com.google.common.collect.ImmutableList<androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint> adaptationCheckpoints) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(adaptationCheckpoints, "adaptationCheckpoints");
        // Every selection receives this factory's limiter instance, so all of them share one
        // ceiling.
        return new BitrateLimitedTrackSelection(group, tracks, bandwidthMeter, this.clock, this.bitrateLimiter);
    }
}
