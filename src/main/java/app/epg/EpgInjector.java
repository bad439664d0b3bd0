package app.epg;

/** What an activity component injects into EPGActivity; ViewModelComponent is one. */
public interface EpgInjector {
}
