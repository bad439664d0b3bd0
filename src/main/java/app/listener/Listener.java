/*
 * Callback contract whose single method hands the implementer a LiveDataObserver when a change is
 * reported.
 */
package app.listener;

public interface Listener {

    void onChange(LiveDataObserver liveDataObserver);
}
