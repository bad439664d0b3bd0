package app.account;

import android.view.View;

/** The account header's buttons (0 edit profile, 1 app update) show focus as selection. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final AccountFragment fragment;
    public final int kind;

    public FocusChangeListener(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        view.setSelected(hasFocus);
    }
}
