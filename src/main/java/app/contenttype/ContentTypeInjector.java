package app.contenttype;

/** What an activity component injects into ContentTypeDetailActivity; ViewModelComponent is one. */
public interface ContentTypeInjector {
}
