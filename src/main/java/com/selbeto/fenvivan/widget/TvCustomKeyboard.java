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

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.BrowseViews;
import app.keyboard.KeyboardMarker;
import app.metadata.EdgeSpacingDecoration;
import app.tv.cards.ManageDevicesAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * On-screen keyboard of the email and password screens: letters, digits and the symbols a password
 * takes in rows of spanCount keys, then a short last row of five keys with the case switch ("case")
 * and backspace ("cut").
 * The other keys' texts go to the listener set by the screen.
 */
public final class TvCustomKeyboard extends FrameLayout {
    public BrowseViews binding;

    public ManageDevicesAdapter keyAdapter;

    public KeyboardMarker keyboardItemClickListener;

    public final int spanCount;

    public final ArrayList upperCaseKeys;

    public final ArrayList lowerCaseKeys;

    /** The key set on screen. */
    public ArrayList keys;

    public boolean isUpperCase;

    public TvCustomKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // 65 keys in five full rows of 13 (the symbols are the profile keyboard's, "=" among them),
        // then the five-key row.
        this.spanCount = 13;
        this.upperCaseKeys = new ArrayList<>(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0"));
        this.lowerCaseKeys = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0"));
        for (ArrayList set : new ArrayList[]{this.upperCaseKeys, this.lowerCaseKeys}) {
            set.addAll(Arrays.asList("-", "/", ";", ":", "\"", "'", "!", "#", "$", "%", "^", "&", "*", "(", ")", "+", "=", "}", "{", "[", "]", "?", "\\", "|", ",", "<", ">", "`", "~", "case", "@", ".", "_", "cut"));
        }
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.layout_tv_custom_keyboard, this, false);
        this.addView(inflatedView);
        BrowseFrameLayout browseLayout = (BrowseFrameLayout) c_2.q(inflatedView, R.id.bfl_alphanumeric_keyboard);
        RecyclerView keyList = (RecyclerView) c_2.q(inflatedView, R.id.rv_alphanumeric_keyboard);
        if (browseLayout == null || keyList == null) {
            int viewId = browseLayout == null ? R.id.bfl_alphanumeric_keyboard : R.id.rv_alphanumeric_keyboard;
            throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId)));
        }
        this.binding = new BrowseViews(browseLayout, keyList);
        this.keyAdapter = new ManageDevicesAdapter(this);
        binding.itemList.addItemDecoration(new EdgeSpacingDecoration(10, this.spanCount));
        binding.itemList.setAdapter(this.keyAdapter);
        binding.itemList.setItemAnimator(null);
        // Opens on lower case.
        setUpperCase(false);
    }

    /**
     * Shows the upper- or lower-case key set; the "case" key's arrow follows isUpperCase. The two sets hold their keys
     * in the same places, so keys already shown are redrawn where they stand and the focused one keeps the focus (a
     * list redrawn whole drops its key views, the focused one too, and the window hands the focus to its first view).
     */
    public final void setUpperCase(boolean upperCase) {
        this.isUpperCase = upperCase;
        this.keys = upperCase ? this.upperCaseKeys : this.lowerCaseKeys;
        if (this.keyAdapter.getItemCount() == this.keys.size()) {
            java.util.Collections.copy((ArrayList) this.keyAdapter.items, this.keys);
            this.keyAdapter.notifyItemRangeChanged(0, this.keys.size());
        } else {
            this.keyAdapter.replaceKeys(this.keys);
        }
    }

    public final void setKeyboardItemClickListener(KeyboardMarker listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.keyboardItemClickListener = listener;
    }

    /**
     * D-pad focus leaving the keyboard is routed through the caller's listener on the browse
     * layout.
     */
    public final void setOnFocusSearchListener(BrowseFrameLayout.OnFocusSearchListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        binding.browseLayout.setOnFocusSearchListener(listener);
    }
}
