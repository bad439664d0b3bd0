package app.sports;

/** What a fragment component injects into SportsTabFragment; SubComponent is one. */
public interface GridFragmentComponent {
}
