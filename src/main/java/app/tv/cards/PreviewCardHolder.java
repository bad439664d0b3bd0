/*
 * Leanback view holder for a preview row. It keeps the ConfirmPinBinding, whose root is the item
 * view, and the PreviewRowPresenter passed in.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

import app.binding.ConfirmPinBinding;

public final class PreviewCardHolder extends Presenter.ViewHolder {
    public final ConfirmPinBinding binding;
    public final PreviewRowPresenter previewPresenter;

    public PreviewCardHolder(PreviewRowPresenter previewRowPresenter, ConfirmPinBinding confirmPinBinding) {
        super(confirmPinBinding.getRoot());
        this.previewPresenter = previewRowPresenter;
        this.binding = confirmPinBinding;
    }
}
