package app.episodes;

/** Puts the focus back on the season list. */
public interface SeasonFocusListener extends InjectableFragment {
    default void requestSeasonFocus() {
    }
}
