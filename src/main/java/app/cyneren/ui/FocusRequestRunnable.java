/*
 * Wraps a focus request on a CyneRenRowGridView in a Runnable so it can run later; both variant
 * branches do the same thing.
 */
package app.cyneren.ui;

import com.egeniq.androidtvprogramguide.row.CyneRenRowGridView;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRequestRunnable implements Runnable {
    public final int variant;

    public FocusRequestRunnable(CyneRenRowGridView cyneRenRowGridView, int i) {
        this.variant = i;
        this.grid = cyneRenRowGridView;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                int i = CyneRenRowGridView.J1;
                // Throws if the grid passed to the constructor was null, before any focus is
                // requested.
                Intrinsics.checkNotNullParameter(this.grid, "this$0");
                this.grid.requestFocus();
                break;
            default:
                int i2 = CyneRenRowGridView.J1;
                Intrinsics.checkNotNullParameter(this.grid, "this$0");
                this.grid.requestFocus();
                break;
        }
    }

    public final CyneRenRowGridView grid;
}
