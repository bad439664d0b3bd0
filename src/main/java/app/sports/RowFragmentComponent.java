package app.sports;

/** What a fragment component injects into NewSportsRowFragment; SubComponent is one. */
public interface RowFragmentComponent {
}
