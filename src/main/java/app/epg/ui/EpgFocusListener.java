/*
 * Shared focus handler for the EPG screen. The type fixed at construction picks the behaviour: one
 * of two tabs (cardLayout or buttonOne) is selected and highlighted, or the footer button is
 * restyled. The tab cases also swap which of two frames, fieldThree or fieldFour, is shown. Each
 * step re-reads activity.binding, so this listener must only fire after the activity has assigned
 * it. Types 0 and 1 mirror each other. On gaining focus they make views focusable again, undoing
 * what EpgKeyListener turns off on a D-pad down press.
 */
package app.epg.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PaymentBinding;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.epg.EPGActivity;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class EpgFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 makes cardLayout the selected tab, 1 makes buttonOne the selected tab, and every other
     * value takes the footer branch.
     */
    public final int listenerType;
    /**
     * Its binding is read on every focus change, and the activity stays referenced for as long as
     * this listener is attached to a view.
     */
    public final EPGActivity activity;

    public EpgFocusListener(EPGActivity ePGActivity, int type) {
        this.listenerType = type;
        this.activity = ePGActivity;
    }

    // Types 0 and 1 switch between the two tab layouts; any other type styles the filter button.
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.listenerType;
        EPGActivity ePGActivity = this.activity;
        switch (type) {
            case 0:
                int initMarker = EPGActivity.INIT_MARKER;
                // Throws NullPointerException if the listener was built with a null activity,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(ePGActivity, "this$0");
                // A null binding throws UninitializedPropertyAccessException instead of silently
                // skipping the update; the same guard repeats before every binding access below.
                PaymentBinding paymentBinding = ePGActivity.binding;
                if (paymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) paymentBinding.cardLayout).setSelected(true);
                PaymentBinding paymentBinding2 = ePGActivity.binding;
                if (paymentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) paymentBinding2.cardLayout).setBackgroundResource(R.drawable.selector_with_100_radius);
                PaymentBinding paymentBinding3 = ePGActivity.binding;
                if (paymentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) paymentBinding3.buttonOne).setSelected(false);
                PaymentBinding paymentBinding4 = ePGActivity.binding;
                if (paymentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) paymentBinding4.buttonOne).setBackground(null);
                // Text colours change only when focus arrives, so losing focus leaves the last
                // colours in place. Here submitButton turns black and statusText white.
                if (hasFocus) {
                    PaymentBinding paymentBinding5 = ePGActivity.binding;
                    if (paymentBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) paymentBinding5.submitButton).setTextColor(ContextCompat.getColor(ePGActivity, R.color.colorBlack));
                    PaymentBinding paymentBinding6 = ePGActivity.binding;
                    if (paymentBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int whiteColor = ContextCompat.getColor(ePGActivity, R.color.colorWhite);
                    paymentBinding6.statusText.setTextColor(whiteColor);
                    PaymentBinding paymentBinding7 = ePGActivity.binding;
                    if (paymentBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) paymentBinding7.buttonOne).setFocusable(true);
                }
                PaymentBinding paymentBinding8 = ePGActivity.binding;
                if (paymentBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) paymentBinding8.fieldThree).setVisibility(0);
                PaymentBinding paymentBinding9 = ePGActivity.binding;
                if (paymentBinding9 != null) {
                    ((FrameLayout) paymentBinding9.fieldFour).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                int initMarker2 = EPGActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(ePGActivity, "this$0");
                PaymentBinding paymentBinding10 = ePGActivity.binding;
                if (paymentBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) paymentBinding10.buttonOne).setSelected(true);
                PaymentBinding paymentBinding11 = ePGActivity.binding;
                if (paymentBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) paymentBinding11.buttonOne).setBackgroundResource(R.drawable.selector_with_100_radius);
                PaymentBinding paymentBinding12 = ePGActivity.binding;
                if (paymentBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) paymentBinding12.cardLayout).setSelected(false);
                PaymentBinding paymentBinding13 = ePGActivity.binding;
                if (paymentBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) paymentBinding13.cardLayout).setBackground(null);
                // On gaining focus the colours invert relative to type 0: statusText turns black
                // and submitButton white.
                if (hasFocus) {
                    PaymentBinding paymentBinding14 = ePGActivity.binding;
                    if (paymentBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int blackColor = ContextCompat.getColor(ePGActivity, R.color.colorBlack);
                    paymentBinding14.statusText.setTextColor(blackColor);
                    PaymentBinding paymentBinding15 = ePGActivity.binding;
                    if (paymentBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) paymentBinding15.submitButton).setTextColor(ContextCompat.getColor(ePGActivity, R.color.colorWhite));
                    PaymentBinding paymentBinding16 = ePGActivity.binding;
                    if (paymentBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) paymentBinding16.cardLayout).setFocusable(true);
                    PaymentBinding paymentBinding17 = ePGActivity.binding;
                    if (paymentBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) paymentBinding17.bodyContainer).setFocusable(true);
                }
                PaymentBinding paymentBinding18 = ePGActivity.binding;
                if (paymentBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FrameLayout) paymentBinding18.fieldThree).setVisibility(8);
                PaymentBinding paymentBinding19 = ePGActivity.binding;
                if (paymentBinding19 != null) {
                    ((FrameLayout) paymentBinding19.fieldFour).setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                int initMarker3 = EPGActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(ePGActivity, "this$0");
                // Focused: black text with the selected filter icon. Unfocused: white text with
                // the plain icon.
                if (hasFocus) {
                    PaymentBinding paymentBinding20 = ePGActivity.binding;
                    if (paymentBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int focusedTextColor = ContextCompat.getColor(ePGActivity, R.color.colorBlack);
                    paymentBinding20.footerText.setTextColor(focusedTextColor);
                    PaymentBinding paymentBinding21 = ePGActivity.binding;
                    if (paymentBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Drawable selectedIcon = ContextCompat.getDrawable(ePGActivity, R.drawable.img_filter_selected);
                    // The icon goes in the left slot at its intrinsic size. Passing null for the
                    // other three slots clears any drawables there.
                    paymentBinding21.footerText.setCompoundDrawablesWithIntrinsicBounds(selectedIcon, (Drawable) null, (Drawable) null, (Drawable) null);
                    return;
                }
                PaymentBinding paymentBinding22 = ePGActivity.binding;
                if (paymentBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int defaultTextColor = ContextCompat.getColor(ePGActivity, R.color.colorWhite);
                paymentBinding22.footerText.setTextColor(defaultTextColor);
                PaymentBinding paymentBinding23 = ePGActivity.binding;
                if (paymentBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable defaultIcon = ContextCompat.getDrawable(ePGActivity, R.drawable.img_filter);
                paymentBinding23.footerText.setCompoundDrawablesWithIntrinsicBounds(defaultIcon, (Drawable) null, (Drawable) null, (Drawable) null);
                return;
        }
    }
}
