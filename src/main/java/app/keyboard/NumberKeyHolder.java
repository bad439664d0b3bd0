package app.keyboard;

import app.binding.CardViewHolder;
import app.tv.cards.ManageDevicesAdapter;

import com.selbeto.fenvivan.widget.TvCustomNumberKeyboard;

import androidx.recyclerview.widget.RecyclerView;

public final class NumberKeyHolder extends recycler.ItemViewHolder {
    public static final int $stable;
    public final ManageDevicesAdapter owner;
    public final CardViewHolder holder;
    // owner and holder under the names the key listeners and the keyboard adapter read.
    public final ManageDevicesAdapter adapter;
    public final CardViewHolder binding;

    static {
        $stable = 0;
    }

    public NumberKeyHolder(ManageDevicesAdapter manageDevicesAdapter, CardViewHolder cardViewHolder) {
        super(cardViewHolder.rootLayout);
        this.owner = manageDevicesAdapter;
        this.holder = cardViewHolder;
        this.adapter = manageDevicesAdapter;
        this.binding = cardViewHolder;
    }

    /**
     * owner.target must be a TvCustomNumberKeyboard, or the cast throws ClassCastException. str goes
     * to the handler only if one is set, but position i10 is selected regardless.
     */
    public final void selectKey(int i10, String str) {
        TvCustomNumberKeyboard tvCustomNumberKeyboard = (TvCustomNumberKeyboard) this.owner.target;
        KeyboardCallback keyboardActionHandler = tvCustomNumberKeyboard.keyboardItemClickListener;
        if (keyboardActionHandler != null) {
            keyboardActionHandler.onInput(str);
        }
        ManageDevicesAdapter manageDevicesAdapter = tvCustomNumberKeyboard.keyAdapter;
        if (manageDevicesAdapter != null) {
            manageDevicesAdapter.focusItemAt(i10);
        }
    }
}
