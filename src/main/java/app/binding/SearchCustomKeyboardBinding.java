package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of the search screen's keyboard (search_custom_keyboard): the letter grid, the
 * digit keys 7 to 0, clear all, delete (clearButton) and space.
 */
public abstract class SearchCustomKeyboardBinding extends t0.n_2 {
    public final ConstraintLayout rootLayout;
    public final TextView clearAllKey;
    public final ImageView clearButton;
    /** The delete key (clearButton) under the name the search screen reads. */
    public final ImageView delKey;
    public final RecyclerView rvKeyboard;
    public final TextView spaceKey;
    public final TextView tvKeyboardButton0;
    public final TextView tvKeyboardButton7;
    public final TextView tvKeyboardButton8;
    public final TextView tvKeyboardButton9;

    public SearchCustomKeyboardBinding(Object component, View root, ConstraintLayout rootLayout, TextView clearAllKey, ImageView clearButton, RecyclerView rvKeyboard, TextView spaceKey, TextView tvKeyboardButton0, TextView tvKeyboardButton7, TextView tvKeyboardButton8, TextView tvKeyboardButton9) {
        super(0, root, component);
        this.rootLayout = rootLayout;
        this.clearAllKey = clearAllKey;
        this.clearButton = clearButton;
        this.delKey = clearButton;
        this.rvKeyboard = rvKeyboard;
        this.spaceKey = spaceKey;
        this.tvKeyboardButton0 = tvKeyboardButton0;
        this.tvKeyboardButton7 = tvKeyboardButton7;
        this.tvKeyboardButton8 = tvKeyboardButton8;
        this.tvKeyboardButton9 = tvKeyboardButton9;
    }
}
