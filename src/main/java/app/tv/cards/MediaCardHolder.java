/*
 * View holder built on the view the binding's d() returns. It keeps the owning
 * LanguageCardPresenter and the binding.
 */
package app.tv.cards;

public final class MediaCardHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final LanguageCardPresenter owner;
    public final android.support.v4.media.d_2 binding;

    public MediaCardHolder(LanguageCardPresenter owner, android.support.v4.media.d_2 binding) {
        super(binding.d());
        this.owner = owner;
        this.binding = binding;
    }

}
