package cj;

/**
 * Stands in for the bundled YouTube player library's posted player call (not served): kind 0 loads
 * the video at the second.
 */
public final class PlayerCommand implements Runnable {
    public final YouTubeWebPlayer player;
    public final String videoId;
    public final float second;
    public final int kind;

    public PlayerCommand(YouTubeWebPlayer player, String videoId, float second, int kind) {
        this.player = player;
        this.videoId = videoId;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            player.loadVideo(videoId, second);
        }
    }
}
