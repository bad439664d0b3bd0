package app.picker;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PreviewLayoutViews;

import f4.c1_2;

public final class EpisodeViewHolder extends c1_2 {
    public EpisodeViewHolder(PreviewLayoutViews previewLayoutViews) {
        // headerContainer is cast to ConstraintLayout, so the binding must hold one there.
        super((ConstraintLayout) previewLayoutViews.headerContainer);
        this.binding = previewLayoutViews;
    }

    public final PreviewLayoutViews binding;
}
