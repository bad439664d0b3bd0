package com.selbeto.fenvivan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;

import app.binding.BrowseViews;
import app.keyboard.KeyboardListener;
import app.metadata.EdgeSpacingDecoration;
import app.tv.cards.ManageDevicesAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Numeric keypad of the PIN and OTP dialogs, four keys a row: 1 to 9, then 0, Clear and the
 * backspace key. A pressed digit goes to the listener set by the screen.
 */
public final class NumberKeyboard extends FrameLayout {
    public BrowseViews binding;

    public ManageDevicesAdapter keyAdapter;

    public KeyboardListener keyboardItemClickListener;

    public final int columnCount;

    public NumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Four keys a row: 1 to 4 are its top row, the keys its key listener (DpadKeyListener case 5)
        // keeps from moving up.
        this.columnCount = 4;
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.layout_number_keyboard, this, false);
        this.addView(inflatedView);
        BrowseFrameLayout bflNumberKeyboard = (BrowseFrameLayout) c_2.q(inflatedView, R.id.bfl_number_keyboard);
        RecyclerView rvNumberKeyboard = (RecyclerView) c_2.q(inflatedView, R.id.rv_number_keyboard);
        if (bflNumberKeyboard == null || rvNumberKeyboard == null) {
            int viewId = bflNumberKeyboard == null ? R.id.bfl_number_keyboard : R.id.rv_number_keyboard;
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId)));
        }
        this.binding = new BrowseViews(bflNumberKeyboard, rvNumberKeyboard);
        this.keyAdapter = new ManageDevicesAdapter(this);
        binding.itemList.addItemDecoration(new EdgeSpacingDecoration(30, this.columnCount));
        binding.itemList.setAdapter(this.keyAdapter);
    }

    public final void setKeyboardItemClickListener(KeyboardListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.keyboardItemClickListener = listener;
    }

    /**
     * D-pad focus leaving the keypad is routed through the caller's listener on the browse layout.
     */
    public final void setOnFocusSearchListener(BrowseFrameLayout.OnFocusSearchListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.browseLayout.setOnFocusSearchListener(listener);
    }
}
