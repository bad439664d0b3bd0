package app.tv.home2;

/** What a fragment component injects into ChannelsAndCategoriesFragment (its Hilt base casts the component to it). */
public interface ChannelsAndCategoriesFragmentInjector {
}
