package app.tv.cards;

import androidx.leanback.widget.Presenter;

import app.binding.PortraitMovieShowCardBinding;

/**
 * Card holder whose root view is the binding's card; it also keeps the presenter that made it.
 */
public final class TrayViewHolder extends Presenter.ViewHolder {
    public final PortraitMovieShowCardBinding binding;
    public final ContentCardPresenter2 this$0;

    public TrayViewHolder(ContentCardPresenter2 contentCardPresenter2, PortraitMovieShowCardBinding portraitMovieShowCardBinding) {
        super(portraitMovieShowCardBinding.card);
        this.this$0 = contentCardPresenter2;
        this.binding = portraitMovieShowCardBinding;
    }

    /** The presenter that made this holder, under the name the presenter reads it by. */
    public final ContentCardPresenter2 getPresenter() {
        return this$0;
    }
}
