/*
 * Handles clicks for an EpgFilterDialog in one of two modes chosen at construction. Mode 0
 * deselects every language and genre entry, refreshes both list adapters and the filter labels,
 * then reapplies the filters. Any other mode only reapplies the current filters.
 */
package app.dialog;

import android.view.View;

import app.tv.cards.MultiTypeAdapter;
import app.ui.holders.FilterListener;
import kotlin.jvm.internal.Intrinsics;
import app.model.Language;

public final class ClearSelectionClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 means clear everything, and every other value means apply
     * only.
     */
    public final int mode;
    public final EpgFilterDialog owner;

    public ClearSelectionClickListener(EpgFilterDialog epgFilterDialog, int i) {
        this.mode = i;
        this.owner = epgFilterDialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        EpgFilterDialog epgFilterDialog = this.owner;
        switch (i) {
            case 0:
                // The Kotlin intrinsic throws NullPointerException if the owner is null, before
                // any selection is touched.
                Intrinsics.checkNotNullParameter(epgFilterDialog, "this$0");
                for (Language language : epgFilterDialog.languages) {
                    language.setSelected(false);
                }
                MultiTypeAdapter multiTypeAdapter = epgFilterDialog.languageAdapter;
                // When an adapter is null, its entries are still deselected in the model, but
                // nothing is refreshed through it. The adapter's extra must hold the
                // EpgFilterDialog, otherwise the cast throws ClassCastException.
                if (multiTypeAdapter != null) {
                    multiTypeAdapter.notifyDataSetChanged();
                    ((EpgFilterDialog) (FilterListener) multiTypeAdapter.extra).updateFilterLabels();
                }
                for (Language genre : epgFilterDialog.genres) {
                    genre.setSelected(false);
                }
                MultiTypeAdapter multiTypeAdapter2 = epgFilterDialog.genreAdapter;
                if (multiTypeAdapter2 != null) {
                    multiTypeAdapter2.notifyDataSetChanged();
                    ((EpgFilterDialog) (FilterListener) multiTypeAdapter2.extra).updateFilterLabels();
                }
                // Filters are applied once, after both lists are cleared, so the result reflects
                // an empty selection.
                epgFilterDialog.applyFilters();
                return;
            default:
                Intrinsics.checkNotNullParameter(epgFilterDialog, "this$0");
                epgFilterDialog.applyFilters();
                return;
        }
    }
}
