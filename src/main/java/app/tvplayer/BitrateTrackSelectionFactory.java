package app.tvplayer;

import o1.e1_2;

public final class BitrateTrackSelectionFactory extends m2.b_2 {
    public final r2.t_2 bitrateLimiter;
    public final r1.a_2 clock;

    public BitrateTrackSelectionFactory(r2.t_2 bitrateLimiter) {
        // These numbers match those BitrateLimitedTrackSelection passes to its own superclass;
        // change both together.
        super(10000, 25000, 25000, 0.7f, 0.75f, r1.a_2.a);
        this.clock = r1.a_2.a;
        this.bitrateLimiter = bitrateLimiter;
    }

    @Override
    public final m2.c_2 a(e1_2 group, int[] tracks, int type, n2.c_2 bandwidthMeter, oc.v0_2 adaptationCheckpoints) {
        ja.d_2.i(group, "group");
        ja.d_2.i(tracks, "tracks");
        ja.d_2.i(adaptationCheckpoints, "adaptationCheckpoints");
        return new BitrateLimitedTrackSelection(group, tracks, bandwidthMeter, this.clock, this.bitrateLimiter);
    }
}
