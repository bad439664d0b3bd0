/*
 * Handles D-pad presses on a single key of the keyboard grid, using the key's view holder,
 * keyboard, list adapter and key text. Left on the first column and Right on the last column find
 * the target cell by arithmetic on the adapter position and columnCount, then look it up in the
 * adapter's RecyclerView. Up on keys whose text is a to h in either case, or one of eight symbols,
 * sends focus to a view chosen through the keyboard's listener and its host. Every other press
 * returns false, so default focus handling runs.
 */
package app.keyboard;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.pal.u3_2;
import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity;
import com.selbeto.fenvivan.widget.AlphaNumericKeyboardWhite;
import com.selbeto.fenvivan.widget.AppCustomButton;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ActivateTvBinding;

import app.dialog.TellUsWhatDialog;

import app.smithy.engine.CarouselView;

import app.tv.cards.ManageDevicesAdapter;

import recycler.ItemViewHolder;

import java.util.Locale;

public final class KeyboardGridKeyListener implements View.OnKeyListener {
    /**
     * Holder of the key this listener serves. Its adapter position drives the wrap arithmetic.
     */
    public final KeyboardViewHolder holder;
    public final AlphaNumericKeyboardWhite keyboard;
    /**
     * Adapter whose source field, cast to RecyclerView, is searched for the wrap target. A null
     * source leaves focus where it is but still consumes the key.
     */
    public final ManageDevicesAdapter gridHolder;
    /**
     * Text shown on the key, compared to decide whether Up leaves the grid. It must be non-null or
     * onKey throws.
     */
    public final String keyBoardText;

