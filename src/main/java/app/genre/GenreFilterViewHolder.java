package app.genre;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding2;

/**
 * A row of the genre filter sheet's list: its container and title, which the row's focus listener
 * marks selected and whose position picks the filter item.
 */
public final class GenreFilterViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding2 binding;

    public GenreFilterViewHolder(CardBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
