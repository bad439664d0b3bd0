package app.listener;

/**
 * What a Listener is handed in onChange: the value that has become available. The app reads no
 * member of it.
 */
public interface LiveDataObserver {
}
