package com.google.android.gms.internal.pal;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialog.TellUsWhatDialog;
import app.keyboard.KeyboardInputListener;
import app.smithy.engine.CarouselView;

import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity;
import com.selbeto.fenvivan.widget.AppCustomButton;

/**
 * The white keyboard's listener of a screen, under the name the keyboard code calls: S says whose
 * (0 the feedback dialog, any other the coupon screen), T is that screen. i(key) types a key into
 * the screen's field; h() moves focus down out of the keyboard.
 */
public final class u3_2 implements KeyboardInputListener {
    public final int S;
    public final Object T;

    public u3_2(Object target, int kind) {
        this.T = target;
        this.S = kind;
    }

    public final void i(String key) {
        if (S == 0) {
            AppCompatEditText field = ((TellUsWhatDialog) T).binding.editText;
            field.append(key);
            return;
        }
        ApplyCouponActivity activity = (ApplyCouponActivity) T;
        AppCompatEditText field = (AppCompatEditText) activity.binding.editText;
        field.append(key);
        Editable text = field.getText();
        ApplyCouponActivity.updateCodeViews(activity);
        activity.setCodeValid(text != null && text.length() >= 3);
    }

    public final void h() {
        if (S == 0) {
            ((TellUsWhatDialog) T).binding.submitButton.requestFocus();
            return;
        }
        CarouselView views = ((ApplyCouponActivity) T).binding;
        AppCustomButton apply = (AppCustomButton) views.primaryButton;
        if (apply.isEnabled()) {
            apply.requestFocus();
        } else {
            ((AppCustomButton) views.secondaryButton).requestFocus();
        }
    }
}
