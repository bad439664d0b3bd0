/*
 * Leanback view holder for a portrait movie/show card. It keeps the PortraitMovieShowCardBinding,
 * whose card view becomes the holder's view, and the ContentCardPresenter passed in.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

import app.binding.PortraitMovieShowCardBinding;

public final class CardViewHolder3 extends Presenter.ViewHolder {
    public final PortraitMovieShowCardBinding binding;
    public final ContentCardPresenter presenter;

    public CardViewHolder3(ContentCardPresenter contentCardPresenter, PortraitMovieShowCardBinding portraitMovieShowCardBinding) {
        super(portraitMovieShowCardBinding.card);
        this.presenter = contentCardPresenter;
        this.binding = portraitMovieShowCardBinding;
    }
}
