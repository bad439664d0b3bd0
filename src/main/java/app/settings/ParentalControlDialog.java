/*
 * Shows a non-cancellable screen for the parental-control switch and its content PIN, worded for
 * one of three cases: setting a new PIN after a reset, entering the PIN, or creating one.
 * onCreateView passes each required view ID to c_2.q, fails with NullPointerException naming the
 * first ID for which it returns null, bundles the results into the binding and fetches the
 * fragment's SettingViewModal. onViewCreated then reads three flags from the arguments, fills the
 * texts, focuses the number keyboard, and registers view-model observers and button listeners.
 * binding and viewModel are shared by every method, so onCreateView must run first.
 */
package app.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.app.l_2;

import app.binding.PaymentBinding;
import app.contenttype.LiveDataObserver;
import app.dialog.DialogKeyListener;
import app.functions.NullaryFunction;
import app.fenvivan.callback.DispatchListener;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import androidx.core.content.ContextCompat;

public final class ParentalControlDialog extends BaseHiltFragmentA {
    /**
     * Null until onCreateView assigns it. Each method re-reads it before every use and throws
     * UninitializedPropertyAccessException naming mBinding while it is null, so calling
     * setSubmitEnabled or showErrorMessage before the view exists fails instead of doing nothing.
     */
    public PaymentBinding binding;

    // binding under the name the on-screen keypad (androidx.leanback.app.l_2) reads.
    public final PaymentBinding getMBinding() {
        // Returns the field as it is, which is null before onCreateView.
        return binding;
    }
    /**
     * The three flags are filled from the arguments in onViewCreated. A new instance without
     * arguments keeps them false, which shows the switch as off and uses the create-PIN wording.
     */
    public boolean parentalControlEnabled;
    public boolean pinEnabled;
    public boolean isFromResetPin;
    /**
     * Assigned in onCreateView from a ViewModelProvider built on this fragment, so it is scoped to
     * this fragment's ViewModelStore and the same instance comes back when the view is recreated
     * while the fragment lives.
     */
    public SettingViewModal viewModel;
    public NullaryFunction pinCallback;
    public static final int DEFAULT_MODE = 0;

    /**
     * Built once with this fragment and the number 15 and then reused, so every onViewCreated sets
     * the same listener object on the keyboard.
     */
    public final DispatchListener focusSearchListener = new DispatchListener(this, 15);

    /**
     * Turns cancelling back on, after onCreateView switched it off, and then dismisses.
     */
    public final void dismissDialog() {
        setCancelable(true);
        dismiss();
    }

    /** The same, under the name the dialog's cancel buttons call it by. */
    public final void closeDialog() {
        dismissDialog();
    }

    /**
     * Enables or disables buttonTwo and sets its alpha to match. true gives an enabled button at
     * alpha 1.0; false gives a disabled one at alpha 0.5, so it stays visible but half
     * transparent. onViewCreated calls it with false once all its listeners are in place.
     */
    public final void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            // Each branch reads binding twice, once per property, and throws if it is null at
            // either read.
            PaymentBinding binding = this.binding;

