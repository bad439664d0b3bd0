/*
 * Leanback view holder that keeps the MovieCardPresenter that made it and its binding, using the
 * binding's card root as the holder's view.
 */
package app.tv.cards;

import app.binding.MultiLayoutBinding;

public final class ImageViewHolder extends androidx.leanback.widget.Presenter.ViewHolder {

    public final MovieCardPresenter presenter;
    public final MultiLayoutBinding binding;

    public ImageViewHolder(MovieCardPresenter presenter, MultiLayoutBinding binding) {
        super(binding.getCardRoot());
        this.presenter = presenter;
        this.binding = binding;
    }
}
