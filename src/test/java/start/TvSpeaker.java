package start;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;

/**
 * The TV's speaker as the host gives it to the app's player (an AudioTrack, registered in
 * robolectric.properties): it sounds the samples at their rate while it plays, and takes no more than its
 * buffer holds ahead of what it has sounded, as a TV's audio output does.
 */
@Implements(AudioTrack.class)
public class TvSpeaker extends ShadowAudioTrack {
    @RealObject private AudioTrack track;
    private long written;
    private double sounded;
    private boolean playing;
    private long at = System.nanoTime();

    /** The frames sounded so far: while playing (and after a stop, until what was written has sounded). */
    private long sounded() {
        long now = System.nanoTime();
        if (playing) sounded = Math.min(written, sounded + (now - at) * track.getSampleRate() / 1e9);
        at = now;
        return (long) sounded;
    }

    @Override
    @Implementation
    protected void play() {
        sounded();
        super.play();
        playing = true;
    }

    @Implementation
    protected void native_pause() {
        sounded();
        playing = false;
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        written = 0;
        sounded = 0;
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) sounded();
    }

    @Override
    @Implementation
    protected int native_write_native_bytes(ByteBuffer data, int offset, int size, int format, boolean blocking) {
        int frame = track.getFormat().getFrameSizeInBytes();
        long room = track.getBufferSizeInFrames() - (written - sounded());
        if (room <= 0) return 0;
        int taken = super.native_write_native_bytes(data, offset, (int) Math.min(size, room * frame), format, blocking);
        written += taken / frame;
        return taken;
    }
}