    public KeyboardGridKeyListener(KeyboardViewHolder keyboardViewHolder, AlphaNumericKeyboardWhite keyboardVar, ManageDevicesAdapter manageDevicesAdapter, String str) {
        this.holder = keyboardViewHolder;
        this.keyboard = keyboardVar;
        this.gridHolder = manageDevicesAdapter;
        this.keyBoardText = str;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean z;
        boolean z2;
        ItemViewHolder holder2 = this.holder;
        AlphaNumericKeyboardWhite keyboard2 = this.keyboard;
        ManageDevicesAdapter gridHolder2 = this.gridHolder;
        String keyBoardText2 = this.keyBoardText;
        Intrinsics.checkNotNullParameter(holder2, "this$0");
        Intrinsics.checkNotNullParameter(keyboard2, "this$1");
        Intrinsics.checkNotNullParameter(gridHolder2, "this$2");
        Intrinsics.checkNotNullParameter(keyBoardText2, "$keyBoardText");
        int keyCode = keyEvent.getKeyCode();
        ItemViewHolder targetHolder = null;
        boolean z3 = false;
        // Key code 21 is KEYCODE_DPAD_LEFT. Action 0, checked next, is ACTION_DOWN, so the
        // matching ACTION_UP is never wrapped and ends up returning false.
        if (keyCode != 21) {
            z = false;
        } else {
            z = true;
        }
        // columnCount must be positive, because zero makes the modulo below throw
        // ArithmeticException.
        int i2 = keyboard2.columnCount;
        // Left on the first column wraps focus to the last key of the row
        if (z && keyEvent.getAction() == 0 && holder2.getPosition() % i2 == 0) {
            RecyclerView recyclerView = (RecyclerView) gridHolder2.source;
            if (recyclerView != null) {
                // With 7 columns, Left on position 14 (14 % 7 == 0) targets 14 + 7 - 1 = 20.
                targetHolder = (ItemViewHolder) recyclerView.findViewHolderForAdapterPosition(holder2.getPosition() + i2 + (-1));
            }
            // findViewHolderForAdapterPosition returns null when that position has no laid-out
            // holder, for example past the end of a short last row. Focus then stays put, but the
            // event is still consumed.
            if (targetHolder != null) {
                View a2 = targetHolder.itemView;
                if (a2 != null) {
                    a2.requestFocus();
                }
            }
            return true;
        }
        // 22 is KEYCODE_DPAD_RIGHT.
        if (keyEvent.getKeyCode() != 22) {
            z2 = false;
        } else {
            z2 = true;
        }
        // Right on the last column wraps focus to the first key of the row
        if (z2 && keyEvent.getAction() == 0 && holder2.getPosition() % i2 == i2 - 1) {
            RecyclerView recyclerView2 = (RecyclerView) gridHolder2.source;
            if (recyclerView2 != null) {
                // With 7 columns, Right on position 20 (20 % 7 == 6) targets 20 - 7 + 1 = 14.
                targetHolder = (ItemViewHolder) recyclerView2.findViewHolderForAdapterPosition((holder2.getPosition() - i2) + 1);
            }
            if (targetHolder != null) {
                View a3 = targetHolder.itemView;
                if (a3 != null) {
                    a3.requestFocus();
                }
            }
            return true;
        } else if (i != 19) {
            return false;
        } else {
            // Only ACTION_DOWN of Up is handled; ACTION_UP returns false.
            if (keyEvent.getAction() == 0) {
                z3 = true;
            }
            if (!z3) {
                return false;
            }
            // Up on one of these keys moves focus out of the keyboard
            Locale locale = Locale.ROOT;
            String lowerCase = keyBoardText2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (!Intrinsics.areEqual(lowerCase, "a")) {
                String lowerCase2 = keyBoardText2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                if (!Intrinsics.areEqual(lowerCase2, "b")) {
                    String lowerCase3 = keyBoardText2.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                    if (!Intrinsics.areEqual(lowerCase3, "c")) {
                        String lowerCase4 = keyBoardText2.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                        if (!Intrinsics.areEqual(lowerCase4, "d")) {
                            String lowerCase5 = keyBoardText2.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
                            if (!Intrinsics.areEqual(lowerCase5, "e")) {
                                String lowerCase6 = keyBoardText2.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
                                if (!Intrinsics.areEqual(lowerCase6, "f")) {
                                    String lowerCase7 = keyBoardText2.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase7, "toLowerCase(...)");
                                    if (!Intrinsics.areEqual(lowerCase7, "g")) {
                                        String lowerCase8 = keyBoardText2.toLowerCase(locale);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase8, "toLowerCase(...)");
                                        if (!Intrinsics.areEqual(lowerCase8, "h") && !Intrinsics.areEqual(keyBoardText2, "-") && !Intrinsics.areEqual(keyBoardText2, "/") && !Intrinsics.areEqual(keyBoardText2, ";") && !Intrinsics.areEqual(keyBoardText2, ":") && !Intrinsics.areEqual(keyBoardText2, "\"") && !Intrinsics.areEqual(keyBoardText2, "'") && !Intrinsics.areEqual(keyBoardText2, "!") && !Intrinsics.areEqual(keyBoardText2, "@")) {
                                            // Any other key text lets Up follow default focus
                                            // handling.
                                            return false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            KeyboardInputListener keyboardItemClickListener = keyboard2.keyboardItemClickListener;
            // With no listener the Up press is still consumed, so focus does not move at all.
            if (keyboardItemClickListener == null) {
                return true;
            }
            u3_2 listener = (u3_2) keyboardItemClickListener;
            // When S is 0, T is a TellUsWhatDialog, and its recyclerView is asked to take focus
            // with direction 33, which is View.FOCUS_UP.
            switch (listener.S) {
                case 0:
                    ActivateTvBinding activateTvBinding = ((TellUsWhatDialog) listener.T).binding;
                    if (activateTvBinding != null) {
                        ((RecyclerView) activateTvBinding.recyclerView).requestFocus(33);
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                default:
                    ApplyCouponActivity applyCouponActivity = (ApplyCouponActivity) listener.T;
                    CarouselView carouselView = applyCouponActivity.binding;
                    if (carouselView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // For the coupon host, the primary button takes focus when it is enabled;
                    // otherwise the secondary button does.
                    if (((AppCustomButton) carouselView.primaryButton).isEnabled()) {
                        CarouselView carouselView2 = applyCouponActivity.binding;
                        if (carouselView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((AppCustomButton) carouselView2.primaryButton).requestFocus();
                        return true;
                    }
                    CarouselView carouselView3 = applyCouponActivity.binding;
                    if (carouselView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((AppCustomButton) carouselView3.secondaryButton).requestFocus();
                    return true;
            }
        }
    }
}
