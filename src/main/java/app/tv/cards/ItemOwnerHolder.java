/*
 * View holder built on a PortraitMovieShowCardBinding card. It keeps that binding and the owning
 * GeneralWidget.
 */
package app.tv.cards;

import app.binding.PortraitMovieShowCardBinding;

public final class ItemOwnerHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final GeneralWidget owner;
    public final PortraitMovieShowCardBinding binding;

    public ItemOwnerHolder(GeneralWidget owner, PortraitMovieShowCardBinding binding) {
        super(binding.card);
        this.owner = owner;
        this.binding = binding;
    }

}
