package app.seeall;

/** What an activity component injects into SeeAllActivity; ViewModelComponent is one. */
public interface SeeAllInjector {
}
