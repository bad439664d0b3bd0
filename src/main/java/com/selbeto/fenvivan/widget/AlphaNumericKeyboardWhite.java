package com.selbeto.fenvivan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.KeyboardClickListener;
import app.keyboard.KeyboardInputListener;
import app.tv.cards.ManageDevicesAdapter;
import app.util.FragmentBinding;


import java.util.ArrayList;
import java.util.Arrays;

/**
 * The white on-screen keyboard of the coupon and feedback screens: a grid of letter keys (upper
 * case first, lower case and symbols on their toggles) that hands each key to the listener set by
 * setKeyboardItemClickListener, with the caps, 7, 8, 9, 0, space, clear, delete and symbols keys below it.
 */
public final class AlphaNumericKeyboardWhite extends FrameLayout {
    public static final int DEFAULT_POSITION = 0;

    public FragmentBinding binding;
    public ManageDevicesAdapter keyAdapter;
    public KeyboardInputListener keyboardItemClickListener;
    public final int columnCount = 8;
    /**
     * The keys of the grid, 8 a row as its key listener takes them (KeyboardGridKeyListener: up from the
     * first row's a to h, or - to @, leaves the keyboard); 7, 8, 9 and 0 have keys of their own below it,
     * as the click kinds of KeyboardClickListener say (the same keys as the profile keyboard's).
     */
    public final ArrayList uppercaseKeys = new ArrayList(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "1", "2", "3", "4",
            "5", "6"));
    public final ArrayList lowercaseKeys = new ArrayList(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h", "i",
            "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "1", "2", "3", "4",
            "5", "6"));
    public final ArrayList symbolKeys = new ArrayList(Arrays.asList("-", "/", ";", ":", "\"", "'", "!", "@", "#",
            "$", "%", "^", "&", "*", "(", ")", "_", "+", "=", "}", "{", "[", "]", "?", "\\", "|", ",", ".", "<", ">",
            "`", "~"));
    /** Symbols are shown (the letter row is hidden). */
    public boolean isSymbolMode;
    /** Set while the lower-case keys are shown; the keyboard opens on upper case. */
    public boolean isUppercase;

    public AlphaNumericKeyboardWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FragmentBinding.inflate(LayoutInflater.from(context), this);
        keyAdapter = new ManageDevicesAdapter(this);
        keyAdapter.replaceKeys(uppercaseKeys);
        RecyclerView keys = (RecyclerView) binding.recyclerView;
        keys.setLayoutManager(new GridLayoutManager(context, columnCount));
        keys.setAdapter(keyAdapter);
        keys.setItemAnimator(null);
        ((RelativeLayout) binding.leftKey).setOnClickListener(new KeyboardClickListener(this, 0));
        ((Button) binding.rightButton).setOnClickListener(new KeyboardClickListener(this, 3));
        ((Button) binding.symbolToggleButton).setOnClickListener(new KeyboardClickListener(this, 6));
        ((RelativeLayout) binding.capsKey).setOnClickListener(new KeyboardClickListener(this, 7));
        ((Button) binding.enterButton).setOnClickListener(new KeyboardClickListener(this, 4));
        ((Button) binding.clearButton).setOnClickListener(new KeyboardClickListener(this, 5));
        ((Button) binding.tabButton).setOnClickListener(new KeyboardClickListener(this, 8));
        ((Button) binding.emailButton).setOnClickListener(new KeyboardClickListener(this, 9));
        ((Button) binding.atButton).setOnClickListener(new KeyboardClickListener(this, 1));
        ((Button) binding.dotComButton).setOnClickListener(new KeyboardClickListener(this, 2));
    }

    public final void setKeyboardItemClickListener(KeyboardInputListener listener) {
        keyboardItemClickListener = listener;
    }
}
