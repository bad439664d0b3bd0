/*
 * A numeric keypad view. It inflates its layout, finds the BrowseFrameLayout and RecyclerView by
 * id and wraps them in BrowseViews. It then attaches a ManageDevicesAdapter with spacing for a
 * 3-column grid, without supplying key items here. The host registers a KeyboardCallback, which
 * getKItemClickListener also returns, and a focus-search listener that is passed on to the
 * BrowseFrameLayout.
 */
package com.selbeto.fenvivan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;

import app.binding.BrowseViews;

import app.tv.cards.ManageDevicesAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.metadata.EdgeSpacingDecoration;

import app.keyboard.KeyboardCallback;

public final class TvCustomNumberKeyboard extends FrameLayout {
    public BrowseViews binding;
    
    public ManageDevicesAdapter keyAdapter;
    
    /**
     * Null until setKeyboardItemClickListener is called, so getKItemClickListener can return null
     * before then.
     */
    public KeyboardCallback keyboardItemClickListener;
    
    public final int columnCount;
    
    public TvCustomNumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.columnCount = 3;
        // Inflated with attachToRoot false and then added explicitly, so inflatedView is the
        // layout's own root and not this FrameLayout.
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.layout_tv_custom_number_keyboard, this, false);
        this.addView(inflatedView);
        // viewId holds the id of the lookup in progress, so the exception below names whichever
        // view was not found.
        int viewId = R.id.bfl_number_keyboard;
        final BrowseFrameLayout bflNumberKeyboard = (BrowseFrameLayout) c_2.q(inflatedView, R.id.bfl_number_keyboard);
        if (bflNumberKeyboard != null) {
            viewId = R.id.rv_number_keyboard;
            final RecyclerView rvNumberKeyboard = (RecyclerView) c_2.q(inflatedView, R.id.rv_number_keyboard);
            if (rvNumberKeyboard != null) {
                RelativeLayout root = (RelativeLayout) inflatedView;
                this.binding = new BrowseViews(bflNumberKeyboard, rvNumberKeyboard);
                this.keyAdapter = new ManageDevicesAdapter(this);
                BrowseViews binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Spacing of 30 between keys in a 3-column grid.
                binding.itemList.addItemDecoration(new EdgeSpacingDecoration(30, this.columnCount));
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.itemList.setAdapter(this.keyAdapter);
                
                // Returning here skips the throw; reaching the code below means one of the two
                // lookups returned null.
                return;
            }
        }
        // getResourceName turns the id into its resource name for the message. For example, the
        // message names rv_number_keyboard when only the RecyclerView lookup returned null.
        String missingId = "Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId));
        throw new NullPointerException(missingId);
    }

    public final void setKeyboardItemClickListener(KeyboardCallback callback) {
        Intrinsics.checkNotNullParameter(callback,"listener");
        this.keyboardItemClickListener = callback;
    }

    /** keyboardItemClickListener under the name the key listener reads it by. */
    public final KeyboardCallback getKItemClickListener() {
        return this.keyboardItemClickListener;
    }

    public final void setOnFocusSearchListener(BrowseFrameLayout.OnFocusSearchListener onFocusSearchListener) {
        Intrinsics.checkNotNullParameter(onFocusSearchListener, "listener");
        BrowseViews binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        binding.browseLayout.setOnFocusSearchListener(onFocusSearchListener);
    }
}
