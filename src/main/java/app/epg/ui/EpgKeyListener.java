/*
 * Key handler for the EPG tabs. On a D-pad down key-down it turns off focusability on one tab and
 * on bodyContainer, so focus moving down does not land on them. The constructor type picks which
 * tab is affected. onKey always returns false, so the event is never consumed and normal focus
 * navigation still runs. EpgFocusListener makes these views focusable again when a tab regains
 * focus.
 */
package app.epg.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PaymentBinding;

import com.selbeto.fenvivan.view.epg.EPGActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EpgKeyListener implements View.OnKeyListener {
    /**
     * 0 turns off buttonOne; any other value turns off cardLayout. bodyContainer is turned off in
     * both cases.
     */
    public final int listenerType;
    public final EPGActivity activity;

    public EpgKeyListener(EPGActivity ePGActivity, int type) {
        this.listenerType = type;
        this.activity = ePGActivity;
    }

    // On a D-pad down press the other tab and the container stop taking focus.
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int type = this.listenerType;
        EPGActivity ePGActivity = this.activity;
        switch (type) {
            case 0:
                int initMarker = EPGActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(ePGActivity, "this$0");
                // 20 is KeyEvent.KEYCODE_DPAD_DOWN and 0 is ACTION_DOWN, so only the press acts,
                // not the release. The test reads keyEvent rather than the keyCode parameter.
                if (keyEvent.getKeyCode() == 20 && keyEvent.getAction() == 0) {
                    PaymentBinding paymentBinding = ePGActivity.binding;
                    if (paymentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) paymentBinding.buttonOne).setFocusable(false);
                    PaymentBinding paymentBinding2 = ePGActivity.binding;
                    if (paymentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) paymentBinding2.bodyContainer).setFocusable(false);
                }
                // Returning false lets the system go on with its focus search, which then skips
                // the views just made unfocusable.
                return false;
            default:
                int initMarker2 = EPGActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(ePGActivity, "this$0");
                if (keyEvent.getKeyCode() == 20 && keyEvent.getAction() == 0) {
                    PaymentBinding paymentBinding3 = ePGActivity.binding;
                    if (paymentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) paymentBinding3.cardLayout).setFocusable(false);
                    PaymentBinding paymentBinding4 = ePGActivity.binding;
                    if (paymentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) paymentBinding4.bodyContainer).setFocusable(false);
                }
                return false;
        }
    }
}
