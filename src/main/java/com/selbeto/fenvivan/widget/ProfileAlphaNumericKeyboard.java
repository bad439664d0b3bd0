/*
 * A focusable on-screen keyboard built on an inflated FragmentBinding. It combines a RecyclerView
 * grid of character keys, fed by ManageDevicesAdapter, with separate shift, caps, backspace,
 * enter, clear, tab, symbol, email, at and dot-com buttons. The constructor does all the setup in
 * one pass: it fills the adapter with the upper-case set, decorates and attaches the grid, then
 * gives each button a listener that carries this view and an integer code. The view changes
 * between its three 32-key sets by handing a different list to the same adapter, and the boolean
 * fields record the active set. The host supplies a KeyboardTarget and a focus-search listener
 * through the setters.
 */
package com.selbeto.fenvivan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CollectionUtils;

import com.htlabs.fenvivan.R;

import app.util.FragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import app.tv.cards.ManageDevicesAdapter;

import java.util.ArrayList;

import app.metadata.EdgeSpacingDecoration;

import keyboard.KeyboardClickListener;
import app.keyboard.KeyboardKeyListener;
import app.keyboard.KeyboardTarget;

public final class ProfileAlphaNumericKeyboard extends FrameLayout {
    /**
     * Set once in the constructor. Every read in this class goes through a null check that throws
     * UninitializedPropertyAccessException naming mBinding.
     */
    public FragmentBinding binding;
    
    /**
     * One adapter serves all three key sets. Changing sets replaces its items rather than creating
     * a new adapter.
     */
    public ManageDevicesAdapter keyAdapter;
    
    /**
     * Stays null until setKeyboardItemClickListener is called.
     */
    public KeyboardTarget keyboardItemClickListener;
    
    /**
     * Passed to EdgeSpacingDecoration as the column count. Each key list holds 32 entries, four
     * times this value, so every set ends on a full row of 8.
     */
    public final int spanCount;

    /**
     * The set shown after construction: A to Z, then the digits 1 to 6, for 32 entries.
     */
    public final ArrayList upperCaseKeys;

    /**
     * Uses the same order as upperCaseKeys with lower-case letters. The digits stay at positions
     * 26 to 31, so a key index points to the same slot in both sets.
     */
    public final ArrayList lowerCaseKeys;

    /**
     * 32 punctuation keys, the same length as the letter sets, so the grid does not change size
     * when these are shown.
     */
    public final ArrayList symbolKeys;

    /**
     * Set by switchToLowerCaseKeys and by setSpecialKeyLabel; setSpecialKeyLabel changes only this
     * flag.
     */
    public boolean isLowerCase;

    public boolean isShiftPressed;

    public boolean isCapsLocked;

    public boolean isFocusLocked;

    public int lastKeyIndex;
    
    /**
     * Cleared whenever switchToLowerCaseKeys swaps in the lower-case letters.
     */
    public boolean symbolsShown;
    
    /**
     * Rejects a null context before any work. Inflation comes first because every later step reads
     * its views from the binding.
     */
    public ProfileAlphaNumericKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.spanCount = 8;
        this.upperCaseKeys = CollectionUtils.fromArray(new String[] {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "1", "2", "3", "4", "5", "6"});
        this.lowerCaseKeys = CollectionUtils.fromArray(new String[] {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "1", "2", "3", "4", "5", "6"});
        this.symbolKeys = CollectionUtils.fromArray(new String[] {"-", "/", ";", ":", "\"", "'", "!", "@", "#", "$", "%", "^", "&", "*", "(", ")", "_", "+", "=", "}", "{", "[", "]", "?", "\\", "|", ",", ".", "<", ">", "`", "~"});
        this.binding = FragmentBinding.inflate(LayoutInflater.from(context), this);
        this.keyAdapter = new ManageDevicesAdapter(this);

