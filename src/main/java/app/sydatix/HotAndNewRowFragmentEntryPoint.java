package app.sydatix;

/** What a fragment component injects into HotAndNewRowFragment; SubComponent is one. */
public interface HotAndNewRowFragmentEntryPoint {
}
