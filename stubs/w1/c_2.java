// Stands in for media3's AnalyticsListener as the player's event logger implements it: each
// obfuscated callback is a no-op unless overridden; the decoder-released and codec-error callbacks
// are handed on to the names the logger gives them (Q, u, A, I).
package w1;

import java.io.IOException;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public interface c_2 extends AnalyticsListener {
    default void Q(AnalyticsListener.EventTime eventTime, String decoderName) {}
    default void U() {}
    default void X() {}
    default void Y() {}
    default void Z() {}
    default void a() {}
    default void a0() {}
    default void b() {}
    default void b0() {}
    default void c() {}
    default void c0() {}
    default void d() {}
    default void d0(AnalyticsListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data) {}
    default void e() {}
    default void e0() {}
    default void f() {}
    default void h() {}
    default void i() {}
    default void j(Player state, AnalyticsListener.Events events) {}
    default void k() {}
    default void l() {}
    default void m() {}
    default void n(AnalyticsListener.EventTime eventTime) {}
    default void o(AnalyticsListener.EventTime eventTime, MediaMetadata value) {}
    default void p() {}
    default void q(AnalyticsListener.EventTime eventTime, MediaItem value) {}
    default void r() {}
    default void s() {}
    default void t() {}
    default void u(AnalyticsListener.EventTime eventTime, String decoderName) {}
    default void v(AnalyticsListener.EventTime eventTime, Tracks value) {}
    default void z() {}
    default void A(AnalyticsListener.EventTime eventTime, Exception audioCodecError) {}
    default void y(AnalyticsListener.EventTime eventTime, int value, long first, long second) {}
    default void G() {}
    default void L(AnalyticsListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data) {}
    default void E() {}
    default void F() {}
    default void g0(AnalyticsListener.EventTime eventTime, Format value) {}
    default void h0() {}
    default void i0() {}
    default void m0() {}
    default void o0() {}
    default void p0() {}
    default void n0(int value, AnalyticsListener.EventTime eventTime) {}
    default void r0() {}
    default void s0() {}
    default void q0() {}
    default void j0() {}
    default void k0() {}
    default void W(AnalyticsListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data) {}
    default void M() {}
    default void T(AnalyticsListener.EventTime eventTime, MediaLoadData data) {}
    default void f0() {}
    default void x() {}
    default void V(PlaybackException playbackException) {}
    default void J(int value, Player.PositionInfo previous, Player.PositionInfo current, AnalyticsListener.EventTime eventTime) {}
    default void P(AnalyticsListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data, IOException ioException) {}
    default void N(AnalyticsListener.EventTime eventTime, int value) {}
    default void R(AnalyticsListener.EventTime eventTime, VideoSize value) {}
    default void I(AnalyticsListener.EventTime eventTime, Exception videoCodecError) {}
    default void g(AnalyticsListener.EventTime eventTime, boolean flag) {}
    default void B() {}
    default void S() {}
    default void C() {}
    default void O(AnalyticsListener.EventTime eventTime, Object value) {}
    default void D() {}
    default void K() {}
    default void H() {}
    default void w() {}
    default void l0(DecoderCounters value) {}

    /**
     * Unlike AnalyticsListener, whose callbacks all default to doing nothing, the decoder-released
     * and codec-error callbacks here go on to Q, u, A and I. An implementer that overrides those
     * letter-named methods therefore receives these four events. Every other AnalyticsListener
     * callback stays a no-op unless it is overridden directly.
     */
    @Override
    default void onAudioDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
        Q(eventTime, decoderName);
    }

    @Override
    default void onVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
        u(eventTime, decoderName);
    }

    @Override
    default void onAudioCodecError(AnalyticsListener.EventTime eventTime, Exception audioCodecError) {
        A(eventTime, audioCodecError);
    }

    @Override
    default void onVideoCodecError(AnalyticsListener.EventTime eventTime, Exception videoCodecError) {
        I(eventTime, videoCodecError);
    }
}
