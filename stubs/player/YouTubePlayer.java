package player;

/** Stands in for the bundled YouTube player library's YouTubePlayer under its readable name (yi.f_2). */
public interface YouTubePlayer extends yi.f_2 {
}
