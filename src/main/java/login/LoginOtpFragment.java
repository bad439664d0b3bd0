/*
 * Drives a one-time-code entry screen. onCreateView inflates a layout with six single-character
 * code fields, a number keyboard, and SMS, call, resend and verify controls, and stores them in
 * one AddProfileBinding that every other method reads. onViewCreated takes the phone number, email
 * and signup flag from the fragment arguments and reads the device ANDROID_ID. It then attaches
 * listeners, starts the resend countdown and observes seven states of a LoginViewModel. requestOtp
 * clears the fields and asks the view model for a new code by SMS or by call, while helper methods
 * switch the six fields between normal and error styling.
 */
package login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.a2_2;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.c_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomNumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.analytics2.AnalyticsTracker;
import app.binding.AddProfileBinding;
import app.dialog.ViewCountDownTimer;
import app.dialog.ViewModelCreationExtras;
import app.livetv.ViewModelFactoryProvider;
import app.dialog.ViewModelStoreOwnerProvider;
import app.dispatch.FocusSearchListener;
import app.dispatch3.ActionHandler;
import app.tv.cards.FunctionHolder;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import login.BaseFragment;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LoginOtpFragment extends BaseFragment {
    public static final int ZERO_VALUE = 0;

    /**
     * View holder set in onCreateView. Every method that touches a view reads this field and
     * throws UninitializedPropertyAccessException, naming mBinding, while it is still null. None
     * of those methods may run before onCreateView has returned.
     */
    public AddProfileBinding binding;
    /**
     * Created once per fragment instance in the constructor and attached to the number keyboard in
     * onViewCreated, so a recreated view reuses the same listener object.
     */
    public final FocusSearchListener focusSearchListener;
    /**
     * Lazy view-model handle built in the constructor. getViewModel calls getValue on it, so the
     * LoginViewModel is obtained on first use and the ViewModelLazy returns that same instance
     * afterwards.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * The countdown currently driving the resend controls, or null before the first start.
     * startResendTimer cancels the old one before replacing it and onDestroy cancels it, so only
     * the latest timer started here keeps running.
     */
    public CountDownTimer resendTimer;

    public AnalyticsTracker analyticsHelper;

    /**
     * Starts as the empty string, and onViewCreated overwrites it from the rmn argument with an
     * empty default. Empty means there is no phone number, which makes the screen show the email
     * heading and the single resend button instead of the SMS and call options.
     */
    public String mobileNumber;
    /**
     * These stay null when the fragment has no arguments bundle. With a bundle, a missing key
     * yields the empty string because each read supplies an empty default.
     */
    public String seoUrl;
    public String showId;
    public String contentType;
    public String fenvivanId;
    public String screenName;
    /**
     * Filled in onViewCreated from Settings.Secure. requestOtp passes it to the login and call
     * requests and throws UninitializedPropertyAccessException naming androidId if it is still
     * null.
     */
    public String androidId;
    /**
     * Shown in the heading text when mobileNumber is null or empty.
     */
    public String emailId;
    /**
     * Read by requestOtp on the SMS path: true sends the signup request, false sends the login
     * request. It stays false when the is_signup argument is absent.
     */
    public boolean isSignup;
    /**
     * Set by requestOtp just before each request: true for a code sent by SMS, false for a code
     * delivered by call.
     */
    public boolean isVerifying;

    /**
     * Only prepares lazy objects and defaults. No view exists yet at construction, so nothing here
     * touches the binding.
     */
    public LoginOtpFragment() {
        final a2_2 factoryProducer = new a2_2(this, 16);
        // LazyThreadSafetyMode.NONE gives an unsynchronized lazy, so the owner it produces must
        // only be requested from one thread. The next line passes this one lazy to all three
        // providers, so the view model's store, creation extras and factory all come from the same
        // owner.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, factoryProducer);
        this.viewModel$delegate = c_2.l(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 11), new ViewModelCreationExtras(ownerLazy, 11), new ViewModelFactoryProvider(this, ownerLazy, 11));
        // Non-null from the start, so the empty checks in this class read a string even before
        // onViewCreated has run.
        this.mobileNumber = "";
        this.focusSearchListener = new FocusSearchListener(this, 19);
    }

    // Shows the resend options when b is true, otherwise shows the resend countdown.
    public static final void setErrorViewsVisible(final LoginOtpFragment loginOtpFragment, final boolean b) {
        // Four outcomes, chosen by b and by whether a phone number exists. With b true and
        // mobileNumber "9876543210", the resend-via label and the SMS and call buttons become
        // VISIBLE (0) and the timer text becomes GONE (8). With b true and an empty number, only
        // the single resend button becomes VISIBLE and the timer becomes GONE. With b false, each
        // of those views is set GONE and the timer VISIBLE, so after any call the countdown and
        // the resend choices are not shown together.
        if (b) {
            final String mobileNumber = loginOtpFragment.mobileNumber;
            // Null and empty count the same here, matching the check in onViewCreated that chose
            // the heading text.
            final boolean b2 = mobileNumber == null || mobileNumber.length() == 0;
            if (!b2) {
                final AddProfileBinding binding2 = loginOtpFragment.binding;
                if (binding2 == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached. It only ends the branch for Java's flow rules,
                    // and the same pair recurs throughout the class.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) binding2.tvResendOtpVia).setVisibility(0);
                final AddProfileBinding binding3 = loginOtpFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding3.btnSms.setVisibility(0);
                final AddProfileBinding binding4 = loginOtpFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding4.btnCall.setVisibility(0);
                final AddProfileBinding binding5 = loginOtpFragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The timer text is hidden whenever the resend options are shown.
                binding5.tvResendOtpTimer.setVisibility(8);
            } else {
                // Email flow: only the single resend button is switched, and the SMS and call
                // views are not touched in this branch.
                final AddProfileBinding addProfileBinding = loginOtpFragment.binding;
                if (addProfileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((AppCustomButton) addProfileBinding.btnResendOtp).setVisibility(0);
                final AddProfileBinding binding6 = loginOtpFragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding6.tvResendOtpTimer.setVisibility(8);
            }
        } else {
            // Hiding mirrors the showing branch view for view, so toggling b back and forth
            // switches exactly the same set of views.
            final String mobileNumber2 = loginOtpFragment.mobileNumber;
            final boolean b3 = mobileNumber2 == null || mobileNumber2.length() == 0;
            if (!b3) {
                final AddProfileBinding binding9 = loginOtpFragment.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((TvCustomTextView) binding9.tvResendOtpVia).setVisibility(8);
                final AddProfileBinding binding10 = loginOtpFragment.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding10.btnSms.setVisibility(8);
                final AddProfileBinding binding11 = loginOtpFragment.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding11.btnCall.setVisibility(8);
                final AddProfileBinding binding12 = loginOtpFragment.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding12.tvResendOtpTimer.setVisibility(0);
            } else {
                final AddProfileBinding addProfileBinding2 = loginOtpFragment.binding;
                if (addProfileBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((AppCustomButton) addProfileBinding2.btnResendOtp).setVisibility(8);
                final AddProfileBinding binding8 = loginOtpFragment.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding8.tvResendOtpTimer.setVisibility(0);
            }
        }
    }

    /**
     * Enabled state and opacity change together. Enabled gives full opacity 1.0 and disabled gives
     * 0.5, so a disabled verify button looks dimmed as well as not responding to clicks.
     * onViewCreated and clearOtpFields both end by disabling it, at points where all six fields
     * are empty.
     */
    public final void setVerifyButtonEnabled(final boolean b) {
        if (b) {
            final AddProfileBinding binding = this.binding;
            if (binding != null) {
                ((AppCustomButton) binding.btnVerifyOtp).setEnabled(true);
                final AddProfileBinding binding2 = this.binding;
                if (binding2 != null) {
                    ((AppCustomButton) binding2.btnVerifyOtp).setAlpha(1.0f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            }
        } else {
            final AddProfileBinding binding3 = this.binding;
            if (binding3 != null) {
                ((AppCustomButton) binding3.btnVerifyOtp).setEnabled(false);
                final AddProfileBinding binding4 = this.binding;
                if (binding4 != null) {
                    ((AppCustomButton) binding4.btnVerifyOtp).setAlpha(0.5f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            }
        }
    }

    /**
     * Every view-model access goes through here. The first call resolves the delegate, and later
     * calls return the same LoginViewModel.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Joins the six fields in order, one to six, into one string. With 4, 0, 7, 1, 9, 2 entered,
     * the result is "407192". An empty field adds nothing, so with only the first four filled the
     * result is four characters long. Throws UninitializedPropertyAccessException if called before
     * onCreateView.
     */
    public final String getOtpText() {
        final StringBuilder sb = new StringBuilder();
        final AddProfileBinding binding = this.binding;
        if (binding != null) {
            // getText returns the field's Editable, which StringBuilder appends as a character
            // sequence.
            final StringBuilder append = sb.append(((AppCompatEditText) binding.etOtp1).getText());
            final AddProfileBinding binding2 = this.binding;
            if (binding2 != null) {
                final StringBuilder append2 = append.append(((AppCompatEditText) binding2.etOtp2).getText());
                final AddProfileBinding binding3 = this.binding;
                if (binding3 != null) {
                    final StringBuilder append3 = append2.append(((AppCompatEditText) binding3.etOtp3).getText());
                    final AddProfileBinding binding4 = this.binding;
                    if (binding4 != null) {
                        final StringBuilder append4 = append3.append(((AppCompatEditText) binding4.etOtp4).getText());
                        final AddProfileBinding binding5 = this.binding;
                        if (binding5 != null) {
                            final StringBuilder append5 = append4.append(((AppCompatEditText) binding5.etOtp5).getText());
                            final AddProfileBinding binding6 = this.binding;
                            if (binding6 != null) {
                                return append5.append(((AppCompatEditText) binding6.etOtp6).getText()).toString();
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Puts the normal background back on all six fields and hides the error row. INVISIBLE (4)
     * rather than GONE keeps the row's space reserved in the layout while it is hidden. Text
     * colours are not touched here; resetOtpTextColors handles those.
     */
    public final void resetOtpBackgrounds() {
        final AddProfileBinding binding = this.binding;
        if (binding != null) {
            ((AppCompatEditText) binding.etOtp1).setBackgroundResource(R.drawable.shape_login_edit_text);
            final AddProfileBinding binding2 = this.binding;
            if (binding2 != null) {
                ((AppCompatEditText) binding2.etOtp2).setBackgroundResource(R.drawable.shape_login_edit_text);
                final AddProfileBinding binding3 = this.binding;
                if (binding3 != null) {
                    ((AppCompatEditText) binding3.etOtp3).setBackgroundResource(R.drawable.shape_login_edit_text);
                    final AddProfileBinding binding4 = this.binding;
                    if (binding4 != null) {
                        ((AppCompatEditText) binding4.etOtp4).setBackgroundResource(R.drawable.shape_login_edit_text);
                        final AddProfileBinding binding5 = this.binding;
                        if (binding5 != null) {
                            ((AppCompatEditText) binding5.etOtp5).setBackgroundResource(R.drawable.shape_login_edit_text);
                            final AddProfileBinding binding6 = this.binding;
                            if (binding6 != null) {
                                ((AppCompatEditText) binding6.etOtp6).setBackgroundResource(R.drawable.shape_login_edit_text);
                                final AddProfileBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    ((LinearLayout) binding7.llOtpErrorMessage).setVisibility(4);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Sets each of the six fields back to the normal white text colour through setOtpColorNormal,
     * undoing the error colour that showOtpError applies.
     */
    public final void resetOtpTextColors() {
        final AddProfileBinding binding = this.binding;
        if (binding != null) {
            final AppCompatEditText etOtp1 = (AppCompatEditText) binding.etOtp1;
            // checkNotNullExpressionValue throws NullPointerException, naming the field, if the
            // binding holds null for it.
            Intrinsics.checkNotNullExpressionValue(etOtp1, "etOtp1");
            this.setOtpColorNormal(etOtp1);
            final AddProfileBinding binding2 = this.binding;
            if (binding2 != null) {
                final AppCompatEditText etOtp2 = (AppCompatEditText) binding2.etOtp2;
                Intrinsics.checkNotNullExpressionValue(etOtp2, "etOtp2");
                this.setOtpColorNormal(etOtp2);
                final AddProfileBinding binding3 = this.binding;
                if (binding3 != null) {
                    final AppCompatEditText etOtp3 = (AppCompatEditText) binding3.etOtp3;
                    Intrinsics.checkNotNullExpressionValue(etOtp3, "etOtp3");
                    this.setOtpColorNormal(etOtp3);
                    final AddProfileBinding binding4 = this.binding;
                    if (binding4 != null) {
                        final AppCompatEditText etOtp4 = (AppCompatEditText) binding4.etOtp4;
                        Intrinsics.checkNotNullExpressionValue(etOtp4, "etOtp4");
                        this.setOtpColorNormal(etOtp4);
                        final AddProfileBinding binding5 = this.binding;
                        if (binding5 != null) {
                            final AppCompatEditText etOtp5 = (AppCompatEditText) binding5.etOtp5;
                            Intrinsics.checkNotNullExpressionValue(etOtp5, "etOtp5");
                            this.setOtpColorNormal(etOtp5);
                            final AddProfileBinding binding6 = this.binding;
                            if (binding6 != null) {
                                final AppCompatEditText etOtp6 = (AppCompatEditText) binding6.etOtp6;
                                Intrinsics.checkNotNullExpressionValue(etOtp6, "etOtp6");
                                this.setOtpColorNormal(etOtp6);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this
     * method and setOtpColorError must run while the fragment has a context.
     * ContextCompat.getColor resolves the colour resource for that context.
     */
    public final void setOtpColorNormal(final AppCompatEditText appCompatEditText) {
        appCompatEditText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorWhite));
    }

    /**
     * Error counterpart of setOtpColorNormal. Only the text colour changes, not the background.
     */
    public final void setOtpColorError(final AppCompatEditText appCompatEditText) {
        appCompatEditText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.error_color));
    }

    /**
     * Marks the whole code as wrong rather than a single digit. All six fields get the error
     * background, then all six get the error text colour, and finally the message s is shown
     * through showErrorMessage. resetOtpBackgrounds together with resetOtpTextColors undo every
     * part of this.
     */
    public final void showOtpError(final String s) {
        final AddProfileBinding binding = this.binding;
        if (binding != null) {
            ((AppCompatEditText) binding.etOtp1).setBackgroundResource(R.drawable.shape_login_error_edit_text);
            final AddProfileBinding binding2 = this.binding;
            if (binding2 != null) {
                ((AppCompatEditText) binding2.etOtp2).setBackgroundResource(R.drawable.shape_login_error_edit_text);
                final AddProfileBinding binding3 = this.binding;
                if (binding3 != null) {
                    ((AppCompatEditText) binding3.etOtp3).setBackgroundResource(R.drawable.shape_login_error_edit_text);
                    final AddProfileBinding binding4 = this.binding;
                    if (binding4 != null) {
                        ((AppCompatEditText) binding4.etOtp4).setBackgroundResource(R.drawable.shape_login_error_edit_text);
                        final AddProfileBinding binding5 = this.binding;
                        if (binding5 != null) {
                            ((AppCompatEditText) binding5.etOtp5).setBackgroundResource(R.drawable.shape_login_error_edit_text);
                            final AddProfileBinding binding6 = this.binding;
                            if (binding6 != null) {
                                ((AppCompatEditText) binding6.etOtp6).setBackgroundResource(R.drawable.shape_login_error_edit_text);
                                final AddProfileBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    final AppCompatEditText etOtp1 = (AppCompatEditText) binding7.etOtp1;
                                    Intrinsics.checkNotNullExpressionValue(etOtp1, "etOtp1");
                                    this.setOtpColorError(etOtp1);
                                    final AddProfileBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        final AppCompatEditText etOtp2 = (AppCompatEditText) binding8.etOtp2;
                                        Intrinsics.checkNotNullExpressionValue(etOtp2, "etOtp2");
                                        this.setOtpColorError(etOtp2);
                                        final AddProfileBinding binding9 = this.binding;
                                        if (binding9 != null) {
                                            final AppCompatEditText etOtp3 = (AppCompatEditText) binding9.etOtp3;
                                            Intrinsics.checkNotNullExpressionValue(etOtp3, "etOtp3");
                                            this.setOtpColorError(etOtp3);
                                            final AddProfileBinding binding10 = this.binding;
                                            if (binding10 != null) {
                                                final AppCompatEditText etOtp4 = (AppCompatEditText) binding10.etOtp4;
                                                Intrinsics.checkNotNullExpressionValue(etOtp4, "etOtp4");
                                                this.setOtpColorError(etOtp4);
                                                final AddProfileBinding binding11 = this.binding;
                                                if (binding11 != null) {
                                                    final AppCompatEditText etOtp5 = (AppCompatEditText) binding11.etOtp5;
                                                    Intrinsics.checkNotNullExpressionValue(etOtp5, "etOtp5");
                                                    this.setOtpColorError(etOtp5);
                                                    final AddProfileBinding binding12 = this.binding;
                                                    if (binding12 != null) {
                                                        final AppCompatEditText etOtp6 = (AppCompatEditText) binding12.etOtp6;
                                                        Intrinsics.checkNotNullExpressionValue(etOtp6, "etOtp6");
                                                        this.setOtpColorError(etOtp6);
                                                        this.showErrorMessage(s);
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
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

    /**
     * Sets the text before making the row VISIBLE (0), so the row becomes visible already holding
     * the new message. resetOtpBackgrounds hides the row again with INVISIBLE.
     */
    public final void showErrorMessage(final String text) {
        final AddProfileBinding binding = this.binding;
        if (binding != null) {
            binding.tvOtpErrorMessage.setText(text);
            final AddProfileBinding binding2 = this.binding;
            if (binding2 != null) {
                ((LinearLayout) binding2.llOtpErrorMessage).setVisibility(0);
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
     * Restarts the resend countdown. Cancelling the previous timer first keeps an older countdown
     * from running alongside the new one. CountDownTimer.start returns the timer itself, so the
     * field holds the running instance that a later restart or onDestroy can cancel. onViewCreated
     * starts it once the click listeners are in place.
     */
    public final void startResendTimer() {
        final CountDownTimer previousTimer = this.resendTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        this.resendTimer = new ViewCountDownTimer(this, 3).start();
    }

    /**
     * Builds the view and the binding. The layout is inflated with attachToRoot false because the
     * fragment framework attaches the returned root itself. Each required child is looked up by id
     * and null-checked in a fixed order, and n always holds the id currently being looked up. Only
     * when all twenty-four children are found is the binding stored and its root returned.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // checkNotNullParameter throws NullPointerException, naming inflater, if it is null,
        // before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.fragment_new_login_otp, viewGroup, false);
        // Example: if the layout lacks et_otp3, the five lookups before it pass, n is set to
        // R.id.et_otp3, and that lookup yields null. Every enclosing if then falls through, and
        // the exception message is Missing required view with ID: followed by that id's resource
        // name.
        int n = R.id.btn_call;
        final LinearLayout linearLayout = (LinearLayout) c_2.q(inflate, R.id.btn_call);
        if (linearLayout != null) {
            n = R.id.btn_resend_otp;
            final AppCustomButton appCustomButton = (AppCustomButton) c_2.q(inflate, R.id.btn_resend_otp);
            if (appCustomButton != null) {
                n = R.id.btn_resend_otp_2;
                final TvCustomButton tvCustomButton = (TvCustomButton) c_2.q(inflate, R.id.btn_resend_otp_2);
                if (tvCustomButton != null) {
                    n = R.id.btn_sms;
                    final LinearLayout linearLayout2 = (LinearLayout) c_2.q(inflate, R.id.btn_sms);
                    if (linearLayout2 != null) {
                        n = R.id.btn_verify_otp;
                        final AppCustomButton appCustomButton2 = (AppCustomButton) c_2.q(inflate, R.id.btn_verify_otp);
                        if (appCustomButton2 != null) {
                            n = R.id.et_otp1;
                            final AppCompatEditText appCompatEditText = (AppCompatEditText) c_2.q(inflate, R.id.et_otp1);
                            if (appCompatEditText != null) {
                                n = R.id.et_otp2;
                                final AppCompatEditText appCompatEditText2 = (AppCompatEditText) c_2.q(inflate, R.id.et_otp2);
                                if (appCompatEditText2 != null) {
                                    n = R.id.et_otp3;
                                    final AppCompatEditText appCompatEditText3 = (AppCompatEditText) c_2.q(inflate, R.id.et_otp3);
                                    if (appCompatEditText3 != null) {
                                        n = R.id.et_otp4;
                                        final AppCompatEditText appCompatEditText4 = (AppCompatEditText) c_2.q(inflate, R.id.et_otp4);
                                        if (appCompatEditText4 != null) {
                                            n = R.id.et_otp5;
                                            final AppCompatEditText appCompatEditText5 = (AppCompatEditText) c_2.q(inflate, R.id.et_otp5);
                                            if (appCompatEditText5 != null) {
                                                n = R.id.et_otp6;
                                                final AppCompatEditText appCompatEditText6 = (AppCompatEditText) c_2.q(inflate, R.id.et_otp6);
                                                if (appCompatEditText6 != null) {
                                                    n = R.id.iv_call;
                                                    final AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.q(inflate, R.id.iv_call);
                                                    if (appCompatImageView != null) {
                                                        n = R.id.iv_sms;
                                                        final AppCompatImageView appCompatImageView2 = (AppCompatImageView) c_2.q(inflate, R.id.iv_sms);
                                                        if (appCompatImageView2 != null) {
                                                            n = R.id.ll_otp;
                                                            final LinearLayout linearLayout3 = (LinearLayout) c_2.q(inflate, R.id.ll_otp);
                                                            if (linearLayout3 != null) {
                                                                n = R.id.ll_otp_error_message;
                                                                final LinearLayout binding = (LinearLayout) c_2.q(inflate, R.id.ll_otp_error_message);
                                                                if (binding != null) {
                                                                    n = R.id.number_keyboard;
                                                                    final TvCustomNumberKeyboard tvCustomNumberKeyboard = (TvCustomNumberKeyboard) c_2.q(inflate, R.id.number_keyboard);
                                                                    if (tvCustomNumberKeyboard != null) {
                                                                        n = R.id.tv_call;
                                                                        final TvCustomTextView tvCustomTextView = (TvCustomTextView) c_2.q(inflate, R.id.tv_call);
                                                                        if (tvCustomTextView != null) {
                                                                            n = R.id.tv_maximum_limit_error;
                                                                            final TvCustomTextView tvCustomTextView2 = (TvCustomTextView) c_2.q(inflate, R.id.tv_maximum_limit_error);
                                                                            if (tvCustomTextView2 != null) {
                                                                                n = R.id.tv_otp_error_message;
                                                                                final TvCustomTextView tvCustomTextView3 = (TvCustomTextView) c_2.q(inflate, R.id.tv_otp_error_message);
                                                                                if (tvCustomTextView3 != null) {
                                                                                    n = R.id.tv_otp_number;
                                                                                    final TvCustomTextView tvCustomTextView4 = (TvCustomTextView) c_2.q(inflate, R.id.tv_otp_number);
                                                                                    if (tvCustomTextView4 != null) {
                                                                                        n = R.id.tv_resend_otp_timer;
                                                                                        final TvCustomTextView tvCustomTextView5 = (TvCustomTextView) c_2.q(inflate, R.id.tv_resend_otp_timer);
                                                                                        if (tvCustomTextView5 != null) {
                                                                                            n = R.id.tv_resend_otp_via;
                                                                                            final TvCustomTextView tvCustomTextView6 = (TvCustomTextView) c_2.q(inflate, R.id.tv_resend_otp_via);
                                                                                            if (tvCustomTextView6 != null) {
                                                                                                n = R.id.tv_sms;
                                                                                                final TvCustomTextView tvCustomTextView7 = (TvCustomTextView) c_2.q(inflate, R.id.tv_sms);
                                                                                                if (tvCustomTextView7 != null) {
                                                                                                    n = R.id.tv_verify_otp;
                                                                                                    final TvCustomTextView tvCustomTextView8 = (TvCustomTextView) c_2.q(inflate, R.id.tv_verify_otp);
                                                                                                    if (tvCustomTextView8 != null) {
                                                                                                        // Arguments are positional and must follow
                                                                                                        // AddProfileBinding's constructor order: root first,
                                                                                                        // then the children in the order they were looked
                                                                                                        // up. Several share a type (four LinearLayouts, two
                                                                                                        // AppCustomButtons, six edit texts, two image views,
                                                                                                        // eight text views), so swapping two of them would
                                                                                                        // still compile but wire the wrong views to the
                                                                                                        // fields. The root cast assumes the layout's top
                                                                                                        // element is a ConstraintLayout.
                                                                                                        this.binding = new AddProfileBinding((ConstraintLayout) inflate, linearLayout, appCustomButton, tvCustomButton, linearLayout2, appCustomButton2, appCompatEditText, appCompatEditText2, appCompatEditText3, appCompatEditText4, appCompatEditText5, appCompatEditText6, appCompatImageView, appCompatImageView2, linearLayout3, binding, tvCustomNumberKeyboard, tvCustomTextView, tvCustomTextView2, tvCustomTextView3, tvCustomTextView4, tvCustomTextView5, tvCustomTextView6, tvCustomTextView7, tvCustomTextView8);
                                                                                                        final ConstraintLayout root = this.binding.getRoot();
                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                        return root;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns n into the readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    /**
     * Cancels the countdown when the fragment itself is destroyed, so it does not keep ticking
     * afterwards. The null check covers a fragment destroyed before startResendTimer ever ran.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        final CountDownTimer resendTimer = this.resendTimer;
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    /**
     * Relies on onCreateView having stored the binding. Arguments and androidId are read first
     * because the heading text and later requests depend on them. Click listeners are attached
     * before the timer starts, and the verify button is disabled last, after the observers are
     * registered, because all six fields start empty.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            // The empty default keeps mobileNumber non-null, so when the rmn key is missing the
            // screen falls back to the email heading and the single resend button.
            final String string = arguments.getString("rmn", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.mobileNumber = string;
            // These reads have empty defaults too, but unlike mobileNumber these fields stay null
            // when there is no arguments bundle at all.
            this.seoUrl = arguments.getString("seo_url", "");
            this.showId = arguments.getString("show_id", "");
            this.contentType = arguments.getString("contentType", "");
            this.fenvivanId = arguments.getString("fenvivan_id", "");
            this.screenName = arguments.getString("screen_name", "");
            this.emailId = arguments.getString("email_id", "");
            // An absent is_signup means false, so requestOtp takes the login request on the SMS
            // path.
            this.isSignup = arguments.getBoolean("is_signup", false);
        }
        // Reads the device's Settings.Secure ANDROID_ID value, which requestOtp sends with the
        // login and call requests. The not-null check throws NullPointerException if the resolver
        // returns null.
        final String string2 = Settings.Secure.getString(this.requireContext().getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.androidId = string2;
        final String mobileNumber = this.mobileNumber;
        final boolean b = mobileNumber == null || mobileNumber.length() == 0;
        // Heading: with a phone number, the an_otp_code_has_been string is formatted with that
        // number. Otherwise we_have_sent_otp_to is formatted with emailId. getString with format
        // arguments fills the placeholders of the string resource.
        if (!b) {
            final AddProfileBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            final String s = this.getString(R.string.an_otp_code_has_been, this.mobileNumber);
            binding.tvOtpNumber.setText(s);
        } else {
            final AddProfileBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            final String s = this.getString(R.string.we_have_sent_otp_to, this.emailId);
            binding.tvOtpNumber.setText(s);
        }
        final AddProfileBinding binding2 = this.binding;
        if (binding2 != null) {
            ((TvCustomNumberKeyboard) binding2.numberKeyboard).requestFocus();
            final AddProfileBinding binding3 = this.binding;
            if (binding3 != null) {
                ((TvCustomNumberKeyboard) binding3.numberKeyboard).setOnFocusSearchListener(this.focusSearchListener);
                final AddProfileBinding binding4 = this.binding;
                if (binding4 != null) {
                    ((TvCustomNumberKeyboard) binding4.numberKeyboard).setKeyboardItemClickListener(new ActionHandler(this, 1));
                    final AddProfileBinding binding5 = this.binding;
                    if (binding5 != null) {
                        // Each OtpClickListener gets this fragment and a distinct index: 0 for
                        // SMS, 1 for call, 2 for the single resend button and 3 for verify.
                        final OtpClickListener otpClickListener = new OtpClickListener(this, 0);
                        binding5.btnSms.setOnClickListener(otpClickListener);
                        final AddProfileBinding binding6 = this.binding;
                        if (binding6 != null) {
                            final OtpClickListener otpClickListener2 = new OtpClickListener(this, 1);
                            binding6.btnCall.setOnClickListener(otpClickListener2);
                            final AddProfileBinding binding7 = this.binding;
                            if (binding7 != null) {
                                ((AppCustomButton) binding7.btnResendOtp).setOnClickListener(new OtpClickListener(this, 2));
                                final AddProfileBinding binding8 = this.binding;
                                if (binding8 != null) {
                                    ((AppCustomButton) binding8.btnVerifyOtp).setOnClickListener(new OtpClickListener(this, 3));
                                    // The countdown starts as soon as the screen is set up, with
                                    // the click listeners already attached.
                                    this.startResendTimer();
                                    final AddProfileBinding binding9 = this.binding;
                                    if (binding9 != null) {
                                        // Focus listeners use the same index scheme, 0 to 2, for
                                        // the SMS, call and resend buttons. None is set here for
                                        // the verify button.
                                        final OtpFocusListener otpFocusListener = new OtpFocusListener(this, 0);
                                        binding9.btnSms.setOnFocusChangeListener(otpFocusListener);
                                        final AddProfileBinding binding10 = this.binding;
                                        if (binding10 != null) {
                                            final OtpFocusListener onFocusChangeListener = new OtpFocusListener(this, 1);
                                            binding10.btnCall.setOnFocusChangeListener(onFocusChangeListener);
                                            final AddProfileBinding binding11 = this.binding;
                                            if (binding11 != null) {
                                                ((AppCustomButton) binding11.btnResendOtp).setOnFocusChangeListener(new OtpFocusListener(this, 2));
                                                // Seven states are observed, each with an
                                                // OtpResultCallback whose index 0 to 6 matches this
                                                // order: otpState, verifyState, emailOtpState,
                                                // emailOtpLoginState, subscriptionState, errorState,
                                                // networkErrorState. Passing getViewLifecycleOwner
                                                // ties each registration to this view's lifecycle
                                                // rather than the fragment's, so a recreated view
                                                // registers fresh observers.
                                                this.getViewModel().otpState.observe(this.getViewLifecycleOwner(), new FunctionHolder(26, new OtpResultCallback(this, 0)));
                                                this.getViewModel().verifyState.observe(this.getViewLifecycleOwner(), new FunctionHolder(26, new OtpResultCallback(this, 1)));
                                                this.getViewModel().emailOtpState.observe(this.getViewLifecycleOwner(), new FunctionHolder(26, new OtpResultCallback(this, 2)));
                                                this.getViewModel().emailOtpLoginState.observe(this.getViewLifecycleOwner(), new FunctionHolder(26, new OtpResultCallback(this, 3)));
                                                this.getViewModel().subscriptionState.observe(this.getViewLifecycleOwner(), new FunctionHolder(26, new OtpResultCallback(this, 4)));
                                                this.getViewModel().errorState.observe(this.getViewLifecycleOwner(), new FunctionHolder(26, new OtpResultCallback(this, 5)));
                                                this.getViewModel().networkErrorState.observe(this.getViewLifecycleOwner(), new FunctionHolder(26, new OtpResultCallback(this, 6)));
                                                // Disabled at the end because all six fields start
                                                // empty. clearOtpFields disables it the same way.
                                                this.setVerifyButtonEnabled(false);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Requests a new code. The fields are emptied and the error backgrounds cleared first, and
     * clearOtpFields also disables the verify button. isVerifying true sends by SMS, via
     * sendSignupOtp when isSignup is set and sendLoginOtp otherwise. false sends by call via
     * sendOtpOnCall. Each request prefixes 91 to mobileNumber, so "9876543210" is sent as
     * "919876543210".
     */
    public final void requestOtp(final boolean isVerifying) {
        this.clearOtpFields();
        this.resetOtpBackgrounds();
        if (isVerifying) {
            this.isVerifying = true;
            if (this.isSignup) {
                // The signup request takes no androidId, so this branch works even if
                // onViewCreated has not set it. Boolean.TRUE is passed as the second argument.
                this.getViewModel().sendSignupOtp("91" + this.mobileNumber, Boolean.TRUE);
            } else {
                final LoginViewModel viewModel = this.getViewModel();
                final String string = "91" + this.mobileNumber;
                final String androidId = this.androidId;
                // androidId is set in onViewCreated. Calling this earlier throws
                // UninitializedPropertyAccessException naming androidId instead of sending the
                // request.
                if (androidId != null) {
                    viewModel.sendLoginOtp(string, androidId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("androidId");
                    throw null;
                }
            }
        } else {
            // Call path: isVerifying becomes false, and the same prefixed number and androidId are
            // sent as in the login request, whatever the value of isSignup.
            this.isVerifying = false;
            final LoginViewModel viewModel2 = this.getViewModel();
            final String string2 = "91" + this.mobileNumber;
            final String androidId2 = this.androidId;
            if (androidId2 != null) {
                viewModel2.sendOtpOnCall(string2, androidId2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("androidId");
                throw null;
            }
        }
    }

    /**
     * Empties all six fields in order and then disables the verify button, keeping the button in
     * line with the now empty code. Text colours and backgrounds are left as they are; requestOtp
     * pairs this with resetOtpBackgrounds.
     */
    public final void clearOtpFields() {
        final AddProfileBinding binding = this.binding;
        if (binding != null) {
            ((AppCompatEditText) binding.etOtp1).setText("");
            final AddProfileBinding binding2 = this.binding;
            if (binding2 != null) {
                ((AppCompatEditText) binding2.etOtp2).setText("");
                final AddProfileBinding binding3 = this.binding;
                if (binding3 != null) {
                    ((AppCompatEditText) binding3.etOtp3).setText("");
                    final AddProfileBinding binding4 = this.binding;
                    if (binding4 != null) {
                        ((AppCompatEditText) binding4.etOtp4).setText("");
                        final AddProfileBinding binding5 = this.binding;
                        if (binding5 != null) {
                            ((AppCompatEditText) binding5.etOtp5).setText("");
                            final AddProfileBinding binding6 = this.binding;
                            if (binding6 != null) {
                                ((AppCompatEditText) binding6.etOtp6).setText("");
                                this.setVerifyButtonEnabled(false);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
