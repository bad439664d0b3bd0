/*
 * Moves D-pad focus between the three rows of a CarouselView: the mode picks the row the listener
 * is attached to, and a key press redirects focus to a neighbouring row through requestFocus. Mode
 * 0 sends down to the middle row, mode 1 sends up to the top row and down to the bottom row, and
 * any other mode sends up to the middle row. A true return consumes the key, while false leaves it
 * to the framework's default focus search.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.smithy.engine.CarouselView;
import kotlin.jvm.internal.Intrinsics;

public final class DpadFocusKeyListener implements View.OnKeyListener {
    public final int mode;
    public final CarouselView host;

    public DpadFocusKeyListener(CarouselView carouselView, int mode) {
        this.mode = mode;
        this.host = carouselView;
    }

    // Key code 19 is D-pad up, 20 is D-pad down; action 0 is a key press.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean handled = true;
        switch (this.mode) {
            case 0: {
                CarouselView carouselView = this.host;
                Intrinsics.checkNotNullParameter(carouselView, "this$0");
                // Only presses are acted on, so the matching release and every other key return
                // false and keep their default handling.
                if (keyEvent.getAction() != 0 || keyCode != 20) {
                    handled = false;
                } else {
                    ((LinearLayout) carouselView.middleRow).requestFocus();
                }
                return handled;
            }
            case 1: {
                CarouselView carouselView = this.host;
                Intrinsics.checkNotNullParameter(carouselView, "this$0");
                if (keyEvent.getAction() != 0) {
                    return false;
                }
                if (keyCode == 19) {
                    ((LinearLayout) carouselView.topRow).requestFocus();
                } else if (keyCode == 20) {
                    ((LinearLayout) carouselView.bottomRow).requestFocus();
                } else {
                    return false;
                }
                return true;
            }
            default: {
                CarouselView carouselView = this.host;
                Intrinsics.checkNotNullParameter(carouselView, "this$0");
                if (keyEvent.getAction() != 0 || keyCode != 19) {
                    handled = false;
                } else {
                    ((LinearLayout) carouselView.middleRow).requestFocus();
                }
                return handled;
            }
        }
    }
}
