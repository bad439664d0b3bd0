/*
 * Initializer used by ContentPresenterSelector's Lazy fields. It builds a HighlightCardPresenter
 * for classId 0 and a Top10CardPresenter for any other value, both from the captured rows
 * fragment. Each invoke call builds a new presenter.
 */
package app.tv.cards;

import androidx.leanback.app.RowsSupportFragment;

public final class RowViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which presenter invoke() creates
    public final int classId;
    public final RowsSupportFragment $rowsSupportFragment;

    public RowViewFactory(RowsSupportFragment rowsSupportFragment, int i) {
        super(0);
        this.classId = i;
        this.$rowsSupportFragment = rowsSupportFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return new HighlightCardPresenter(this.$rowsSupportFragment);
            default:
                return new Top10CardPresenter(this.$rowsSupportFragment);
        }
    }
}
