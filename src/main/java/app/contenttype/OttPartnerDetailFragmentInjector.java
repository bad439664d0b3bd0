package app.contenttype;

/** What a fragment component injects into OttPartnerDetailFragment; SubComponent is one. */
public interface OttPartnerDetailFragmentInjector {
}
