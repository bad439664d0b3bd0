package detail;

/** What an activity component injects into TvDetailActivity; ViewModelComponent is one. */
public interface TvDetailComponent {
}
