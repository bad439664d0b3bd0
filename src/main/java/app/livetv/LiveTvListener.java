package app.livetv;

/** The live TV tab as the home screen holds it (TvNewHomeActivity.setLiveTvListener). */
public interface LiveTvListener {
}
