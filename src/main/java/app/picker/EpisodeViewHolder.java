/*
 * Row holder for the episode list: the PreviewLayoutViews' headerContainer, cast to
 * ConstraintLayout, becomes the item view, and binding keeps the view set for EpisodesAdapter to
 * fill.
 */
package app.picker;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PreviewLayoutViews;

import androidx.recyclerview.widget.RecyclerView;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public EpisodeViewHolder(PreviewLayoutViews previewLayoutViews) {
        super((ConstraintLayout) previewLayoutViews.headerContainer);
        this.binding = previewLayoutViews;
    }

    public final PreviewLayoutViews binding;
}
