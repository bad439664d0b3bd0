package app.listeners;

import android.view.View;

import com.selbeto.fenvivan.widget.TvCustomKeyboard;

import app.dispatch3.ActionHandler;
import app.keyboard.KeyboardMarker;

/**
 * Click on a key of the email keyboard (kind 1): "case" switches between the upper- and
 * lower-case key sets, and every other key's text goes to the listener the screen set.
 */
public final class KeyPressClickListener implements View.OnClickListener {
    public final String key;
    public final Object keyboard;
    public final Object adapter;
    public final Object holder;
    public final int kind;

    public KeyPressClickListener(String key, Object keyboard, Object adapter, Object holder, int kind) {
        this.key = key;
        this.keyboard = keyboard;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TvCustomKeyboard tvKeyboard = (TvCustomKeyboard) keyboard;
        if ("case".equals(key)) {
            tvKeyboard.setUpperCase(!tvKeyboard.isUpperCase);
            return;
        }
        KeyboardMarker listener = tvKeyboard.keyboardItemClickListener;
        if (listener != null) {
            ((ActionHandler) listener).onKey(key);
        }
    }
}
