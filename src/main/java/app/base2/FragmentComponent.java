package app.base2;

/** What a fragment component injects into InjectedFragment's fragments; SubComponent is one. */
public interface FragmentComponent {
}
