package app.tv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tv.cards.ClickDispatcher;
import detail.FilterKeyListener;

/**
 * The search screen's on-screen keyboard: a grid of keys, eight to a row, letters then 1 to 6 (7 to
 * 0 are keys of the row below it in the layout). A clicked key is appended to the search text
 * through [callback] (ClickDispatcher 11); the keys on the grid's edges hand the focus to the voice
 * button and the results (FilterKeyListener 3).
 */
public final class SearchKeyboardFragment extends RecyclerView.Adapter<KeyboardButtonViewHolder> {
    public final List<String> defaultKeys = Arrays.asList(
            "a", "b", "c", "d", "e", "f", "g", "h",
            "i", "j", "k", "l", "m", "n", "o", "p",
            "q", "r", "s", "t", "u", "v", "w", "x",
            "y", "z", "1", "2", "3", "4", "5", "6");
    public final ArrayList keys = new ArrayList();
    public SearchKeyCallback callback;

    @Override
    public int getItemCount() {
        return this.keys.size();
    }

    @Override
    public KeyboardButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item_custom_keyboard, parent, false);
        return new KeyboardButtonViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(KeyboardButtonViewHolder holder, int position) {
        String key = (String) this.keys.get(position);
        holder.keyboardButton.setText(key);
        holder.itemView.setOnClickListener(new ClickDispatcher(11, this, key));
        holder.itemView.setOnFocusChangeListener(new TvFocusListener(this, 0));
        holder.itemView.setOnKeyListener(new FilterKeyListener(3, key, this));
    }
}
