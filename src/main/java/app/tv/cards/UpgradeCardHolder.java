/*
 * A holder for a RankCardPresenter card that keeps its owner and binding; the view handed to the
 * base class is whatever the binding's g() returns.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

public final class UpgradeCardHolder extends Presenter.ViewHolder {
    public final RankCardPresenter owner;
    public final androidx.appcompat.widget.w_2 binding;

    public UpgradeCardHolder(RankCardPresenter owner, androidx.appcompat.widget.w_2 binding) {
        super(binding.g());
        this.owner = owner;
        this.binding = binding;
    }
}
