package ads.video;

import androidx.media3.common.PlaybackException;

import i2.t_2;
import i2.y_2;

import java.io.IOException;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Player;

import app.player.ErrorMessageSupplier;

import ja.Intrinsics;

/**
 * Nearly every callback here is empty. Only the two decoder-name callbacks and the two codec-error
 * callbacks contain statements.
 */
public final class PlayerEventLogger implements w1.c_2 {
    @Override
    public final void Q(w1.b_2 eventTime, String decoderName) {
        Intrinsics.i(eventTime, "eventTime");
        Intrinsics.i(decoderName, "decoderName");
    }

    @Override
    public final void U() {
    }

    @Override
    public final void X() {
    }

    @Override
    public final void Y() {
    }

    @Override
    public final void Z() {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a0() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void b0() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void c0() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void d0(w1.b_2 eventTime, t_2 info, y_2 data) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void e0() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j(Player state, ip.h_2 events) {
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(w1.b_2 eventTime) {
    }

    @Override
    public final void o(w1.b_2 eventTime, MediaMetadata value) {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void q(w1.b_2 eventTime, MediaItem value) {
    }

    @Override
    public final void r() {
    }

    @Override
    public final void s() {
    }

    @Override
    public final void t() {
    }

    /**
     * Same argument checks as Q, with no further action.
     */
    @Override
    public final void u(w1.b_2 eventTime, String decoderName) {
        Intrinsics.i(eventTime, "eventTime");
        Intrinsics.i(decoderName, "decoderName");
    }

    @Override
    public final void v(w1.b_2 eventTime, Tracks value) {
    }

    @Override
    public final void z() {
    }

    @Override
    public final void A(w1.b_2 eventTime, Exception audioCodecError) {
        Intrinsics.i(eventTime, "eventTime");
        Intrinsics.i(audioCodecError, "audioCodecError");
        // The audio codec exception is paired with kind 2. The video codec callback uses kind 3,
        // so the two messages are built differently.
        Intrinsics.i("player == onAudioCodecError" + new ErrorMessageSupplier(2, audioCodecError), "value");
    }

    @Override
    public final void y(w1.b_2 eventTime, int value, long first, long second) {
    }

    @Override
    public final void G() {
    }

    @Override
    public final void L(w1.b_2 eventTime, t_2 info, y_2 data) {
    }

    @Override
    public final void E() {
    }

    @Override
    public final void F() {
    }

    @Override
    public final void g0(w1.b_2 eventTime, Format value) {
    }

    @Override
    public final void h0() {
    }

    @Override
    public final void i0() {
    }

    @Override
    public final void m0() {
    }

    @Override
    public final void o0() {
    }

    @Override
    public final void p0() {
    }

    @Override
    public final void n0(int value, w1.b_2 eventTime) {
    }

    @Override
    public final void r0() {
    }

    @Override
    public final void s0() {
    }

    @Override
    public final void q0() {
    }

    @Override
    public final void j0() {
    }

    @Override
    public final void k0() {
    }

    @Override
    public final void W(w1.b_2 eventTime, t_2 info, y_2 data) {
    }

    @Override
    public final void M() {
    }

    @Override
    public final void T(w1.b_2 eventTime, y_2 data) {
    }

    @Override
    public final void f0() {
    }

    @Override
    public final void x() {
    }

    /**
     * Playback errors are not handled in this listener.
     */
    @Override
    public final void V(PlaybackException playbackException) {
    }

    @Override
    public final void J(int value, Player.PositionInfo previous, Player.PositionInfo current, w1.b_2 eventTime) {
    }

    @Override
    public final void P(w1.b_2 eventTime, t_2 info, y_2 data, IOException ioException) {
    }

    @Override
    public final void N(w1.b_2 eventTime, int value) {
    }

    @Override
    public final void R(w1.b_2 eventTime, VideoSize value) {
    }

    @Override
    public final void I(w1.b_2 eventTime, Exception videoCodecError) {
        Intrinsics.i(eventTime, "eventTime");
        Intrinsics.i(videoCodecError, "videoCodecError");
        // Built the same way as the audio message, but with kind 3.
        Intrinsics.i("player AD == onAudioCodecError" + new ErrorMessageSupplier(3, videoCodecError), "value");
    }

    @Override
    public final void g(w1.b_2 eventTime, boolean flag) {
    }

    @Override
    public final void B() {
    }

    @Override
    public final void S() {
    }

    @Override
    public final void C() {
    }

    @Override
    public final void O(w1.b_2 eventTime, Object value) {
    }

    @Override
    public final void D() {
    }

    @Override
    public final void K() {
    }

    @Override
    public final void H() {
    }

    @Override
    public final void w() {
    }

    @Override
    public final void l0(v1.f_2 value) {
    }
}
