package app.sydatix;

/** What a fragment component injects into HotAndNewFragment; SubComponent is one. */
public interface HotAndNewFragmentEntryPoint {
}
