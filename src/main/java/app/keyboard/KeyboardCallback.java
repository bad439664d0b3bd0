package app.keyboard;

/**
 * What a keyboard or a timer button hands its events to; each holder casts it to the listener it
 * expects (a keyboard to its input handler, the next-episode timer to the player's listener). A
 * number key's text arrives through onInput; a timer button's listener hears no keys.
 */
public interface KeyboardCallback {
    default void onInput(String input) {
    }
}
