/*
 * Forwards focus gains and losses on one of a CarouselView's three rows to the host's
 * updateRowFocus, passing the row and the new focus state. The mode fixed at construction picks
 * the row: 0 is the top row, 1 the middle row, and every other value the bottom row, so one class
 * serves all three rows.
 */
package app.dialog;

import android.view.View;
import android.widget.LinearLayout;

import app.smithy.engine.CarouselView;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final CarouselView host;

    public FocusChangeListener(CarouselView carouselView, int mode) {
        this.mode = mode;
        this.host = carouselView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0: {
                CarouselView carouselView = this.host;
                // Throws NullPointerException if the host is null, before any row is touched.
                Intrinsics.checkNotNullParameter(carouselView, "this$0");
                carouselView.updateRowFocus((LinearLayout) carouselView.topRow, hasFocus);
                return;
            }
            case 1: {
                CarouselView carouselView = this.host;
                Intrinsics.checkNotNullParameter(carouselView, "this$0");
                carouselView.updateRowFocus((LinearLayout) carouselView.middleRow, hasFocus);
                return;
            }
            default: {
                CarouselView carouselView = this.host;
                Intrinsics.checkNotNullParameter(carouselView, "this$0");
                carouselView.updateRowFocus((LinearLayout) carouselView.bottomRow, hasFocus);
                return;
            }
        }
    }
}
