package app.callbacks;

import android.widget.CompoundButton;

import com.google.android.gms.internal.play_billing.k0_2;

/**
 * The checkbox of the keypad info dialog (KeypadInfoDialog builds kind 1, the only kind): the
 * ticked state is stored, so that a ticked box means the info is not to be shown again.
 */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        k0_2.B("is_keypad_info_do_not_show_again", isChecked);
    }
}
