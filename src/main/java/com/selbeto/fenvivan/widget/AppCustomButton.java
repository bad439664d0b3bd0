package com.selbeto.fenvivan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.tv.TvFocusListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's button: on focus its text turns semibold black, and back to regular white when focus
 * leaves (TvFocusListener's button case). Its background comes from AppCustomButtonStyle.
 */
public final class AppCustomButton extends AppCompatButton {
    public static final int DEFAULT_VALUE = 0;

    public AppCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Any kind past 13 is the button case.
        setOnFocusChangeListener(new TvFocusListener(this, 14));
    }
}
