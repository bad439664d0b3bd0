/*
 * Player analytics listener for the w1.c_2 interface, in which almost every callback has an empty
 * body, so load, format, position and playback events arrive and are dropped. Four callbacks do
 * something. Two check that an event time and a decoder name are non-null. The audio and video
 * codec error callbacks also build a text with ErrorMessageSupplier and pass it to a null check.
 * No callback keeps state, so calls are independent of one another and of their order.
 */
package ads.video;

import androidx.media3.common.PlaybackException;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Player;

import app.player.ErrorMessageSupplier;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every method is a final override. A new abstract method on w1.c_2 needs a matching override here
 * before this class compiles.
 */
public final class PlayerEventLogger implements w1.c_2 {
    @Override
    public final void Q(AnalyticsListener.EventTime eventTime, String decoderName) {
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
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

    /**
     * One of four load callbacks, with L, W and P, that take LoadEventInfo and MediaLoadData and
     * discard them. P also receives the IOException of a load and does nothing with it.
     */
    @Override
    public final void d0(AnalyticsListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data) {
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

    /**
     * Receives the Player and its batched Events and uses neither.
     */
    @Override
    public final void j(Player state, AnalyticsListener.Events events) {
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
    public final void n(AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public final void o(AnalyticsListener.EventTime eventTime, MediaMetadata value) {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void q(AnalyticsListener.EventTime eventTime, MediaItem value) {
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

    @Override
    public final void u(AnalyticsListener.EventTime eventTime, String decoderName) {
        // Same checks as Q: the event time and decoder name must be non-null, and nothing else
        // happens.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(decoderName, "decoderName");
    }

    @Override
    public final void v(AnalyticsListener.EventTime eventTime, Tracks value) {
    }

    @Override
    public final void z() {
    }

    @Override
    public final void A(AnalyticsListener.EventTime eventTime, Exception audioCodecError) {
        // Throws if the event time or the codec exception is null. The concatenation calls
        // toString on a new ErrorMessageSupplier built from 2 and the exception, so whatever work
        // that does runs on each audio codec error.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(audioCodecError, "audioCodecError");
        Intrinsics.checkNotNullParameter("player == onAudioCodecError" + new ErrorMessageSupplier(2, audioCodecError), "value");
    }

    @Override
    public final void y(AnalyticsListener.EventTime eventTime, int value, long first, long second) {
    }

    @Override
    public final void G() {
    }

    @Override
    public final void L(AnalyticsListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data) {
    }

    @Override
    public final void E() {
    }

    @Override
    public final void F() {
    }

    @Override
    public final void g0(AnalyticsListener.EventTime eventTime, Format value) {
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

    /**
     * Takes the int before the event time, the reverse of N's order, and both ignore their
     * arguments.
     */
    @Override
    public final void n0(int value, AnalyticsListener.EventTime eventTime) {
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
    public final void W(AnalyticsListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data) {
    }

    @Override
    public final void M() {
    }

    @Override
    public final void T(AnalyticsListener.EventTime eventTime, MediaLoadData data) {
    }

    @Override
    public final void f0() {
    }

    @Override
    public final void x() {
    }

    /**
     * The PlaybackException is neither inspected nor rethrown.
     */
    @Override
    public final void V(PlaybackException playbackException) {
    }

    /**
     * An int with the previous and current PositionInfo, all accepted and ignored.
     */
    @Override
    public final void J(int value, Player.PositionInfo previous, Player.PositionInfo current, AnalyticsListener.EventTime eventTime) {
    }

    @Override
    public final void P(AnalyticsListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data, IOException ioException) {
    }

    @Override
    public final void N(AnalyticsListener.EventTime eventTime, int value) {
    }

    @Override
    public final void R(AnalyticsListener.EventTime eventTime, VideoSize value) {
    }

    @Override
    public final void I(AnalyticsListener.EventTime eventTime, Exception videoCodecError) {
        // Same steps as A, for video codec errors: both arguments are null-checked, then a text
        // built with ErrorMessageSupplier from 3 and the exception goes only to a null check.
        Intrinsics.checkNotNullParameter(eventTime, "eventTime");
        Intrinsics.checkNotNullParameter(videoCodecError, "videoCodecError");
        Intrinsics.checkNotNullParameter("player AD == onAudioCodecError" + new ErrorMessageSupplier(3, videoCodecError), "value");
    }

    @Override
    public final void g(AnalyticsListener.EventTime eventTime, boolean flag) {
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
    public final void O(AnalyticsListener.EventTime eventTime, Object value) {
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

    /**
     * Receives DecoderCounters and discards them, like the other empty callbacks.
     */
    @Override
    public final void l0(DecoderCounters value) {
    }
}
