package app.contenttype;

/** What a fragment component injects into OttPartnerDetailVerticalGridFragment; SubComponent is one. */
public interface GridFragmentInjector {
}
