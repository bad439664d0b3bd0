/*
 * Handles taps on the OTP screen's buttons, with a type number picking the action. Types 0 and 1
 * ask the fragment to request an OTP, passing false and true to requestOtp. Any other type acts as
 * submit. It checks that each of the six input boxes holds text, joins them in box order into one
 * code, and passes that code with the fragment's android id and cell number to the login view
 * model's verifyOtp. If any box is empty, it shows invalid_otp through the fragment instead.
 */
package app.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;

import app.binding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OtpSubmitClickListener implements View.OnClickListener {
    /**
     * 0 and 1 trigger requestOtp; every other value takes the submit path.
     */
    public final int type;
    public final OtpFragment fragment;

    public OtpSubmitClickListener(OtpFragment otpFragment, int i) {
        this.type = i;
        this.fragment = otpFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // i2 starts at 1, meaning all boxes are filled. It is cleared to 0 at the first box that
        // is null or empty.
        int i2 = 1;
        OtpFragment otpFragment = this.fragment;
        switch (i) {
            case 0:
                int i3 = OtpFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // The argument, false here and true in the next case, is the only difference
                // between the two request actions.
                otpFragment.requestOtp(false);
                return;
            case 1:
                int i4 = OtpFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                otpFragment.requestOtp(true);
                return;
            default:
                int i5 = OtpFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // The binding is re-read and null-checked before each box access. A null binding
                // throws UninitializedPropertyAccessException naming mBinding.
                HomeBinding homeBinding = otpFragment.binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The OTP is valid only when all six digit boxes are filled.
                CharSequence text = ((AppCompatEditText) homeBinding.inputOne).getText();
                // The checks nest, so once a box is empty the later boxes are not read. Only
                // emptiness is tested, so a box holding more than one character still passes.
                if (text != null && text.length() != 0) {
                    HomeBinding homeBinding2 = otpFragment.binding;
                    if (homeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    CharSequence text2 = ((AppCompatEditText) homeBinding2.inputTwo).getText();
                    if (text2 != null && text2.length() != 0) {
                        HomeBinding homeBinding3 = otpFragment.binding;
                        if (homeBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        CharSequence text3 = ((AppCompatEditText) homeBinding3.inputThree).getText();
                        if (text3 != null && text3.length() != 0) {
                            HomeBinding homeBinding4 = otpFragment.binding;
                            if (homeBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            CharSequence text4 = ((AppCompatEditText) homeBinding4.inputFour).getText();
                            if (text4 != null && text4.length() != 0) {
                                HomeBinding homeBinding5 = otpFragment.binding;
                                if (homeBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                CharSequence text5 = ((AppCompatEditText) homeBinding5.inputFive).getText();
                                if (text5 != null && text5.length() != 0) {
                                    HomeBinding homeBinding6 = otpFragment.binding;
                                    if (homeBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    CharSequence text6 = ((AppCompatEditText) homeBinding6.inputSix).getText();
                                    // The sixth box is the last check; if it is filled, i2 stays
                                    // 1.
                                    if (text6 == null || text6.length() == 0) {
                                        i2 = 0;
                                    }
                                } else {
                                    i2 = 0;
                                }
                            } else {
                                i2 = 0;
                            }
                        } else {
                            i2 = 0;
                        }
                    } else {
                        i2 = 0;
                    }
                } else {
                    i2 = 0;
                }
                if (i2 != 0) {
                    // The view model is checked before the code is assembled. A missing view model
                    // throws even when all boxes are filled.
                    LoginViewModel loginViewModel = otpFragment.viewModel;
                    if (loginViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                        throw null;
                    }
                    // Each box's text is appended in order from one to six. With boxes 4, 8, 1, 5,
                    // 9, 2 the code becomes 481592.
                    StringBuilder sb = new StringBuilder();
                    HomeBinding homeBinding7 = otpFragment.binding;
                    if (homeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    StringBuilder append = sb.append(((AppCompatEditText) homeBinding7.inputOne).getText());
                    HomeBinding homeBinding8 = otpFragment.binding;
                    if (homeBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    StringBuilder append2 = append.append(((AppCompatEditText) homeBinding8.inputTwo).getText());
                    HomeBinding homeBinding9 = otpFragment.binding;
                    if (homeBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    StringBuilder append3 = append2.append(((AppCompatEditText) homeBinding9.inputThree).getText());
                    HomeBinding homeBinding10 = otpFragment.binding;
                    if (homeBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    StringBuilder append4 = append3.append(((AppCompatEditText) homeBinding10.inputFour).getText());
                    HomeBinding homeBinding11 = otpFragment.binding;
                    if (homeBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    StringBuilder append5 = append4.append(((AppCompatEditText) homeBinding11.inputFive).getText());
                    HomeBinding homeBinding12 = otpFragment.binding;
                    if (homeBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String sb2 = append5.append(((AppCompatEditText) homeBinding12.inputSix).getText()).toString();
                    // A null androidId throws rather than sending the request without it.
                    String str = otpFragment.androidId;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("androidId");
                        throw null;
                    }
                    // The last argument is always false on this path. cellNumber is passed without
                    // a null check.
                    loginViewModel.verifyOtp(sb2, str, otpFragment.cellNumber, false);
                } else {
                    // Any empty box reaches here, for example when only five digits are typed. It
                    // shows invalid_otp through showOtpError without calling the view model.
                    String string = otpFragment.getString(R.string.invalid_otp);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    otpFragment.showOtpError(string);
                }
                return;
        }
    }
}
