package app.tv.home;

/** What a fragment component injects into TvHomeRowFragment (its Hilt base casts the component to it). */
public interface TvHomeRowFragmentInjector {
}
