package app.keyboard;

/**
 * What a number keyboard hands its key presses to; the keyboard casts it to the screen it
 * expects.
 */
public interface KeyboardListener {
}
