/*
 * Holds one card row for a RecyclerView, using the binding's root as the item view and keeping
 * both the binding and its owning genre filter fragment for later use.
 */
package app.genre;

import app.filter.GenreFilterFragment;

import app.binding.CardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class GenreLanguageViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CardBinding binding;
    public final GenreFilterFragment owner;

    public GenreLanguageViewHolder(GenreFilterFragment genreFilterFragment, CardBinding binding){
        super(binding.getRoot());
        this.owner = genreFilterFragment;
        this.binding = binding;
    }

}
