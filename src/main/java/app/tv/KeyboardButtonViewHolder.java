/*
 * Caches one keyboard key for a RecyclerView: the constructor stores the owning
 * SearchKeyboardFragment and finds the key's TextView once, so each bind can reuse it.
 */
package app.tv;

import android.view.View;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;

public final class KeyboardButtonViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final SearchKeyboardFragment adapter;
    public final TextView keyboardButton;

    public KeyboardButtonViewHolder(SearchKeyboardFragment adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.keyboardButton = (TextView) itemView.findViewById(R.id.tv_keyboard_button);
    }
}
