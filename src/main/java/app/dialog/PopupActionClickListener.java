/*
 * Handles the three action buttons of a CarouselView popup: each click forwards an event code and
 * the host's current selection to the host's click target, then closes the popup. The mode picks
 * the code: 77 for mode 0, 78 for mode 1 and 79 for any other mode. The selection is read at click
 * time, so it is whatever selectedItem holds when the button is pressed.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

import app.model.Rank;
import app.smithy.engine.CarouselView;
import app.tv.cards.ClickForwarder;
import kotlin.jvm.internal.Intrinsics;

public final class PopupActionClickListener implements View.OnClickListener {
    public final int mode;
    public final CarouselView host;

    public PopupActionClickListener(CarouselView carouselView, int mode) {
        this.mode = mode;
        this.host = carouselView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CarouselView carouselView = this.host;
                Intrinsics.checkNotNullParameter(carouselView, "this$0");
                // The click target must be a LoginContinuation that is also a ClickForwarder, and
                // selectedItem must be a Rank or null; any other type makes these casts throw
                // ClassCastException.
                LoginContinuation loginContinuation = (LoginContinuation) carouselView.clickTarget;
                // With no target the event is dropped, but the popup is still dismissed below.
                if (loginContinuation != null) {
                    ((ClickForwarder) loginContinuation).dispatchEvent(77, (Rank) carouselView.selectedItem);
                }
                ((PopupWindow) carouselView.popupWindow).dismiss();
                return;
            }
            case 1: {
                CarouselView carouselView = this.host;
                Intrinsics.checkNotNullParameter(carouselView, "this$0");
                LoginContinuation loginContinuation = (LoginContinuation) carouselView.clickTarget;
                if (loginContinuation != null) {
                    ((ClickForwarder) loginContinuation).dispatchEvent(78, (Rank) carouselView.selectedItem);
                }
                ((PopupWindow) carouselView.popupWindow).dismiss();
                return;
            }
            default: {
                CarouselView carouselView = this.host;
                Intrinsics.checkNotNullParameter(carouselView, "this$0");
                LoginContinuation loginContinuation = (LoginContinuation) carouselView.clickTarget;
                if (loginContinuation != null) {
                    ((ClickForwarder) loginContinuation).dispatchEvent(79, (Rank) carouselView.selectedItem);
                }
                ((PopupWindow) carouselView.popupWindow).dismiss();
                return;
            }
        }
    }
}
