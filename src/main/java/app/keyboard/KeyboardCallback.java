package app.keyboard;

/**
 * What a keyboard or a timer button hands its events to; each holder casts it to the listener it
 * expects (a keyboard to its input handler, the next-episode timer to the player's listener).
 */
public interface KeyboardCallback {
}