            if (binding != null) {
                ((TvCustomButton) binding.buttonTwo).setEnabled(true);
                PaymentBinding binding1 = this.binding;

                if (binding1 != null) {
                    ((TvCustomButton) binding1.buttonTwo).setAlpha(1.0F);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            PaymentBinding binding = this.binding;

            if (binding != null) {
                ((TvCustomButton) binding.buttonTwo).setEnabled(false);
                PaymentBinding binding1 = this.binding;

                if (binding1 != null) {
                    ((TvCustomButton) binding1.buttonTwo).setAlpha(0.5F);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        }
    }

    /**
     * Sets the text of priceText first and then shows groupOne, so each call replaces the previous
     * message in the same group.
     */
    public final void showErrorMessage(String message) {
        PaymentBinding errorBinding = this.binding;

        if (errorBinding != null) {
            errorBinding.priceText.setText(message);
            errorBinding = this.binding;

            // setVisibility(0) is View.VISIBLE.
            if (errorBinding != null) {
                ((LinearLayout) errorBinding.groupOne).setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Builds the binding from the inflated layout and returns its root. A missing view aborts
     * creation with an exception before binding or viewModel is set.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Cancelling stays off while the dialog is shown; dismissDialog turns it on again before
        // dismissing.
        setCancelable(false);
        // attachToRoot is false because the fragment framework adds the returned view to its
        // parent itself.
        View rootView = inflater.inflate(R.layout.layout_parental_control_dialog, container, false);

        // Holds the ID of the view looked up last, reported if it is missing.
        int missingId = R.id.btn_cancel;
        // Every lookup follows one pattern: a null result throws NullPointerException carrying the
        // resource name of missingId, and a hit moves missingId to the next ID before the next
        // lookup. Example: if btn_cancel and btn_set_pin are found but cl_success_view is not,
        // missingId already holds R.id.cl_success_view, so that name is reported.
        TvCustomButton cancelButton = (TvCustomButton) c_2.q(rootView, R.id.btn_cancel);
        if (cancelButton != null) {
            missingId = R.id.btn_set_pin;
        } else {
            // The name is read from the inflated root's resources, so the message shows the ID's
            // resource name rather than its number.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        TvCustomButton setPinButton = (TvCustomButton) c_2.q(rootView, R.id.btn_set_pin);
        if (setPinButton != null) {
            missingId = R.id.cl_success_view;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

          ConstraintLayout successView = (ConstraintLayout) c_2.q(rootView, R.id.cl_success_view);
        if (successView!= null) {
            missingId = R.id.et_otp1;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        // The four OTP fields are checked in order from et_otp1 to et_otp4, and the first one
        // missing is the one reported.
        AppCompatEditText otpOne = (AppCompatEditText) c_2.q(rootView, R.id.et_otp1);
        if (otpOne != null) {
            missingId = R.id.et_otp2;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

         AppCompatEditText otpTwo = (AppCompatEditText) c_2.q(rootView,R.id.et_otp2);
        if (otpTwo != null) {
            missingId = R.id.et_otp3;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        AppCompatEditText otpThree = (AppCompatEditText) c_2.q(rootView, R.id.et_otp3);
        if (otpThree != null) {
            missingId = R.id.et_otp4;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        AppCompatEditText otpFour = (AppCompatEditText) c_2.q(rootView,  R.id.et_otp4);
        if (otpFour != null) {
            missingId = R.id.iv_parental_switch;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        AppCompatImageView parentalSwitch = (AppCompatImageView) c_2.q(rootView,   R.id.iv_parental_switch);
        if (parentalSwitch != null) {
            missingId = R.id.line;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        View line = c_2.q(rootView,  R.id.line);
        if (line != null) {
            missingId = R.id.ll_error_message;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        LinearLayout errorMessageLayout = (LinearLayout) c_2.q(rootView,  R.id.ll_error_message);
        if (errorMessageLayout != null) {
            missingId = R.id.ll_otp;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        LinearLayout otpLayout = (LinearLayout) c_2.q(rootView,  R.id.ll_otp);
        if (otpLayout != null) {
            missingId = R.id.ll_parental_lock;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        LinearLayout parentalLockLayout = (LinearLayout) c_2.q(rootView,  R.id.ll_parental_lock);
        if (parentalLockLayout != null) {
            missingId = R.id.number_keyboard;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        NumberKeyboard numberKeyboard = (NumberKeyboard) c_2.q(rootView,  R.id.number_keyboard);
        if (numberKeyboard != null) {
            missingId = R.id.ok_button;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        TvCustomButton okButton = (TvCustomButton) c_2.q(rootView,  R.id.ok_button);
        if (okButton != null) {
            missingId = R.id.parent_view;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        ConstraintLayout parentView = (ConstraintLayout) c_2.q(rootView,  R.id.parent_view);
        if (parentView != null) {
            missingId = R.id.tv;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        TvCustomTextView titleView = (TvCustomTextView) c_2.q(rootView,  R.id.tv);
        if (titleView != null) {
            missingId =  R.id.tv_enter_pin;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        TvCustomTextView enterPinView = (TvCustomTextView) c_2.q(rootView,  R.id.tv_enter_pin);
        if (enterPinView != null) {
            missingId =  R.id.tv_error_message;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        TvCustomTextView errorMessageView = (TvCustomTextView) c_2.q(rootView,  R.id.tv_error_message);
        if (errorMessageView != null) {
            missingId =  R.id.tv_msz;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        TvCustomTextView messageView = (TvCustomTextView) c_2.q(rootView,  R.id.tv_msz);
        if (messageView != null) {
            missingId = R.id.tv_parental_control;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        TvCustomTextView parentalControlView = (TvCustomTextView) c_2.q(rootView,  R.id.tv_parental_control);
        if (parentalControlView != null) {
            missingId =  R.id.tv_parental_state;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        TvCustomTextView parentalStateView = (TvCustomTextView) c_2.q(rootView, R.id.tv_parental_state);
        if (parentalStateView != null) {
            missingId = R.id.tv_parental_switch_text;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        TvCustomTextView parentalSwitchTextView = (TvCustomTextView) c_2.q(rootView,  R.id.tv_parental_switch_text);
        if (parentalSwitchTextView != null) {
            missingId = R.id.tv_response;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        // The last lookup builds the binding only in its success branch, so binding is assigned
        // only once every lookup has succeeded; a failure anywhere leaves the field unchanged.
        TvCustomTextView responseView = (TvCustomTextView) c_2.q(rootView,  R.id.tv_response);
        if (responseView != null) {
            // The root is cast to ConstraintLayout, so the layout's root must be one or a
            // ClassCastException is thrown. The other arguments follow the lookup order.
            this.binding = new PaymentBinding(
                    (ConstraintLayout) rootView,
                    cancelButton,
                    setPinButton,
                    successView,
                    otpOne,
                    otpTwo,
                    otpThree,
                    otpFour,
                    parentalSwitch,
                    line,
                    errorMessageLayout,
                    otpLayout,
                    parentalLockLayout,
                    numberKeyboard,
                    okButton,
                    parentView,
                    titleView,
                    enterPinView,
                    errorMessageView,
                    messageView,
                    parentalControlView,
                    parentalStateView,
                    parentalSwitchTextView,
                    responseView
            );
            // The view model is fetched after the binding is set and before the root is returned,
            // so both are ready when onViewCreated runs.
            this.viewModel = ((SettingViewModal) (new ViewModelProvider(this)).get(
                    SettingViewModal.class)
            );
            // Read back from the field just assigned a new object, so the null branch is not taken
            // here.
            PaymentBinding rootBinding = this.binding;
            if (rootBinding != null) {
                return rootBinding.getRoot();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

    }



    /**
     * On every resume a new DialogKeyListener, built with this and 5, replaces the dialog's key
     * listener. When getDialog() returns null, no listener is set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogKeyListener(this, 5));
        }

    }



    /**
     * Runs after onCreateView, so binding and viewModel are set, and each guard below throws only
     * if that order was broken. The steps run in a fixed order: arguments, switch display, PIN
     * wording, keyboard focus and listeners, view-model observers, button listeners, and finally
     * the disabled submit state.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Without arguments the three fields keep their earlier values.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Bundle.getBoolean returns false for a missing key, so a caller that leaves out
            // parental_control_enabled, pin_enabled or is_from_reset_pin gets false for that flag.
            parentalControlEnabled = arguments.getBoolean("parental_control_enabled");
            pinEnabled = arguments.getBoolean("pin_enabled");
            isFromResetPin = arguments.getBoolean("is_from_reset_pin");
        }

        // The switch display follows parentalControlEnabled. true sets the restrictions-on text in
        // labelText, ic_settings_switch_on in logoImage, and the on label in colorSwitchTextOn in
        // footerText. false sets the matching off text, icon, label and colorSwitchTextOff.
        if (parentalControlEnabled) {
            PaymentBinding switchBinding = this.binding;
            if (switchBinding != null) {
                switchBinding.labelText.setText((CharSequence) this.getText(R.string.adult_content_restrictions_are_on));
                switchBinding = this.binding;
                if (switchBinding != null) {
                    switchBinding.logoImage.setImageResource(R.drawable.ic_settings_switch_on);
                    switchBinding = this.binding;
                    if (switchBinding != null) {
                        switchBinding.footerText.setText((CharSequence) this.getText(R.string.on));
                        switchBinding = this.binding;
                        if (switchBinding != null) {
                            // requireContext throws IllegalStateException when the fragment has no
                            // context; a view is being set up here, so the fragment is attached.
                            int switchColor = ContextCompat.getColor(requireContext(), R.color.colorSwitchTextOn);
                            switchBinding.footerText.setTextColor(switchColor);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            // Example: parental_control_enabled false in the arguments shows the set-restrictions
            // text, ic_settings_switch_off, and the off label in colorSwitchTextOff.
            PaymentBinding switchBinding = this.binding;
            if (switchBinding != null) {
                switchBinding.labelText.setText((CharSequence) this.getText(R.string.set_adult_content_restrictions_by_switching_on_the_parental_control));
                switchBinding = this.binding;
                if (switchBinding != null) {
                    switchBinding.logoImage.setImageResource(R.drawable.ic_settings_switch_off);
                    switchBinding = this.binding;
                    if (switchBinding != null) {
                        switchBinding.footerText.setText((CharSequence) this.getText(R.string.off));
                        switchBinding = this.binding;
                        if (switchBinding != null) {
                            int switchColor = ContextCompat.getColor(requireContext(), R.color.colorSwitchTextOff);
                            switchBinding.footerText.setTextColor(switchColor);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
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

        // The three wordings are checked in this order, so isFromResetPin wins over pinEnabled:
        // both true gives the set-new-PIN title with set_pin on buttonTwo. pinEnabled alone gives
        // enter_pin and submit; its prompt names switching off when parentalControlEnabled is true
        // and switching on when it is false. Neither flag gives the create-PIN title, with the
        // same message and button text as the reset case.
        PaymentBinding titleBinding;
        PaymentBinding messageBinding;
        PaymentBinding buttonBinding;
        if (isFromResetPin) {
            titleBinding = this.binding;
            if (titleBinding != null) {
                titleBinding.subtitleText.setText((CharSequence)getText(R.string.set_new_pin));
                messageBinding = this.binding;
                if (messageBinding != null) {
                    messageBinding.offerText.setText((CharSequence)getText(R.string.remember_this_pin_to_turn_this_setting_on_or_off));
                    buttonBinding = this.binding;
                    if (buttonBinding != null) {
                        ((TvCustomButton)buttonBinding.buttonTwo).setText((CharSequence)getText(R.string.set_pin));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else if (pinEnabled) {
            titleBinding = this.binding;
            if (titleBinding != null) {
                titleBinding.subtitleText.setText((CharSequence)this.getText(R.string.enter_pin));
                if (parentalControlEnabled) {
                    titleBinding = this.binding;
                    if (titleBinding != null) {
                        titleBinding.offerText.setText((CharSequence)this.getText(R.string.enter_your_content_pin_to_switch_off_parental_control));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    titleBinding = this.binding;
                    if (titleBinding != null) {
                        titleBinding.offerText.setText((CharSequence)this.getText(R.string.enter_your_content_pin_to_switch_on_parental_control));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }

                titleBinding = this.binding;
                if (titleBinding != null) {
                    ((TvCustomButton)titleBinding.buttonTwo).setText((CharSequence)this.getText(R.string.submit));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            // Reached when isFromResetPin and pinEnabled are both false, including the case with
            // no arguments at all.
            titleBinding = this.binding;
            if (titleBinding != null) {
                titleBinding.subtitleText.setText((CharSequence)getText(R.string.create_content_pin));
                messageBinding = this.binding;
                if (messageBinding != null) {
                    messageBinding.offerText.setText((CharSequence)getText(R.string.remember_this_pin_to_turn_this_setting_on_or_off));
                    buttonBinding = this.binding;
                    if (buttonBinding != null) {
                        ((TvCustomButton)buttonBinding.buttonTwo).setText((CharSequence)getText(R.string.set_pin));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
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

        // Focus goes to the number keyboard first, so key input starts there when the screen
        // opens.
        PaymentBinding keyboardBinding = this.binding;
        if (keyboardBinding != null) {
            ((NumberKeyboard)keyboardBinding.keyboard).requestFocus();
            keyboardBinding = this.binding;
            if (keyboardBinding != null) {
                ((NumberKeyboard)keyboardBinding.keyboard).setOnFocusSearchListener(this.focusSearchListener);
                keyboardBinding = this.binding;
                // Item clicks on the keyboard go to an l_2 built with this fragment and 7.
                if (keyboardBinding != null) {
                    ((NumberKeyboard)keyboardBinding.keyboard).setKeyboardItemClickListener(new l_2(this, 7));
                    // Each viewModel read is guarded. A null viewModel throws
                    // UninitializedPropertyAccessException naming langViewModal, which happens
                    // only if onCreateView did not run first.
                    SettingViewModal settingViewModel = this.viewModel;
                    if (settingViewModel != null) {
                        // Observers are tied to the view's lifecycle owner, so LiveData drops them
                        // when the view is destroyed, and a later onViewCreated registers fresh
                        // ones without piling up duplicates.
                        LifecycleOwner owner = this.getViewLifecycleOwner();
                        // Five observers follow, each a LiveDataObserver built with 21 around a
                        // DialogActionHandler for this fragment. The handler indexes are 0 for
                        // qualityState, 1 for parentalState, 2 for languageState, 3 for
                        // notifyState and 4 for errorState.
                        DialogActionHandler handler = new DialogActionHandler(this,0);
                        LiveDataObserver observer = new LiveDataObserver(21,handler);
                        // LiveData.observe delivers the current value, if one is set, once the
                        // owner is at least started. A value the view model already holds
                        // therefore reaches the handler again after the view is recreated.
                        settingViewModel.qualityState.observe(owner, observer);
                        settingViewModel = this.viewModel;
                        if (settingViewModel != null) {
                            owner = this.getViewLifecycleOwner();
                            handler = new DialogActionHandler(this,1);
                            observer = new LiveDataObserver(21,handler);
                            settingViewModel.parentalState.observe(owner, observer);
                            settingViewModel = this.viewModel;
                            if (settingViewModel != null) {
                                owner = this.getViewLifecycleOwner();
                                handler = new DialogActionHandler(this,2);
                                observer = new LiveDataObserver(21,handler);
                                settingViewModel.languageState.observe(owner, observer);
                                settingViewModel = this.viewModel;
                                if (settingViewModel != null) {
                                    owner = this.getViewLifecycleOwner();
                                    handler = new DialogActionHandler(this,3);
                                    observer = new LiveDataObserver(21,handler);
                                    settingViewModel.notifyState.observe(owner, observer);
                                    settingViewModel = this.viewModel;
                                    if (settingViewModel != null) {
                                        owner = this.getViewLifecycleOwner();
                                        handler = new DialogActionHandler(this,4);
                                        observer = new LiveDataObserver(21,handler);
                                        settingViewModel.errorState.observe(owner, observer);
                                        PaymentBinding buttonsBinding = this.binding;
                                        // The click listeners are PinClickListener objects with
                                        // indexes 0, 1 and 2, set on buttonTwo, buttonOne and
                                        // submitButton in that order.
                                        if (buttonsBinding != null) {
                                            ((TvCustomButton)buttonsBinding.buttonTwo).setOnClickListener((View.OnClickListener)(new PinClickListener(this,0)));
                                            buttonsBinding = this.binding;
                                            if (buttonsBinding != null) {
                                                ((TvCustomButton)buttonsBinding.buttonOne).setOnClickListener((View.OnClickListener)(new PinClickListener(this,1)));
                                                buttonsBinding = this.binding;
                                                if (buttonsBinding != null) {
                                                    ((TvCustomButton)buttonsBinding.submitButton).setOnClickListener((View.OnClickListener)(new PinClickListener(this,2)));
                                                    // buttonTwo starts disabled and half transparent.
                                                    // This call comes only after all observers and
                                                    // listeners are set, and nothing later in this
                                                    // method enables it again.
                                                    this.setSubmitEnabled(false);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("langViewModal");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("langViewModal");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("langViewModal");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("langViewModal");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("langViewModal");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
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

}
