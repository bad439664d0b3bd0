/*
 * View holder for a MaterialCardView taken from the binding's field b. It keeps the owning
 * SportsBannerPresenter and the binding so bind code can reach both.
 */
package app.tv.cards;

import com.google.android.material.card.MaterialCardView;

public final class ButtonCardHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final SportsBannerPresenter owner;
    public final androidx.appcompat.widget.w_2 binding;

    public ButtonCardHolder(SportsBannerPresenter owner, androidx.appcompat.widget.w_2 binding) {
        super((MaterialCardView) binding.b);
        this.owner = owner;
        this.binding = binding;
    }

}
