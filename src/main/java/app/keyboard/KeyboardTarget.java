package app.keyboard;

/**
 * The screen an on-screen keyboard types into: a profile-name keyboard appends each key's text
 * and moves focus to the screen's button when it is left; a number keyboard's key goes to
 * onKeyInput ("x" deletes, "Clear" clears, anything else is typed).
 */
public interface KeyboardTarget {
    void appendText(String value);

    void focusButton();

    void onKeyInput(String value);
}
