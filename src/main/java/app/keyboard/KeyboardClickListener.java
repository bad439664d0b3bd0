/*
 * Handles clicks on the keys of an AlphaNumericKeyboardWhite with one View.OnClickListener class,
 * where the type number fixed at construction picks which key's behaviour runs. Keys that insert a
 * character pass one fixed string to the keyboard's keyboardItemClickListener, cast to u3_2,
 * through its i method. The backspace and clear keys do not use that method. They edit the text
 * field of the host held in the listener's T field: a TellUsWhatDialog when its S field is 0,
 * otherwise an ApplyCouponActivity, whose code validity and views are then refreshed. The symbol
 * and caps keys change the keyboard's own mode flags, key list and toggle styling instead.
 */
package app.keyboard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.pal.u3_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.purchaseJourney.ApplyCouponActivity;
import com.selbeto.fenvivan.widget.AlphaNumericKeyboardWhite;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ActivateTvBinding;

import app.tv.cards.ManageDevicesAdapter;

import app.smithy.engine.CarouselView;

import app.dialog.TellUsWhatDialog;

import app.util.FragmentBinding;

public final class KeyboardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 8 each have their own case, and any other value
     * falls to the default case, which sends "8".
     */
    public final int type;
    /**
     * Keyboard whose listener, binding, key adapter and mode flags the branches read or change. It
     * is checked for null on each click, not at construction.
     */
    public final AlphaNumericKeyboardWhite keyboard;

    public KeyboardClickListener(AlphaNumericKeyboardWhite keyboardVar, int i) {
        this.type = i;
        this.keyboard = keyboardVar;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        switch (this.type) {
            case 0:
                AlphaNumericKeyboardWhite keyboard2 = this.keyboard;
                int DEFAULT_POSITION = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                // Throws NullPointerException when keyboard is null, before any listener is looked
                // at. Each case repeats this check.
                Intrinsics.checkNotNullParameter(keyboard2, "this$0");
                KeyboardInputListener keyboardItemClickListener = keyboard2.keyboardItemClickListener;
                // With no listener attached, a backspace click does nothing.
                if (keyboardItemClickListener != null) {
                    u3_2 listener = (u3_2) keyboardItemClickListener;
                    // The listener's S field picks the host: 0 means T holds a TellUsWhatDialog,
                    // and any other value means T holds an ApplyCouponActivity. If T is some other
                    // type, the cast throws ClassCastException.
                    switch (listener.S) {
                        case 0:
                            TellUsWhatDialog dialog = (TellUsWhatDialog) listener.T;
                            ActivateTvBinding activateTvBinding = dialog.binding;
                            // The host's binding must be set before keys are clicked. A null
                            // binding throws UninitializedPropertyAccessException here and at each
                            // later binding read.
                            if (activateTvBinding != null) {
                                CharSequence text = ((AppCompatEditText) activateTvBinding.editText).getText();
                                // Null text and zero-length text both count as empty, and an empty
                                // dialog field is left untouched.
                                if (text == null || text.length() == 0) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                                if (!z) {
                                    ActivateTvBinding activateTvBinding2 = dialog.binding;
                                    if (activateTvBinding2 != null) {
                                        AppCompatEditText editText = (AppCompatEditText) activateTvBinding2.editText;
                                        // dropLast removes one UTF-16 char from the string form of
                                        // the field, so "abc" becomes "ab". setText then replaces
                                        // the whole content.
                                        editText.setText(StringsKt.dropLast(String.valueOf(editText.getText()), 1));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }

                        default:
                            ApplyCouponActivity applyCouponActivity = (ApplyCouponActivity) listener.T;
                            CarouselView carouselView = applyCouponActivity.binding;
                            if (carouselView != null) {
                                CharSequence text2 = ((AppCompatEditText) carouselView.editText).getText();
                                // For an empty coupon field nothing is deleted and setCodeValid is
                                // not called, but the two update calls after this block still run.
                                if (text2 == null || text2.length() == 0) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                                if (!z) {
                                    CarouselView carouselView2 = applyCouponActivity.binding;
                                    if (carouselView2 != null) {
                                        AppCompatEditText editText2 = (AppCompatEditText) carouselView2.editText;
                                        // After the last character is removed, the field is read
                                        // again so that validity is recomputed from the shortened
                                        // text.
                                        editText2.setText(StringsKt.dropLast(String.valueOf(editText2.getText()), 1));
                                        CarouselView carouselView3 = applyCouponActivity.binding;
                                        if (carouselView3 != null) {
                                            CharSequence text3 = ((AppCompatEditText) carouselView3.editText).getText();
                                            // Deleting the only character leaves the field empty,
                                            // which marks the code invalid without checking its
                                            // length.
                                            if (text3 == null || text3.length() == 0) {
                                                z = true;
                                            } else {
                                                z = false;
                                            }
                                            if (!z) {
                                                CarouselView carouselView4 = applyCouponActivity.binding;
                                                if (carouselView4 != null) {
                                                    CharSequence text4 = ((AppCompatEditText) carouselView4.editText).getText();
                                                    Intrinsics.checkNotNull(text4);
                                                    // A code counts as valid at three or more
                                                    // characters. For example, deleting from "ABCD"
                                                    // leaves "ABC" (valid), while deleting from "ABC"
                                                    // leaves "AB" (invalid).
                                                    if (text4.length() >= 3) {
                                                        applyCouponActivity.setCodeValid(true);
                                                    } else {
                                                        applyCouponActivity.setCodeValid(false);
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                            } else {
                                                applyCouponActivity.setCodeValid(false);
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                }
                                // Runs on every backspace that reaches the coupon host, including
                                // one on an already empty field, and after any validity change
                                // above.
                                ApplyCouponActivity.updateCodeViews(applyCouponActivity);
                                ApplyCouponActivity.updateCodeState(applyCouponActivity);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }


                    }
                } else {
                    return;
                }
            // Types 1, 2, 4, 5, 8 and the default case each send one fixed string through the
            // listener's i method, and do nothing when no listener is attached. Type 1 sends "9".
            case 1:
                AlphaNumericKeyboardWhite keyboard3 = this.keyboard;
                int DEFAULT_POSITION2 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard3, "this$0");
                KeyboardInputListener keyboardItemClickListener2 = keyboard3.keyboardItemClickListener;
                if (keyboardItemClickListener2 != null) {
                    ((u3_2) keyboardItemClickListener2).i("9");
                    return;
                }
                return;
            // Type 2 sends "0".
            case 2:
                AlphaNumericKeyboardWhite keyboard4 = this.keyboard;
                int DEFAULT_POSITION3 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard4, "this$0");
                KeyboardInputListener keyboardItemClickListener3 = keyboard4.keyboardItemClickListener;
                if (keyboardItemClickListener3 != null) {
                    ((u3_2) keyboardItemClickListener3).i("0");
                    return;
                }
                return;
            // Type 3 clears the host's text field completely instead of removing a single
            // character.
            case 3:
                AlphaNumericKeyboardWhite keyboard5 = this.keyboard;
                int DEFAULT_POSITION4 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard5, "this$0");
                KeyboardInputListener keyboardItemClickListener4 = keyboard5.keyboardItemClickListener;
                if (keyboardItemClickListener4 != null) {
                    u3_2 listener2 = (u3_2) keyboardItemClickListener4;
                    switch (listener2.S) {
                        case 0:
                            TellUsWhatDialog dialog2 = (TellUsWhatDialog) listener2.T;
                            ActivateTvBinding activateTvBinding3 = dialog2.binding;
                            if (activateTvBinding3 != null) {
                                ((AppCompatEditText) activateTvBinding3.editText).setText("");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }

                        default:
                            ApplyCouponActivity applyCouponActivity2 = (ApplyCouponActivity) listener2.T;
                            CarouselView carouselView5 = applyCouponActivity2.binding;
                            if (carouselView5 != null) {
                                ((AppCompatEditText) carouselView5.editText).setText("");
                                ApplyCouponActivity.updateCodeViews(applyCouponActivity2);
                                ApplyCouponActivity.updateCodeState(applyCouponActivity2);
                                applyCouponActivity2.setCodeValid(false);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }

                    }
                } else {
                    return;
                }
            // Types 4 and 5 both send a single space.
            case 4:
                AlphaNumericKeyboardWhite keyboard6 = this.keyboard;
                int DEFAULT_POSITION5 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard6, "this$0");
                KeyboardInputListener keyboardItemClickListener5 = keyboard6.keyboardItemClickListener;
                if (keyboardItemClickListener5 != null) {
                    ((u3_2) keyboardItemClickListener5).i(" ");
                    return;
                }
                return;
            case 5:
                AlphaNumericKeyboardWhite keyboard7 = this.keyboard;
                int DEFAULT_POSITION6 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard7, "this$0");
                KeyboardInputListener keyboardItemClickListener6 = keyboard7.keyboardItemClickListener;
                if (keyboardItemClickListener6 != null) {
                    ((u3_2) keyboardItemClickListener6).i(" ");
                    return;
                }
                return;
            // Type 6 toggles symbol mode. The branch taken depends on the flag's previous value,
            // and each branch sets the opposite value before touching the views.
            case 6:
                AlphaNumericKeyboardWhite keyboard8 = this.keyboard;
                int DEFAULT_POSITION7 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard8, "this$0");
                if (keyboard8.isSymbolMode) {
                    keyboard8.isSymbolMode = false;
                    FragmentBinding fragmentBinding = keyboard8.binding;
                    if (fragmentBinding != null) {
                        ((LinearLayout) fragmentBinding.letterRow).setVisibility(0);
                        ManageDevicesAdapter manageDevicesAdapter = keyboard8.keyAdapter;
                        // A null keyAdapter skips the key swap, but the row visibility and toggle
                        // label still change.
                        if (manageDevicesAdapter != null) {
                            manageDevicesAdapter.replaceKeys(keyboard8.lowercaseKeys);
                        }
                        FragmentBinding fragmentBinding2 = keyboard8.binding;
                        if (fragmentBinding2 != null) {
                            ((Button) fragmentBinding2.symbolToggleButton).setText("=/<");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    keyboard8.isSymbolMode = true;
                    FragmentBinding fragmentBinding3 = keyboard8.binding;
                    if (fragmentBinding3 != null) {
                        ((LinearLayout) fragmentBinding3.letterRow).setVisibility(8);
                        ManageDevicesAdapter manageDevicesAdapter2 = keyboard8.keyAdapter;
                        if (manageDevicesAdapter2 != null) {
                            manageDevicesAdapter2.replaceKeys(keyboard8.symbolKeys);
                        }
                        FragmentBinding fragmentBinding4 = keyboard8.binding;
                        if (fragmentBinding4 != null) {
                            ((Button) fragmentBinding4.symbolToggleButton).setText("abc");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                return;
            // Type 7 flips isUppercase and hands the adapter the key list this branch pairs with
            // the new state. It also sets the caps icon and switches the caps key's background
            // between the two selector drawables below.
            case 7:
                AlphaNumericKeyboardWhite keyboard9 = this.keyboard;
                int DEFAULT_POSITION8 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard9, "this$0");
                if (keyboard9.isUppercase) {
                    keyboard9.isUppercase = false;
                    ManageDevicesAdapter manageDevicesAdapter3 = keyboard9.keyAdapter;
                    if (manageDevicesAdapter3 != null) {
                        manageDevicesAdapter3.replaceKeys(keyboard9.uppercaseKeys);
                    }
                    FragmentBinding fragmentBinding5 = keyboard9.binding;
                    if (fragmentBinding5 != null) {
                        ((AppCompatImageView) fragmentBinding5.capsIcon).setImageResource(R.drawable.on);
                        FragmentBinding fragmentBinding6 = keyboard9.binding;
                        if (fragmentBinding6 != null) {
                            ((RelativeLayout) fragmentBinding6.capsKey).setBackgroundResource(R.drawable.selector_keyboard_caps_small_button);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    keyboard9.isUppercase = true;
                    ManageDevicesAdapter manageDevicesAdapter4 = keyboard9.keyAdapter;
                    if (manageDevicesAdapter4 != null) {
                        manageDevicesAdapter4.replaceKeys(keyboard9.lowercaseKeys);
                    }
                    FragmentBinding fragmentBinding7 = keyboard9.binding;
                    if (fragmentBinding7 != null) {
                        ((AppCompatImageView) fragmentBinding7.capsIcon).setImageResource(R.drawable.on);
                        FragmentBinding fragmentBinding8 = keyboard9.binding;
                        if (fragmentBinding8 != null) {
                            ((RelativeLayout) fragmentBinding8.capsKey).setBackgroundResource(R.drawable.selector_key_email_login_new);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                return;
            // Type 8 sends "7".
            case 8:
                AlphaNumericKeyboardWhite keyboard10 = this.keyboard;
                int DEFAULT_POSITION9 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard10, "this$0");
                KeyboardInputListener keyboardItemClickListener7 = keyboard10.keyboardItemClickListener;
                if (keyboardItemClickListener7 != null) {
                    ((u3_2) keyboardItemClickListener7).i("7");
                    return;
                }
                return;
            // Any type not matched above, including a negative one, sends "8".
            default:
                AlphaNumericKeyboardWhite keyboard11 = this.keyboard;
                int DEFAULT_POSITION10 = AlphaNumericKeyboardWhite.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(keyboard11, "this$0");
                KeyboardInputListener keyboardItemClickListener8 = keyboard11.keyboardItemClickListener;
                if (keyboardItemClickListener8 != null) {
                    ((u3_2) keyboardItemClickListener8).i("8");
                    return;
                }
                return;
        }
    }
}
