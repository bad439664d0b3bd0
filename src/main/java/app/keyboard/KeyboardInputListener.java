package app.keyboard;

/** What an on-screen keyboard hands its keys to (the screens' listener is pal.u3_2). */
public interface KeyboardInputListener {
}
