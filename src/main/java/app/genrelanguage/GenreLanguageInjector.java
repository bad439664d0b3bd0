package app.genrelanguage;

/** What an activity component injects into GenreLanguageDetailActivity; ViewModelComponent is one. */
public interface GenreLanguageInjector {
}