        // The grid starts on upper case while isLowerCase keeps its default of false, so the flag
        // and the shown set agree from the start.
        this.keyAdapter.setItems(this.upperCaseKeys);
        FragmentBinding fragmentBinding = this.binding;
        FragmentBinding fragmentBinding2 = null;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((RecyclerView)fragmentBinding.recyclerView).addItemDecoration(new EdgeSpacingDecoration(10, this.spanCount));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((RecyclerView)fragmentBinding.recyclerView).setAdapter(this.keyAdapter);
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((RecyclerView)fragmentBinding.recyclerView).setItemAnimator(null);
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.symbolButton).setText("!@#");
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((AppCompatImageView)fragmentBinding.capsIcon).setBackgroundResource(R.drawable.ic_up_black);
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((RelativeLayout)fragmentBinding.capsButton).setBackgroundResource(R.drawable.selector_keyboard_caps_small_button);
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((RelativeLayout)fragmentBinding.shiftButton).setOnClickListener(new KeyboardClickListener(this, 0));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.backspaceButton).setOnClickListener(new KeyboardClickListener(this, 3));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.enterButton).setOnClickListener(new KeyboardClickListener(this, 4));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.clearButton).setOnClickListener(new KeyboardClickListener(this, 5));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.symbolButton).setOnClickListener(new KeyboardClickListener(this, 6));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((RelativeLayout)fragmentBinding.capsButton).setOnClickListener(new KeyboardClickListener(this, 7));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((RelativeLayout)fragmentBinding.capsButton).setOnKeyListener(new KeyboardKeyListener(this, 3));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.tabButton).setOnClickListener(new KeyboardClickListener(this, 8));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.tabButton).setOnKeyListener(new KeyboardKeyListener(this, 4));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.emailButton).setOnClickListener(new KeyboardClickListener(this, 9));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.atButton).setOnClickListener(new KeyboardClickListener(this, 1));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.dotComButton).setOnClickListener(new KeyboardClickListener(this, 2));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.symbolButton).setOnKeyListener(new KeyboardKeyListener(this, 0));
        fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.backspaceButton).setOnKeyListener(new KeyboardKeyListener(this, 1));
        FragmentBinding fragmentBinding3 = this.binding;
        if (fragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            fragmentBinding2 = fragmentBinding3;
        }
        ((RelativeLayout)fragmentBinding2.shiftButton).setOnKeyListener(new KeyboardKeyListener(this, 2));
    }
    
    /**
     * Forces the lower-case letter set. It clears the symbols flag, marks lower case, gives the
     * adapter lowerCaseKeys and restyles the caps key. It does not change isShiftPressed or
     * isCapsLocked.
     */
    public final void switchToLowerCaseKeys() {
        this.symbolsShown = false;
        this.isLowerCase = true;
        
        // With no adapter, the flags above still change but no items are swapped.
        if (this.keyAdapter != null) {
            this.keyAdapter.setItems(this.lowerCaseKeys);
        }
        
        // The binding check comes after the flags and the adapter have already been changed, so a
        // throw here leaves those changes in place.
        final FragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        
        // Reset the caps icon and button background
        ((AppCompatImageView) fragmentBinding.capsIcon).setBackgroundResource(R.drawable.ic_up_black);
        ((RelativeLayout) fragmentBinding.capsButton).setBackgroundResource(R.drawable.selector_key_email_login_new);
    }

    /**
     * Sets the symbol toggle's text and the lower-case flag together. The adapter's items and the
     * caps styling are not touched, so the grid keeps the set it already shows.
     */
    public final void setSpecialKeyLabel(String text, boolean startLowerCase) {
        FragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((Button)fragmentBinding.symbolButton).setText(text);
        this.isLowerCase = startLowerCase;
    }
    
    /**
     * Rejects null and replaces any earlier target.
     */
    public final void setKeyboardItemClickListener(KeyboardTarget keyboardTarget) {
        Intrinsics.checkNotNullParameter(keyboardTarget, "listener");
        this.keyboardItemClickListener = keyboardTarget;
    }

    /**
     * Forwards to the BrowseFrameLayout inside the layout, so the host decides where D-pad focus
     * moves when a focus search starts inside the keyboard.
     */
    public final void setOnFocusSearchListener(BrowseFrameLayout.OnFocusSearchListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        FragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentBinding = null;
        }
        ((BrowseFrameLayout)fragmentBinding.browseLayout).setOnFocusSearchListener(listener);
    }
    
    public static final int DEFAULT_STATE = 0;
    
}
