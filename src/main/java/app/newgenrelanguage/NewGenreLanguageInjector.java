package app.newgenrelanguage;

/** What an activity component injects into the new genre and language detail activity; ViewModelComponent is one. */
public interface NewGenreLanguageInjector {
}
