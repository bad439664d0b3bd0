package app.dialog;

import app.model.Rank;

/**
 * Where a card's options popup posts the option chosen for its item (77 play, 78 more info, 79
 * remove); the card presenters' ClickForwarder is one.
 */
public interface LoginContinuation {
    void dispatchEvent(int slot, Rank item);
}
