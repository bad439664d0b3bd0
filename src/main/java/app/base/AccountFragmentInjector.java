package app.base;

/** What a fragment component injects into HiltBaseFragment's fragments; SubComponent is one. */
public interface AccountFragmentInjector {
}
