package yi;

/** Stands in for the bundled YouTube player library's YouTubePlayer (not served): loads a video at a second. */
public interface f_2 {
    void loadVideo(String videoId, float startSeconds);
}
