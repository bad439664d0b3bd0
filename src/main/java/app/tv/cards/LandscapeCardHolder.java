/*
 * Pairs a HighlightCardPresenter with an OtpFormViews binding. The binding's root, cast to
 * MaterialCardView, becomes the holder's view, so a root of any other type throws
 * ClassCastException.
 */
package app.tv.cards;

public final class LandscapeCardHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final HighlightCardPresenter presenter;
    public final app.binding.OtpFormViews binding;
    public LandscapeCardHolder(HighlightCardPresenter presenter, app.binding.OtpFormViews binding) {
        super((com.google.android.material.card.MaterialCardView) binding.rootView);
        this.presenter = presenter;
        this.binding = binding;
    }
}
