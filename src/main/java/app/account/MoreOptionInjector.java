package app.account;

/** What an activity component injects into MoreOptionActivity; ViewModelComponent is one. */
public interface MoreOptionInjector {
}
