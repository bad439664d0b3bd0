package app.tv;

/** The search screen as the on-screen keyboard reports its keys to it. */
public interface SearchKeyCallback {
}
