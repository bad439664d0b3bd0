package ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The watchlist screen's observer of its view model: hands each value to the wrapped function
 * (kind tells which screen built it and changes nothing).
 */
public final class AccountFragment implements Observer<Object> {
    public final int kind;
    public final Function1 callback;

    public AccountFragment(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
