package app.tv.home;

/** What a fragment component injects into TvHomeFragment (its Hilt base casts the component to it). */
public interface KeyListener {
}
