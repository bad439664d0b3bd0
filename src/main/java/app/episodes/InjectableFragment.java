package app.episodes;

/** The screen that takes the focus when it leaves an episode list to the right. */
public interface InjectableFragment {
}
